/*
 * Shows the signed-in user's saved delivery addresses and lets the user pick one to hand back to
 * the caller. initData calls getAddress, and so does every return from the add-address screen.
 * getAddress sends the encrypted user id to the address-list service and passes the reply to
 * init_address. init_address puts the list into a fresh adapter on the RecyclerView. Tapping an
 * item returns that address's "adress", "nickName" and "tel" extras with result code 1, then
 * finishes.
 */
package sany.com.kangclaile.activity.order;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

import rx.functions.Action1;

import sany.com.kangclaile.R;
import sany.com.kangclaile.activity.shop.AddAddressActivity;
import sany.com.kangclaile.adapter.MyAddressListAdapter;
import sany.com.kangclaile.base.BaseActivity;
import sany.com.kangclaile.bean.AddressListBean;
import sany.com.kangclaile.utils.AESPlus;
import sany.com.kangclaile.utils.RxUtil;
import sany.com.kangclaile.utils.SPUtil;

public class AddressListActivity extends BaseActivity {
    @BindView(R.id.table_close)
    ImageView tableClose;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.but_addAddress)
    Button butAddAddress;
    private MyAddressListAdapter adapter;
    /**
     * Rows currently shown. Item clicks index into this list by adapter position, so it is
     * replaced together with the adapter.
     */
    private List<AddressListBean.DataBean.AddressBean> address;

    @OnClick({R.id.table_close, R.id.but_addAddress})
    void click(View v) {
        switch (v.getId()) {
            case R.id.table_close:
                finish();
                break;
            case R.id.but_addAddress:
                Intent add = new Intent(this, AddAddressActivity.class);
                // Request code 2 is not checked on return, because onActivityResult reloads the
                // list for any result.
                startActivityForResult(add, 2);
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_address_list;
    }

    @Override
    protected void initInject() {

    }

    @Override
    protected void initData() {
        getAddress();
    }

    //新增地址后刷新列表
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for any request or result code, even when the add screen is left without saving,
        // so a newly added address appears without a manual refresh.
        getAddress();
    }


    private void getAddress() {
        HashMap<String, Object> map = new HashMap<>();
        // The user id comes from SPUtil with 0 as fallback and is turned into text before JSON
        // encoding, e.g. 42 becomes {"userId":"42"}, which is then passed through AESPlus.encrypt.
        map.put("userId", SPUtil.get("userId", 0) + "");
        subscription = httpMethods.getAddressList(AESPlus.encrypt(new Gson().toJson(map)))
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<AddressListBean>() {
                               @Override
                               public void call(AddressListBean s) {
                                   init_address(s);
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // Appending "" turns a null exception message into the text "null"
                                // for the log.
                                Log.e("callT", throwable.getMessage() + "");
                                Toast.makeText(mContext, getString(R.string.FaildError) + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        });
        addSubscrebe(subscription);
    }

    private void init_address(AddressListBean bean) {
        if (bean != null) {
            // Code 0 carries a server message shown as a toast, and code 1 carries data. Any other
            // code leaves the screen unchanged.
            if (bean.getResult().getCode() == 0) {
                Toast.makeText(mContext, bean.getResult().getMessage(), Toast.LENGTH_SHORT).show();
            } else if (bean.getResult().getCode() == 1) {
                // A null list leaves the previous adapter in place, while an empty list still
                // builds an empty adapter.
                if (bean.getData().getAddress() != null) {
                    address = bean.getData().getAddress();
                    // The layout manager and adapter are recreated on each load, so the click
                    // listener always reads the list that was just received.
                    rcv.setLayoutManager(new LinearLayoutManager(mContext));
                    adapter = new MyAddressListAdapter(address, mContext);
                    rcv.setAdapter(adapter);
                    adapter.setOnItemClickListener(new MyAddressListAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            AddressListBean.DataBean.AddressBean addressBean = address.get(position);
                            Intent intent = new Intent(AddressListActivity.this, OrderActivity.class);
                            intent.putExtra("adress", addressBean.getAdress());
                            intent.putExtra("nickName", addressBean.getNickName());
                            intent.putExtra("tel", addressBean.getTel());
                            // Result code 1 and these three extras are what OrderActivity reads in
                            // onActivityResult under its ADDRESSLIST request.
                            setResult(1, intent);
                            finish();
                        }
                    });
                }
            }
        }
    }
}
