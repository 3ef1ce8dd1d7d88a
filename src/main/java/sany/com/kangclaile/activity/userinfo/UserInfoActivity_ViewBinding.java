/*
 * Binds a UserInfoActivity's close image, name and phone texts, round avatar, four menu rows and
 * the out button by id. Taps on the close image, avatar, each menu row and the button all go to
 * one target.click, which receives the tapped view so it can branch on its id. Each view with a
 * listener is also held in its own field so unbind can detach it. unbind nulls the nine target
 * fields, clears the seven listeners and then the target, and may run only once.
 */
package sany.com.kangclaile.activity.userinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import de.hdodenhof.circleimageview.CircleImageView;

import sany.com.kangclaile.R;

public class UserInfoActivity_ViewBinding<T extends UserInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these seven fields mirrors one click registration below and exists only so unbind can
   * detach that listener.
   */
  private View viewTableClose;

  private View viewImgUser;

  private View viewLayoutMyorder;

  private View viewLayoutMypoint;

  private View viewLayoutMyinvite;

  private View viewLayoutMysettings;

  private View viewButOut;

  @UiThread
  public UserInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Every lookup throws IllegalStateException if its id is missing or the view is of another
    // type; CircleImageView for img_user comes from the circleimageview library.
    target.tableClose = Utils.findRequiredViewAsType(source, R.id.table_close, "field 'tableClose'", ImageView.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txt_userName, "field 'txtUserName'", TextView.class);
    target.txtUserPhone = Utils.findRequiredViewAsType(source, R.id.txt_userPhone, "field 'txtUserPhone'", TextView.class);
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'imgUser'", CircleImageView.class);
    target.layoutMyorder = Utils.findRequiredViewAsType(source, R.id.layout_myorder, "field 'layoutMyorder'", LinearLayout.class);
    target.layoutMypoint = Utils.findRequiredViewAsType(source, R.id.layout_mypoint, "field 'layoutMypoint'", LinearLayout.class);
    target.layoutMyinvite = Utils.findRequiredViewAsType(source, R.id.layout_myinvite, "field 'layoutMyinvite'", LinearLayout.class);
    target.layoutMysettings = Utils.findRequiredViewAsType(source, R.id.layout_mysettings, "field 'layoutMysettings'", LinearLayout.class);
    target.butOut = Utils.findRequiredViewAsType(source, R.id.but_out, "field 'butOut'", Button.class);
    // Listener views are fetched again by id rather than read from the fields above; both lookups
    // return the same view, and the local view variable is reused for each registration.
    view = Utils.findRequiredView(source, R.id.table_close, "method 'click'");
    viewTableClose = view;
    // Debouncing drops a repeated tap that arrives before the listener re-enables itself on the
    // main thread, so a double tap reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_user, "method 'click'");
    viewImgUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_myorder, "method 'click'");
    viewLayoutMyorder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_mypoint, "method 'click'");
    viewLayoutMypoint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_myinvite, "method 'click'");
    viewLayoutMyinvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_mysettings, "method 'click'");
    viewLayoutMysettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_out, "method 'click'");
    viewButOut = view;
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
    // A null target means unbind already ran; without this check the listener fields below would
    // already be null and fail less clearly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tableClose = null;
    target.txtUserName = null;
    target.txtUserPhone = null;
    target.imgUser = null;
    target.layoutMyorder = null;
    target.layoutMypoint = null;
    target.layoutMyinvite = null;
    target.layoutMysettings = null;
    target.butOut = null;

    // Clearing each listener drops the anonymous class that captured target, so a view that
    // outlives the activity no longer keeps it reachable.
    viewTableClose.setOnClickListener(null);
    viewTableClose = null;
    viewImgUser.setOnClickListener(null);
    viewImgUser = null;
    viewLayoutMyorder.setOnClickListener(null);
    viewLayoutMyorder = null;
    viewLayoutMypoint.setOnClickListener(null);
    viewLayoutMypoint = null;
    viewLayoutMyinvite.setOnClickListener(null);
    viewLayoutMyinvite = null;
    viewLayoutMysettings.setOnClickListener(null);
    viewLayoutMysettings = null;
    viewButOut.setOnClickListener(null);
    viewButOut = null;

    this.target = null;
  }
}
