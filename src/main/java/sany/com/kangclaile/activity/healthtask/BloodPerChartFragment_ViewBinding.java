/*
 * ButterKnife binding for BloodPerChartFragment. The constructor looks up three required views in
 * source by id and stores them in the fragment's fields. unbind nulls those fields and drops the
 * target, so it can succeed only once per binding.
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

public class BloodPerChartFragment_ViewBinding<T extends BloodPerChartFragment> implements Unbinder {
  protected T target;

  @UiThread
  public BloodPerChartFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is of another type. The quoted
    // string names the field in that failure's message.
    target.txtShousuoyadata = Utils.findRequiredViewAsType(source, R.id.txt_shousuoyadata, "field 'txtShousuoyadata'", TextView.class);
    target.txtShuzhangyadata = Utils.findRequiredViewAsType(source, R.id.txt_shuzhangyadata, "field 'txtShuzhangyadata'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChartView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtShousuoyadata = null;
    target.txtShuzhangyadata = null;
    target.lineChart = null;

    this.target = null;
  }
}
