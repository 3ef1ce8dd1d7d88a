/*
 * Binds HomePageActivity's views and clicks. The constructor finds each required view in source
 * and stores it in the target's fields. It also hooks the three tab layouts to target.click and
 * keeps those views so their listeners can be removed later. unbind clears the fields and
 * listeners, and a second call throws.
 */
package sany.com.kangclaile.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sany.com.kangclaile.R;

public class HomePageActivity_ViewBinding<T extends HomePageActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the listener from the home tab layout.
   */
  private View view2131624175;

  private View view2131624177;

  private View view2131624179;

  @UiThread
  public HomePageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", LinearLayout.class);
    target.imgHomepage = Utils.findRequiredViewAsType(source, R.id.img_homepage, "field 'imgHomepage'", ImageView.class);
    // Looked up as a plain View first so one reference can be cast for the field, stored for
    // unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.layout_homepage, "field 'layoutHomepage' and method 'click'");
    target.layoutHomepage = Utils.castView(view, R.id.layout_homepage, "field 'layoutHomepage'", LinearLayout.class);
    view2131624175 = view;
    // DebouncingOnClickListener ignores clicks that follow another one too quickly, so a rapid
    // double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.imgMyhome = Utils.findRequiredViewAsType(source, R.id.img_myhome, "field 'imgMyhome'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_myhome, "field 'layoutMyhome' and method 'click'");
    target.layoutMyhome = Utils.castView(view, R.id.layout_myhome, "field 'layoutMyhome'", LinearLayout.class);
    view2131624177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.imgCard = Utils.findRequiredViewAsType(source, R.id.img_card, "field 'imgCard'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_card, "field 'layoutCard' and method 'click'");
    target.layoutCard = Utils.castView(view, R.id.layout_card, "field 'layoutCard'", LinearLayout.class);
    view2131624179 = view;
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
    // The target is cleared at the end of the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutMain = null;
    target.imgHomepage = null;
    target.layoutHomepage = null;
    target.imgMyhome = null;
    target.layoutMyhome = null;
    target.imgCard = null;
    target.layoutCard = null;

    // Detaching the listeners stops these views from calling into the activity after unbinding.
    view2131624175.setOnClickListener(null);
    view2131624175 = null;
    view2131624177.setOnClickListener(null);
    view2131624177 = null;
    view2131624179.setOnClickListener(null);
    view2131624179 = null;

    this.target = null;
  }
}
