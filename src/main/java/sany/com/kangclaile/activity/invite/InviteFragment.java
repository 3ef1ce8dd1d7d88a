/*
 * Shows one of two family-invitation lists in a pull-to-refresh RecyclerView, chosen by the "type"
 * argument. Type 0 loads received invitations through famMsgGet, type 1 loads sent ones through
 * famMsgPut, and any other value loads nothing. Each loader posts its type string and the stored
 * user id as encrypted JSON, stops the spinner and passes the reply to its init method. On result
 * code 1 the init method replaces its list and binds a fresh adapter. Only the received list gets
 * a click handler, which opens AddFamilyActivity with that invitation's details.
 */
package sany.com.kangclaile.activity.invite;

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
import sany.com.kangclaile.adapter.MyRvcInviteAdapter;
import sany.com.kangclaile.adapter.MyRvcInvitePutAdapter;
import sany.com.kangclaile.base.BaseFragment;
import sany.com.kangclaile.bean.FamMessageGetBean;
import sany.com.kangclaile.bean.FamMessagePutBean;
import sany.com.kangclaile.utils.AESPlus;
import sany.com.kangclaile.utils.RxUtil;
import sany.com.kangclaile.utils.SPUtil;

public class InviteFragment extends BaseFragment {
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.rcv_detail)
    RecyclerView rcvDetail;

    /**
     * Chooses which list this page loads; read once in initInject, and 0 when the argument is
     * missing, which selects the received list.
     */
    private int type;

    /**
     * Each list has its own adapter and data field, but one instance only fills the pair that
     * matches type.
     */
    private MyRvcInvitePutAdapter putAdapter;
    private MyRvcInviteAdapter adapter;
    private List<FamMessagePutBean.DataBean.RecordsBean> msgPut;
    private List<FamMessageGetBean.DataBean.RecordsBean> msgGet;

    @Override
    protected void initInject() {
        type = getArguments().getInt("type");
    }

    private void famMsgGet() {
        Map<String, Object> map = new HashMap<>();
        // The request sends type "0" for the received list, matching type == 0 in
        // initEventAndData; uid defaults to 0 when no "userId" is stored.
        map.put("type", "0");
        map.put("uid", SPUtil.get("userId", 0) + "");
        subscription = httpMethods.famMsgGet(AESPlus.encrypt(new Gson().toJson(map)))
                .compose(RxUtil.<FamMessageGetBean>rxSchedulerHelper())
                .subscribe(new Action1<FamMessageGetBean>() {
                    @Override
                    public void call(FamMessageGetBean s) {
                        if (swipeRefresh.isRefreshing()) {
                            swipeRefresh.setRefreshing(false);
                        }
                        // The previous received list is emptied when init_fam_get replaces it
                        // (code 1).
                        if (msgGet != null && s != null && s.getResult().getCode() == 1) {
                            msgGet.clear();
                        }
                        init_fam_get(s);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("callT", throwable.getMessage() + "");
                        swipeRefresh.setRefreshing(false);
                        Toast.makeText(mContext, mContext.getString(R.string.network_err) + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
        addSubscrebe(subscription);
    }

    private void famMsgPut() {
        Map<String, Object> map = new HashMap<>();
        // The request sends type "1" for the sent list, matching type == 1 in initEventAndData.
        map.put("type", "1");
        map.put("uid", SPUtil.get("userId", 0) + "");
        subscription = httpMethods.famMsgPut(AESPlus.encrypt(new Gson().toJson(map)))
                .compose(RxUtil.<FamMessagePutBean>rxSchedulerHelper())
                .subscribe(new Action1<FamMessagePutBean>() {
                    @Override
                    public void call(FamMessagePutBean s) {
                        if (swipeRefresh.isRefreshing()) {
                            swipeRefresh.setRefreshing(false);
                        }
                        // The previous sent list is emptied when init_fam_put replaces it (code 1).
                        if (msgPut != null && s != null && s.getResult().getCode() == 1) {
                            msgPut.clear();
                        }
                        init_fam_put(s);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("callT", throwable.getMessage() + "");
                        swipeRefresh.setRefreshing(false);
                        Toast.makeText(mContext, mContext.getString(R.string.network_err) + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
        addSubscrebe(subscription);
    }

    private void init_fam_put(FamMessagePutBean s) {
        if (s != null) {
            // Code 0 shows the server message and keeps whatever list is already shown; codes
            // other than 0 and 1 change nothing.
            if (s.getResult().getCode() == 0) {
                Toast.makeText(mActivity, s.getResult().getMessage(), Toast.LENGTH_SHORT).show();
            } else if (s.getResult().getCode() == 1) {
                msgPut = s.getData().getRecords();
                // The adapter gets the list from this reply, so the earlier clear() empties only
                // the list from the previous load.
                putAdapter = new MyRvcInvitePutAdapter(mContext, msgPut);
                rcvDetail.setLayoutManager(new LinearLayoutManager(getActivity()));
                // The sent list is given no click listener, so tapping a sent invitation does
                // nothing here.
                rcvDetail.setAdapter(putAdapter);
            }
        }
    }


    private void init_fam_get(FamMessageGetBean s) {
        if (s != null) {
            if (s.getResult().getCode() == 0) {
                Toast.makeText(mActivity, s.getResult().getMessage(), Toast.LENGTH_SHORT).show();
            } else if (s.getResult().getCode() == 1) {
                // The received list is replaced by the reply's records; the click listener below
                // reads this field, so it always indexes the latest list.
                msgGet = s.getData().getRecords();
                adapter = new MyRvcInviteAdapter(msgGet, mContext);
                rcvDetail.setLayoutManager(new LinearLayoutManager(getActivity()));
                rcvDetail.setAdapter(adapter);
                adapter.setOnItemClickListener(new MyRvcInviteAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // position comes from the adapter bound to this msgGet, so it indexes the
                        // list that is on screen.
                        FamMessageGetBean.DataBean.RecordsBean recos = msgGet.get(position);
                        Intent intent = new Intent(mContext, AddFamilyActivity.class);
                        intent.putExtra("name", recos.getUserName());
                        intent.putExtra("content", recos.getRemarks());
                        // Extras use the keys AddFamilyActivity reads: "name", "content", "mid"
                        // and "acceptanceState"; "mid" is read there with getIntExtra.
                        intent.putExtra("mid", recos.getMid());
                        intent.putExtra("acceptanceState", recos.getAcceptanceState());
                        startActivity(intent);
                    }
                });
            }
        }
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
                // The two checks are independent; with type 0 or 1 exactly one loader runs on each
                // pull.
                if (type == 0) {
                    famMsgGet();
                }
                if (type == 1) {
                    famMsgPut();
                }

            }
        });
        // The first load runs directly with no spinner showing; later loads come from the pull
        // gesture.
        if (type == 0) {
            famMsgGet();
        }
        if (type == 1) {
            famMsgPut();
        }
    }
}
