/*
 * Binds eight views of PeopleInfoActivity into the target and forwards debounced taps on the back
 * image, the notification image and the user-icon layout to target.click with the tapped view. It
 * is built on the UI thread, and unbind nulls the fields, drops the listeners and throws if
 * repeated.
 */
package sany.com.kangclaile.activity.healthcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import de.hdodenhof.circleimageview.CircleImageView;

import sany.com.kangclaile.R;

public class PeopleInfoActivity_ViewBinding<T extends PeopleInfoActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the binding is already undone.
   */
  protected T target;

  private View viewImgBack;

  private View viewImgNotification;

  private View viewLayoutUserIcon;

  @UiThread
  public PeopleInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent, so a missing view fails binding at once.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    // The field imgAdd receives the view with id img_notification, the same view that gets a
    // listener below.
    target.imgAdd = Utils.findRequiredViewAsType(source, R.id.img_notification, "field 'imgAdd'", ImageView.class);
    // img_user must be a CircleImageView; any other type makes the lookup throw.
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'imgUser'", CircleImageView.class);
    target.txtUsername = Utils.findRequiredViewAsType(source, R.id.txt_username, "field 'txtUsername'", TextView.class);
    target.txtUserinfo = Utils.findRequiredViewAsType(source, R.id.txt_userinfo, "field 'txtUserinfo'", TextView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.vpView = Utils.findRequiredViewAsType(source, R.id.vp_view, "field 'vpView'", ViewPager.class);
    target.layoutUserIcon = Utils.findRequiredViewAsType(source, R.id.layout_userIcon, "field 'layoutUserIcon'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'click'");
    viewImgBack = view;
    // The debouncing listener ignores taps until a re-enable posted after the last tap has run, so
    // a quick double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, so one handler serves all three views.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_notification, "method 'click'");
    viewImgNotification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_userIcon, "method 'click'");
    viewLayoutUserIcon = view;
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

    target.imgBack = null;
    target.imgAdd = null;
    target.imgUser = null;
    target.txtUsername = null;
    target.txtUserinfo = null;
    target.tabs = null;
    target.vpView = null;
    target.layoutUserIcon = null;

    // Listeners are removed first, because nulling the holder alone would leave the view pointing
    // at the target.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewImgNotification.setOnClickListener(null);
    viewImgNotification = null;
    viewLayoutUserIcon.setOnClickListener(null);
    viewLayoutUserIcon = null;

    this.target = null;
  }
}
