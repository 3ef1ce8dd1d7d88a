/*
 * Connects a MaritalStatusActivity to its layout. The constructor finds every required view under
 * source and casts it into the matching activity field. The five clickable views (close, both
 * option layouts, back, next) are kept privately and each gets a listener that calls the
 * activity's single click method. unbind clears all nine fields, removes those five listeners and
 * drops the target, and it throws if called again.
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

public class MaritalStatusActivity_ViewBinding<T extends MaritalStatusActivity> implements Unbinder {
  protected T target;

  /**
   * These five fields exist only so unbind can reach the views whose listeners it must remove.
   */
  private View view2131624071;

  private View view2131624159;

  private View view2131624162;

  private View view2131624315;

  private View view2131624128;

  @UiThread
  public MaritalStatusActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up once untyped, cast into its activity field, kept in a
    // private field, and given a forwarding listener.
    view = Utils.findRequiredView(source, R.id.table_close, "field 'tableClose' and method 'click'");
    target.tableClose = Utils.castView(view, R.id.table_close, "field 'tableClose'", ImageView.class);
    view2131624071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The icon and label views get no listener. Taps on an option reach click only through
    // layoutMan or layoutWoman, and that handler restyles these four views.
    target.imgMan = Utils.findRequiredViewAsType(source, R.id.img_man, "field 'imgMan'", ImageView.class);
    target.txtMan = Utils.findRequiredViewAsType(source, R.id.txt_man, "field 'txtMan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_man, "field 'layoutMan' and method 'click'");
    target.layoutMan = Utils.castView(view, R.id.layout_man, "field 'layoutMan'", LinearLayout.class);
    view2131624159 = view;
    // The debouncing listener skips a second tap that arrives while the previous one is still
    // pending.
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
    // target is read into a local first, and a null here means unbind already ran.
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

    // The listeners captured target, so removing them stops these views from still reaching the
    // activity.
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

    // Clearing target last makes any later unbind call fail the check above.
    this.target = null;
  }
}
