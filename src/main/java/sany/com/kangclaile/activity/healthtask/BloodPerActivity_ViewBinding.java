/*
 * Binds the tab bar, pager and close image of BloodPerActivity into the target and calls the
 * no-argument target.click on debounced taps of the close image; unbind clears them only once.
 */
package sany.com.kangclaile.activity.healthtask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sany.com.kangclaile.R;

public class BloodPerActivity_ViewBinding<T extends BloodPerActivity> implements Unbinder {
  protected T target;

  private View viewTableClose;

  @UiThread
  public BloodPerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view type is wrong.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.tableClose = Utils.findRequiredViewAsType(source, R.id.table_close, "field 'tableClose'", ImageView.class);
    // The close view is looked up again for the listener and kept for unbind.
    view = Utils.findRequiredView(source, R.id.table_close, "method 'click'");
    viewTableClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not passed to the handler.
        target.click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tab = null;
    target.vp = null;
    target.tableClose = null;

    // Detaching the listener stops the view from referencing the target.
    viewTableClose.setOnClickListener(null);
    viewTableClose = null;

    this.target = null;
  }
}
