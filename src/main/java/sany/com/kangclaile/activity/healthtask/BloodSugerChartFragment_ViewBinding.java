/*
 * Butter Knife binding for BloodSugerChartFragment. The constructor finds the three text views and
 * three chart views in source by id and stores them on the fragment, and unbind sets those fields
 * back to null.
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

public class BloodSugerChartFragment_ViewBinding<T extends BloodSugerChartFragment> implements Unbinder {
  protected T target;

  @UiThread
  public BloodSugerChartFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type. The quoted text names the field in that error.
    target.txtEmptydata = Utils.findRequiredViewAsType(source, R.id.txt_emptydata, "field 'txtEmptydata'", TextView.class);
    target.txtAfterdata = Utils.findRequiredViewAsType(source, R.id.txt_afterdata, "field 'txtAfterdata'", TextView.class);
    target.txtRandomdata = Utils.findRequiredViewAsType(source, R.id.txt_randomdata, "field 'txtRandomdata'", TextView.class);
    target.lineChart1 = Utils.findRequiredViewAsType(source, R.id.line_chart_empty, "field 'lineChart1'", LineChartView.class);
    target.lineChart2 = Utils.findRequiredViewAsType(source, R.id.line_chart_two, "field 'lineChart2'", LineChartView.class);
    target.lineChart3 = Utils.findRequiredViewAsType(source, R.id.line_chart_rom, "field 'lineChart3'", LineChartView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here because target was cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtEmptydata = null;
    target.txtAfterdata = null;
    target.txtRandomdata = null;
    target.lineChart1 = null;
    target.lineChart2 = null;
    target.lineChart3 = null;

    // Clearing target marks this binding as spent.
    this.target = null;
  }
}
