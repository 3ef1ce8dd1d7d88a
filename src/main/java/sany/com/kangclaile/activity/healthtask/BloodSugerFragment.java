/*
 * Shows a user's blood sugar task and today's records. A switch opens or closes the task, a picker
 * sets its target count from 1 to 6, a list shows records for the current date, and a button opens
 * BloodSugarNoteActivity. initInject reads taskId, uid, isOn and target from the arguments and
 * sets up the views. initEventAndData loads the list, and the switch and picker send requests
 * through taskSwitch or upTaskNum. Each request body is a map turned into JSON by Gson and passed
 * through AESPlus.encrypt. When the stored userId differs from uid, the controls that change the
 * task are hidden or disabled.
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
import sany.com.kangclaile.adapter.MyRvcBloodSugerAdapter;
import sany.com.kangclaile.base.BaseFragment;
import sany.com.kangclaile.bean.BaseBean;
import sany.com.kangclaile.bean.BloodSuListBean;
import sany.com.kangclaile.utils.AESPlus;
import sany.com.kangclaile.utils.RxUtil;
import sany.com.kangclaile.utils.SPUtil;
import sany.com.kangclaile.utils.Utils;

/**
 * 血糖任务及当日记录
 */

public class BloodSugerFragment extends BaseFragment {
    @BindView(R.id.sw_step)
    ShSwitchView swStep;
    @BindView(R.id.txt_time)
    TextView txtTime;
    @BindView(R.id.layout_tagtime)
    LinearLayout layoutTagtime;
    @BindView(R.id.txt_date)
    TextView txtDate;
    @BindView(R.id.txt_range)
    TextView txtRange;
    @BindView(R.id.txt_karuli)
    TextView txtKaruli;
    @BindView(R.id.txt_moststep)
    TextView txtMoststep;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.but_note)
    Button butNote;
    @BindView(R.id.layoutTask)
    LinearLayout layoutTask;

    /**
     * Created on the first picker opening and reused afterwards.
     */
    private OptionsPickerView pvOptions;
    private List<BloodSuListBean.DataBean.RecordsBean> records;
    private int uid;
    /**
     * Initial target count from the arguments, 0 when absent; later changes live only in the text
     * of txtTime.
     */
    private int target;
    private boolean isOn;
    private int taskId;
    private MyRvcBloodSugerAdapter adapter;

    /**
     * Reached through the binding's click listeners on layout_tagtime and but_note. The tag-time
     * row opens the 1 to 6 picker, which writes into txtTime.
     */
    @OnClick({R.id.layout_tagtime,R.id.but_note})
    void click(View view){
        switch (view.getId()){
            case R.id.layout_tagtime:
                showpopwindow(txtTime);
            break;
            case R.id.but_note:
                Intent intent=new Intent(getActivity(), BloodSugarNoteActivity.class);
                intent.putExtra("uid",uid);
                // The current target is passed as the text in txtTime, for example 3, not as a
                // number.
                intent.putExtra("targetFrequency",txtTime.getText().toString());
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void initInject() {
        taskId = getArguments().getInt("taskId");
        uid =  getArguments().getInt("uid");
        isOn=getArguments().getBoolean("isOn");
        target=getArguments().getInt("target",0);
        // initInject writes to txtTime and other bound views, so the views must already be bound
        // when it runs.
        txtTime.setText(""+target);
        int id=(Integer)SPUtil.get("userId",0);
        // When the stored userId is not uid, the note button is removed, the switch stays in the
        // layout but is invisible, and the target row ignores clicks.
        if(id!=uid)
        {
            butNote.setVisibility(View.GONE);
            swStep.setVisibility(View.INVISIBLE);
            layoutTagtime.setClickable(false);
        }
        // The task section starts visible only when isOn is true, matching the switch.
        if(isOn){
            layoutTask.setVisibility(View.VISIBLE);
        }else {
            layoutTask.setVisibility(View.GONE);
        }
        txtDate.setText(Utils.getNowTime());
        // The switch state is set before its listener is attached, so this initial value sends no
        // taskSwitch request.
        swStep.setOn(isOn);
        swStep.setOnSwitchStateChangeListener(new ShSwitchView.OnSwitchStateChangeListener() {
            @Override
            public void onSwitchStateChange(boolean isOn) {
                // Visibility changes at once, and the request goes out with isOpen as the string 1
                // or 0 and taskId as a string. The server reply does not change the view.
                if(isOn){
                    layoutTask.setVisibility(View.VISIBLE);
                    HashMap<String, Object> task = new HashMap<>();
                    task.put("taskId", taskId + "");
                    task.put("isOpen", "1");
                    taskSwitch(task);
                }else {
                    layoutTask.setVisibility(View.GONE);
                    HashMap<String, Object> task = new HashMap<>();
                    task.put("taskId", taskId + "");
                    task.put("isOpen", "0");
                    taskSwitch(task);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bloodsuger;
    }

    @Override
    protected void initEventAndData() {
        getBloodSuList();
    }

    private void getBloodSuList() {
        HashMap<String, Object> map = new HashMap<>();
        // The list request carries the same date text shown in txtDate, plus uid as a string.
        map.put("Date",Utils.getNowTime());
        map.put("uid",""+uid);
        subscription = httpMethods.getBloodSuList(AESPlus.encrypt(new Gson().toJson(map))).compose(RxUtil.<BloodSuListBean>rxSchedulerHelper())
                .subscribe(new Action1<BloodSuListBean>() {
                    @Override
                    public void call(BloodSuListBean s) {
                        init_list(s);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("callT",throwable.getMessage() + "");
                        Toast.makeText(mContext,
                                getString(R.string.net_error) + throwable.getMessage(),
                                Toast.LENGTH_SHORT).show();
                    }
                });
        addSubscrebe(subscription);
    }

    private void init_list(BloodSuListBean s) {
        // A null reply is ignored. Code 0 shows the server message, code 1 shows the records, and
        // other codes do nothing.
        if(s!=null) {
            if (s.getResult().getCode() == 0) {
                Toast.makeText(mActivity, s.getResult().getMessage(), Toast.LENGTH_SHORT).show();
            } else if(s.getResult().getCode()==1) {
                records = s.getData().getRecords();
                // Each successful load builds a new adapter and layout manager rather than
                // updating the old ones.
                adapter = new MyRvcBloodSugerAdapter(records, getActivity());
                rcv.setLayoutManager(new LinearLayoutManager(getActivity()));
                rcv.setAdapter(adapter);
            }
        }
    }

    /**
     * Sends a new target count. Codes 0 and 1 both just show the server message, and nothing in
     * the view is reverted or refreshed.
     */
    private void upTaskNum(Map<String,Object> ss) {
        subscription = httpMethods.upTaskNum(AESPlus.encrypt(new Gson().toJson(ss))).compose(RxUtil.<BaseBean>rxSchedulerHelper())
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean s) {
                        int code = s.getResult().getCode();
                        if(code == 0){
                            Toast.makeText(mContext, s.getResult().getMessage(), Toast.LENGTH_SHORT).show();
                        } else if(code == 1){
                           Toast.makeText(mContext, s.getResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("callT",throwable.getMessage() + "");
                        Toast.makeText(mContext,
                                getString(R.string.net_error) + throwable.getMessage(),
                                Toast.LENGTH_SHORT).show();
                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * Sends the task open state built by the switch listener, with the same reply handling as
     * upTaskNum.
     */
    private void taskSwitch(Map<String, Object> task) {
        subscription = httpMethods.taskSwitch(AESPlus.encrypt(new Gson().toJson(task)))
                .compose(RxUtil.<BaseBean>rxSchedulerHelper())
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean s) {
                        int code = s.getResult().getCode();
                        if(code == 0){
                            Toast.makeText(mContext, s.getResult().getMessage(), Toast.LENGTH_SHORT).show();
                        } else if(code == 1){
                           Toast.makeText(mContext, s.getResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("callT",throwable.getMessage() + "");
                        Toast.makeText(mContext,
                                getString(R.string.net_error) + throwable.getMessage(),
                                Toast.LENGTH_SHORT).show();
                    }
                });
        addSubscrebe(subscription);
    }
    //选择目标次数（1-6）
    private void showpopwindow(final TextView textView) {
        // Pre-increment makes the options run from 1 through 6, so picker index 0 is 1 and index 5
        // is 6.
        int s=0;
        final ArrayList list = new ArrayList<String>();
        for(int i=0;i<6;i++)
        {
            list.add(""+(++s));
        }
        // The picker is created once, but its options and listener are set again on every opening,
        // replacing the previous listener.
        if (pvOptions == null) {
            pvOptions = new OptionsPickerView(getActivity());
        }
        pvOptions.setPicker(list);
        // 是否循环滚动
        pvOptions.setCyclic(false);
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // The text updates before the request. Choosing index 2 shows 3 and sends
                // targetFrequency 3 for taskId.
                textView.setText(""+list.get(options1));
                Map<String, Object> task = new HashMap<>();
                task.put("taskId",taskId+"");
                task.put("targetFrequency", list.get(options1));
                upTaskNum(task);
            }
        });
        pvOptions.show();
    }
}
