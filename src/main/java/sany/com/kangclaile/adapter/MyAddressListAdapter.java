/*
 * Lists addresses, one item_rvc_address row per AddressBean, filling name, phone and address text
 * from its getters.
 */
package sany.com.kangclaile.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import sany.com.kangclaile.R;
import sany.com.kangclaile.bean.AddressListBean;

//收货地址列表
public class MyAddressListAdapter extends RowAdapter<AddressListBean.DataBean.AddressBean> {

    public MyAddressListAdapter(List<AddressListBean.DataBean.AddressBean> address, Context context) {
        super(address, context, R.layout.item_rvc_address);
    }

    /**
     * Called by RowAdapter for each bound row; a layout without these three TextView ids fails
     * with a cast or null error.
     */
    @Override
    protected void bind(View row, AddressListBean.DataBean.AddressBean address) {
        text(row, R.id.txt_username, address.getNickName());
        text(row, R.id.txt_phone, address.getTel());
        text(row, R.id.txt_address, address.getAdress());
    }
}
