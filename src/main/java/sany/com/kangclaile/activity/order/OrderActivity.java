/*
 * Order screen for one dish, passed in the "dish" extra. It shows the dish, a quantity with
 * matching points and price totals, and a delivery address, then submits the order. The quantity
 * buttons post ADD or DEL messages to handler, which recomputes the totals from the unit score and
 * price. The address first comes from the first entry of the server list and is later replaced by
 * AddressListActivity results. butSave gathers the values from the views into a map that saveOrder
 * encrypts and posts, and on success it opens OrderDetailActivity and finishes.
 */
package sany.com.kangclaile.activity.order;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

import sany.com.kangclaile.R;
import sany.com.kangclaile.base.BaseActivity;
import sany.com.kangclaile.bean.AddressListBean;
import sany.com.kangclaile.bean.BaseBean;
import sany.com.kangclaile.bean.GetdishListBean;
import sany.com.kangclaile.utils.AESPlus;
import sany.com.kangclaile.utils.RxUtil;
import sany.com.kangclaile.utils.SPUtil;
import sany.com.kangclaile.utils.Utils;

/**
 * 订单页面
 */
public class OrderActivity extends BaseActivity {

    @BindView(R.id.layout_add_address)
    LinearLayout layoutAddAddress;
    @BindView(R.id.layout_change_address)
    LinearLayout layoutChangeAddress;
    @BindView(R.id.table_close)
    ImageView tableClose;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.txt_commodityPrice)
    TextView txtCommodityPrice;
    @BindView(R.id.txt_commodityName)
    TextView txtCommodityName;
    @BindView(R.id.txt_price)
    TextView txtPrice;
    @BindView(R.id.txt_username)
    TextView txtUsername;
    @BindView(R.id.txt_phone)
    TextView txtPhone;
    @BindView(R.id.txt_address)
    TextView txtAddress;
    @BindView(R.id.but_del)
    TextView butDel;
    @BindView(R.id.txt_num)
    TextView txtNum;
    @BindView(R.id.but_add)
    TextView butAdd;
    @BindView(R.id.txt_score)
    TextView txtScore;
    @BindView(R.id.txt_total_price)
    TextView txtTotalPrice;
    @BindView(R.id.txt_priceOrder)
    TextView txtPriceOrder;
    /**
     * Current quantity. It starts at 1, and the DEL branch keeps it at 1 or more.
     */
    private int num = 1;
    private GetdishListBean.DataBean.DishesBean dis;
    /**
     * Unit score and unit price as text. The views show them multiplied by num.
     */
    private String score, price;
    private static final int ADDRESSLIST = 1;  //地址列表
    private static final int ADDADDRESS = 2;   //添加地址
    /**
     * ADD and DEL are Message.what codes for handler, used apart from the request codes above.
     */
    private static final int ADD = 2;
    private static final int DEL = 3;

    //控制下单加减的handler
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case ADD:
                    num = num + 1;
                    txtNum.setText(num + "");
                    // Totals are recomputed from the unit values, not from the previous total. For
                    // example, score "30" and price "12.50" at num 3 show 90 and 37.50.
                    txtScore.setText((Integer.parseInt(score) * num) + "");
                    // BigDecimal keeps the unit price's decimal places, so 12.50 × 2 prints 25.00
                    // instead of a binary floating-point value.
                    txtPrice.setText(new BigDecimal(price).multiply(BigDecimal.valueOf(num)) + "");
                    txtTotalPrice.setText(txtPrice.getText());
                    break;
                case DEL:
                    // This guard keeps the quantity at least 1, so a tap at 1 changes nothing.
                    if (num >= 2) {
                        num = num - 1;
                        txtNum.setText(num + "");
                        txtScore.setText((Integer.parseInt(score) * num) + "");
                        txtPrice.setText(new BigDecimal(price).multiply(BigDecimal.valueOf(num)) + "");
                        txtTotalPrice.setText(txtPrice.getText());
                    }
                    break;
            }
        }
    };

    @OnClick({R.id.table_close, R.id.layout_add_address, R.id.layout_change_address, R.id.but_del, R.id.but_add, R.id.txt_priceOrder})
    void click(View v) {
        // A new Message has what 0, which matches no case in handler. The close, address and order
        // clicks still send it, but nothing changes.
        Message msg=new Message();
        switch (v.getId()) {
            case R.id.table_close:
                finish();
                break;
            // Both address layouts open the same list screen under ADDRESSLIST, and only one of
            // them is visible at a time.
            case R.id.layout_add_address:
                Intent list = new Intent(this, AddressListActivity.class);
                startActivityForResult(list, ADDRESSLIST);
                break;
            case R.id.layout_change_address:
                Intent changeList = new Intent(this, AddressListActivity.class);
                startActivityForResult(changeList, ADDRESSLIST);
                break;
            case R.id.but_del:
                msg.what =DEL;
                break;
            case R.id.but_add:
                msg.what =ADD;
                break;
            case R.id.txt_priceOrder:
                butSave();
                break;
        }
        handler.sendMessage(msg);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_oder;
    }

    @Override
    protected void initInject() {
        // initData uses dis and score without a null check. The screen therefore needs the "dish"
        // extra, and this method must run before initData.
        dis = (GetdishListBean.DataBean.DishesBean) getIntent().getSerializableExtra("dish");
        if (dis != null) {
            score = dis.getScore() + "";
        }
    }

    @Override
    protected void initData() {
        txtScore.setText(score);
        txtCommodityPrice.setText(dis.getDishPrice());
        txtCommodityName.setText(dis.getDishName());
        txtPrice.setText(dis.getDishPrice());
        // price is read from the view right after it is set, so it stays the unit price while
        // txtPrice later shows the total.
        price = txtPrice.getText().toString();
        txtTotalPrice.setText(txtPrice.getText());
        // If the image fails to load, Glide shows icon120 instead.
        Glide.with(mContext).load(dis.getDishImageUrl()).error(R.mipmap.icon120).into(img);
        getAddress();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // data is null when the list screen closes without a choice, e.g. through its close
        // button, so the address already shown is kept.
        if (data != null) {
            switch (requestCode) {
                case ADDRESSLIST:
                    // Shows the filled address block in place of the add-address prompt.
                    layoutAddAddress.setVisibility(View.GONE);
                    layoutChangeAddress.setVisibility(View.VISIBLE);
                    String adress1 = data.getStringExtra("adress");
                    String nickName1 = data.getStringExtra("nickName");
                    String tel1 = data.getStringExtra("tel");
                    txtUsername.setText(nickName1);
                    txtPhone.setText(tel1);
                    txtAddress.setText(adress1);
                    break;
                case ADDADDRESS:
                    layoutAddAddress.setVisibility(View.GONE);
                    layoutChangeAddress.setVisibility(View.VISIBLE);
                    String adress = data.getStringExtra("adress");
                    String nickName = data.getStringExtra("nickName");
                    String tel = data.getStringExtra("tel");
                    txtUsername.setText(nickName);
                    txtPhone.setText(tel);
                    txtAddress.setText(adress);
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    //判断地址列表是否存在或存在几个
    private void getAddress() {
        Map<String, Object> map = new HashMap<>();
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
                                Log.e("callT", throwable.getMessage() + "");
                                Toast.makeText(mContext, getString(R.string.FaildError) + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        });
        addSubscrebe(subscription);
    }

    private void init_address(AddressListBean bean) {
        if (bean != null) {
            if (bean.getResult().getCode() == 0) {
                Toast.makeText(mContext, bean.getResult().getMessage(), Toast.LENGTH_SHORT).show();
            } else if (bean.getResult().getCode() == 1) {
                // A non-empty list fills the address block with its first entry as the default. An
                // empty list shows the add-address prompt instead.
                if (bean.getData().getAddress().size() != 0) {
                    layoutAddAddress.setVisibility(View.GONE);
                    layoutChangeAddress.setVisibility(View.VISIBLE);
                    txtUsername.setText(bean.getData().getAddress().get(0).getNickName());
                    txtAddress.setText(bean.getData().getAddress().get(0).getAdress());
                    txtPhone.setText(bean.getData().getAddress().get(0).getTel());
                } else if (bean.getData().getAddress().size() == 0) {
                    layoutAddAddress.setVisibility(View.VISIBLE);
                    layoutChangeAddress.setVisibility(View.GONE);
                }
            }
        }
    }

    //点击下单
    private void butSave() {
        Map<String, Object> map = new HashMap<>();
        // Every order field is read back from the views, so they must already hold the final
        // quantity, totals and address.
        map.put("num", txtNum.getText().toString());
        map.put("orderAllocationAddess", txtAddress.getText().toString());
        map.put("orderAllocationTime", Utils.getNowTimeByDetail());
        map.put("orderContactPerson", txtUsername.getText().toString());
        map.put("orderContactPhone", txtPhone.getText().toString());
        map.put("dishName", dis.getDishName());
        map.put("dishDetailImageUrl", dis.getDishDetailImageUrl());
        map.put("orderStatus", "3");
        // Parsing and printing again reformats the number, e.g. "25.00" is sent as "25.0".
        map.put("orderTotalPrice", (Double.parseDouble(txtTotalPrice.getText().toString()) + ""));
        map.put("paystatus", "0");
        // Integer.parseInt throws NumberFormatException if the shown score is not a whole number.
        map.put("score", (Integer.parseInt(txtScore.getText().toString()) + ""));
        // The user id from SPUtil, with default 0, is sent under the key readId.
        map.put("readId", SPUtil.get("userId", 0) + "");
        map.put("price", Double.parseDouble(txtPrice.getText().toString()) + "");

        saveOrder(map);
    }

    private void saveOrder(Map<String, Object> ss) {
        subscription = httpMethods.saveOrder(AESPlus.encrypt(new Gson().toJson(ss)))
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<BaseBean>() {
                               @Override
                               public void call(BaseBean s) {
                                   int code = s.getResult().getCode();
                                   // Code 0 only shows the server message and stays here. Code 1
                                   // also opens OrderDetailActivity and closes this screen, and
                                   // other codes do nothing.
                                   if (code == 0) {
                                       Toast.makeText(mContext, s.getResult().getMessage(), Toast.LENGTH_SHORT).show();
                                   } else if (code == 1) {
                                       Toast.makeText(mContext, s.getResult().getMessage(), Toast.LENGTH_SHORT).show();
                                       goToActivity(OrderDetailActivity.class);
                                       finish();
                                   }
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                Log.e("callT", throwable.getMessage() + "");
                                Toast.makeText(mContext, getString(R.string.FaildError) + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        });
        addSubscrebe(subscription);
    }
}
