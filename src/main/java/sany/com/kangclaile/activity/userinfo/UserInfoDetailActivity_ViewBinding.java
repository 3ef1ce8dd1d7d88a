/*
 * Binds the views of a user detail screen to the fields of a UserInfoDetailActivity and later
 * releases them. The constructor looks up each id in the source hierarchy, casts the view to the
 * field's type and assigns it on target. Fourteen of these views also get a click listener that
 * forwards to target.click, and each of them is kept in its own field here. unbind may run only
 * once after construction: it nulls the target's fields, detaches the kept listeners and drops
 * target.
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

/**
 * Generic in T so the same binding serves UserInfoDetailActivity and its subclasses; because
 * unbind is marked CallSuper, a subclass that overrides it must call up.
 */
public class UserInfoDetailActivity_ViewBinding<T extends UserInfoDetailActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind; unbind treats a null value here as
   * proof that the bindings were already cleared.
   */
  protected T target;

  /**
   * This field and the other numbered View fields each hold one clickable view, kept only so that
   * unbind can remove its listener; the constructor fills them and unbind clears them.
   */
  private View view2131624071;

  private View view2131624134;

  private View view2131624136;

  private View view2131624139;

  private View view2131624141;

  private View view2131624143;

  private View view2131624145;

  private View view2131624147;

  private View view2131624149;

  private View view2131624151;

  private View view2131624153;

  private View view2131624155;

  private View view2131624439;

  private View view2131624157;

  /**
   * Must run on the UI thread, and source must contain every id used below; a missing id or a view
   * of another class makes the lookup throw, and the constructor stops with target only partly
   * bound.
   */
  @UiThread
  public UserInfoDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, and it goes into the exception
    // raised when source has no view with this id.
    view = Utils.findRequiredView(source, R.id.table_close, "field 'tableClose' and method 'click'");
    target.tableClose = Utils.castView(view, R.id.table_close, "field 'tableClose'", ImageView.class);
    view2131624071 = view;
    // DebouncingOnClickListener drops rapid repeat clicks and passes the others to doClick. Every
    // listener in this class calls the same target.click, so that method has to tell the views
    // apart by the View it receives, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Display-only fields are found and cast in one call; they get no listener, so no reference to
    // them is kept for unbind.
    target.txtUserphone = Utils.findRequiredViewAsType(source, R.id.txt_userphone, "field 'txtUserphone'", TextView.class);
    target.txtUsername = Utils.findRequiredViewAsType(source, R.id.txt_username, "field 'txtUsername'", TextView.class);
    target.txtUsersex = Utils.findRequiredViewAsType(source, R.id.txt_usersex, "field 'txtUsersex'", TextView.class);
    target.txtUserwork = Utils.findRequiredViewAsType(source, R.id.txt_userwork, "field 'txtUserwork'", TextView.class);
    target.txtUserage = Utils.findRequiredViewAsType(source, R.id.txt_userage, "field 'txtUserage'", TextView.class);
    target.txtUserheight = Utils.findRequiredViewAsType(source, R.id.txt_userheight, "field 'txtUserheight'", TextView.class);
    target.txtUserweight = Utils.findRequiredViewAsType(source, R.id.txt_userweight, "field 'txtUserweight'", TextView.class);
    target.txtUsersize = Utils.findRequiredViewAsType(source, R.id.txt_usersize, "field 'txtUsersize'", TextView.class);
    target.txtUsermerry = Utils.findRequiredViewAsType(source, R.id.txt_usermerry, "field 'txtUsermerry'", TextView.class);
    target.txtUserchild = Utils.findRequiredViewAsType(source, R.id.txt_userchild, "field 'txtUserchild'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_userIcon, "field 'layoutUserIcon' and method 'click'");
    target.layoutUserIcon = Utils.castView(view, R.id.layout_userIcon, "field 'layoutUserIcon'", LinearLayout.class);
    view2131624134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // layoutUserphone is bound but gets no listener, so taps on it never reach target.click, and
    // it has no kept field to clear in unbind.
    target.layoutUserphone = Utils.findRequiredViewAsType(source, R.id.layout_userphone, "field 'layoutUserphone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_username, "field 'layoutUsername' and method 'click'");
    target.layoutUsername = Utils.castView(view, R.id.layout_username, "field 'layoutUsername'", LinearLayout.class);
    view2131624139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_usersex, "field 'layoutUsersex' and method 'click'");
    target.layoutUsersex = Utils.castView(view, R.id.layout_usersex, "field 'layoutUsersex'", LinearLayout.class);
    view2131624141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_userwork, "field 'layoutUserwork' and method 'click'");
    target.layoutUserwork = Utils.castView(view, R.id.layout_userwork, "field 'layoutUserwork'", LinearLayout.class);
    view2131624143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_userage, "field 'layoutUserage' and method 'click'");
    target.layoutUserage = Utils.castView(view, R.id.layout_userage, "field 'layoutUserage'", LinearLayout.class);
    view2131624145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_userheight, "field 'layoutUserheight' and method 'click'");
    target.layoutUserheight = Utils.castView(view, R.id.layout_userheight, "field 'layoutUserheight'", LinearLayout.class);
    view2131624147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_userweight, "field 'layoutUserweight' and method 'click'");
    target.layoutUserweight = Utils.castView(view, R.id.layout_userweight, "field 'layoutUserweight'", LinearLayout.class);
    view2131624149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_usersize, "field 'layoutUsersize' and method 'click'");
    target.layoutUsersize = Utils.castView(view, R.id.layout_usersize, "field 'layoutUsersize'", LinearLayout.class);
    view2131624151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_usermerry, "field 'layoutUsermerry' and method 'click'");
    target.layoutUsermerry = Utils.castView(view, R.id.layout_usermerry, "field 'layoutUsermerry'", LinearLayout.class);
    view2131624153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_userchild, "field 'layoutUserchild' and method 'click'");
    target.layoutUserchild = Utils.castView(view, R.id.layout_userchild, "field 'layoutUserchild'", LinearLayout.class);
    view2131624155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_userinfo, "field 'layoutUserinfo' and method 'click'");
    target.layoutUserinfo = Utils.castView(view, R.id.layout_userinfo, "field 'layoutUserinfo'", LinearLayout.class);
    view2131624136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_saveUserInfo, "field 'txtSaveUserInfo' and method 'click'");
    target.txtSaveUserInfo = Utils.castView(view, R.id.txt_saveUserInfo, "field 'txtSaveUserInfo'", TextView.class);
    view2131624439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // img_user is cast to CircleImageView, so the view at that id in the layout must be of that
    // class, or the cast throws.
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'imgUser'", CircleImageView.class);
    target.txtScore = Utils.findRequiredViewAsType(source, R.id.txt_score, "field 'txtScore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.but_familyDel, "field 'butFamilyDel' and method 'click'");
    target.butFamilyDel = Utils.castView(view, R.id.but_familyDel, "field 'butFamilyDel'", Button.class);
    view2131624157 = view;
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
    // A second call fails here with an exception instead of calling setOnClickListener on view
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every field the constructor set on target, so the activity stops referencing its views
    // once unbind returns.
    target.tableClose = null;
    target.txtUserphone = null;
    target.txtUsername = null;
    target.txtUsersex = null;
    target.txtUserwork = null;
    target.txtUserage = null;
    target.txtUserheight = null;
    target.txtUserweight = null;
    target.txtUsersize = null;
    target.txtUsermerry = null;
    target.txtUserchild = null;
    target.layoutUserIcon = null;
    target.layoutUserphone = null;
    target.layoutUsername = null;
    target.layoutUsersex = null;
    target.layoutUserwork = null;
    target.layoutUserage = null;
    target.layoutUserheight = null;
    target.layoutUserweight = null;
    target.layoutUsersize = null;
    target.layoutUsermerry = null;
    target.layoutUserchild = null;
    target.layoutUserinfo = null;
    target.txtSaveUserInfo = null;
    target.imgUser = null;
    target.txtScore = null;
    target.butFamilyDel = null;

    // Each anonymous listener captures target, so removing it breaks the link from view to
    // listener to target; the kept field is then nulled as well.
    view2131624071.setOnClickListener(null);
    view2131624071 = null;
    view2131624134.setOnClickListener(null);
    view2131624134 = null;
    view2131624136.setOnClickListener(null);
    view2131624136 = null;
    view2131624139.setOnClickListener(null);
    view2131624139 = null;
    view2131624141.setOnClickListener(null);
    view2131624141 = null;
    view2131624143.setOnClickListener(null);
    view2131624143 = null;
    view2131624145.setOnClickListener(null);
    view2131624145 = null;
    view2131624147.setOnClickListener(null);
    view2131624147 = null;
    view2131624149.setOnClickListener(null);
    view2131624149 = null;
    view2131624151.setOnClickListener(null);
    view2131624151 = null;
    view2131624153.setOnClickListener(null);
    view2131624153 = null;
    view2131624155.setOnClickListener(null);
    view2131624155 = null;
    view2131624439.setOnClickListener(null);
    view2131624439 = null;
    view2131624157.setOnClickListener(null);
    view2131624157 = null;

    // Clearing target last is what makes any later unbind fail at the null check above.
    this.target = null;
  }
}
