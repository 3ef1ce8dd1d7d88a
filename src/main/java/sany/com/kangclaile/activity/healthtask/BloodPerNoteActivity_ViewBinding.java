/*
 * Connects BloodPerNoteActivity's annotated fields to views under a given root and routes
 * done-button clicks to its click method. unbind later reverses every assignment. The constructor
 * must run before the activity uses those fields, and unbind may run only once.
 */
package sany.com.kangclaile.activity.healthtask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lost.zou.scaleruler.view.DecimalScaleRulerView;

import sany.com.kangclaile.R;

public class BloodPerNoteActivity_ViewBinding<T extends BloodPerNoteActivity> implements Unbinder {
  protected T target;

  private View view2131624108;

  @UiThread
  public BloodPerNoteActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is missing or the view has the
    // wrong type.
    target.txtShousuoyadata = Utils.findRequiredViewAsType(source, R.id.txt_shousuoyadata, "field 'txtShousuoyadata'", TextView.class);
    target.rulerSousouya = Utils.findRequiredViewAsType(source, R.id.ruler_sousouya, "field 'rulerSousouya'", DecimalScaleRulerView.class);
    target.txtShuzhangyadata = Utils.findRequiredViewAsType(source, R.id.txt_shuzhangyadata, "field 'txtShuzhangyadata'", TextView.class);
    target.rulerShuzhangya = Utils.findRequiredViewAsType(source, R.id.ruler_shuzhangya, "field 'rulerShuzhangya'", DecimalScaleRulerView.class);
    view = Utils.findRequiredView(source, R.id.but_done, "field 'butDone' and method 'click'");
    target.butDone = Utils.castView(view, R.id.but_done, "field 'butDone'", Button.class);
    // Kept so that unbind can detach the listener after the target's field has been cleared.
    view2131624108 = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap yields one call
    // to click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails this check, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtShousuoyadata = null;
    target.rulerSousouya = null;
    target.txtShuzhangyadata = null;
    target.rulerShuzhangya = null;
    target.butDone = null;

    view2131624108.setOnClickListener(null);
    view2131624108 = null;

    this.target = null;
  }
}
