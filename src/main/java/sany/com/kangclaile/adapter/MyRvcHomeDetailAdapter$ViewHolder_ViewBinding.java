/*
 * Connects the home detail row holder to its seventeen child views. The constructor finds each
 * view by id and stores it in the matching holder field, and unbind sets all of them back to null.
 * The user picture is looked up as a CircleImageView, three lists as RecyclerView, two blocks as
 * LinearLayout and the reply box as an EditText. The row layout must therefore use those classes
 * at those ids, or the lookup throws.
 */
package sany.com.kangclaile.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import sany.com.kangclaile.R;

public class MyRvcHomeDetailAdapter$ViewHolder_ViewBinding<T extends MyRvcHomeDetailAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required, so a missing id or a view of a different class makes the constructor
   * throw instead of leaving a holder field null.
   */
  @UiThread
  public MyRvcHomeDetailAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.imgUser = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'imgUser'", CircleImageView.class);
    target.txtUsername = Utils.findRequiredViewAsType(source, R.id.txt_username, "field 'txtUsername'", TextView.class);
    target.imgType = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'imgType'", ImageView.class);
    target.txtData = Utils.findRequiredViewAsType(source, R.id.txt_data, "field 'txtData'", TextView.class);
    target.txtTarget = Utils.findRequiredViewAsType(source, R.id.txt_target, "field 'txtTarget'", TextView.class);
    target.txtCom = Utils.findRequiredViewAsType(source, R.id.txt_com, "field 'txtCom'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
    target.butPraise = Utils.findRequiredViewAsType(source, R.id.but_praise, "field 'butPraise'", ImageView.class);
    target.butReply = Utils.findRequiredViewAsType(source, R.id.but_reply, "field 'butReply'", ImageView.class);
    target.imgPraise = Utils.findRequiredViewAsType(source, R.id.img_praise, "field 'imgPraise'", ImageView.class);
    target.rvcPraise = Utils.findRequiredViewAsType(source, R.id.rvc_praise, "field 'rvcPraise'", RecyclerView.class);
    target.rvcReply = Utils.findRequiredViewAsType(source, R.id.rvc_reply, "field 'rvcReply'", RecyclerView.class);
    target.edit_reply = Utils.findRequiredViewAsType(source, R.id.edit_reply, "field 'edit_reply'", EditText.class);
    target.txtbusmood = Utils.findRequiredViewAsType(source, R.id.txt_busmood, "field 'txtbusmood'", TextView.class);
    target.rvcPhoto = Utils.findRequiredViewAsType(source, R.id.rvc_photo, "field 'rvcPhoto'", RecyclerView.class);
    target.layoutType = Utils.findRequiredViewAsType(source, R.id.layout_type, "field 'layoutType'", LinearLayout.class);
    target.layoutBusmood = Utils.findRequiredViewAsType(source, R.id.layout_busmood, "field 'layoutBusmood'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgUser = null;
    target.txtUsername = null;
    target.imgType = null;
    target.txtData = null;
    target.txtTarget = null;
    target.txtCom = null;
    target.txtDate = null;
    target.butPraise = null;
    target.butReply = null;
    target.imgPraise = null;
    target.rvcPraise = null;
    target.rvcReply = null;
    target.edit_reply = null;
    target.txtbusmood = null;
    target.rvcPhoto = null;
    target.layoutType = null;
    target.layoutBusmood = null;

    // Dropping the target is what the null check above uses to detect an earlier unbind.
    this.target = null;
  }
}
