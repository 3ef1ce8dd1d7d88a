/*
 * Connects the seven view fields of a StepChartFragment to its inflated layout and clears them
 * again. The constructor looks up each id in source and casts it to the field's type, failing if a
 * view is missing or has another type. unbind sets every field and the stored target to null.
 */
package sany.com.kangclaile.activity.healthtask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lecho.lib.hellocharts.view.LineChartView;

import sany.com.kangclaile.R;

public class StepChartFragment_ViewBinding<T extends StepChartFragment> implements Unbinder {
  protected T target;

  @UiThread
  public StepChartFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.txtAllStep = Utils.findRequiredViewAsType(source, R.id.txt_allStep, "field 'txtAllStep'", TextView.class);
    target.txtRatio = Utils.findRequiredViewAsType(source, R.id.txt_ratio, "field 'txtRatio'", TextView.class);
    target.txtRange = Utils.findRequiredViewAsType(source, R.id.txt_range, "field 'txtRange'", TextView.class);
    target.txtKaruli = Utils.findRequiredViewAsType(source, R.id.txt_karuli, "field 'txtKaruli'", TextView.class);
    target.txtMoststep = Utils.findRequiredViewAsType(source, R.id.txt_moststep, "field 'txtMoststep'", TextView.class);
    target.txtLoweststep = Utils.findRequiredViewAsType(source, R.id.txt_loweststep, "field 'txtLoweststep'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart_step, "field 'lineChart'", LineChartView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws here instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtAllStep = null;
    target.txtRatio = null;
    target.txtRange = null;
    target.txtKaruli = null;
    target.txtMoststep = null;
    target.txtLoweststep = null;
    target.lineChart = null;

    this.target = null;
  }
}
