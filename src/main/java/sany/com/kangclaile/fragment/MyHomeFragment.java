/*
 * Loads the user's family data and shows it in two lists: family members across the top and their
 * recent health or mood records below. A pull to refresh, the first load, and a successful like
 * all go through getFamilyRelation(). That method sends an encrypted JSON request and hands the
 * reply to init_familyRelation(), which rebuilds both adapters. The two lists are shared fields
 * that the adapters and their click handlers read by position, so each successful reply replaces
 * them together. Header buttons open the profile, notification and posting screens.
 */
package sany.com.kangclaile.fragment;

import android.content.Intent;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

import sany.com.kangclaile.R;
import sany.com.kangclaile.activity.healthcard.PeopleInfoActivity;
import sany.com.kangclaile.activity.invite.InvitePeopleActivity;
import sany.com.kangclaile.activity.myhome.PostInfoActivity;
import sany.com.kangclaile.activity.notification.Notification2Activity;
import sany.com.kangclaile.activity.userinfo.UserInfoActivity;
import sany.com.kangclaile.adapter.MyRvcHomeDetailAdapter;
import sany.com.kangclaile.adapter.MyRvcMyHomeTitleAdapter;
import sany.com.kangclaile.base.BaseFragment;
import sany.com.kangclaile.bean.BaseBean;
import sany.com.kangclaile.bean.CardBean;
import sany.com.kangclaile.bean.FamilyRelationBean;
import sany.com.kangclaile.utils.AESPlus;
import sany.com.kangclaile.utils.RxUtil;
import sany.com.kangclaile.utils.SPUtil;
import sany.com.kangclaile.utils.Utils;

/**
 * 我的家页面
 */

public class MyHomeFragment  extends BaseFragment {
    @BindView(R.id.img_user)
    ImageView imgUser;
    @BindView(R.id.img_notification)
    ImageView imgNotification;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.rcv_detail)
    RecyclerView rcvDetail;
    @BindView(R.id.fa_button)
    FloatingActionButton faButton;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    /**
     * Each successful load replaces this with the server's member list plus one trailing "add
     * family" entry whose userId is -1. The title adapter and its click handler index into it by
     * position.
     */
    private List<FamilyRelationBean.DataBean.UserDataListBean> userDataList;
    /**
     * Holds only records whose table type is one of the four kept by init_familyRelation. onPraise
     * reads dataId from it by the adapter position.
     */
    private List<FamilyRelationBean.DataBean.DataListBean> dataList;
    private MyRvcMyHomeTitleAdapter titleAdapter;
    private MyRvcHomeDetailAdapter detailAdapter;

    @Override
    protected void initInject() {
        // Uses the bound swipeRefresh view, so this must run after view binding. A pull reloads
        // the whole family data set.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getFamilyRelation();
            }
        });
        // Shows the spinner for the first load. Each reply path in init_familyRelation and the
        // error handler turns it off again.
        swipeRefresh.setRefreshing(true);
        getFamilyRelation();
    }
    /**
     * Each call overwrites the shared subscription field and registers the new one through
     * addSubscrebe. Two overlapping loads therefore both get registered, and their replies apply
     * in arrival order.
     */
    private void getFamilyRelation() {
         Map<String,Object> map=new HashMap<>();
        map.put("need","1");
        map.put("startRow","0");
        // Falls back to uid "0" when no userId is stored. All values are sent as strings.
        map.put("uid",""+ SPUtil.get("userId",0));
        // The parameter map is turned into JSON by Gson, encrypted with AESPlus, and the encrypted
        // string is what goes to the server.
        subscription = httpMethods.getFamilyRelation(AESPlus.encrypt(new  Gson().toJson(map)))
                .compose(RxUtil.<FamilyRelationBean>rxSchedulerHelper())
                .subscribe(new Action1<FamilyRelationBean>() {
                               @Override
                               public void call(FamilyRelationBean s) {
                                   // Empties the lists the current adapters hold when a successful
                                   // response (code 1) replaces them.
                                   boolean replaced = s != null && s.getResult().getCode() == 1;
                                   if(userDataList!=null && replaced){
                                       userDataList.clear();
                                   }
                                   if(dataList!=null && replaced){
                                       dataList.clear();
                                   }
                                   init_familyRelation(s);
                               }


                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                Log.e("callT", throwable.getMessage() + "");
                                // Stops the spinner on network failure so the user can pull to
                                // retry. The lists and adapters from the last good load stay as
                                // they were.
                                swipeRefresh.setRefreshing(false);
                                Toast.makeText(mContext, mContext.getString(R.string.netException) + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                );
        addSubscrebe(subscription);
    }

    private void init_familyRelation(FamilyRelationBean s) {
         // A null reply is ignored entirely, leaving the spinner in whatever state it had.
         if(s!=null){
             // Code 0 shows the server's message. Other codes besides 0 and 1 only stop nothing
             // and change nothing.
             if(s.getResult().getCode()==0){
                 swipeRefresh.setRefreshing(false);
                 Toast.makeText(mActivity, s.getResult().getMessage(), Toast.LENGTH_SHORT).show();
             }else if(s.getResult().getCode()==1){
                 if(swipeRefresh.isRefreshing()){
                     swipeRefresh.setRefreshing(false);
                 }
                  // The list object comes straight from the reply, and the placeholder is appended
                  // to it. With three members returned, it ends up with four entries and the last
                  // one has userId -1.
                  userDataList = s.getData().getUserDataList();
                 FamilyRelationBean.DataBean.UserDataListBean  bean=new FamilyRelationBean.DataBean.UserDataListBean();
                 bean.setUserName("添加家人");
                 bean.setUserId(-1);
                 userDataList.add(bean);
                 dataList = s.getData().getDataList();
                 // Removes records in place through the iterator. Only blood pressure, blood
                 // sugar, walking and mood records survive. For example, a record with table type
                 // "bus_mood_state" is kept and any other type is dropped.
                 Iterator<FamilyRelationBean.DataBean.DataListBean> iterator = dataList.iterator();
                 while (iterator.hasNext()) {
                     FamilyRelationBean.DataBean.DataListBean next = iterator.next();
                     if(!next.getTableType().equals("bus_collect_bloodpressure")
                             &&!next.getTableType().equals("bus_collect_bloodsugar")
                             &&!next.getTableType().equals("bus_collect_walk")
                             &&!next.getTableType().equals("bus_mood_state")){
                         iterator.remove();
                     }
                 }
                 // A new layout manager and adapter are created on every successful load rather
                 // than updating the existing adapter.
                 LinearLayoutManager layoutManager=new LinearLayoutManager(mActivity);
                 layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                 rcv.setLayoutManager(layoutManager);
                 titleAdapter = new MyRvcMyHomeTitleAdapter(userDataList, mContext);
                 rcv.setAdapter(titleAdapter);
                 titleAdapter.setOnItemClickListener(new MyRvcMyHomeTitleAdapter.OnItemClickListener() {
                     @Override
                     public void onItemClick(int position) {
                         // The -1 id marks the appended placeholder, which leads to the invite
                         // screen instead of a person's details.
                         if(userDataList.get(position).getUserId()==-1){
                             goToActivity(InvitePeopleActivity.class);
                         }else{
                             // Copies the member's id, name and image into a card record because
                             // PeopleInfoActivity expects it under "user". The relation id goes
                             // separately as "reId".
                             CardBean.DataBean.RecordsBean recordsBean=new CardBean.DataBean.RecordsBean();
                             recordsBean.setUid(userDataList.get(position).getUserId());
                             recordsBean.setUserName(userDataList.get(position).getUserName());
                             recordsBean.setUserImageUrl(userDataList.get(position).getUserImageUrl());
                             Intent intent=new Intent(getActivity(), PeopleInfoActivity.class);
                             intent.putExtra("user",recordsBean);
                             intent.putExtra("reId",userDataList.get(position).getRelationUserId());
                             startActivity(intent);
                         }
                     }
                 });

                 LinearLayoutManager layoutManager2=new LinearLayoutManager(mActivity);
                 detailAdapter = new MyRvcHomeDetailAdapter(dataList, mContext);
                 rcvDetail.setLayoutManager(layoutManager2);
                 rcvDetail.setAdapter(detailAdapter);
                 detailAdapter.setOnItemClickListener(new MyRvcHomeDetailAdapter.OnItemClickListener() {
                     @Override
                     public void onItemClick(int position) {

                     }

                     @Override
                     public void onReply(int position) {

                     }

                     @Override
                     public void onPraise(int position) {
                         // The position indexes the filtered dataList, which is the same list the
                         // detail adapter shows.
                         int dataId = dataList.get(position).getDataId();
                         Map<String,Object> map=new HashMap<>();
                         // The like carries a formatted timestamp from Utils.getTime, plus the
                         // current user's id and name with defaults 0 and "".
                         map.put("addDateTime",Utils.getTime(new Date()));
                         map.put("dataId",""+dataId);
                         map.put("uid",""+SPUtil.get("userId",0));
                         map.put("userName",""+SPUtil.get("userName",""));
                         addPraise(map);
                     }
                 });
             }
         }
    }

    /**
     * Posts one like. Like the load request, its map is serialized to JSON and encrypted, and its
     * subscription replaces the shared field.
     */
    private void addPraise(Map<String,Object>s) {
        subscription = httpMethods.addFabulous(AESPlus.encrypt(new Gson().toJson(s)))
                .compose(RxUtil.<BaseBean>rxSchedulerHelper())
                .subscribe(new Action1<BaseBean>() {
                               @Override
                               public void call(BaseBean s) {
                                   // Code 0 only shows the server message. Code 1 shows it and
                                   // then reloads everything so the new like appears. Any other
                                   // code does nothing.
                                   int code = s.getResult().getCode();
                                   if(code==0){
                                       Toast.makeText(mContext,s.getResult().getMessage(),Toast.LENGTH_SHORT).show();
                                   }else if(code==1){
                                       Toast.makeText(mContext,s.getResult().getMessage(),Toast.LENGTH_SHORT).show();
                                       // Turns the spinner on before reloading because the load's
                                       // reply handlers are what turn it off.
                                       swipeRefresh.setRefreshing(true);
                                       getFamilyRelation();
                                   }
                               }
                           },
                        new Action1<Throwable>() {
                            // A failed like leaves the list untouched and only reports the error.
                            @Override
                            public void call(Throwable throwable) {
                                Log.e("callT", throwable.getMessage() + "");
                                Toast.makeText(mContext, mContext.getString(R.string.netException) + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                );
        addSubscrebe(subscription);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_home;
    }

    @Override
    protected void initEventAndData() {

    }

    /**
     * The three header buttons share one handler, which dispatches on the clicked view's id.
     */
    @OnClick({R.id.img_user, R.id.img_notification, R.id.fa_button})
    void click(View view){
        switch (view.getId()){
            case R.id.img_user:
                goToActivity(UserInfoActivity.class);
                break;
            case R.id.img_notification:
                goToActivity(Notification2Activity.class);

                break;
            case R.id.fa_button:
                goToActivity(PostInfoActivity.class);
                break;
        }
    }
}
