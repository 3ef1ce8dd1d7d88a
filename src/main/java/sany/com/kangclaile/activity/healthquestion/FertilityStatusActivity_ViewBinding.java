/*
 * Binds FertilityStatusActivity's layout to its fields. The two icons and two labels are only
 * stored on the target. The close icon, both option rows, and the back and next texts are stored
 * and also given debouncing click listeners, all of which call target.click. Each view with a
 * listener is also kept in a private field so unbind can detach it later. Binding throws at once
 * if a required id is missing or has the wrong type, and unbind clears the target's fields and
 * these listeners and may run only once.
 */
package sany.com.kangclaile.activity.healthquestion;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sany.com.kangclaile.R;

public class FertilityStatusActivity_ViewBinding<T extends FertilityStatusActivity> implements Unbinder {
  protected T target;

  /**
   * These views got listeners and are held only so unbind can remove those listeners.
   */
  private View view2131624071;

  private View view2131624159;

  private View view2131624162;

  private View view2131624315;

  private View view2131624128;

  @UiThread
  public FertilityStatusActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description names the field and method and appears in the exception thrown when source
    // has no view with this id.
    view = Utils.findRequiredView(source, R.id.table_close, "field 'tableClose' and method 'click'");
    target.tableClose = Utils.castView(view, R.id.table_close, "field 'tableClose'", ImageView.class);
    view2131624071 = view;
    // Debouncing drops taps that come before the main thread has re-enabled clicks after the
    // previous one, so a fast double tap on next does not open two screens or flip isFirst twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.imgMan = Utils.findRequiredViewAsType(source, R.id.img_man, "field 'imgMan'", ImageView.class);
    target.txtMan = Utils.findRequiredViewAsType(source, R.id.txt_man, "field 'txtMan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_man, "field 'layoutMan' and method 'click'");
    target.layoutMan = Utils.castView(view, R.id.layout_man, "field 'layoutMan'", LinearLayout.class);
    view2131624159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.imgWoman = Utils.findRequiredViewAsType(source, R.id.img_woman, "field 'imgWoman'", ImageView.class);
    target.txtWoman = Utils.findRequiredViewAsType(source, R.id.txt_woman, "field 'txtWoman'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_woman, "field 'layoutWoman' and method 'click'");
    target.layoutWoman = Utils.castView(view, R.id.layout_woman, "field 'layoutWoman'", LinearLayout.class);
    view2131624162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_back, "field 'txtBack' and method 'click'");
    target.txtBack = Utils.castView(view, R.id.txt_back, "field 'txtBack'", TextView.class);
    view2131624315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_next, "field 'txtNext' and method 'click'");
    target.txtNext = Utils.castView(view, R.id.txt_next, "field 'txtNext'", TextView.class);
    view2131624128 = view;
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
    // Calling unbind twice throws here because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tableClose = null;
    target.imgMan = null;
    target.txtMan = null;
    target.layoutMan = null;
    target.imgWoman = null;
    target.txtWoman = null;
    target.layoutWoman = null;
    target.txtBack = null;
    target.txtNext = null;

    // Listeners are removed so the views stop calling click on the activity after unbinding.
    view2131624071.setOnClickListener(null);
    view2131624071 = null;
    view2131624159.setOnClickListener(null);
    view2131624159 = null;
    view2131624162.setOnClickListener(null);
    view2131624162 = null;
    view2131624315.setOnClickListener(null);
    view2131624315 = null;
    view2131624128.setOnClickListener(null);
    view2131624128 = null;

    this.target = null;
  }
}
