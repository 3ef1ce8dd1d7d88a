/*
 * Wires the views of AddXcgDataActivity's layout into its fields and routes their events to the
 * activity. Taps on the close icon, the date text and the done button go to click, and focus
 * changes on the three input fields go to focusChange. The constructor looks up every view from
 * source and stores it on target. A view that gets a listener is also kept in a private field, so
 * unbind can detach that listener later. unbind may run only once, after which the target's view
 * fields are null again.
 */
package sany.com.kangclaile.activity.healthdata;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sany.com.kangclaile.R;

public class AddXcgDataActivity_ViewBinding<T extends AddXcgDataActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these view fields holds one view that was given a listener, so unbind can remove
   * exactly those listeners; views without listeners are only stored on target.
   */
  private View view2131624071;

  private View view2131624098;

  private View view2131624100;

  private View view2131624103;

  private View view2131624106;

  private View view2131624108;

  @UiThread
  public AddXcgDataActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message built from this description when source has no view
    // with this id, so a layout missing any of these views breaks binding at once rather than at
    // first use.
    view = Utils.findRequiredView(source, R.id.table_close, "field 'tableClose' and method 'click'");
    target.tableClose = Utils.castView(view, R.id.table_close, "field 'tableClose'", ImageView.class);
    view2131624071 = view;
    // The debouncing listener drops any tap that arrives before the main thread has re-enabled
    // clicks after the previous one, so a fast double tap on close or done calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.editXcgaddress = Utils.findRequiredViewAsType(source, R.id.edit_xcgaddress, "field 'editXcgaddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_xcgdate, "field 'txtXcgdate' and method 'click'");
    target.txtXcgdate = Utils.castView(view, R.id.txt_xcgdate, "field 'txtXcgdate'", TextView.class);
    view2131624098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_bxb, "field 'editBxb' and method 'focusChange'");
    target.editBxb = Utils.castView(view, R.id.edit_bxb, "field 'editBxb'", EditText.class);
    view2131624100 = view;
    // The hasFocus flag p1 is not passed on, so focusChange runs both when editBxb gains focus and
    // when it loses it; it must read the view's state itself if it needs to tell the two apart.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.focusChange(p0);
      }
    });
    target.txtBxb = Utils.findRequiredViewAsType(source, R.id.txt_bxb, "field 'txtBxb'", TextView.class);
    target.layoutBxb = Utils.findRequiredViewAsType(source, R.id.layout_bxb, "field 'layoutBxb'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.edit_lbxb, "field 'editLbxb' and method 'focusChange'");
    target.editLbxb = Utils.castView(view, R.id.edit_lbxb, "field 'editLbxb'", EditText.class);
    view2131624103 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.focusChange(p0);
      }
    });
    target.txtLbxb = Utils.findRequiredViewAsType(source, R.id.txt_lbxb, "field 'txtLbxb'", TextView.class);
    target.layoutLbxb = Utils.findRequiredViewAsType(source, R.id.layout_lbxb, "field 'layoutLbxb'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.edit_xhdb, "field 'editXhdb' and method 'focusChange'");
    target.editXhdb = Utils.castView(view, R.id.edit_xhdb, "field 'editXhdb'", EditText.class);
    view2131624106 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.focusChange(p0);
      }
    });
    target.txtXhdb = Utils.findRequiredViewAsType(source, R.id.txt_xhdb, "field 'txtXhdb'", TextView.class);
    target.layoutXhdb = Utils.findRequiredViewAsType(source, R.id.layout_xhdb, "field 'layoutXhdb'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.but_done, "field 'butDone' and method 'click'");
    target.butDone = Utils.castView(view, R.id.but_done, "field 'butDone'", Button.class);
    view2131624108 = view;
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
    // A second unbind finds target already null and throws, so callers must unbind only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping these references lets the activity stop holding on to its layout's views.
    target.tableClose = null;
    target.editXcgaddress = null;
    target.txtXcgdate = null;
    target.editBxb = null;
    target.txtBxb = null;
    target.layoutBxb = null;
    target.editLbxb = null;
    target.txtLbxb = null;
    target.layoutLbxb = null;
    target.editXhdb = null;
    target.txtXhdb = null;
    target.layoutXhdb = null;
    target.butDone = null;

    // Removing each listener before dropping its view keeps that view from calling back into
    // target after unbinding.
    view2131624071.setOnClickListener(null);
    view2131624071 = null;
    view2131624098.setOnClickListener(null);
    view2131624098 = null;
    view2131624100.setOnFocusChangeListener(null);
    view2131624100 = null;
    view2131624103.setOnFocusChangeListener(null);
    view2131624103 = null;
    view2131624106.setOnFocusChangeListener(null);
    view2131624106 = null;
    view2131624108.setOnClickListener(null);
    view2131624108 = null;

    // Nulling target last is what the check at the top uses to reject a repeated call.
    this.target = null;
  }
}
