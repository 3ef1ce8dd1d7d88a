/*
 * Binds a CommodityActivity's tab bar, pager and close image to its layout by id, with no click
 * handlers; unbind nulls the three fields and the target, so calling it twice throws
 * IllegalStateException.
 */
package sany.com.kangclaile.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sany.com.kangclaile.R;

public class CommodityActivity_ViewBinding<T extends CommodityActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CommodityActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.tableClose = Utils.findRequiredViewAsType(source, R.id.table_close, "field 'tableClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of quietly
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tab = null;
    target.vp = null;
    target.tableClose = null;

    this.target = null;
  }
}
