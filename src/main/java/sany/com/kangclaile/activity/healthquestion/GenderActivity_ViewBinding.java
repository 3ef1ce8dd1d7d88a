/*
 * Binds GenderActivity's layout to its fields and sends taps on the close icon, both option rows
 * and the next text to target.click through debouncing listeners. The icons, labels and back text
 * are only stored, so tapping back does nothing through this binder. Views that got a listener are
 * also kept in private fields, which unbind uses to detach those listeners after clearing the
 * target's fields; a second unbind throws.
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

public class GenderActivity_ViewBinding<T extends GenderActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach the listener set on it.
   */
  private View view2131624071;

  private View view2131624159;

  private View view2131624162;

  private View view2131624128;

  @UiThread
  public GenderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws with this description when the layout has no view with this id, so a missing view
    // breaks binding at once.
    view = Utils.findRequiredView(source, R.id.table_close, "field 'tableClose' and method 'click'");
    target.tableClose = Utils.castView(view, R.id.table_close, "field 'tableClose'", ImageView.class);
    view2131624071 = view;
    // Debouncing drops a tap arriving before the main thread has re-enabled clicks after the
    // previous one, so a fast double tap on next starts BirthdayActivity only once.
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
    // txtBack is looked up and type-checked but gets no listener, matching its absence from
    // click's id list.
    target.txtBack = Utils.findRequiredViewAsType(source, R.id.txt_back, "field 'txtBack'", TextView.class);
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
    // target is nulled at the end of the first call, so this check rejects any later call.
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

    // Detaching listeners before dropping the views stops them calling click on the activity after
    // unbinding.
    view2131624071.setOnClickListener(null);
    view2131624071 = null;
    view2131624159.setOnClickListener(null);
    view2131624159 = null;
    view2131624162.setOnClickListener(null);
    view2131624162 = null;
    view2131624128.setOnClickListener(null);
    view2131624128 = null;

    this.target = null;
  }
}
