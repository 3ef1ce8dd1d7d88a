/*
 * Binds the close image and done button of BasicInfoDoneActivity into the target and sends
 * debounced taps on both to target.click with the tapped view; unbind reverses the binding only
 * once.
 */
package sany.com.kangclaile.activity.healthquestion;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sany.com.kangclaile.R;

public class BasicInfoDoneActivity_ViewBinding<T extends BasicInfoDoneActivity> implements Unbinder {
  protected T target;

  private View viewTableClose;

  private View viewButDone;

  @UiThread
  public BasicInfoDoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if either id is missing or the view type differs.
    target.tableClose = Utils.findRequiredViewAsType(source, R.id.table_close, "field 'tableClose'", ImageView.class);
    target.butDone = Utils.findRequiredViewAsType(source, R.id.but_done, "field 'butDone'", Button.class);
    // Each clickable view is fetched again, remembered for unbind and given its own debouncing
    // listener.
    view = Utils.findRequiredView(source, R.id.table_close, "method 'click'");
    viewTableClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both views share one handler, which receives the tapped view.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_done, "method 'click'");
    viewButDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tableClose = null;
    target.butDone = null;

    // Removing the listeners breaks the views' references to the target.
    viewTableClose.setOnClickListener(null);
    viewTableClose = null;
    viewButDone.setOnClickListener(null);
    viewButDone = null;

    this.target = null;
  }
}
