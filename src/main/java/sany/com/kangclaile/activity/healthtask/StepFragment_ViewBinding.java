/*
 * Connects StepFragment's twelve view fields to its layout and sends clicks on the target row and
 * both arrow buttons to target.click. The constructor finds each view by id. For the three
 * clickable views it also keeps the plain View in a field and sets a DebouncingOnClickListener,
 * which ignores rapid repeat clicks. unbind sets the fields to null, removes those three
 * listeners, and drops the target.
 */
package sany.com.kangclaile.activity.healthtask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sevenheaven.iosswitch.ShSwitchView;

import sany.com.kangclaile.R;

public class StepFragment_ViewBinding<T extends StepFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled; null after unbind, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Click-wired views, kept only so unbind can remove their listeners.
   */
  private View view2131624313;

  private View view2131624206;

  private View view2131624208;

  @UiThread
  public StepFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.swStep = Utils.findRequiredViewAsType(source, R.id.sw_step, "field 'swStep'", ShSwitchView.class);
    target.txtStep = Utils.findRequiredViewAsType(source, R.id.txt_step, "field 'txtStep'", TextView.class);
    // Looked up as a plain View first, because it is needed both as a LinearLayout field and as
    // the owner of a click listener.
    View view = Utils.findRequiredView(source, R.id.layout_tagstep, "field 'layoutTagstep' and method 'click'");
    target.layoutTagstep = Utils.castView(view, R.id.layout_tagstep, "field 'layoutTagstep'", LinearLayout.class);
    view2131624313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // click receives the clicked view itself and switches on its id.
        target.click(p0);
      }
    });
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
    target.txtRange = Utils.findRequiredViewAsType(source, R.id.txt_range, "field 'txtRange'", TextView.class);
    target.txtKaruli = Utils.findRequiredViewAsType(source, R.id.txt_karuli, "field 'txtKaruli'", TextView.class);
    target.txtMoststep = Utils.findRequiredViewAsType(source, R.id.txt_moststep, "field 'txtMoststep'", TextView.class);
    target.txtLoweststep = Utils.findRequiredViewAsType(source, R.id.txt_loweststep, "field 'txtLoweststep'", TextView.class);
    target.layoutTask = Utils.findRequiredViewAsType(source, R.id.layout_task, "field 'layoutTask'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.but_del, "field 'butDel' and method 'click'");
    target.butDel = Utils.castView(view, R.id.but_del, "field 'butDel'", ImageView.class);
    view2131624206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.txtStepToday = Utils.findRequiredViewAsType(source, R.id.txt_stepToday, "field 'txtStepToday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.but_add, "field 'butAdd' and method 'click'");
    target.butAdd = Utils.castView(view, R.id.but_add, "field 'butAdd'", ImageView.class);
    view2131624208 = view;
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
    // Throws if unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swStep = null;
    target.txtStep = null;
    target.layoutTagstep = null;
    target.txtDate = null;
    target.txtRange = null;
    target.txtKaruli = null;
    target.txtMoststep = null;
    target.txtLoweststep = null;
    target.layoutTask = null;
    target.butDel = null;
    target.txtStepToday = null;
    target.butAdd = null;

    // Removing the listeners stops these views from calling click on a fragment whose fields are
    // now null.
    view2131624313.setOnClickListener(null);
    view2131624313 = null;
    view2131624206.setOnClickListener(null);
    view2131624206 = null;
    view2131624208.setOnClickListener(null);
    view2131624208 = null;

    this.target = null;
  }
}
