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

/**
 * Binds FamilyInfoActivity's annotated fields to views inside a source view, routes clicks on the
 * close and delete buttons to target.click, and undoes both in unbind. The constructor looks up
 * each id with Utils, which fails with a message naming the field when a required view is missing
 * or has the wrong type. unbind nulls every field and both listeners, and it can succeed only
 * once. The type parameter T lets the same binding serve FamilyInfoActivity and its subclasses.
 */
public class FamilyInfoActivity_ViewBinding<T extends FamilyInfoActivity> implements Unbinder {
  /**
   * Activity whose fields are written. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * Kept so unbind can detach the click listeners from the close and delete buttons.
   */
  private View view2131624071;

  /**
   * Delete button, held for the same reason as view2131624071.
   */
  private View view2131624157;

  /**
   * Marked for the UI thread because it reads views and sets listeners on them.
   */
  @UiThread
  public FamilyInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView is used here instead of findRequiredViewAsType because the raw view is also
    // needed to attach the listener; castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.table_close, "field 'tableClose' and method 'click'");
    target.tableClose = Utils.castView(view, R.id.table_close, "field 'tableClose'", ImageView.class);
    view2131624071 = view;
    // DebouncingOnClickListener filters out rapid repeated taps, so a quick double tap reaches
    // target.click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Fields without a click handler are looked up and type-checked in a single call.
    target.txtSaveUserInfo = Utils.findRequiredViewAsType(source, R.id.txt_saveUserInfo, "field 'txtSaveUserInfo'", TextView.class);
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'imgUser'", CircleImageView.class);
    target.layoutUserIcon = Utils.findRequiredViewAsType(source, R.id.layout_userIcon, "field 'layoutUserIcon'", LinearLayout.class);
    target.txtUserphone = Utils.findRequiredViewAsType(source, R.id.txt_userphone, "field 'txtUserphone'", TextView.class);
    target.layoutUserphone = Utils.findRequiredViewAsType(source, R.id.layout_userphone, "field 'layoutUserphone'", LinearLayout.class);
    target.txtScore = Utils.findRequiredViewAsType(source, R.id.txt_score, "field 'txtScore'", TextView.class);
    target.txtUsername = Utils.findRequiredViewAsType(source, R.id.txt_username, "field 'txtUsername'", TextView.class);
    target.layoutUsername = Utils.findRequiredViewAsType(source, R.id.layout_username, "field 'layoutUsername'", LinearLayout.class);
    target.txtUsersex = Utils.findRequiredViewAsType(source, R.id.txt_usersex, "field 'txtUsersex'", TextView.class);
    target.layoutUsersex = Utils.findRequiredViewAsType(source, R.id.layout_usersex, "field 'layoutUsersex'", LinearLayout.class);
    target.txtUserwork = Utils.findRequiredViewAsType(source, R.id.txt_userwork, "field 'txtUserwork'", TextView.class);
    target.layoutUserwork = Utils.findRequiredViewAsType(source, R.id.layout_userwork, "field 'layoutUserwork'", LinearLayout.class);
    target.txtUserage = Utils.findRequiredViewAsType(source, R.id.txt_userage, "field 'txtUserage'", TextView.class);
    target.layoutUserage = Utils.findRequiredViewAsType(source, R.id.layout_userage, "field 'layoutUserage'", LinearLayout.class);
    target.txtUserheight = Utils.findRequiredViewAsType(source, R.id.txt_userheight, "field 'txtUserheight'", TextView.class);
    target.layoutUserheight = Utils.findRequiredViewAsType(source, R.id.layout_userheight, "field 'layoutUserheight'", LinearLayout.class);
    target.txtUserweight = Utils.findRequiredViewAsType(source, R.id.txt_userweight, "field 'txtUserweight'", TextView.class);
    target.layoutUserweight = Utils.findRequiredViewAsType(source, R.id.layout_userweight, "field 'layoutUserweight'", LinearLayout.class);
    target.txtUsersize = Utils.findRequiredViewAsType(source, R.id.txt_usersize, "field 'txtUsersize'", TextView.class);
    target.layoutUsersize = Utils.findRequiredViewAsType(source, R.id.layout_usersize, "field 'layoutUsersize'", LinearLayout.class);
    target.txtUsermerry = Utils.findRequiredViewAsType(source, R.id.txt_usermerry, "field 'txtUsermerry'", TextView.class);
    target.layoutUsermerry = Utils.findRequiredViewAsType(source, R.id.layout_usermerry, "field 'layoutUsermerry'", LinearLayout.class);
    target.txtUserchild = Utils.findRequiredViewAsType(source, R.id.txt_userchild, "field 'txtUserchild'", TextView.class);
    target.layoutUserchild = Utils.findRequiredViewAsType(source, R.id.layout_userchild, "field 'layoutUserchild'", LinearLayout.class);
    // Uses the same two-step lookup as the close button, since but_familyDel also needs a
    // listener.
    view = Utils.findRequiredView(source, R.id.but_familyDel, "field 'butFamilyDel' and method 'click'");
    target.butFamilyDel = Utils.castView(view, R.id.but_familyDel, "field 'butFamilyDel'", Button.class);
    view2131624157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.layoutUserinfo = Utils.findRequiredViewAsType(source, R.id.layout_userinfo, "field 'layoutUserinfo'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws instead of passing silently, which also keeps the listener views below
    // from being dereferenced after they are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field means the activity no longer holds the view hierarchy after unbind.
    target.tableClose = null;
    target.txtSaveUserInfo = null;
    target.imgUser = null;
    target.layoutUserIcon = null;
    target.txtUserphone = null;
    target.layoutUserphone = null;
    target.txtScore = null;
    target.txtUsername = null;
    target.layoutUsername = null;
    target.txtUsersex = null;
    target.layoutUsersex = null;
    target.txtUserwork = null;
    target.layoutUserwork = null;
    target.txtUserage = null;
    target.layoutUserage = null;
    target.txtUserheight = null;
    target.layoutUserheight = null;
    target.txtUserweight = null;
    target.layoutUserweight = null;
    target.txtUsersize = null;
    target.layoutUsersize = null;
    target.txtUsermerry = null;
    target.layoutUsermerry = null;
    target.txtUserchild = null;
    target.layoutUserchild = null;
    target.butFamilyDel = null;
    target.layoutUserinfo = null;

    // The anonymous listeners capture target, so they are removed to drop that reference from
    // the views.
    view2131624071.setOnClickListener(null);
    view2131624071 = null;
    view2131624157.setOnClickListener(null);
    view2131624157 = null;

    // Cleared last so that target stays readable while the fields above are nulled; a null here
    // marks the binding as cleared.
    this.target = null;
  }
}
