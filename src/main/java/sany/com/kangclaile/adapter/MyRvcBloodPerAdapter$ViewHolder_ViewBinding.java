/*
 * Connects the blood pressure row holder to its views. The constructor finds eight child views of
 * the row by id and stores each in the matching holder field, and unbind sets those fields back to
 * null. A binding can be unbound only once, because unbind also drops the held target.
 */
package sany.com.kangclaile.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sany.com.kangclaile.R;

public class MyRvcBloodPerAdapter$ViewHolder_ViewBinding<T extends MyRvcBloodPerAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required. A row layout that lacks one of these ids, or has a view of another
   * class there, makes the lookup throw, so building the holder fails instead of leaving a field
   * null.
   */
  @UiThread
  public MyRvcBloodPerAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
    target.txtShousuoyadata = Utils.findRequiredViewAsType(source, R.id.txt_shousuoya, "field 'txtShousuoyadata'", TextView.class);
    target.txtShuzhangyadata = Utils.findRequiredViewAsType(source, R.id.txt_shuzhangya, "field 'txtShuzhangyadata'", TextView.class);
    target.viewStart = Utils.findRequiredView(source, R.id.viewStart, "field 'viewStart'");
    target.viewEnd = Utils.findRequiredView(source, R.id.viewEnd, "field 'viewEnd'");
    target.imgSsyJg = Utils.findRequiredViewAsType(source, R.id.img_ssy_jg, "field 'imgSsyJg'", ImageView.class);
    target.imgSzyJg = Utils.findRequiredViewAsType(source, R.id.img_szy_jg, "field 'imgSzyJg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call lands here, because the first call set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img = null;
    target.txtDate = null;
    target.txtShousuoyadata = null;
    target.txtShuzhangyadata = null;
    target.viewStart = null;
    target.viewEnd = null;
    target.imgSsyJg = null;
    target.imgSzyJg = null;

    this.target = null;
  }
}
