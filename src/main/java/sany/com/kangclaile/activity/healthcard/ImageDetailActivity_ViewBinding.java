/*
 * Binds the image and close button of ImageDetailActivity into the target and wires the close
 * button's debounced taps to the no-argument target.click; unbind reverses it only once.
 */
package sany.com.kangclaile.activity.healthcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sany.com.kangclaile.R;

public class ImageDetailActivity_ViewBinding<T extends ImageDetailActivity> implements Unbinder {
  protected T target;

  private View viewTableClose;

  @UiThread
  public ImageDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if either id is missing or of another type.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tableClose = Utils.findRequiredViewAsType(source, R.id.table_close, "field 'tableClose'", ImageView.class);
    // table_close is looked up again to attach the listener and to remember the view for unbind.
    view = Utils.findRequiredView(source, R.id.table_close, "method 'click'");
    viewTableClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img = null;
    target.tableClose = null;

    // Removing the listener stops the view from holding the target.
    viewTableClose.setOnClickListener(null);
    viewTableClose = null;

    this.target = null;
  }
}
