/*
 * Records one blood sugar reading together with the state it was taken in. The user picks a state
 * from an options picker, which writes it into txtStatus, and a value on a ruler, which is echoed
 * into txtData. The done button runs getData, which reads both TextViews, derives a state code and
 * an over-limit flag, and passes a request map to addBloodSu. addBloodSu sends the map as
 * encrypted JSON and closes the screen when the server answers code 1. The close icon finishes
 * without sending anything.
 */
package sany.com.kangclaile.activity.healthtask;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.lost.zou.scaleruler.utils.DrawUtil;
import com.lost.zou.scaleruler.view.DecimalScaleRulerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

import sany.com.kangclaile.R;
import sany.com.kangclaile.base.BaseActivity;
import sany.com.kangclaile.bean.BaseBean;
import sany.com.kangclaile.utils.AESPlus;
import sany.com.kangclaile.utils.RxUtil;
import sany.com.kangclaile.utils.Utils;

public class BloodSugarNoteActivity extends BaseActivity {
    /**
     * Created on the first status tap and reused, so later taps only reset its options and
     * listener.
     */
    private OptionsPickerView pvOptions;
    @BindView(R.id.table_close)
    ImageView tableClose;
    @BindView(R.id.txt_status)
    TextView txtStatus;
    @BindView(R.id.layout_status)
    LinearLayout layoutStatus;
    @BindView(R.id.sugar)
    DecimalScaleRulerView sugar;
    @BindView(R.id.txt_data)
    TextView txtData;
    @BindView(R.id.but_done)
    Button butDone;

    /**
     * One handler serves three ids, and it is the status layout, not the TextView inside it, that
     * opens the picker.
     */
    @OnClick({R.id.table_close, R.id.but_done, R.id.layout_status})
    void click(View view) {
        switch (view.getId()) {
            case R.id.table_close:
                finish();
                break;
            case R.id.but_done:
                getData();
                break;
            case R.id.layout_status:
                showpopwindow(txtStatus);
                break;
        }
    }

    private String targetFrequency;
    /**
     * Only seeds the ruler in initData, because getData declares its own local data and reads the
     * TextView instead.
     */
    private float data = 4.5f;
    private int uid;

    @Override
    protected int getLayout() {
        return R.layout.activity_blood_sugar_note;
    }

    @Override
    protected void initInject() {
        targetFrequency = getIntent().getStringExtra("targetFrequency");
        // Defaults to 0 when absent. targetFrequency must be an integer string, because getData
        // parses it.
        uid = getIntent().getIntExtra("uid", 0);
    }

    @Override
    protected void initData() {
        sugar.setParam(
                DrawUtil.dip2px(10),
                DrawUtil.dip2px(32),
                DrawUtil.dip2px(24),
                DrawUtil.dip2px(14),
                DrawUtil.dip2px(9),
                DrawUtil.dip2px(12)
        );
        sugar.initViewParam(data, 1.0f, 30f, 1);
        sugar.setValueChangeListener(new DecimalScaleRulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                // txtData is the single source of the submitted value, so the number sent is this
                // text form of the float.
                txtData.setText(value + "");
            }
        });
    }

    private void getData() {
        String status = txtStatus.getText().toString();
        String data = txtData.getText().toString();
        // An empty status blocks submission, but the value itself is not checked.
        if (TextUtils.isEmpty(status)) {
            Toast.makeText(mContext, "请选择测量状态", Toast.LENGTH_SHORT).show();
        } else {
            int isOver = 0;
            // Starts at 1, so any status text outside the three options is sent as state 1 with
            // isOver 0.
            int measurementstate = 1;
            double value = Double.parseDouble(data);
            // Each state has its own strict limit: fasting above 6.1, two hours after a meal above
            // 7.8, and random above 11.1. For example, "餐后2小时" with 8.0 gives measurementstate 2
            // and isOver 1, while 7.8 gives isOver 0.
            if (status.equals("空腹")) {
                measurementstate = 1;
                if (value > 6.1) {
                    isOver = 1;
                }
            }
            if (status.equals("餐后2小时")) {
                measurementstate = 2;
                if (value > 7.8) {
                    isOver = 1;
                }
            }
            if (status.equals("随机")) {
                measurementstate = 3;
                if (value > 11.1) {
                    isOver = 1;
                }
            }
            Map<String, Object> map = new HashMap<>();
            map.put("Date", Utils.getNowTime());
            map.put("addDateTime", Utils.getNowTimeByDetail());
            // Unlike the flags, the reading goes out as the raw TextView text rather than the
            // parsed double.
            map.put("bloodSugar", data);
            map.put("isOver", isOver + "");
            map.put("measurementstate", measurementstate + "");
            map.put("targetFrequency", Integer.parseInt(targetFrequency) + "");
            map.put("uid", uid + "");
            addBloodSu(map);
        }
    }

    private void addBloodSu(Map<String, Object> map) {
        subscription = httpMethods.addBloodSu(AESPlus.encrypt(new Gson().toJson(map)))
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean baseBean) {
                        int code = baseBean.getResult().getCode();
                        // Code 0 keeps the screen open after the message, code 1 closes it, and
                        // other codes do nothing.
                        if (code == 0) {
                            Toast.makeText(mContext, baseBean.getResult().getMessage(), Toast.LENGTH_SHORT).show();
                        } else if (code == 1) {
                            Toast.makeText(mContext, baseBean.getResult().getMessage(), Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("callT", throwable.getMessage() + "");
                        // The toast appends the exception message, which reads "null" when the
                        // exception carries none.
                        Toast.makeText(mContext, getString(R.string.submitFailed) + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
        addSubscrebe(subscription);
    }

    private void showpopwindow(final TextView textView) {
        // Rebuilt on every call, and the listener below captures this list, so the selected index
        // options1 maps into these same three labels.
        final ArrayList<String> list = new ArrayList<>();
        list.add("空腹");
        list.add("餐后2小时");
        list.add("随机");
        if (pvOptions == null) {
            pvOptions = new OptionsPickerView<>(mContext);
        }
        pvOptions.setPicker(list);
        pvOptions.setCyclic(false);
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // Only the first wheel is used, and the text set here is exactly what getData
                // compares against the three labels.
                textView.setText(list.get(options1) + "");
            }
        });
        pvOptions.show();
    }
}
