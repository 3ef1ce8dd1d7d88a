/*
 * Binds the close button, the address and date texts and the list of PhotoDetailActivity into the
 * target, and routes debounced taps on the close button to the no-argument target.click; unbind
 * clears them only once.
 */
package sany.com.kangclaile.activity.healthcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sany.com.kangclaile.R;

public class PhotoDetailActivity_ViewBinding<T extends PhotoDetailActivity> implements Unbinder {
  protected T target;

  private View viewTableClose;

  @UiThread
  public PhotoDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws here.
    target.tableClose = Utils.findRequiredViewAsType(source, R.id.table_close, "field 'tableClose'", ImageView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    // Looked up a second time for the listener and kept for unbind.
    view = Utils.findRequiredView(source, R.id.table_close, "method 'click'");
    viewTableClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not passed on.
        target.click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tableClose = null;
    target.txtAddress = null;
    target.txtDate = null;
    target.rcv = null;

    // Detaching the listener keeps the view from referencing the target.
    viewTableClose.setOnClickListener(null);
    viewTableClose = null;

    this.target = null;
  }
}
