/*
 * Binds the order screen into the target activity and sends taps on six of its views to one click
 * method, passing the tapped view. Sixteen views go into the target's fields: address rows,
 * product image, name and prices, contact details, the del and add controls, count, score, total
 * and the order text. All field lookups finish before any listener is attached, so a missing id
 * throws before a listener is set. This object keeps its own references to the six clickable views
 * so unbind can detach their listeners after the target's fields are nulled. unbind throws on a
 * second call.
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

public class OrderActivity_ViewBinding<T extends OrderActivity> implements Unbinder {
  protected T target;

  /**
   * These six fields mirror the clickable views; unbind uses them because the matching target
   * fields are already null by the time listeners are removed.
   */
  private View viewTableClose;

  private View viewLayoutAddAddress;

  private View viewLayoutChangeAddress;

  private View viewButDel;

  private View viewButAdd;

  private View viewTxtPriceOrder;

  @UiThread
  public OrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.layoutAddAddress = Utils.findRequiredViewAsType(source, R.id.layout_add_address, "field 'layoutAddAddress'", LinearLayout.class);
    target.layoutChangeAddress = Utils.findRequiredViewAsType(source, R.id.layout_change_address, "field 'layoutChangeAddress'", LinearLayout.class);
    target.tableClose = Utils.findRequiredViewAsType(source, R.id.table_close, "field 'tableClose'", ImageView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtCommodityPrice = Utils.findRequiredViewAsType(source, R.id.txt_commodityPrice, "field 'txtCommodityPrice'", TextView.class);
    target.txtCommodityName = Utils.findRequiredViewAsType(source, R.id.txt_commodityName, "field 'txtCommodityName'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtUsername = Utils.findRequiredViewAsType(source, R.id.txt_username, "field 'txtUsername'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txtPhone'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    // butDel and butAdd are requested as TextView, not Button; a widget under these ids that is
    // neither a TextView nor a subclass makes this throw.
    target.butDel = Utils.findRequiredViewAsType(source, R.id.but_del, "field 'butDel'", TextView.class);
    target.txtNum = Utils.findRequiredViewAsType(source, R.id.txt_num, "field 'txtNum'", TextView.class);
    target.butAdd = Utils.findRequiredViewAsType(source, R.id.but_add, "field 'butAdd'", TextView.class);
    target.txtScore = Utils.findRequiredViewAsType(source, R.id.txt_score, "field 'txtScore'", TextView.class);
    target.txtTotalPrice = Utils.findRequiredViewAsType(source, R.id.txt_total_price, "field 'txtTotalPrice'", TextView.class);
    target.txtPriceOrder = Utils.findRequiredViewAsType(source, R.id.txt_priceOrder, "field 'txtPriceOrder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.table_close, "method 'click'");
    viewTableClose = view;
    // All six listeners call the same click method and pass the tapped view, so that view is
    // click's only clue to which of table_close, layout_add_address, layout_change_address,
    // but_del, but_add or txt_priceOrder was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_add_address, "method 'click'");
    viewLayoutAddAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_change_address, "method 'click'");
    viewLayoutChangeAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_del, "method 'click'");
    viewButDel = view;
    // Because the listener debounces, rapid taps on but_del or but_add deliver one call to click
    // per posted re-enable cycle, not one per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_add, "method 'click'");
    viewButAdd = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these sixteen fields keeps the activity from holding the view tree after unbind; the
    // listener references below are separate and are cleared next.
    target.layoutAddAddress = null;
    target.layoutChangeAddress = null;
    target.tableClose = null;
    target.img = null;
    target.txtCommodityPrice = null;
    target.txtCommodityName = null;
    target.txtPrice = null;
    target.txtUsername = null;
    target.txtPhone = null;
    target.txtAddress = null;
    target.butDel = null;
    target.txtNum = null;
    target.butAdd = null;
    target.txtScore = null;
    target.txtTotalPrice = null;
    target.txtPriceOrder = null;

    viewTableClose.setOnClickListener(null);
    viewTableClose = null;
    viewLayoutAddAddress.setOnClickListener(null);
    viewLayoutAddAddress = null;
    viewLayoutChangeAddress.setOnClickListener(null);
    viewLayoutChangeAddress = null;
    viewButDel.setOnClickListener(null);
    viewButDel = null;
    viewButAdd.setOnClickListener(null);
    viewButAdd = null;
    viewTxtPriceOrder.setOnClickListener(null);
    viewTxtPriceOrder = null;

    // Clearing target last is what makes a repeated unbind throw at the null check instead of
    // dereferencing the already-null view fields.
    this.target = null;
  }
}
