/*
 * Looks up the five child views of one shop-detail list row by resource id and stores them in the
 * holder's fields, then clears them again on unbind. The constructor does all the lookups. unbind
 * may run only once after that, because a second call finds target null and throws.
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

public class MyRvcViewShopDetailAdapter$Holder_ViewBinding<T extends MyRvcViewShopDetailAdapter.Holder> implements Unbinder {
  protected T target;

  @UiThread
  public MyRvcViewShopDetailAdapter$Holder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from the row or the view
    // has another type. The quoted name is used only in that message.
    target.layoutRcvItem = Utils.findRequiredViewAsType(source, R.id.layout_rcv_item, "field 'layoutRcvItem'", LinearLayout.class);
    target.imgItemRevShopdetail = Utils.findRequiredViewAsType(source, R.id.img_item_rev_shopdetail, "field 'imgItemRevShopdetail'", ImageView.class);
    target.txtNameItemRevShopdetail = Utils.findRequiredViewAsType(source, R.id.txt_name_item_rev_shopdetail, "field 'txtNameItemRevShopdetail'", TextView.class);
    target.txtPriceItemRevShopdetail = Utils.findRequiredViewAsType(source, R.id.txt_price_item_rev_shopdetail, "field 'txtPriceItemRevShopdetail'", TextView.class);
    target.txtSalesItemRevShopdetail = Utils.findRequiredViewAsType(source, R.id.txt_sales_item_rev_shopdetail, "field 'txtSalesItemRevShopdetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated unbind fails loudly instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutRcvItem = null;
    target.imgItemRevShopdetail = null;
    target.txtNameItemRevShopdetail = null;
    target.txtPriceItemRevShopdetail = null;
    target.txtSalesItemRevShopdetail = null;

    // Dropping the reference releases the holder and marks the binding as cleared for the check
    // above.
    this.target = null;
  }
}
