/*
 * Binds the blood-sugar note screen's views into the target activity's fields and routes taps on
 * three of them to its single click method; unbind undoes both. The constructor looks up six views
 * in the inflated source by id and stores each in a field of the target. It also keeps its own
 * references to the three clickable views so unbind can later detach their listeners. Construction
 * must come before unbind, and unbind throws if run a second time.
 */
package sany.com.kangclaile.activity.healthtask;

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
import com.lost.zou.scaleruler.view.DecimalScaleRulerView;

import sany.com.kangclaile.R;

public class BloodSugarNoteActivity_ViewBinding<T extends BloodSugarNoteActivity> implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  protected T target;

  /**
   * Held only so unbind can remove this view's listener; the same view also sits in
   * target.tableClose.
   */
  private View viewTableClose;

  private View viewButDone;

  private View viewLayoutStatus;

  @UiThread
  public BloodSugarNoteActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, quoting the description string, if source lacks
    // the id or holds a view of another class, so a layout missing any of these ids fails here
    // rather than later.
    target.tableClose = Utils.findRequiredViewAsType(source, R.id.table_close, "field 'tableClose'", ImageView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
    target.layoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'layoutStatus'", LinearLayout.class);
    target.sugar = Utils.findRequiredViewAsType(source, R.id.sugar, "field 'sugar'", DecimalScaleRulerView.class);
    target.txtData = Utils.findRequiredViewAsType(source, R.id.txt_data, "field 'txtData'", TextView.class);
    target.butDone = Utils.findRequiredViewAsType(source, R.id.but_done, "field 'butDone'", Button.class);
    view = Utils.findRequiredView(source, R.id.table_close, "method 'click'");
    viewTableClose = view;
    // All three listeners forward the tapped view to the same click method, and that view is all
    // the method gets to tell close, done and status apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_done, "method 'click'");
    viewButDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_status, "method 'click'");
    viewLayoutStatus = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tableClose = null;
    target.txtStatus = null;
    target.layoutStatus = null;
    target.sugar = null;
    target.txtData = null;
    target.butDone = null;

    viewTableClose.setOnClickListener(null);
    viewTableClose = null;
    viewButDone.setOnClickListener(null);
    viewButDone = null;
    viewLayoutStatus.setOnClickListener(null);
    viewLayoutStatus = null;

    this.target = null;
  }
}
