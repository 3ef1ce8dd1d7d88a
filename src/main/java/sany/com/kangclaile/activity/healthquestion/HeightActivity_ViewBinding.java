/*
 * Connects a HeightActivity to its layout. The constructor finds each required view under source,
 * casts it into the activity's field, and puts a click listener on the close, back and next views
 * that forwards to the activity's click. unbind reverses this by clearing every field and those
 * three listeners, and it can succeed only once per binding.
 */
package sany.com.kangclaile.activity.healthquestion;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lost.zou.scaleruler.view.DecimalScaleRulerView;
import com.lost.zou.scaleruler.view.ScaleRulerView;

import sany.com.kangclaile.R;

public class HeightActivity_ViewBinding<T extends HeightActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the close view only so unbind can remove its listener. The two fields below do the same
   * for back and next.
   */
  private View view2131624071;

  private View view2131624315;

  private View view2131624128;

  @UiThread
  public HeightActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If a view is missing from source or has another type, this throws, and the quoted text names
    // the field in the message.
    target.mHeightWheelView = Utils.findRequiredViewAsType(source, R.id.scaleWheelView_height, "field 'mHeightWheelView'", ScaleRulerView.class);
    target.mHeightValue = Utils.findRequiredViewAsType(source, R.id.tv_user_height_value, "field 'mHeightValue'", TextView.class);
    target.mWeightWheelView = Utils.findRequiredViewAsType(source, R.id.scaleWheelView_weight, "field 'mWeightWheelView'", ScaleRulerView.class);
    target.mWeightValue = Utils.findRequiredViewAsType(source, R.id.tv_user_weight_value, "field 'mWeightValue'", TextView.class);
    target.mWaistRulerView = Utils.findRequiredViewAsType(source, R.id.ruler_weight, "field 'mWaistRulerView'", DecimalScaleRulerView.class);
    target.mWaistValue = Utils.findRequiredViewAsType(source, R.id.tv_user_weight_value_two, "field 'mWaistValue'", TextView.class);
    // Views that also carry a click handler are fetched untyped first, so one reference can be
    // cast for the field and also kept for listener removal.
    view = Utils.findRequiredView(source, R.id.table_close, "field 'tableClose' and method 'click'");
    target.tableClose = Utils.castView(view, R.id.table_close, "field 'tableClose'", ImageView.class);
    view2131624071 = view;
    // Each of the three listeners calls the same click method, which tells the views apart by id.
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
    // A second call finds target already null and throws instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHeightWheelView = null;
    target.mHeightValue = null;
    target.mWeightWheelView = null;
    target.mWeightValue = null;
    target.mWaistRulerView = null;
    target.mWaistValue = null;
    target.tableClose = null;
    target.txtBack = null;
    target.txtNext = null;

    // Each listener captured target, so removing them stops these views from still reaching the
    // activity after unbind.
    view2131624071.setOnClickListener(null);
    view2131624071 = null;
    view2131624315.setOnClickListener(null);
    view2131624315 = null;
    view2131624128.setOnClickListener(null);
    view2131624128 = null;

    this.target = null;
  }
}
