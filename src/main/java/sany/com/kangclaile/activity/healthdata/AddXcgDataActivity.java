/*
 * Collects one blood-routine record and sends it as a single encrypted request. The record holds
 * an exam date, an address and three values: white cells, lymphocytes and haemoglobin. The date
 * comes from a year-month-day picker, created on first use, that writes into txtXcgdate. upLoad
 * checks the address and the three values, builds the map and passes it to addBlood. addBlood
 * turns the map into JSON with Gson, encrypts it with AESPlus and closes the form on a code-1
 * reply. Focus on the three value fields highlights the matching label row.
 */
package sany.com.kangclaile.activity.healthdata;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

import sany.com.kangclaile.R;
import sany.com.kangclaile.base.BaseActivity;
import sany.com.kangclaile.bean.BaseBean;
import sany.com.kangclaile.utils.AESPlus;
import sany.com.kangclaile.utils.RxUtil;
import sany.com.kangclaile.utils.SPUtil;
import sany.com.kangclaile.utils.Utils;

public class AddXcgDataActivity extends BaseActivity {
    @BindView(R.id.txt_xcgdate)
    TextView txtXcgdate;
    @BindView(R.id.edit_xcgaddress)
    EditText editXcgaddress;
    @BindView(R.id.txt_bxb)
    TextView txtBxb;
    @BindView(R.id.layout_bxb)
    LinearLayout layoutBxb;
    @BindView(R.id.txt_xhdb)
    TextView txtXhdb;
    @BindView(R.id.layout_xhdb)
    LinearLayout layoutXhdb;
    @BindView(R.id.txt_lbxb)
    TextView txtLbxb;
    @BindView(R.id.layout_lbxb)
    LinearLayout layoutLbxb;
    @BindView(R.id.edit_bxb)
    EditText editBxb;
    @BindView(R.id.edit_xhdb)
    EditText editXhdb;
    @BindView(R.id.edit_lbxb)
    EditText editLbxb;
    @BindView(R.id.table_close)
    ImageView tableClose;
    @BindView(R.id.but_done)
    Button butDone;
    /**
     * Created on first use in showWindow and reused on later opens.
     */
    private TimePickerView timePickerView;

    @OnClick({R.id.table_close, R.id.txt_xcgdate, R.id.but_done})
    void click(View view) {
        switch (view.getId()) {
            case R.id.table_close:   //关闭
                finish();
                break;
            case R.id.txt_xcgdate:   //选择时间
                showWindow();
                break;
            // The form stays open on an empty field; it closes when the save succeeds (code 1).
            case R.id.but_done:
                upLoad();   //添加血常规数据
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_xcg_data;
    }

    @Override
    protected void initInject() {

    }

    @Override
    protected void initData() {

    }

    //上传数据
    private void upLoad() {
        String address = editXcgaddress.getText().toString();
        // The date is read from a label rather than an input and is never checked. Whatever text
        // the label holds, picked or not, is sent as addDateTime.
        String date = txtXcgdate.getText().toString();
        String bxb = editBxb.getText().toString();   //白细胞
        String lbxb = editLbxb.getText().toString();    //淋巴细胞
        String xhdb = editXhdb.getText().toString();  //血红蛋白
        // Checks run in the order address, white cells, lymphocytes, haemoglobin. The first empty
        // field shows its toast, and nothing is sent.
        if (TextUtils.isEmpty(address)) {
            Toast.makeText(mContext, "请填写体检地址", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(bxb)) {  //白细胞
            Toast.makeText(mContext, "请填写白细胞数据", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(lbxb)) {  //淋巴细胞
            Toast.makeText(mContext, "请填写淋巴细胞数据", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(xhdb)) {   //血红蛋白
            Toast.makeText(mContext, "请填写血红蛋白数据", Toast.LENGTH_SHORT).show();
            return;
        }
        // All values are sent as the raw entered strings, without parsing or range checks.
        HashMap<String, Object> map = new HashMap<>();
        map.put("addDateTime", date);
        map.put("address", address);
        map.put("hemoglobin", xhdb);   //血红蛋白
        map.put("lymphocyte", lbxb);   //淋巴细胞
        map.put("leu", bxb);     //白细胞
        // Unlike the health-data screen, uid here always comes from the stored login id, and is 0
        // if none was saved.
        map.put("uid", SPUtil.get("userId", 0) + "");
        addBlood(map);
    }

    //添加血常规
    private void addBlood(Map<String, Object> ss) {
        // The map is serialized and encrypted before sending. The subscription is stored in the
        // inherited field and then registered with addSubscrebe.
        subscription = httpMethods.addBlood(AESPlus.encrypt(new Gson().toJson(ss)))
                .compose(RxUtil.<BaseBean>rxSchedulerHelper())
                .subscribe(new Action1<BaseBean>() {
                    @Override
                    public void call(BaseBean response) {
                        // Codes 0 and 1 both show the server's message, and 1 closes the form;
                        // other codes are ignored.
                        int code = response.getResult().getCode();
                        if (code == 0) {
                            Toast.makeText(mContext, response.getResult().getMessage(), Toast.LENGTH_SHORT).show();
                        } else if (code == 1) {
                            Toast.makeText(mContext, response.getResult().getMessage(), Toast.LENGTH_SHORT).show();
                            finish();
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failure only logs and shows a toast, so the form and its entries stay
                        // in place for another try.
                        Log.e("callT", throwable.getMessage() + "");
                        Toast.makeText(mContext, getString(R.string.net_error) + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
        addSubscrebe(subscription);
    }

    //当数据获取焦点 EditText 改变 button背景颜色
    @OnFocusChange({R.id.edit_bxb, R.id.edit_xhdb, R.id.edit_lbxb})
    void focusChange(View view) {
        // Highlights the row of the focused value field and grays the other two. edit_xcgaddress
        // is not listed in the annotation, so focusing it changes no row.
        switch (view.getId()) {
            case R.id.edit_bxb:
                changeColor(layoutBxb, txtBxb, true);
                changeColor(layoutXhdb, txtXhdb, false);
                changeColor(layoutLbxb, txtLbxb, false);
                break;
            case R.id.edit_lbxb:
                changeColor(layoutBxb, txtBxb, false);
                changeColor(layoutXhdb, txtXhdb, false);
                changeColor(layoutLbxb, txtLbxb, true);
                break;
            case R.id.edit_xhdb:
                changeColor(layoutBxb, txtBxb, false);
                changeColor(layoutXhdb, txtXhdb, true);
                changeColor(layoutLbxb, txtLbxb, false);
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

    //显示时间选择器
    private void showWindow() {

        // One picker is kept and reused, while the settings below are applied again on every open.
        if (timePickerView == null) {
            timePickerView = new TimePickerView(mContext, TimePickerView.Type.YEAR_MONTH_DAY);
        }
        //控制时间范围
        timePickerView.setRange(1900, Utils.getNowYear());
        // Each open starts at today, not at the date picked last time.
        timePickerView.setTime(new Date());
        timePickerView.setCyclic(false);
        // Each open sets a new listener, which formats the picked date with Utils.getTime into the
        // label that upLoad later reads.
        timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                txtXcgdate.setText(Utils.getTime(date));
            }
        });
        timePickerView.show();
    }
}
