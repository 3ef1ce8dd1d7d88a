/*
 * Shows one page of orders in a pull-to-refresh list, choosing which server list to request from
 * the int "types" in the fragment arguments: 2 requests all orders, 0 or 1 requests orders with
 * that pay status, and 3 requests the share list. Each request puts page "1" and the stored user
 * id into a map, encrypts its JSON with AESPlus, and subscribes through RxUtil's scheduler helper,
 * registering the subscription with addSubscrebe. Every response goes to init_ui, which on code 1
 * swaps in the new list and adapter and makes item clicks open OrderDetailsActivity. The first
 * load and each pull-to-refresh both go through init.
 */
package sany.com.kangclaile.activity.order;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

import sany.com.kangclaile.R;
import sany.com.kangclaile.adapter.MyRvcOrderDetailAdapter;
import sany.com.kangclaile.base.BaseFragment;
import sany.com.kangclaile.bean.AllOrderBean;
import sany.com.kangclaile.utils.AESPlus;
import sany.com.kangclaile.utils.RxUtil;
import sany.com.kangclaile.utils.SPUtil;

public class OrderDetailFragment extends BaseFragment {

    @BindView(R.id.rcv_detail)
    RecyclerView rcvDetail;
    private MyRvcOrderDetailAdapter adapter;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    /**
     * Read once in initInject and not changed afterwards; a value outside 0 to 3 makes init send
     * no request at all.
     */
    private int types;
    /**
     * Holds the list most recently given to the adapter; item clicks index into it, so it must
     * stay the same list the adapter shows.
     */
    private List<AllOrderBean.DataBean.OrdersBean> allOrders;


    @Override
    protected void initInject() {
        // Bundle.getInt returns 0 when "types" is absent, which sends the request down the
        // paystatus path with paystatus 0.
        types = getArguments().getInt("types");

    }


    @Override
    protected int getLayoutId() {
        return R.layout.layout_rcv_detil;
    }

    @Override
    protected void initEventAndData() {

        //下拉刷新
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                init();
            }
        });

        // The first load uses the same dispatch as the refresh listener above.
        init();
    }

    /**
     * For example, types 1 calls payOrders(1), which sends paystatus "1"; types 2 ignores
     * paystatus and asks for every order.
     */
    private void init() {
        if (types == 2) {
            getAllOrderList();//全部订单
        } else if (types == 0 || types == 1) {
            payOrders(types);//已付款/未付款
        } else if (types == 3) {
            getShare();//分享赚钱
        }
    }

    /**
     * 已付款/未付款
     */
    private void payOrders(int paystatus) {
        // Every value is sent as a string; SPUtil's default of 0 means a missing user id goes out
        // as "0".
        Map<String, Object> paydata = new HashMap<>();
        paydata.put("pageNum", "1");
        paydata.put("userId", SPUtil.get("userId", 0) + "");
        paydata.put("paystatus", paystatus + "");
        // Only the encrypted JSON text is passed to httpMethods, not the map itself.
        String encrypt = AESPlus.encrypt(new Gson().toJson(paydata));
        subscription = httpMethods.payOrders(encrypt)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<AllOrderBean>() {
                    @Override
                    public void call(AllOrderBean allOrderBean) {
                        // The spinner is only turned off when a pull-to-refresh started it; the
                        // first load never showed it.
                        if (swipeRefresh.isRefreshing()) {
                            swipeRefresh.setRefreshing(false);
                        }
                        // The old list is cleared only when the new reply is a success, so a code
                        // 0 reply leaves the current rows on screen.
                        if (allOrders != null && allOrderBean != null && allOrderBean.getResult().getCode() == 1) {
                            allOrders.clear();
                        }
                        init_ui(allOrderBean);

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("callT", throwable.getMessage() + "");
                        // On a network error the spinner is stopped unconditionally and the
                        // existing list stays as it was.
                        swipeRefresh.setRefreshing(false);
                        Toast.makeText(mContext, mContext.getString(R.string.failure_net) + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

        addSubscrebe(subscription);
    }

    /**
     * 分享赚钱
     */
    private void getShare() {
        // Same request shape as payOrders but without paystatus; the reply uses the same
        // AllOrderBean type and the same init_ui path.
        Map<String, Object> mapss = new HashMap<>();
        mapss.put("pageNum", "1");
        mapss.put("userId", SPUtil.get("userId", 0) + "");
        String encrype = AESPlus.encrypt(new Gson().toJson(mapss));
        subscription = httpMethods.getShare(encrype)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<AllOrderBean>() {
                    @Override
                    public void call(AllOrderBean allOrderBean) {
                        if (swipeRefresh.isRefreshing()) {
                            swipeRefresh.setRefreshing(false);
                        }
                        if (allOrders != null && allOrderBean != null && allOrderBean.getResult().getCode() == 1) {
                            allOrders.clear();
                        }
                        init_ui(allOrderBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("callT", throwable.getMessage() + "");
                        swipeRefresh.setRefreshing(false);
                        Toast.makeText(mContext, mContext.getString(R.string.failure_net) + throwable.getMessage(), Toast.LENGTH_SHORT).show();

                    }
                });

        addSubscrebe(subscription);
    }


    /**
     * 全部订单
     */
    private void getAllOrderList() {
        // Identical to getShare apart from the endpoint called.
        Map<String, Object> allOdrder = new HashMap<>();
        allOdrder.put("pageNum", "1");
        allOdrder.put("userId", SPUtil.get("userId", 0) + "");
        String encrypts = AESPlus.encrypt(new Gson().toJson(allOdrder));
        subscription = httpMethods.getAllOrderList(encrypts)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<AllOrderBean>() {
                    @Override
                    public void call(AllOrderBean allOrderBean) {
                        if (swipeRefresh.isRefreshing()) {
                            swipeRefresh.setRefreshing(false);
                        }
                        if (allOrders != null && allOrderBean != null && allOrderBean.getResult().getCode() == 1) {
                            allOrders.clear();
                        }
                        init_ui(allOrderBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("callT", throwable.getMessage() + "");
                        swipeRefresh.setRefreshing(false);
                        Toast.makeText(mContext, mContext.getString(R.string.failure_net) + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

        addSubscrebe(subscription);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Code 0 shows the server message and keeps the old list; code 1 rebuilds the list; a null
     * reply or any other code changes nothing.
     */
    private void init_ui(AllOrderBean allOrderBean) {
        if (allOrderBean != null) {
            if (allOrderBean.getResult().getCode() == 0) {
                Toast.makeText(mActivity, allOrderBean.getResult().getMessage(), Toast.LENGTH_SHORT).show();
            } else if (allOrderBean.getResult().getCode() == 1) {
                // Each successful load creates a new adapter and layout manager instead of
                // updating the existing adapter.
                allOrders = allOrderBean.getData().getOrders();
                adapter = new MyRvcOrderDetailAdapter(allOrders, mContext);
                rcvDetail.setAdapter(adapter);
                rcvDetail.setLayoutManager(new LinearLayoutManager(getActivity()));
                adapter.setOnItemClickListener(new MyRvcOrderDetailAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // position indexes allOrders, the same list that was handed to the
                        // adapter.
                        String id = allOrders.get(position).getId();
                        Intent intent = new Intent(mContext, OrderDetailsActivity.class);
                        // paystatus arrives as a string; only "1" adds the share url, and without
                        // it OrderDetailsActivity hides its share icon.
                        int paystatus = Integer.parseInt(allOrders.get(position).getPaystatus());
                        if (paystatus == 1) {
                            intent.putExtra("url", allOrders.get(position).getOrderShareUrl());
                        }
                        // The id travels as a String extra and OrderDetailsActivity parses it back
                        // to an int.
                        intent.putExtra("id", id);
                        startActivity(intent);
                    }
                });

            }

        }
    }


}
