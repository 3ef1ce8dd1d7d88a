/*
 * Lists the dishes of one category in a two-column staggered grid that the user can pull to
 * refresh. initInject reads the category id from the "types" argument, and initEventAndData
 * installs the refresh listener and loads the list once. getDishList always asks for page 1 of
 * that category, stops the refresh spinner and passes the response to init_ui. On success init_ui
 * builds a new adapter whose item taps open CommodityActivity2 with the tapped dish.
 */
package sany.com.kangclaile.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

import rx.functions.Action1;

import sany.com.kangclaile.R;
import sany.com.kangclaile.adapter.MyRvcViewShopDetailAdapter;
import sany.com.kangclaile.base.BaseFragment;
import sany.com.kangclaile.bean.GetdishListBean;
import sany.com.kangclaile.utils.AESPlus;
import sany.com.kangclaile.utils.RxUtil;

// ## 商家详情
public class ShopDetailFragment extends BaseFragment {

    @BindView(R.id.rcv_detail)
    RecyclerView rcvShopDetail;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    /**
     * The category id from the fragment arguments; it is sent as the string "typeId".
     */
    private int types;
    private MyRvcViewShopDetailAdapter adapter;
    /**
     * The list currently shown; the item click listener reads from it by position.
     */
    private List<GetdishListBean.DataBean.DishesBean> dishes;

    @Override
    protected void initInject() {
        // getInt returns 0 when the arguments have no "types" key, so the request then asks for
        // typeId "0".
        types = getArguments().getInt("types");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_rcv_detil;
    }

    @Override
    protected void initEventAndData() {
        // Each pull reloads page 1, so the list is replaced rather than extended.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getDishList();
            }
        });

        getDishList();
    }


    private void getDishList() {

        HashMap<String, Object> map = new HashMap<>();
        // The page number is fixed at "1"; no later pages are requested.
        map.put("pageNum", "1");            //页码
        map.put("typeId", types + "");      //id


        subscription = httpMethods.getDishList(AESPlus.encrypt(new Gson().toJson(map)))
                .compose(RxUtil.<GetdishListBean>rxSchedulerHelper())  //线程调度
                .subscribe(new Action1<GetdishListBean>() {
                    @Override
                    public void call(GetdishListBean s) {
                        // The spinner is stopped on success here and in the error handler, so a
                        // failed refresh does not leave it spinning.
                        if (swipeRefresh.isRefreshing()) {
                            swipeRefresh.setRefreshing(false);
                        }
                        // Empties the list the previous adapter holds when a successful response
                        // (code 1) replaces it.
                        if (dishes != null && s != null && s.getResult().getCode() == 1)
                            dishes.clear();
                        init_ui(s);
                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("callT", throwable.getMessage() + "");
                        swipeRefresh.setRefreshing(false);
                        Toast.makeText(mContext, getString(R.string.net_error) + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

        addSubscrebe(subscription);
    }

    private void init_ui(GetdishListBean bean) {

        if (bean != null) {
            // On code 1 the grid gets a new adapter and layout manager on every successful load,
            // including refreshes.
            if (bean.getResult().getCode() == 0) {
                Toast.makeText(mActivity, bean.getResult().getMessage(), Toast.LENGTH_SHORT).show();
            } else if (bean.getResult().getCode() == 1) {
                dishes = bean.getData().getDishes();
                adapter = new MyRvcViewShopDetailAdapter(getActivity(), dishes);
                // Two columns, scrolling vertically.
                rcvShopDetail.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                rcvShopDetail.setAdapter(adapter);

            }
        }
        // The adapter only exists once a successful response has been received
        if (adapter != null) {
            adapter.setOnItemClickListener(new MyRvcViewShopDetailAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    Intent intent = new Intent(getActivity(), CommodityActivity2.class);
                    Bundle bundle = new Bundle();
                    // The position indexes dishes, the same list the adapter was built from, so
                    // the opened detail matches the tapped item. CommodityActivity2 reads it back
                    // under "dish".
                    bundle.putSerializable("dish", dishes.get(position));
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
        }
    }

}
