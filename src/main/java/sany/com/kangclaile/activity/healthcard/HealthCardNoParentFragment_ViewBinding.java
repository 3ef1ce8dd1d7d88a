/*
 * Binds the single add-health layout into the target and calls the no-argument target.click on
 * each debounced tap; unbind clears the field and the listener and throws if repeated.
 */
package sany.com.kangclaile.activity.healthcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sany.com.kangclaile.R;

public class HealthCardNoParentFragment_ViewBinding<T extends HealthCardNoParentFragment> implements Unbinder {
  protected T target;

  private View viewLayoutAddhealth;

  @UiThread
  public HealthCardNoParentFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The same layout is stored both as a field here and, below, as the view that holds the
    // listener.
    target.layoutAddhealth = Utils.findRequiredViewAsType(source, R.id.layout_addhealth, "field 'layoutAddhealth'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_addhealth, "method 'click'");
    viewLayoutAddhealth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view p0 is dropped because the handler takes no argument.
        target.click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutAddhealth = null;

    viewLayoutAddhealth.setOnClickListener(null);
    viewLayoutAddhealth = null;

    this.target = null;
  }
}
