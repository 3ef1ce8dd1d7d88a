/*
 * Shows the walking, blood pressure and blood sugar task tiles for the user id given in the
 * fragment arguments. initEventAndData requests the task list with the uid sent as encrypted JSON.
 * init_ui stores the record for each taskType (1 goes to the step tile, 2 to blood pressure, 3 to
 * blood sugar) and marks closed tasks on their tile. click then opens the matching task screen
 * with the task id, the target frequency, the uid and an open flag.
 */
package sany.com.kangclaile.activity.healthcard;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

import rx.functions.Action1;

import sany.com.kangclaile.R;
import sany.com.kangclaile.activity.healthtask.BloodPerActivity;
import sany.com.kangclaile.activity.healthtask.BloodSugarActivity;
import sany.com.kangclaile.activity.healthtask.WalkStepActivity;
import sany.com.kangclaile.base.BaseFragment;
import sany.com.kangclaile.bean.HealthTaskListBean;
import sany.com.kangclaile.utils.AESPlus;
import sany.com.kangclaile.utils.RxUtil;

public class HealthTaskFragment extends BaseFragment {

    @BindView(R.id.txt_step)
    TextView txtStep;
    @BindView(R.id.layout_step)
    LinearLayout layoutStep;
    @BindView(R.id.txt_xueya)
    TextView txtXueya;
    @BindView(R.id.layout_xuya)
    LinearLayout layoutXuya;
    @BindView(R.id.txt_xuetang)
    TextView txtXuetang;
    @BindView(R.id.layout_xuetang)
    LinearLayout layoutXuetang;
    /**
     * The last list the server returned; init_ui picks the three tile tasks out of it.
     */
    private List<HealthTaskListBean.DataBean.RecordsBean> records;
    private int userId;
    /**
     * The three task fields stay null until init_ui finds a record of the matching type.
     */
    private HealthTaskListBean.DataBean.RecordsBean walkTask;
    private HealthTaskListBean.DataBean.RecordsBean xtkTask;
    private HealthTaskListBean.DataBean.RecordsBean xyTask;

    @OnClick({R.id.layout_step, R.id.layout_xuya, R.id.layout_xuetang})
    void click(View view) {
        // A tile whose task the list has not brought yet does nothing.
        switch (view.getId()) {
            case R.id.layout_step:
                if (walkTask == null) break;
                Intent intent1 = new Intent(mContext, WalkStepActivity.class);
                intent1.putExtra("taskId", walkTask.getTaskId());
                intent1.putExtra("uid", userId);
                intent1.putExtra("target", walkTask.getTargetFrequency());
                // The flag is true only when getIsOpen parses to 1; a non-numeric value throws
                // NumberFormatException here.
                intent1.putExtra("isOn", Integer.parseInt(walkTask.getIsOpen()) == 1);
                startActivity(intent1);
                break;
            case R.id.layout_xuya:
                if (xyTask == null) break;
                Intent intent = new Intent(mContext, BloodPerActivity.class);
                intent.putExtra("taskId", xyTask.getTaskId());
                intent.putExtra("target", xyTask.getTargetFrequency());
                intent.putExtra("uid", userId);
                intent.putExtra("isOn", Integer.parseInt(xyTask.getIsOpen()) == 1);
                startActivity(intent);
                break;
            case R.id.layout_xuetang:
                if (xtkTask == null) break;
                Intent intent2 = new Intent(mContext, BloodSugarActivity.class);
                intent2.putExtra("taskId", xtkTask.getTaskId());
                intent2.putExtra("uid", userId);
                intent2.putExtra("isOn", Integer.parseInt(xtkTask.getIsOpen()) == 1);
                intent2.putExtra("target", xtkTask.getTargetFrequency());
                startActivity(intent2);
                break;
        }
    }

    @Override
    protected void initInject() {
        // The userId argument; Bundle.getInt gives 0 if the caller did not set it.
        userId = getArguments().getInt("userId");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_healthtask;
    }

    @Override
    protected void initEventAndData() {

        getTaskList();
    }

    private void getTaskList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", userId + "");
        // The uid travels as a string inside a JSON map, and AESPlus encrypts the whole JSON text
        // before the request is sent.
        subscription = httpMethods.getHealthTaskList(AESPlus.encrypt(new Gson().toJson(map)))
                .compose(RxUtil.<HealthTaskListBean>rxSchedulerHelper())
                .subscribe(new Action1<HealthTaskListBean>() {
                    @Override
                    public void call(HealthTaskListBean s) {
                        init_ui(s);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("callT", throwable.getMessage() + "");
                        Toast.makeText(mContext, mContext.getString(R.string.netWorkError) + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

        // Passes the subscription to the base class's addSubscrebe.
        addSubscrebe(subscription);
    }

    private void init_ui(HealthTaskListBean bean) {
        if (bean != null) {
            // Code 0 shows the server's message, code 1 fills the tiles, and any other code
            // changes nothing.
            if (bean.getResult().getCode() == 0) {
                Toast.makeText(mActivity, bean.getResult().getMessage(), Toast.LENGTH_SHORT).show();
            } else if (bean.getResult().getCode() == 1) {
                records = bean.getData().getRecords();
                // When several records share a taskType, the last one in the list becomes that
                // tile's task.
                for (int i = 0; i < records.size(); i++) {
                    HealthTaskListBean.DataBean.RecordsBean recordsBean = records.get(i);
                    // Both taskType and isOpen arrive as strings and are parsed here; a
                    // non-numeric value throws, which stops the loop.
                    int taskType = Integer.parseInt(recordsBean.getTaskType());
                    boolean isOpen = Integer.parseInt(recordsBean.getIsOpen()) == 1;
                    if (taskType == 1) {
                        walkTask = recordsBean;
                        // Only a closed task changes its tile's text, to 已关闭. For example, a
                        // record with taskType "3" and isOpen "0" becomes xtkTask and marks the
                        // blood sugar tile. An open task keeps the layout's text.
                        if (!isOpen) {
                            txtStep.setText("已关闭");
                        }
                    }
                    if (taskType == 3) {
                        xtkTask = recordsBean;
                        if (!isOpen) {
                            txtXuetang.setText("已关闭");
                        }
                    }
                    if (taskType == 2) {
                        xyTask = recordsBean;
                        if (!isOpen) {
                            txtXueya.setText("已关闭");
                        }
                    }
                }
            }
        }
    }
}
