/*
 * Collects systolic, diastolic, heart-rate and weight entries, checks them and sends them as three
 * separate encrypted requests for blood pressure, heart rate and weight. initInject fixes the user
 * id first, upLoad validates the fields and builds one map per request, and each add method turns
 * its map into JSON with Gson, encrypts it with AESPlus and subscribes through httpMethods. Each
 * success reply goes to doNext, which counts code-1 replies in the shared saved field and finishes
 * the activity at the third. Focus changes on the four inputs highlight the matching label row
 * through changeColor.
 */
package sany.com.kangclaile.activity.healthdata;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

import sany.com.kangclaile.R;
import sany.com.kangclaile.base.BaseActivity;
import sany.com.kangclaile.bean.BaseBean;
import sany.com.kangclaile.bean.CardBean;
import sany.com.kangclaile.utils.AESPlus;
import sany.com.kangclaile.utils.RxUtil;
import sany.com.kangclaile.utils.SPUtil;
import sany.com.kangclaile.utils.Utils;

public class AddHealthDataActivity extends BaseActivity {

    @BindView(R.id.txt_ssy)
    TextView txtSsy;   //收缩压

    @BindView(R.id.layout_ssy)
    LinearLayout layoutSsy;
    @BindView(R.id.txt_szy)
    TextView txtSzy;  //舒张压

    @BindView(R.id.layout_szy)
    LinearLayout layoutSzy;
    @BindView(R.id.txt_xl)
    TextView txtXl;  //心率

    @BindView(R.id.layout_xl)
    LinearLayout layoutXl;
    @BindView(R.id.txt_tz)
    TextView txtTz;  //体重

    @BindView(R.id.layout_tz)
    LinearLayout layoutTz;
    @BindView(R.id.edit_ssy)
    EditText editSsy;
    @BindView(R.id.edit_szy)
    EditText editSzy;
    @BindView(R.id.edit_xl)
    EditText editXl;
    @BindView(R.id.edit_tz)
    EditText editTz;
    @BindView(R.id.table_close)
    ImageView tableClose;
    @BindView(R.id.txt_save)
    TextView txtSave;
    @BindView(R.id.layout_add_xcgdata)
    LinearLayout txtAddXcgdata;
    /**
     * Patient record passed in the "user" intent extra; null when the screen is opened for the
     * logged-in user.
     */
    private CardBean.DataBean.RecordsBean records;
    /**
     * Id written into every request map; set once in initInject, and 0 if neither source supplies
     * one.
     */
    private int uid;

    /**
     * Each click on txt_save runs upLoad again, which resets saved and sends a fresh set of three
     * requests.
     */
    @OnClick({R.id.txt_save, R.id.table_close, R.id.layout_add_xcgdata})
    void click(View view) {
        switch (view.getId()) {
            case R.id.table_close:     //关闭
                finish();
                break;
            case R.id.txt_save:    //提交
                upLoad();
                break;
            case R.id.layout_add_xcgdata:    //添加血常规数据
                goToActivity(AddXcgDataActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_health_data;
    }

    @Override
    protected void initInject() {
        // getSerializableExtra returns null when the extra is absent, and that null selects the
        // stored-login branch below.
        records = (CardBean.DataBean.RecordsBean) getIntent().getSerializableExtra("user");
        if (records !=null){
            uid = records.getUid();
        }else {
            // The cast expects the stored value to be an Integer; 0 is the fallback when no login
            // id was saved.
            uid= (int) SPUtil.get("userId",0);  //先得到用户登录的用户id
        }


    }

    @Override
    protected void initData() {

    }

    //上传数据
    private void upLoad() {
        // All four fields are read as raw text. The empty checks run in the order systolic,
        // diastolic, weight, heart rate, and the first empty field shows its toast and stops the
        // upload.
        String ssy = editSsy.getText().toString();
        String szy = editSzy.getText().toString();
        String tz = editTz.getText().toString();
        String xl = editXl.getText().toString();


        if (TextUtils.isEmpty(ssy)) {   //收缩压
            Toast.makeText(mContext, "请输入收缩压数据", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(szy)) {  //舒张压
            Toast.makeText(mContext, "请输入舒张压数据", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(tz)) {  //体重
            Toast.makeText(mContext, "请输入体重数据", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(xl)) {   //心率
            Toast.makeText(mContext, "请输入心率数据", Toast.LENGTH_SHORT).show();
            return;
        }

        int shousuoya = Integer.parseInt(ssy);
        int shuzhangya = Integer.parseInt(szy);


        // Equal pressures pass, because only a diastolic value strictly above the systolic one is
        // rejected: 120/130 stops here, while 120/120 is uploaded.
        if (shuzhangya > shousuoya) {  //舒张压 高于 收缩压
            Toast.makeText(mContext, "舒张压不能超过收缩压哦", Toast.LENGTH_SHORT).show();
            return;
        } else {
            // 如果满足条件，  上传数据
            HashMap<String, Object> bloodPer = new HashMap<>();  //上传血压数据
            // Date and addDateTime come from two different Utils formatters of the current time.
            // The weight and heart maps call getNowTimeByDetail again separately.
            bloodPer.put("Date", Utils.getNowTime());
            bloodPer.put("addDateTime", Utils.getNowTimeByDetail());
            // The flag is sent as the string "1" or "0". Diastolic 95 gives "1", and 90 gives "0"
            // because the test is strictly greater than.
            bloodPer.put("dIsOver", (shuzhangya > 90) ? 1 + "" : 0 + "");   //舒张压大于 90
            // The same rule applies to systolic: 141 sets sIsOver to "1", and 140 leaves it at
            // "0".
            bloodPer.put("sIsOver", (shousuoya > 140) ? 1 + "" : 0 + "");  //收缩压大于 140
            bloodPer.put("systolicPressure", shousuoya + "");
            bloodPer.put("diastolicPressure", shuzhangya + "");
            bloodPer.put("targetFrequency", SPUtil.get("xueyaTarget", 0) + "");
            bloodPer.put("uid", uid + "");


            HashMap<String, Object> weight = new HashMap<>();   //上传体重
            weight.put("addDateTime", Utils.getNowTimeByDetail());
            weight.put("uid", uid + "");
            // Weight is sent as the raw entered text without parsing, so a decimal such as 62.5 is
            // kept as typed.
            weight.put("weight", tz + "");


            HashMap<String, Object> heart = new HashMap<>();   //上传心率
            heart.put("addDateTime", Utils.getNowTimeByDetail());
            heart.put("uid", uid + "");
            // Heart rate is parsed and turned back into a string, which drops leading zeros: "072"
            // becomes "72".
            heart.put("heartrate", Integer.parseInt(xl) + "");

            // Reset before sending, so doNext counts only the successes of this batch.
            saved = 0;
            // The three requests are started back to back without waiting on each other. Their
            // replies can come back in any order, so completion is counted rather than chained.
            addBloodPer(bloodPer);   //血压
            addHeart(heart);      //心率
            addWeight(weight);   //体重

            // The screen closes in doNext once all three are saved.
        }
    }


    //添加血压
    private void addBloodPer(Map<String, Object> ss) {
        // The subscription field is overwritten by each add method and then handed straight to
        // addSubscrebe, so it only holds the most recent request.
        subscription = httpMethods.addBloodPer(AESPlus.encrypt(new Gson().toJson(ss)))
                .compose(RxUtil.<BaseBean>rxSchedulerHelper())
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean response) {
                        doNext(response);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed request only logs and shows a toast. It does not advance saved,
                        // so the screen stays open and save can be pressed again.
                        Log.e("callT", throwable.getMessage() + "");
                        Toast.makeText(mContext, getString(R.string.net_error) + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
        addSubscrebe(subscription);

    }

    //添加体重
    private void addWeight(Map<String, Object> ss) {
        subscription = httpMethods.addWeight(AESPlus.encrypt(new Gson().toJson(ss)))
                .compose(RxUtil.<BaseBean>rxSchedulerHelper())
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean response) {
                        doNext(response);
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

    //添加心率
    private void addHeart(Map<String, Object> ss) {
        subscription = httpMethods.addHeart(AESPlus.encrypt(new Gson().toJson(ss)))
                .compose(RxUtil.<BaseBean>rxSchedulerHelper())
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean response) {
                        doNext(response);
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


    //当数据获取焦点 EditText 改变 button背景颜色
    @OnFocusChange({R.id.edit_ssy, R.id.edit_szy, R.id.edit_xl, R.id.edit_tz})
    void focusChange(View view) {
        // Each case turns one row green and the other three gray. The binding calls this on focus
        // loss as well as gain, so leaving a field reapplies that field's case.
        switch (view.getId()) {
            case R.id.edit_ssy:   //如果是收缩压
                changeColor(layoutSsy, txtSsy, true);
                changeColor(layoutSzy, txtSzy, false);
                changeColor(layoutXl, txtXl, false);
                changeColor(layoutTz, txtTz, false);
                break;
            case R.id.edit_szy:  //如果是舒张压
                changeColor(layoutSsy, txtSsy, false);
                changeColor(layoutSzy, txtSzy, true);
                changeColor(layoutXl, txtXl, false);
                changeColor(layoutTz, txtTz, false);
                break;
            case R.id.edit_xl:   //如果是心率
                changeColor(layoutSsy, txtSsy, false);
                changeColor(layoutSzy, txtSzy, false);
                changeColor(layoutXl, txtXl, true);
                changeColor(layoutTz, txtTz, false);
                break;
            case R.id.edit_tz:   //如果是体重
                changeColor(layoutSsy, txtSsy, false);
                changeColor(layoutSzy, txtSzy, false);
                changeColor(layoutXl, txtXl, false);
                changeColor(layoutTz, txtTz, true);
                break;
            default:
                break;

        }
    }

    /**
     * Exactly one branch runs. True gives the green drawable with #A0DC59 text, and false gives
     * the gray drawable with black text.
     */
    private void changeColor(LinearLayout layout, TextView textView, boolean select) {
        if (select) {
            layout.setBackgroundResource(R.drawable.tabbar_backgd_green);
            textView.setTextColor(Color.parseColor("#A0DC59"));   //绿色
        }
        if (!select) {
            layout.setBackgroundResource(R.drawable.tabbar_backgd_gray);
            textView.setTextColor(Color.parseColor("#000000"));     //灰色
        }
    }


    /** Uploads saved so far: blood pressure, heart rate and weight close the screen at three. */
    private int saved;

    /**
     * Only codes 0 and 1 are handled. Both show the server message, but only code 1 counts toward
     * the three saves. For example, replies of 1, 1 and 0 leave saved at 2, so the screen stays
     * open.
     */
    private void doNext(BaseBean response) {
        int code = response.getResult().getCode();
        if (code == 0) {
            Toast.makeText(mContext, response.getResult().getMessage(), Toast.LENGTH_SHORT).show();
        } else if (code == 1) {
            Toast.makeText(mContext, response.getResult().getMessage(), Toast.LENGTH_SHORT).show();
            if (++saved == 3) {
                finish();
            }
        }

    }
}
