/*
 * Builds the home screen from three independent requests started together in initEventAndData: the
 * user's health tasks, a first page of dishes, and a first page of health articles. Each request
 * sends a small map as encrypted JSON, and each reply has its own handler that checks the result
 * code, with 0 showing the server message and 1 filling one part of the screen. The task handler
 * also keeps three task records in fields that the click handler later reads to open their detail
 * screens. initInject registers the stored user id as the JPush alias.
 */
package sany.com.kangclaile.fragment;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.functions.Action1;

import sany.com.kangclaile.App;
import sany.com.kangclaile.R;
import sany.com.kangclaile.activity.healthdata.AddHealthDataActivity;
import sany.com.kangclaile.activity.healthquestion.GenderActivity;
import sany.com.kangclaile.activity.healthtask.BloodPerActivity;
import sany.com.kangclaile.activity.healthtask.BloodSugarActivity;
import sany.com.kangclaile.activity.healthtask.WalkStepActivity;
import sany.com.kangclaile.activity.infomation.InfoActivity;
import sany.com.kangclaile.activity.infomation.InfoDetailActivity;
import sany.com.kangclaile.activity.notification.Notification2Activity;
import sany.com.kangclaile.activity.shop.ShopActivity;
import sany.com.kangclaile.activity.userinfo.UserInfoActivity;
import sany.com.kangclaile.adapter.MyHomeHealthPagerAdapter;
import sany.com.kangclaile.adapter.MyRvcInfoAdapter;
import sany.com.kangclaile.base.BaseFragment;
import sany.com.kangclaile.bean.GetdishListBean;
import sany.com.kangclaile.bean.HealthInfoListBean;
import sany.com.kangclaile.bean.HealthTaskListBean;
import sany.com.kangclaile.utils.AESPlus;
import sany.com.kangclaile.utils.RxUtil;
import sany.com.kangclaile.utils.SPUtil;

public class HomePageFragment extends BaseFragment {
    @BindView(R.id.img_user)
    ImageView imgUser;
    @BindView(R.id.img_notification)
    ImageView imgNotification;
    @BindView(R.id.layout_step)
    LinearLayout layoutStep;
    @BindView(R.id.layout_xuetang)
    LinearLayout layoutXuetang;
    @BindView(R.id.layout_xueya)
    LinearLayout layoutXueya;
    @BindView(R.id.vp_homepage)
    ViewPager vpHomepage;
    @BindView(R.id.txt_stepNum)
    TextView txtStepNum;
    @BindView(R.id.txt_step_task)
    TextView txtStepTask;
    @BindView(R.id.txt_xuetangNum)
    TextView txtXuetangNum;
    @BindView(R.id.txt_xueyaNum)
    TextView txtXueyaNum;
    @BindView(R.id.rcv_health_info)
    RecyclerView rcvHealthInfo;
    @BindView(R.id.txt_healthinfo_more)
    TextView txtHealthinfoMore;
    @BindView(R.id.layout_healthTab)
    LinearLayout layoutHealthTab;
    @BindView(R.id.layout_healthdata)
    LinearLayout layoutHealthdata;
    @BindView(R.id.layout_health_more)
    LinearLayout layoutHealthMore;
    /**
     * Article list shared between the adapter and the item click listener, which reads it when an
     * item is tapped.
     */
    private List<HealthInfoListBean.DataBean.InformationsBean> informations;
    private MyRvcInfoAdapter adapter;
    /**
     * Last task list received; kept here but read only inside init_ui.
     */
    private List<HealthTaskListBean.DataBean.RecordsBean> records;
    /**
     * The three task fields keep their last value: a later reply with no record of that type does
     * not clear them, and with two records of one type the later one wins.
     */
    private HealthTaskListBean.DataBean.RecordsBean walkTask;
    private HealthTaskListBean.DataBean.RecordsBean xtkTask;
    private HealthTaskListBean.DataBean.RecordsBean xyTask;
    /**
     * Dish list handed to the pager adapter; replaced on each code 1 reply.
     */
    private List<GetdishListBean.DataBean.DishesBean> dishes;

    /**
     * One handler for all nine bound views; the first six cases only open a screen, while the
     * three task cases also pass the task's id, open flag and target.
     */
    @OnClick({R.id.layout_healthTab, R.id.layout_healthdata, R.id.layout_health_more, R.id.txt_healthinfo_more, R.id.layout_step, R.id.layout_xueya, R.id.img_user, R.id.img_notification, R.id.layout_xuetang})
    void click(View view) {
        switch (view.getId()) {
            case R.id.img_user:
                goToActivity(UserInfoActivity.class);
                break;
            case R.id.img_notification:
                goToActivity(Notification2Activity.class);
                break;
            case R.id.layout_healthTab:
                goToActivity(GenderActivity.class);
                break;
            case R.id.layout_health_more:
                goToActivity(ShopActivity.class);
                break;
            case R.id.layout_healthdata:
                goToActivity(AddHealthDataActivity.class);
                break;
            case R.id.txt_healthinfo_more:
                goToActivity(InfoActivity.class);
                break;
            // walkTask is set only when the task list reply has a type 1 record; likewise xtkTask
            // needs type 3 and xyTask needs type 2; a tap before then does nothing. isOn is passed
            // as a boolean: "1" gives true, any other number gives false, and non-numeric text
            // throws NumberFormatException.
            case R.id.layout_step:
                if (walkTask == null) break;
                Intent intent = new Intent(mContext, WalkStepActivity.class);
                intent.putExtra("taskId", walkTask.getTaskId());
                intent.putExtra("isOn", Integer.parseInt(walkTask.getIsOpen()) == 1);
                intent.putExtra("target", walkTask.getTargetFrequency());
                startActivity(intent);
                break;
            case R.id.layout_xuetang:
                if (xtkTask == null) break;
                Intent intent1 = new Intent(mContext, BloodSugarActivity.class);
                intent1.putExtra("taskId", xtkTask.getTaskId());
                intent1.putExtra("isOn", Integer.parseInt(xtkTask.getIsOpen()) == 1);
                intent1.putExtra("target", xtkTask.getTargetFrequency());
                startActivity(intent1);
                break;
            case R.id.layout_xueya:
                if (xyTask == null) break;
                Intent intent2 = new Intent(mContext, BloodPerActivity.class);
                intent2.putExtra("taskId", xyTask.getTaskId());
                intent2.putExtra("isOn", Integer.parseInt(xyTask.getIsOpen()) == 1);
                intent2.putExtra("target", xyTask.getTargetFrequency());
                startActivity(intent2);
                break;
        }
    }

    @Override
    protected void initInject() {
         // The alias is the user id as text, e.g. 42 gives "42"; JPush is given the application
         // context rather than the fragment's own context.
         JPushInterface.setAlias(mContext.getApplicationContext(), SPUtil.get("userId", 0) + "", new TagAliasCallback() {
             @Override
             public void gotResult(int i, String s, Set<String> set) {

                 // The result code i is not logged, so success and failure look alike in this
                 // line.
                 Log.e("gotResult",s+"");
              }
         });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;

    }

    @Override
    protected void initEventAndData() {
        // The three calls do not wait on each other; each sets the shared subscription field and
        // registers it before the next call overwrites it.
        getTaskList();
        getDishList();
        getHealthInfoList();
    }

    private void getDishList() {
        Map<String, Object> map = new HashMap<>();
        // Both values are strings, so the JSON carries "1" rather than the number 1.
        map.put("pageNum", "1");
        map.put("typeId", "1");

        String s = new Gson().toJson(map);

        subscription = httpMethods.getDishList(AESPlus.encrypt(s))
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<GetdishListBean>() {
                    @Override
                    public void call(GetdishListBean s) {
                        init_ui(s);

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // An empty-string suffix turns a null message into the text "null".
                        Log.e("callT", throwable.getMessage() + "");
                        Toast.makeText(mContext, mContext.getString(R.string.http_error) + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * Overload chosen by the dish-list reply type; the task-list reply goes to the other init_ui.
     */
    private void init_ui(GetdishListBean s) {
        // A null reply is ignored; a code other than 0 or 1 is ignored too.
        if (s != null){
            if (s.getResult().getCode() == 0) {
                Toast.makeText(mActivity, s.getResult().getMessage(), Toast.LENGTH_SHORT).show();

            } else if (s.getResult().getCode() == 1) {
                dishes = s.getData().getDishes();
                // A new pager adapter is set on each code 1 reply, replacing the previous pages.
                vpHomepage.setAdapter(new MyHomeHealthPagerAdapter(getChildFragmentManager(), dishes));
            }
        }

    }

    private void getHealthInfoList() {
        Map<String, Object> map = new HashMap<>();
        map.put("informationTypeId", "1");
        map.put("pageNum", "1");
        String s = new Gson().toJson(map);

        subscription = httpMethods.getHealthList(AESPlus.encrypt(s))
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<HealthInfoListBean>() {
                    @Override
                    public void call(HealthInfoListBean s) {
                        setList(s);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("callT", throwable.getMessage() + "");
                        Toast.makeText(mContext, mContext.getString(R.string.http_error) + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
        addSubscrebe(subscription);

    }

    private void setList(HealthInfoListBean s) {
        if (s != null){
            if (s.getResult().getCode() == 0) {
                Toast.makeText(getActivity(), s.getResult().getMessage(), Toast.LENGTH_SHORT).show();

            } else if (s.getResult().getCode() == 1) {
                informations = s.getData().getInformations();
                // The adapter, layout manager and click listener are rebuilt each time, so a
                // repeat reply replaces the list shown.
                adapter = new MyRvcInfoAdapter(informations, getActivity());
                rcvHealthInfo.setLayoutManager(new LinearLayoutManager(getActivity()));
                rcvHealthInfo.setAdapter(adapter);
                adapter.setOnItemClickListener(new MyRvcInfoAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Intent intent = new Intent(getActivity(), InfoDetailActivity.class);
                        // The position indexes the informations field at tap time, so it must
                        // match the list the adapter shows; both are set together just above.
                        intent.putExtra("url", informations.get(position).getOpenInformationDetailsUrl());
                        startActivity(intent);

                    }
                });
            }
        }

    }

    private void getTaskList() {

        Map<String, Object> map = new HashMap<>();

        // The uid is sent as a string built by concatenation, e.g. 42 becomes "42".
        map.put("uid", "" + SPUtil.get("userId", 0));

        subscription = httpMethods.getHealthTaskList(AESPlus.encrypt(new Gson().toJson(map)))
                .compose(RxUtil.rxSchedulerHelper()).subscribe(new Action1<HealthTaskListBean>() {
                    @Override
                    public void call(HealthTaskListBean s) {
                        init_ui(s);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("callT", throwable.getMessage() + "");
                        Toast.makeText(mContext, mContext.getString(R.string.http_error) + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

        addSubscrebe(subscription);
    }

    private void init_ui(HealthTaskListBean s) {
        if(s!=null){
            // Code 0 only shows the server message, leaving task fields and labels as they were.
            if (s.getResult().getCode() == 0) {
                Toast.makeText(mActivity, s.getResult().getMessage(), Toast.LENGTH_SHORT).show();
            } else if (s.getResult().getCode() == 1) {
                records = s.getData().getRecords();

                // Each record is matched by its numeric type: type 1 feeds the step labels and
                // walkTask, type 3 the xuetang label and xtkTask, type 2 the xueya label and
                // xyTask; any other type is skipped.
                for (int i = 0; i < records.size(); i++) {

                    HealthTaskListBean.DataBean.RecordsBean recordsBean = records.get(i);

                    // Both type and open flag are text parsed to int, and non-numeric text throws
                    // NumberFormatException here; isOpen is true only for exactly 1, so "0" or "2"
                    // count as closed.
                    int taskType = Integer.parseInt(recordsBean.getTaskType());
                    boolean isOpen = Integer.parseInt(recordsBean.getIsOpen()) == 1;

                    if (taskType == 1) {
                        // Stored whether open or closed, so a tap opens the step screen in both
                        // cases.
                        walkTask = recordsBean;
                        if (isOpen) {
                            // The completion count sits between a fixed prefix and suffix; the
                            // target goes to its own label.
                            txtStepNum.setText("已走" + recordsBean.getCompletionTimes() + "步");
                            txtStepTask.setText("" + recordsBean.getTargetFrequency());
                            // Runs on every reply holding an open type 1 record; the target is
                            // then saved under "stepTarget".
                            App.getInstance().onStartTask();
                            SPUtil.save("stepTarget",recordsBean.getTargetFrequency());
                        } else {
                            // Only the step count label changes when closed; the target label
                            // keeps its previous text.
                            txtStepNum.setText("已关闭");
                        }
                    }

                    if (taskType == 3) {
                        xtkTask = recordsBean;
                        if (isOpen) {
                            // Shown as done over target, e.g. completion 2 and target 4 give
                            // "2/4".
                            txtXuetangNum.setText(recordsBean.getCompletionTimes() + "/" + recordsBean.getTargetFrequency());
                        } else {
                            txtXuetangNum.setText("已关闭");
                        }

                    }
                    if (taskType == 2) {
                        xyTask = recordsBean;
                        if (isOpen) {
                            // Same done/target text as the xuetang label; unlike type 3, this open
                            // type 2 task also saves its target, under "xueyaTarget".
                            txtXueyaNum.setText(recordsBean.getCompletionTimes() + "/" + recordsBean.getTargetFrequency());
                            SPUtil.save("xueyaTarget",recordsBean.getTargetFrequency());
                        } else {
                            txtXueyaNum.setText("已关闭");
                        }

                    }
                }
            }
        }
    }

}
