/*
 * Binds the three tile TextViews and LinearLayouts of a HealthTaskFragment from its view tree and
 * sends every tile click to target.click. The constructor looks up each view by id and fails if
 * one is missing or has the wrong type. It keeps the three clickable views so unbind can detach
 * their listeners. unbind clears the fragment's fields, removes the listeners and drops the
 * target; a second call throws IllegalStateException.
 */
package sany.com.kangclaile.activity.healthcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sany.com.kangclaile.R;

public class HealthTaskFragment_ViewBinding<T extends HealthTaskFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View stepView;

  private View xuyaView;

  private View xuetangView;

  @UiThread
  public HealthTaskFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.txtStep = Utils.findRequiredViewAsType(source, R.id.txt_step, "field 'txtStep'", TextView.class);
    // The description string appears in the exception thrown when R.id.layout_step is missing from
    // source.
    view = Utils.findRequiredView(source, R.id.layout_step, "field 'layoutStep' and method 'click'");
    target.layoutStep = Utils.castView(view, R.id.layout_step, "field 'layoutStep'", LinearLayout.class);
    stepView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap does not open the task screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.txtXueya = Utils.findRequiredViewAsType(source, R.id.txt_xueya, "field 'txtXueya'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_xuya, "field 'layoutXuya' and method 'click'");
    target.layoutXuya = Utils.castView(view, R.id.layout_xuya, "field 'layoutXuya'", LinearLayout.class);
    xuyaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.txtXuetang = Utils.findRequiredViewAsType(source, R.id.txt_xuetang, "field 'txtXuetang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_xuetang, "field 'layoutXuetang' and method 'click'");
    target.layoutXuetang = Utils.castView(view, R.id.layout_xuetang, "field 'layoutXuetang'", LinearLayout.class);
    xuetangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so this check makes a repeated unbind fail
    // loudly rather than dereference cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtStep = null;
    target.layoutStep = null;
    target.txtXueya = null;
    target.layoutXuya = null;
    target.txtXuetang = null;
    target.layoutXuetang = null;

    stepView.setOnClickListener(null);
    stepView = null;
    xuyaView.setOnClickListener(null);
    xuyaView = null;
    xuetangView.setOnClickListener(null);
    xuetangView = null;

    this.target = null;
  }
}
