/*
 * Shows the information list for one category in a pull-to-refresh RecyclerView and opens an
 * item's detail page when it is tapped. The category id comes from the "types" argument. Every
 * load, whether the first or a pull, asks for page 1 of that id as encrypted JSON, stops the
 * refresh spinner and hands the reply to setList. On result code 1, setList puts in the new list
 * with a fresh adapter and click listener. Tapping a row starts InfoDetailActivity with that row's
 * detail URL.
 */
package sany.com.kangclaile.activity.infomation;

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
import sany.com.kangclaile.adapter.MyRvcInfoAdapter;
import sany.com.kangclaile.base.BaseFragment;
import sany.com.kangclaile.bean.HealthInfoListBean;
import sany.com.kangclaile.utils.AESPlus;
import sany.com.kangclaile.utils.RxUtil;

public class InfoFragment extends BaseFragment {
    private int types;//类别
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.rcv_detail)
    RecyclerView rcvDetail;

    private MyRvcInfoAdapter adapter;
    private List<HealthInfoListBean.DataBean.InformationsBean> informations;//资讯列表

    @Override
    protected void initInject() {
        // getArguments must be non-null here; getInt returns 0 when the "types" key is absent, and
        // 0 is then sent as the category id.
        types = getArguments().getInt("types");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_rcv_detil;
    }

    @Override
    protected void initEventAndData() {
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads the same first page for the same category.
                getHealthInfoList();
            }
        });
        // The first load runs directly; isRefreshing is false then, so the success handler leaves
        // the spinner alone.
        getHealthInfoList();
    }

    private void getHealthInfoList(){
        Map<String, Object> map = new HashMap<>();
        map.put("informationTypeId", types + "");
        // The page number is always 1, so each load replaces the list with the first page instead
        // of appending to it.
        map.put("pageNum", 1 + "");
        subscription = httpMethods.getHealthList(AESPlus.encrypt(new Gson().toJson(map)))
                .compose(RxUtil.<HealthInfoListBean>rxSchedulerHelper())
                .subscribe(new Action1<HealthInfoListBean>() {
                    @Override
                    public void call(HealthInfoListBean s) {
                        if (swipeRefresh.isRefreshing()) {
                            swipeRefresh.setRefreshing(false);
                        }
                        // The previous list is emptied when setList replaces it with a new one
                        // (code 1); any other reply leaves the shown list as it is.
                        if (informations != null && s != null && s.getResult().getCode() == 1) {
                            informations.clear();
                        }
                        setList(s);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("callT", throwable.getMessage() + "");
                        // On error the spinner is stopped without checking it; the toast text
                        // joins the network-error string and the throwable's message, which may be
                        // null.
                        swipeRefresh.setRefreshing(false);
                        Toast.makeText(mContext, mContext.getString(R.string.network_err) + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

        addSubscrebe(subscription);
    }

    private void setList(HealthInfoListBean bean) {
        if (bean != null) {
            if (bean.getResult().getCode() == 0) {
                Toast.makeText(getActivity(), bean.getResult().getMessage(), Toast.LENGTH_SHORT).show();
            } else if (bean.getResult().getCode() == 1) {
                informations = bean.getData().getInformations();
                // A new adapter is built on each successful load and bound to the list object from
                // this reply, so the earlier clear() only empties the list the previous adapter
                // held.
                adapter = new MyRvcInfoAdapter(informations, getActivity());
                rcvDetail.setLayoutManager(new LinearLayoutManager(getActivity()));
                rcvDetail.setAdapter(adapter);
                // The listener reads informations when the row is clicked, so position indexes the
                // list from the latest successful load, which is the one this adapter shows.
                adapter.setOnItemClickListener(new MyRvcInfoAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Intent intent=new Intent(getActivity(),InfoDetailActivity.class);
                        intent.putExtra("url",informations.get(position).getOpenInformationDetailsUrl());
                        startActivity(intent);
                    }
                });
            }
        }
    }
}
