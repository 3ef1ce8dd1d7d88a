/*
 * Lets the user pick two blood pressure readings on scale rulers and uploads them. initInject
 * reads uid and targetFrequency from the launching intent. initData sets up both rulers so that
 * each change is echoed into its TextView. The done button calls getDataAndUp, which reads those
 * TextViews back, checks the pair, builds a request map and passes it to addBloodPer. addBloodPer
 * sends the map as encrypted JSON and closes the screen only when the server answers code 1.
 */
package sany.com.kangclaile.activity.healthtask;

import android.util.Log;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lost.zou.scaleruler.utils.DrawUtil;
import com.lost.zou.scaleruler.view.DecimalScaleRulerView;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

import sany.com.kangclaile.R;
import sany.com.kangclaile.base.BaseActivity;
import sany.com.kangclaile.bean.BaseBean;
import sany.com.kangclaile.utils.AESPlus;
import sany.com.kangclaile.utils.RxUtil;
import sany.com.kangclaile.utils.Utils;

public class BloodPerNoteActivity extends BaseActivity {
    @BindView(R.id.txt_shousuoyadata)
    TextView txtShousuoyadata;
    @BindView(R.id.ruler_sousouya)
    DecimalScaleRulerView rulerSousouya;
    @BindView(R.id.txt_shuzhangyadata)
    TextView txtShuzhangyadata;
    @BindView(R.id.ruler_shuzhangya)
    DecimalScaleRulerView rulerShuzhangya;
    @BindView(R.id.but_done)
    Button butDone;

    /**
     * The view binding wires this method to the done button, and the whole submit path starts
     * here.
     */
    @OnClick(R.id.but_done)
    void click() {
        getDataAndUp();
    }

    /**
     * Read from the intent extra of the same name and later parsed with Integer.parseInt, so it
     * must hold an integer string by the time the user submits.
     */
    private String targetFrequency;
    /**
     * Defaults to 0 when the intent carries no uid extra, and is sent back as a string in the
     * request.
     */
    private int uid;

    @Override
    protected int getLayout() {
        return R.layout.activity_blood_per_note;
    }

    @Override
    protected void initInject() {
        uid = getIntent().getIntExtra("uid", 0);
        targetFrequency = getIntent().getStringExtra("targetFrequency");
    }

    @Override
    protected void initData() {
        rulerSousouya.setParam(
                DrawUtil.dip2px(10),
                DrawUtil.dip2px(32),
                DrawUtil.dip2px(24),
                DrawUtil.dip2px(14),
                DrawUtil.dip2px(9),
                DrawUtil.dip2px(12)
        );
        rulerSousouya.initViewParam(115f, 10.0f, 260f, 10);
        rulerSousouya.setValueChangeListener(new DecimalScaleRulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                // The TextView is the only place the chosen value is kept, and getDataAndUp parses
                // it back instead of asking the ruler.
                txtShousuoyadata.setText(value + "");
            }
        });

        rulerShuzhangya.setParam(
                DrawUtil.dip2px(10),
                DrawUtil.dip2px(32),
                DrawUtil.dip2px(24),
                DrawUtil.dip2px(14),
                DrawUtil.dip2px(9),
                DrawUtil.dip2px(12)
        );
        rulerShuzhangya.initViewParam(100f, 10.0f, 260f, 10);
        rulerShuzhangya.setValueChangeListener(new DecimalScaleRulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                txtShuzhangyadata.setText(value + "");
            }
        });
    }

    private void getDataAndUp() {
        // The float text is parsed as a double and truncated toward zero, so 120.5 becomes 120
        // before any comparison.
        int shousuoya = (int) Double.parseDouble(txtShousuoyadata.getText().toString());
        int shuzhangya = (int) Double.parseDouble(txtShuzhangyadata.getText().toString());
        // Equal readings pass. Only a diastolic value strictly above the systolic one is rejected,
        // and nothing is sent in that case.
        if (shuzhangya > shousuoya) {
            Toast.makeText(mContext, "舒张压不能超过收缩压哦", Toast.LENGTH_SHORT).show();
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("Date", Utils.getNowTime());
            map.put("addDateTime", Utils.getNowTimeByDetail());
            // Each flag is a strict greater-than check sent as "1" or "0": diastolic 91 gives
            // dIsOver 1 while exactly 90 gives 0, and systolic 141 gives sIsOver 1 while 140 gives
            // 0.
            map.put("dIsOver", (shuzhangya > 90 ? 1 : 0) + "");
            map.put("sIsOver", (shousuoya > 140 ? 1 : 0) + "");
            map.put("systolicPressure", shousuoya + "");
            map.put("diastolicPressure", shuzhangya + "");
            // The value is round-tripped through parseInt, so "3" is sent unchanged, while
            // non-numeric text throws here.
            map.put("targetFrequency", Integer.parseInt(targetFrequency) + "");
            map.put("uid", uid + "");
            addBloodPer(map);
        }
    }

    private void addBloodPer(Map<String, Object> map) {
        // The map is serialized with Gson, encrypted with AESPlus and passed to httpMethods, then
        // composed with the project's scheduler helper.
        subscription = httpMethods.addBloodPer(AESPlus.encrypt(new Gson().toJson(map)))
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean baseBean) {
                        int code = baseBean.getResult().getCode();
                        // Code 0 shows the server message and keeps the screen open for another
                        // try, code 1 shows it and closes the screen, and any other code is
                        // ignored.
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
                        // The failure toast joins the submitFailed string with the exception
                        // message, which reads "null" when the exception carries none.
                        Toast.makeText(mContext, getString(R.string.submitFailed) + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
        // Stored in the inherited subscription field and registered through addSubscrebe from the
        // base class.
        addSubscrebe(subscription);
    }
}
