/*
 * Binds the root layout, close image and back, date and next texts of BirthdayActivity into the
 * target, and forwards debounced taps on next, date, back and close to target.click with the
 * tapped view. It is constructed on the UI thread, and unbind clears the fields and listeners and
 * fails if repeated.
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

public class BirthdayActivity_ViewBinding<T extends BirthdayActivity> implements Unbinder {
  /**
   * Cleared by unbind; null signals that the binding is gone.
   */
  protected T target;

  private View viewTxtNext;

  private View viewTxtBirthdayTime;

  private View viewTxtBack;

  private View viewTableClose;

  @UiThread
  public BirthdayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The root layout is bound as a field only and gets no listener.
    target.activityBirthday = Utils.findRequiredViewAsType(source, R.id.activity_birthday, "field 'activityBirthday'", LinearLayout.class);
    // Each required lookup throws when its id is missing or the view has another type.
    target.tableClose = Utils.findRequiredViewAsType(source, R.id.table_close, "field 'tableClose'", ImageView.class);
    target.txtBack = Utils.findRequiredViewAsType(source, R.id.txt_back, "field 'txtBack'", TextView.class);
    target.txtBirthdayTime = Utils.findRequiredViewAsType(source, R.id.txt_birthday_time, "field 'txtBirthdayTime'", TextView.class);
    target.txtNext = Utils.findRequiredViewAsType(source, R.id.txt_next, "field 'txtNext'", TextView.class);
    // Listener order differs from field order, and each view is looked up again for its listener.
    view = Utils.findRequiredView(source, R.id.txt_next, "method 'click'");
    viewTxtNext = view;
    // Debounced: after a tap, further taps are ignored until a posted re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same handler receives each of the four views.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_birthday_time, "method 'click'");
    viewTxtBirthdayTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'click'");
    viewTxtBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.table_close, "method 'click'");
    viewTableClose = view;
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
    // Stops a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activityBirthday = null;
    target.tableClose = null;
    target.txtBack = null;
    target.txtBirthdayTime = null;
    target.txtNext = null;

    // Listeners are removed so the views no longer reach the target.
    viewTxtNext.setOnClickListener(null);
    viewTxtNext = null;
    viewTxtBirthdayTime.setOnClickListener(null);
    viewTxtBirthdayTime = null;
    viewTxtBack.setOnClickListener(null);
    viewTxtBack = null;
    viewTableClose.setOnClickListener(null);
    viewTableClose = null;

    this.target = null;
  }
}
