/*
 * Shows one day of blood-pressure records for a uid and lets the signed-in user manage the related
 * task. initInject reads taskId, uid, isOn and target from the arguments and sets up the views,
 * hiding the editing controls when uid is not the signed-in user. initEventAndData then loads the
 * list for Utils.getNowTime() into the RecyclerView. The switch and the frequency picker send
 * taskSwitch and upTaskNum requests keyed by taskId, which only toast the server message, and the
 * note button opens BloodPerNoteActivity with the uid.
 */
package sany.com.kangclaile.activity.healthtask;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.sevenheaven.iosswitch.ShSwitchView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

import sany.com.kangclaile.R;
import sany.com.kangclaile.adapter.MyRvcBloodPerAdapter;
import sany.com.kangclaile.base.BaseFragment;
import sany.com.kangclaile.bean.BaseBean;
import sany.com.kangclaile.bean.BloodPerListBean;
import sany.com.kangclaile.utils.AESPlus;
import sany.com.kangclaile.utils.RxUtil;
import sany.com.kangclaile.utils.SPUtil;
import sany.com.kangclaile.utils.Utils;

/**
 * 血压监控 单天
 */

public class BloodPerFragment extends BaseFragment {
    @BindView(R.id.shswitch)
    ShSwitchView shswitch;
    @BindView(R.id.txt_time)
    TextView txtTime;
    @BindView(R.id.layout_tagtime)
    LinearLayout layoutTagtime;
    @BindView(R.id.txt_date)
    TextView txtDate;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.txt_range)
    TextView txtRange;
    @BindView(R.id.txt_karuli)
    TextView txtKaruli;
    @BindView(R.id.but_note)
    Button butNote;
    private int uid;
    private List<BloodPerListBean.DataBean.RecordsBean> records;
    private MyRvcBloodPerAdapter adapter;
    private int target;
    @BindView(R.id.layout_task)
    LinearLayout layoutTask;
    private boolean isOn;
    private int taskId;
    /**
     * Created on the first showpopwindow call and reused after that.
     */
    private OptionsPickerView pvOptions;//第一种pop

    @OnClick({R.id.but_note, R.id.layout_tagtime})
    void click(View v) {

        // Both ids reach this one handler through the binding class, and the view id decides the
        // action.
        switch (v.getId()) {
            case R.id.but_note:
                Intent intent = new Intent(getActivity(), BloodPerNoteActivity.class);
                intent.putExtra("uid", uid);
                // The frequency is passed as a String read from txtTime, so it reflects the last
                // picker choice rather than the original target.
                intent.putExtra("targetFrequency", txtTime.getText().toString());
                startActivity(intent);
                break;
            case R.id.layout_tagtime:
                showpopwindow(txtTime);
                break;
        }
    }

    @Override
    protected void initInject() {
        taskId = getArguments().getInt("taskId");
        uid = getArguments().getInt("uid");
        isOn = getArguments().getBoolean("isOn");
        target = getArguments().getInt("target");
        // txtTime is used here, so the views must already be bound when initInject runs.
        txtTime.setText(target + "");
        /***如果查询的uid不是登陆uid则不能修改*/
        int userId = (int) SPUtil.get("userId", 0);
        // For another user's data, the note button is removed, the switch is hidden but keeps its
        // space, and the frequency row stops taking clicks. setClickable(false) works here because
        // the binding has already set the click listener.
        if (userId != uid) {
            butNote.setVisibility(View.GONE);
            shswitch.setVisibility(View.INVISIBLE);
            layoutTagtime.setClickable(false);
        }
        /***任务开启时才显示任务布局*/
        if (isOn) {
            layoutTask.setVisibility(View.VISIBLE);
        } else {
            layoutTask.setVisibility(View.GONE);
        }

        txtDate.setText(Utils.getNowTime());

        // The initial state is set before the listener is attached, so it does not send a
        // taskSwitch request.
        shswitch.setOn(isOn);
        shswitch.setOnSwitchStateChangeListener(new ShSwitchView.OnSwitchStateChangeListener() {
            @Override
            public void onSwitchStateChange(boolean isOn) {
                // The parameter isOn shadows the field, and the field is not updated. Toggling
                // shows or hides layoutTask immediately, then sends isOpen "1" or "0" with taskId.
                if (isOn) {
                    layoutTask.setVisibility(View.VISIBLE);

                    Map<String, Object> map = new HashMap<>();
                    map.put("taskId", taskId + "");
                    map.put("isOpen", "1");
                    taskSwitch(map);
                } else {
                    layoutTask.setVisibility(View.GONE);

                    Map<String, Object> map = new HashMap<>();
                    map.put("taskId", taskId + "");
                    map.put("isOpen", "0");
                    taskSwitch(map);

                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bloodper;
    }

    @Override
    protected void initEventAndData() {

        getBloodPerList();

    }

    private void getBloodPerList() {

        Map<String, Object> map = new HashMap<>();
        // The request carries the current date string under "Date" and the uid as a string, then
        // goes through Gson and AESPlus.encrypt like the other requests.
        map.put("Date", Utils.getNowTime());
        map.put("uid", uid + "");
        subscription = httpMethods.getBloodPerList(AESPlus.encrypt(new Gson().toJson(map)))
                .compose(RxUtil.<BloodPerListBean>rxSchedulerHelper())
                .subscribe(new Action1<BloodPerListBean>() {
                    @Override
                    public void call(BloodPerListBean s) {
                        init_list(s);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("callT", throwable.getMessage() + "");
                        Toast.makeText(mContext, mContext.getString(R.string.error_internet) + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
        addSubscrebe(subscription);
    }

    private void init_list(BloodPerListBean s) {

        // A null response is ignored, and code 0 toasts the server message. Code 1 installs a new
        // layout manager and a new adapter built from the records on each call. Other codes do
        // nothing.
        if (s != null) {
            if (s.getResult().getCode() == 0) {
                Toast.makeText(mActivity, s.getResult().getMessage(), Toast.LENGTH_SHORT).show();
            } else if (s.getResult().getCode() == 1) {

                records = s.getData().getRecords();
                rcv.setLayoutManager(new LinearLayoutManager(getActivity()));
                adapter = new MyRvcBloodPerAdapter(records, getActivity());
                rcv.setAdapter(adapter);
            }
        }
    }

    private void upTaskNum(Map<String, Object> ss) {
        subscription = httpMethods.upTaskNum(AESPlus.encrypt(new Gson().toJson(ss)))
                .compose(RxUtil.<BaseBean>rxSchedulerHelper())
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean s) {
                        int code = s.getResult().getCode();
                        // Both codes toast the server's message; only the failure callback adds
                        // the error_internet prefix.
                        if (code == 0) {
                            Toast.makeText(mContext, s.getResult().getMessage(), Toast.LENGTH_SHORT).show();
                        } else if (code == 1) {
                            Toast.makeText(mContext, s.getResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("callT", throwable.getMessage() + "");
                        Toast.makeText(mContext, mContext.getString(R.string.error_internet) + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
        addSubscrebe(subscription);
    }

    private void taskSwitch(Map<String, Object> ss) {
        subscription = httpMethods.taskSwitch(AESPlus.encrypt(new Gson().toJson(ss)))
                .compose(RxUtil.<BaseBean>rxSchedulerHelper())
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean s) {
                        int code = s.getResult().getCode();
                        if (code == 0) {
                            Toast.makeText(mContext, s.getResult().getMessage(), Toast.LENGTH_SHORT).show();
                        } else if (code == 1) {

                            Toast.makeText(mContext, s.getResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("callT", throwable.getMessage() + "");
                        Toast.makeText(mContext, mContext.getString(R.string.error_internet) + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
        addSubscrebe(subscription);
    }

    //第一种pop
    private void showpopwindow(final TextView textView) {

        final ArrayList<String> list = new ArrayList<>();

        // s runs one ahead of i, so the list holds "1" to "6". Picker index 0 maps to "1" and
        // index 5 maps to "6".
        for (int i = 0, s = 0; i < 6; i++) {
            s++;
            list.add(s + "");
        }
        if (pvOptions == null) {
            pvOptions = new OptionsPickerView(getActivity());
        }
        //设置数据源
        pvOptions.setPicker(list);
        pvOptions.setCyclic(false);
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {

                // The label updates before the request is sent, so it keeps the new value even if
                // upTaskNum fails.
                textView.setText(list.get(options1) + "");
                Map<String, Object> hashMap = new HashMap<>();
                hashMap.put("taskId", taskId + "");
                hashMap.put("targetFrequency", list.get(options1));
                upTaskNum(hashMap);
            }
        });
        pvOptions.show();

    }
}
