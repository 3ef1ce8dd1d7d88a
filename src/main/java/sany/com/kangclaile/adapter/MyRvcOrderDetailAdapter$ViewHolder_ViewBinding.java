/*
 * Connects the order row holder to its nine child views. The constructor finds each one by id and
 * stores it in the holder, and unbind clears those fields. The LinearLayout at R.id.layout is
 * bound like the rest, and the adapter attaches the row click to it.
 */
package sany.com.kangclaile.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sany.com.kangclaile.R;

public class MyRvcOrderDetailAdapter$ViewHolder_ViewBinding<T extends MyRvcOrderDetailAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required. A row layout missing one of these ids, or using another view class
   * there, makes the constructor throw.
   */
  @UiThread
  public MyRvcOrderDetailAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.txtOrderTime = Utils.findRequiredViewAsType(source, R.id.txt_order_time, "field 'txtOrderTime'", TextView.class);
    target.txtOrderStu = Utils.findRequiredViewAsType(source, R.id.txt_order_stu, "field 'txtOrderStu'", TextView.class);
    target.txtOrderName = Utils.findRequiredViewAsType(source, R.id.txt_order_name, "field 'txtOrderName'", TextView.class);
    target.txtOrderPrice = Utils.findRequiredViewAsType(source, R.id.txt_order_price, "field 'txtOrderPrice'", TextView.class);
    target.txtOrderCount = Utils.findRequiredViewAsType(source, R.id.txt_order_count, "field 'txtOrderCount'", TextView.class);
    target.txtOrderMoney = Utils.findRequiredViewAsType(source, R.id.txt_order_money, "field 'txtOrderMoney'", TextView.class);
    target.txtOrderBut = Utils.findRequiredViewAsType(source, R.id.txt_order_but, "field 'txtOrderBut'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtOrderTime = null;
    target.txtOrderStu = null;
    target.txtOrderName = null;
    target.txtOrderPrice = null;
    target.txtOrderCount = null;
    target.txtOrderMoney = null;
    target.txtOrderBut = null;
    target.layout = null;
    target.img = null;

    this.target = null;
  }
}
