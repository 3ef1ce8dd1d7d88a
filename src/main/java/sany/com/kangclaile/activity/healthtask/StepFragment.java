/*
 * Shows the step records for one user one at a time, lets the owner switch the step task on or
 * off, and lets them pick a new target. initInject reads taskId, uid, isOn and target from the
 * arguments. If the stored userId differs from uid, it hides the switch; otherwise the switch
 * state decides whether the task layout is shown and whether App's task is started or stopped.
 * initEventAndData fetches the records through getStep, and init_ui shows the max/min values and
 * the last record and points recordIndex at it. The del/add buttons move recordIndex within the
 * list, switch changes go to the server through taskSwitch, and a target picked in the picker goes
 * through upTaskNum.
 */
package sany.com.kangclaile.activity.healthtask;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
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

import sany.com.kangclaile.App;
import sany.com.kangclaile.R;
import sany.com.kangclaile.base.BaseFragment;
import sany.com.kangclaile.bean.BaseBean;
import sany.com.kangclaile.bean.StepChartBean;
import sany.com.kangclaile.utils.AESPlus;
import sany.com.kangclaile.utils.RxUtil;
import sany.com.kangclaile.utils.SPUtil;
import sany.com.kangclaile.utils.Utils;

public class StepFragment extends BaseFragment {
    @BindView(R.id.sw_step)
    ShSwitchView swStep;
    @BindView(R.id.txt_step)
    TextView txtStep;
    @BindView(R.id.layout_tagstep)
    LinearLayout layoutTagstep;
    @BindView(R.id.txt_date)
    TextView txtDate;
    @BindView(R.id.txt_range)
    TextView txtRange;
    @BindView(R.id.txt_karuli)
    TextView txtKaruli;
    @BindView(R.id.txt_moststep)
    TextView txtMoststep;
    @BindView(R.id.txt_loweststep)
    TextView txtLoweststep;
    @BindView(R.id.layout_task)
    LinearLayout layoutTask;
    @BindView(R.id.but_del)
    ImageView butDel;
    @BindView(R.id.txt_stepToday)
    TextView txtStepToday;
    @BindView(R.id.but_add)
    ImageView butAdd;

    /**
     * Position in records of the record now on screen; init_ui sets it to the last index and the
     * del/add buttons move it by one.
     */
    private int recordIndex=0;

    /**
     * Called for all three click-wired views; the view id picks the branch.
     */
    @OnClick({R.id.layout_tagstep, R.id.but_del, R.id.but_add})
    void click(View view) {
        switch (view.getId()) {
            case R.id.but_del:
                // Steps back one record but stops at 0, so a click at index 0 shows record 0
                // again; while records is still null nothing happens.
                if (records != null && recordIndex>=0){
                    if (recordIndex>0){
                        recordIndex=recordIndex-1;
                    }
                    txtKaruli.setText("" + records.get(recordIndex).getCalorie());
                    txtDate.setText("" + records.get(recordIndex).getAddDateTime());
                    txtRange.setText("" + records.get(recordIndex).getAlreadyWalkDistance());
                    txtStepToday.setText("" + records.get(recordIndex).getWalkNumber());
                }

                break;
            case R.id.but_add:
                // Steps forward but stops at the last index; for example, with 5 records at index
                // 4, a click shows record 4 again.
                if (records != null && recordIndex<=records.size()-1){
                    if (recordIndex<records.size()-1){
                        recordIndex=recordIndex+1;
                    }
                    txtKaruli.setText("" + records.get(recordIndex).getCalorie());
                    txtDate.setText("" + records.get(recordIndex).getAddDateTime());
                    txtRange.setText("" + records.get(recordIndex).getAlreadyWalkDistance());
                    txtStepToday.setText("" + records.get(recordIndex).getWalkNumber());
                }
                break;
            case R.id.layout_tagstep:
                // The picker writes the chosen target into txtStep.
                showpopwindow(txtStep);
                break;
        }
    }

    private void getStep() {
        HashMap<String, Object> hashMap = new HashMap<>();
        // Same request as the trend chart: the uid as a string inside encrypted JSON.
        hashMap.put("uid", "" + uid);
        subscription = httpMethods.getStepChart(AESPlus.encrypt(new Gson().toJson(hashMap)))
                .compose(RxUtil.<StepChartBean>rxSchedulerHelper()).subscribe(new Action1<StepChartBean>() {
                    @Override
                    public void call(StepChartBean s) {
                        init_ui(s);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("callT", throwable.getMessage() + "");
                        Toast.makeText(mContext, getString(R.string.net_error) + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
        addSubscrebe(subscription);
    }

    private StepChartBean.DataBean.RecordsBean lastRecordsBean;

    private void init_ui(StepChartBean s) {
        if (s != null) {
            // Max and min come from the result header, not from the records.
            int maxRecord = s.getResult().getMaxRecord();
            int minRecord = s.getResult().getMinRecord();
            txtMoststep.setText("" + maxRecord);
            txtLoweststep.setText("" + minRecord);
            records = s.getData().getRecords();
            // With no records both navigation buttons are hidden, so click is not reached for an
            // empty list, and the date keeps the current time set earlier.
            if (records.size() == 0) {
                butAdd.setVisibility(View.INVISIBLE);
                butDel.setVisibility(View.INVISIBLE);
                return;
            }
            // Starts at the end of the list, so the first del click moves to the record before it.
            recordIndex=records.size()-1;
            lastRecordsBean = records.get(records.size() - 1);
            addDateTime = lastRecordsBean.getAddDateTime();
            calorie = lastRecordsBean.getCalorie();
            walkNumber = lastRecordsBean.getWalkNumber();
            alreadyWalkDistance = lastRecordsBean.getAlreadyWalkDistance();
            // The target text is replaced by the last record's target, overwriting the value taken
            // from the arguments.
            int targetStepNumber = lastRecordsBean.getTargetStepNumber();
            txtKaruli.setText("" + calorie);
            txtDate.setText("" + addDateTime);
            txtRange.setText("" + alreadyWalkDistance);
            txtStepToday.setText("" + walkNumber);
            txtStep.setText("" + targetStepNumber);
        }
    }

    /**
     * Values of the last record, set by init_ui.
     */
    private String addDateTime;
    private int calorie;
    private int walkNumber;
    private double alreadyWalkDistance;
    /**
     * taskId, isOn and target are copied from the arguments in initInject.
     */
    private int taskId;
    private boolean isOn;
    private int target;
    /**
     * Null until the first successful fetch; shared by init_ui and the del/add handling in click.
     */
    List<StepChartBean.DataBean.RecordsBean> records;

    @Override
    protected void initInject() {
        taskId = getArguments().getInt("taskId");
        uid = getArguments().getInt("uid");
        isOn = getArguments().getBoolean("isOn");
        target = getArguments().getInt("target");
        txtStep.setText("" + target);
        // The stored userId, with 0 as the default, decides whether this is the viewer's own task;
        // for another user's task the switch is hidden and the target row cannot be clicked.
        int userId = (int) SPUtil.get("userId", 0);
        if (userId != uid) {
            swStep.setVisibility(View.INVISIBLE);
            layoutTagstep.setClickable(false);
        } else {
            if (isOn) {
                layoutTask.setVisibility(View.VISIBLE);
                App.getInstance().onStartTask();
            } else {
                layoutTask.setVisibility(View.GONE);
                App.getInstance().onStopTask();
            }
        }

        txtDate.setText(Utils.getNowTime());
        // The initial state is set before the listener is registered, so it sends no request.
        swStep.setOn(isOn);
        swStep.setOnSwitchStateChangeListener(new ShSwitchView.OnSwitchStateChangeListener() {
            @Override
            public void onSwitchStateChange(boolean isOn) {
                // Each toggle first changes the layout and App's task, then sends taskId with
                // isOpen "1" or "0"; the switch stays where the user put it whatever the server
                // answers.
                if (isOn) {
                    layoutTask.setVisibility(View.VISIBLE);
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("taskId", "" + taskId);
                    map.put("isOpen", "1");
                    App.getInstance().onStartTask();
                    taskSwitch(map);
                } else {
                    layoutTask.setVisibility(View.GONE);
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("taskId", "" + taskId);
                    map.put("isOpen", "0");
                    App.getInstance().onStopTask();
                    taskSwitch(map);
                }
            }
        });
    }

    private int uid;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_walkstep;
    }

    @Override
    protected void initEventAndData() {
        // Shows the current time until init_ui replaces it with the last record's date.
        txtDate.setText(Utils.getNowTime());
        getStep();
    }

    /**
     * Sends the new target; result codes 0 and 1 both toast the server message, other codes show
     * nothing, and failures toast the dealerror text plus the exception message.
     */
    private void upTaskNum(Map<String, Object> ss) {
        subscription = httpMethods.upTaskNum(AESPlus.encrypt(new Gson().toJson(ss)))
                .compose(RxUtil.<BaseBean>rxSchedulerHelper()).subscribe(new Action1<BaseBean>() {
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
                        Toast.makeText(mContext, mContext.getString(R.string.dealerror) + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * Same flow as upTaskNum, but for the on/off state of the task.
     */
    private void taskSwitch(Map<String, Object> ss) {
        subscription = httpMethods.taskSwitch(AESPlus.encrypt(new Gson().toJson(ss)))
                .compose(RxUtil.<BaseBean>rxSchedulerHelper()).subscribe(new Action1<BaseBean>() {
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
                        Toast.makeText(mContext, mContext.getString(R.string.dealerror) + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * Created once and reused; each showpopwindow call resets its items and its listener.
     */
    private OptionsPickerView pvOptions;

    private void showpopwindow(final TextView textView) {
        final ArrayList<String> list = new ArrayList<String>();
        // Builds 50 options from 5500 in steps of 500: the first pass gives 5500 and the fiftieth
        // gives 5000 + 50 × 500 = 30000.
        int s = 5000;
        for (int i = 0; i < 50; i++) {
            s = s + 500;
            list.add(s + "");
        }
        if (pvOptions == null) {
            pvOptions = new OptionsPickerView(getActivity());
        }

        pvOptions.setPicker(list);
        pvOptions.setCyclic(false);
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                //返回的分别是各级别的选中位置
                textView.setText("" + list.get(options1));
                // Sends taskId and the chosen value as targetFrequency, e.g. options1 = 0 sends
                // "5500"; the text has already changed before the server replies.
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("taskId", taskId + "");
                hashMap.put("targetFrequency", list.get(options1) + "");
                upTaskNum(hashMap);
            }
        });
        pvOptions.show();
    }
}
