/*
 * Shows one order's details and lets the user pay for it, cancel it or share it. initInject reads
 * the order id and optional share url from the starting intent, then getOrderDetail loads the
 * order, and init_ui fills the views and shows the pay and cancel buttons only for unpaid orders
 * whose status is not 1, 2 or 4. Paying starts the payment SDK with the shown total and product
 * name; its result returns in onActivityResult, where code 9000 calls changeOrder to update the
 * order on the server. Every server call encrypts a JSON map with AESPlus, runs through RxUtil's
 * scheduler helper and is registered with addSubscrebe, and a successful change or cancel hides
 * both buttons.
 */
package sany.com.kangclaile.activity.order;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mibenia.paysdk.MibeNia;
import com.mibenia.paysdk.MibeNiaPay;
import com.mibenia.paysdk.bean.MibeNiaResult;
import com.google.gson.Gson;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

import sany.com.kangclaile.R;
import sany.com.kangclaile.base.BaseActivity;
import sany.com.kangclaile.bean.BaseBean;
import sany.com.kangclaile.bean.OrderDetailsBean;
import sany.com.kangclaile.http.UrlString;
import sany.com.kangclaile.utils.AESPlus;
import sany.com.kangclaile.utils.RxUtil;
import sany.com.kangclaile.utils.SPUtil;
import sany.com.kangclaile.utils.Utils;

public class OrderDetailsActivity extends BaseActivity {
    @BindView(R.id.table_close)
    ImageView tableClose;
    @BindView(R.id.txt_cancelorder)
        TextView txtCancelorder;
    @BindView(R.id.txt_priceOrder)
    TextView txtPriceOrder;
    @BindView(R.id.txt_address)
    TextView txtAddress;
    @BindView(R.id.layout_change_address)
    LinearLayout layoutChangeAddress;
    @BindView(R.id.txt_commodityName)
    TextView txtCommodityName;
    @BindView(R.id.txt_commodityPrice)
    TextView txtCommodityPrice;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.txt_price)
    TextView txtPrice;
    @BindView(R.id.txt_num)
    TextView txtNum;
    @BindView(R.id.txt_score)
    TextView txtScore;
    @BindView(R.id.txt_total_price)
    TextView txtTotalPrice;
    @BindView(R.id.txt_username)
    TextView txtUsername;
    @BindView(R.id.txt_phone)
    TextView txtPhone;
    @BindView(R.id.img_share)
    ImageView imgShare;

    /**
     * Parsed from the string extra in initInject and turned back into a string for each request.
     */
    private int id;
    /**
     * Set only when the list passed one for a paid order; when it is null or empty the share icon
     * is hidden.
     */
    private String url;
    @OnClick({R.id.table_close,R.id.txt_priceOrder,R.id.txt_cancelorder,R.id.img_share})
    void click(View view) {
        switch (view.getId()) {
            case R.id.table_close:
                finish();
                break;
            case R.id.txt_priceOrder:payOrder();//立即付款
                break;
            case R.id.txt_cancelorder:cancelOrder();//取消订单
                break;
            case R.id.img_share:
                new ShareAction(this)
                        .withTitle("康C来了")
                        .setDisplayList(SHARE_MEDIA.WEIXIN)
                        .withTargetUrl("http://"+url)
                        .setCallback(umShareListener)
                        .open();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void initInject() {
        //获取上个页面传来的id
        id = Integer.parseInt(getIntent().getStringExtra("id"));
        url = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(url)){
            imgShare.setVisibility(View.GONE);
        }
        // The detail request is sent as soon as the extras are read; initData does nothing.
        getOrderDetail();
    }

    @Override
    protected void initData() {

    }

    //立即付款
    private void payOrder() {
        // The amount is parsed from the total-price text that init_ui writes; the pay button is
        // only made visible in init_ui's success branch.
        MibeNiaPay payRequest = new MibeNiaPay.Builder(this)
                .alipay(true)//设置是否开启支付宝支付
                .wxpay( true)//设置是否开启微信支付
                .orderID(Utils.getOutTradeNo())//商户交易号
                .amount(Double.parseDouble(txtTotalPrice.getText().toString()))//订单金额-元
                .subject(txtCommodityName.getText().toString())//商品名称
                .notifyUrl(UrlString.MERCHANT_NOTIFY_URL)//后台通知地址
                .build();
        // The payment outcome comes back later through onActivityResult, not from this call.
        payRequest.startPay();
    }


    //支付宝微信支付接口回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results with the SDK's request code, result code and a non-null intent are read;
        // all others go straight to the super call and the share API.
        if (requestCode == MibeNia.REQUESTCODE && resultCode == MibeNia.RESULTCODE && data != null) {
            MibeNiaResult resultInfo = data.getParcelableExtra(MibeNia.PAYRESULT_KEY);

            // payCode is a string that is parsed for each comparison; 9000 leads to changeOrder,
            // 6001, 5000 and 4000 only show a toast, and any other code does nothing.
            if (Integer.parseInt(resultInfo.payCode) == 9000) {
                changeOrder();
            }
            if (Integer.parseInt(resultInfo.payCode) == 6001) {
                Toast.makeText(mContext, "您已取消支付", Toast.LENGTH_SHORT).show();
            }
            if (Integer.parseInt(resultInfo.payCode) == 5000) {
                Toast.makeText(mContext, "无法启动支付，请联系客服", Toast.LENGTH_SHORT).show();
            }
            if (Integer.parseInt(resultInfo.payCode) == 4000) {
                Toast.makeText(mContext, "订单支付失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);

        // Every activity result is also forwarded to the share API so that its callbacks can reach
        // umShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 改变订单状态
     */
    private void changeOrder() {
        // Sends the order id and the stored user id under the key "readId", with 0 when no user id
        // is stored.
        Map<String, Object> mapss = new HashMap<>();
        mapss.put("id", id+"");
        mapss.put("readId", SPUtil.get("userId", 0) + "");
        String encrypts = AESPlus.encrypt(new Gson().toJson(mapss));
        subscription = httpMethods.changeOrder(encrypts)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean changeOrderBean) {
                        int code = changeOrderBean.getResult().getCode();
                        if (code == 0){
                            Toast.makeText(mContext, changeOrderBean.getResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }else if(code==1){
                            Toast.makeText(mContext, changeOrderBean.getResult().getMessage(), Toast.LENGTH_SHORT).show();
                            // Hiding both buttons after success stops the same order from being
                            // paid or cancelled again from this screen.
                            txtCancelorder.setVisibility(View.GONE);
                            txtPriceOrder.setVisibility(View.GONE);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("callT", throwable.getMessage() + "");
                        Toast.makeText(mContext, mContext.getString(R.string.failure_net) + throwable.getMessage(), Toast.LENGTH_SHORT).show();

                    }
                });

        addSubscrebe(subscription);
    }

    /**
     * Sends only the order id; init_ui handles the whole reply.
     */
    private void getOrderDetail() {
        Map<String, Object> mapss = new HashMap<>();
        mapss.put("id", id+"");
        String encrypts = AESPlus.encrypt(new Gson().toJson(mapss));
        subscription = httpMethods.getOrderDetail(encrypts)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<OrderDetailsBean>() {
                    @Override
                    public void call(OrderDetailsBean getOrderDetailBean) {
                        init_ui(getOrderDetailBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("callT", throwable.getMessage() + "");
                        Toast.makeText(mContext, mContext.getString(R.string.failure_net) + throwable.getMessage(), Toast.LENGTH_SHORT).show();

                    }
                });

        addSubscrebe(subscription);
    }


    /**
     * 取消订单
     */
    private void cancelOrder() {
        // Same request shape as getOrderDetail with a different endpoint; on success it shows a
        // fixed message instead of the server's.
        Map<String, Object> mapss = new HashMap<>();
        mapss.put("id", id+"");
        String encrypts = AESPlus.encrypt(new Gson().toJson(mapss));
        subscription = httpMethods.cancelOrder(encrypts)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean cancelOreder) {
                        int code = cancelOreder.getResult().getCode();
                        if (code == 0){
                            Toast.makeText(mContext, cancelOreder.getResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }else if(code==1){
                            Toast.makeText(mContext, "已成功取消", Toast.LENGTH_SHORT).show();

                            txtCancelorder.setVisibility(View.GONE);
                            txtPriceOrder.setVisibility(View.GONE);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("callT", throwable.getMessage() + "");
                        Toast.makeText(mContext, mContext.getString(R.string.failure_net) + throwable.getMessage(), Toast.LENGTH_SHORT).show();

                    }
                });

        addSubscrebe(subscription);
    }



    /**
     * Code 0 shows the server message; code 1 fills every view; a null reply or any other code
     * leaves the screen unchanged.
     */
    private void init_ui(OrderDetailsBean getOrderDetailBean) {
        if (getOrderDetailBean != null) {
            if (getOrderDetailBean.getResult().getCode() == 0) {
                Toast.makeText(mContext, getOrderDetailBean.getResult().getMessage(), Toast.LENGTH_SHORT).show();
            }else if(getOrderDetailBean.getResult().getCode() == 1){
                String orderContactPhone = getOrderDetailBean.getData().getOrderContactPhone();
                String orderContactPerson = getOrderDetailBean.getData().getOrderContactPerson();
                String orderAllocationAddess = getOrderDetailBean.getData().getOrderAllocationAddess();
                String dishDetailImageUrl = getOrderDetailBean.getData().getDishDetailImageUrl();
                String dishName = getOrderDetailBean.getData().getDishName();
                // The double total appears in both price fields, and txtTotalPrice is the one
                // payOrder later parses as the amount.
                double orderTotalPrice = getOrderDetailBean.getData().getOrderTotalPrice();
                String price = getOrderDetailBean.getData().getPrice();
                String orderStatus = getOrderDetailBean.getData().getOrderStatus();
                String paystatus = getOrderDetailBean.getData().getPaystatus();
                String num = getOrderDetailBean.getData().getNum();
                String score = getOrderDetailBean.getData().getScore();

                txtAddress.setText(orderAllocationAddess);
                txtUsername.setText(orderContactPerson);
                txtPhone.setText(orderContactPhone);
                txtCommodityName.setText(dishName);
                txtCommodityPrice.setText(price+"");
                txtScore.setText(score);
                txtPrice.setText(orderTotalPrice+"");
                txtTotalPrice.setText(orderTotalPrice+"");
                txtNum.setText(num+"");

                // Glide shows the icon120 mipmap if the dish image fails to load.
                Glide.with(mContext).load(dishDetailImageUrl).error(R.mipmap.icon120).into(img);

                // Both statuses come as strings and are parsed; for example paystatus "0" with
                // orderStatus "3" shows both buttons, while orderStatus "2" leaves them as laid
                // out.
                int paystaus = Integer.parseInt(paystatus);
                //0未付款，1已付款
                if(paystaus==0){
                    // 订单状态不为1、2、4时显示取消和付款按钮
                    int orderStatusCode = Integer.parseInt(orderStatus);
                    if (orderStatusCode != 1 && orderStatusCode != 2 && orderStatusCode != 4) {
                            txtCancelorder.setVisibility(View.VISIBLE);
                            txtPriceOrder.setVisibility(View.VISIBLE);
                    }
                }

            }
        }
    }

    /**
     * The share callbacks only show a toast with the platform and outcome, and onError also logs
     * the throwable's message when there is one.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.e("plat","platform"+platform);

            Toast.makeText(OrderDetailsActivity.this,platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(OrderDetailsActivity.this,platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
            if(t!=null){
                Log.e("throw","throw:"+t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(OrderDetailsActivity.this,platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };
}
