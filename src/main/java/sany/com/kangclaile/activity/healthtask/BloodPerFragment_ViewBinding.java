/*
 * ButterKnife binding for BloodPerFragment. The constructor finds each required view by id and
 * assigns it to the fragment's fields. For layout_tagtime and but_note it also installs a
 * DebouncingOnClickListener that forwards to click(View). Those two views are kept in fields so
 * unbind can remove their listeners before it nulls every bound field and the target; a second
 * unbind throws.
 */
package sany.com.kangclaile.activity.healthtask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sevenheaven.iosswitch.ShSwitchView;

import sany.com.kangclaile.R;

public class BloodPerFragment_ViewBinding<T extends BloodPerFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the layout_tagtime view so unbind can detach its click listener.
   */
  private View view2131624265;

  /**
   * Holds the but_note view for the same reason.
   */
  private View view2131624096;

  @UiThread
  public BloodPerFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for both clickable views: each is found as a plain View, then cast with castView, so
    // the listener is set on the same instance assigned to the field.
    View view;
    target.shswitch = Utils.findRequiredViewAsType(source, R.id.shswitch, "field 'shswitch'", ShSwitchView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_tagtime, "field 'layoutTagtime' and method 'click'");
    target.layoutTagtime = Utils.castView(view, R.id.layout_tagtime, "field 'layoutTagtime'", LinearLayout.class);
    view2131624265 = view;
    // DebouncingOnClickListener filters rapid repeat clicks and passes the rest to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captured the final constructor parameter, not this.target, so the null set
        // by unbind does not reach it. That is why unbind removes the listeners.
        target.click(p0);
      }
    });
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.txtRange = Utils.findRequiredViewAsType(source, R.id.txt_range, "field 'txtRange'", TextView.class);
    target.txtKaruli = Utils.findRequiredViewAsType(source, R.id.txt_karuli, "field 'txtKaruli'", TextView.class);
    view = Utils.findRequiredView(source, R.id.but_note, "field 'butNote' and method 'click'");
    target.butNote = Utils.castView(view, R.id.but_note, "field 'butNote'", Button.class);
    view2131624096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.layoutTask = Utils.findRequiredViewAsType(source, R.id.layout_task, "field 'layoutTask'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shswitch = null;
    target.txtTime = null;
    target.layoutTagtime = null;
    target.txtDate = null;
    target.rcv = null;
    target.txtRange = null;
    target.txtKaruli = null;
    target.butNote = null;
    target.layoutTask = null;

    // After this, the views no longer hold a listener that refers to the fragment.
    view2131624265.setOnClickListener(null);
    view2131624265 = null;
    view2131624096.setOnClickListener(null);
    view2131624096 = null;

    this.target = null;
  }
}
