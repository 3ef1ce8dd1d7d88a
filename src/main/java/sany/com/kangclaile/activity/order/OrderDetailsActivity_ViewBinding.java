/*
 * Binds the order details screen into the target activity and sends taps on four of its views to
 * one click method, passing the tapped view. Fifteen views go into the target's fields: close and
 * share icons, cancel and order texts, the address row, product and price details, and contact
 * data. All field lookups happen before listeners are attached, and this object keeps its own
 * references to the four clickable views for unbind. unbind clears fields, then listeners, then
 * the target, and throws on a second call.
 */
package sany.com.kangclaile.activity.order;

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

public class OrderDetailsActivity_ViewBinding<T extends OrderDetailsActivity> implements Unbinder {
  protected T target;

  private View viewTableClose;

  private View viewTxtPriceOrder;

  private View viewTxtCancelorder;

  private View viewImgShare;

  @UiThread
  public OrderDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tableClose = Utils.findRequiredViewAsType(source, R.id.table_close, "field 'tableClose'", ImageView.class);
    target.txtCancelorder = Utils.findRequiredViewAsType(source, R.id.txt_cancelorder, "field 'txtCancelorder'", TextView.class);
    target.txtPriceOrder = Utils.findRequiredViewAsType(source, R.id.txt_priceOrder, "field 'txtPriceOrder'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    // layoutChangeAddress is stored but gets no listener from this binding, unlike on the order
    // screen, so taps on it do not reach click through here.
    target.layoutChangeAddress = Utils.findRequiredViewAsType(source, R.id.layout_change_address, "field 'layoutChangeAddress'", LinearLayout.class);
    target.txtCommodityName = Utils.findRequiredViewAsType(source, R.id.txt_commodityName, "field 'txtCommodityName'", TextView.class);
    target.txtCommodityPrice = Utils.findRequiredViewAsType(source, R.id.txt_commodityPrice, "field 'txtCommodityPrice'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtNum = Utils.findRequiredViewAsType(source, R.id.txt_num, "field 'txtNum'", TextView.class);
    target.txtScore = Utils.findRequiredViewAsType(source, R.id.txt_score, "field 'txtScore'", TextView.class);
    target.txtTotalPrice = Utils.findRequiredViewAsType(source, R.id.txt_total_price, "field 'txtTotalPrice'", TextView.class);
    target.txtUsername = Utils.findRequiredViewAsType(source, R.id.txt_username, "field 'txtUsername'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txtPhone'", TextView.class);
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'imgShare'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.table_close, "method 'click'");
    viewTableClose = view;
    // Close, order, cancel-order and share all call the same click method, so the view passed in
    // is what it has to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_priceOrder, "method 'click'");
    viewTxtPriceOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_cancelorder, "method 'click'");
    viewTxtCancelorder = view;
    // The debouncing listener ignores a second tap on cancel-order that arrives before the posted
    // re-enable runs, so one quick double tap yields one click call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_share, "method 'click'");
    viewImgShare = view;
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
    target.txtCancelorder = null;
    target.txtPriceOrder = null;
    target.txtAddress = null;
    target.layoutChangeAddress = null;
    target.txtCommodityName = null;
    target.txtCommodityPrice = null;
    target.img = null;
    target.txtPrice = null;
    target.txtNum = null;
    target.txtScore = null;
    target.txtTotalPrice = null;
    target.txtUsername = null;
    target.txtPhone = null;
    target.imgShare = null;

    // These four view references are how this method reaches the listeners, since the matching
    // target fields were nulled above.
    viewTableClose.setOnClickListener(null);
    viewTableClose = null;
    viewTxtPriceOrder.setOnClickListener(null);
    viewTxtPriceOrder = null;
    viewTxtCancelorder.setOnClickListener(null);
    viewTxtCancelorder = null;
    viewImgShare.setOnClickListener(null);
    viewImgShare = null;

    // Nulling target last makes a repeat unbind throw at the null check before it could reach the
    // view fields already set to null.
    this.target = null;
  }
}
