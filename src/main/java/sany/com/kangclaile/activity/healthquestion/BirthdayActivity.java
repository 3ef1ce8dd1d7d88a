/*
 * Lets the user pick a birth date for the questionnaire and stores it. Tapping the date text opens
 * a year-month-day picker, whose result comes back through onTimeSelect and is shown in
 * txtBirthdayTime and saved under Qdatebirth. Next opens HeightActivity, back finishes only this
 * screen, and close finishes every screen registered with CacheActivity.
 */
package sany.com.kangclaile.activity.healthquestion;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;

import java.util.Date;

import sany.com.kangclaile.R;
import sany.com.kangclaile.base.BaseActivity;
import sany.com.kangclaile.service.CacheActivity;
import sany.com.kangclaile.utils.SPUtil;
import sany.com.kangclaile.utils.Utils;

/* 出生日期 */
public class BirthdayActivity extends BaseActivity implements TimePickerView.OnTimeSelectListener {
    @BindView(R.id.activity_birthday)
    LinearLayout activityBirthday;
    @BindView(R.id.table_close)
    ImageView tableClose;
    @BindView(R.id.txt_back)
    TextView txtBack;
    @BindView(R.id.txt_birthday_time)
    TextView txtBirthdayTime;
    @BindView(R.id.txt_next)
    TextView txtNext;


    /*
    * 点击事件
    * */
    @OnClick({R.id.txt_next, R.id.txt_birthday_time, R.id.txt_back, R.id.table_close})
    void click(View view) {
        switch (view.getId()) {
            case R.id.table_close://点击 x 退出
                CacheActivity.finishAllActivity();
                break;
            case R.id.txt_birthday_time://日期选择
                /* 时间选择器 */
                TimePickerView timePickerView = new TimePickerView(mContext, TimePickerView.Type.YEAR_MONTH_DAY);
                timePickerView.setRange(1900, Utils.getNowYear());
                timePickerView.setCyclic(false);
                timePickerView.setTime(new Date());
                timePickerView.setOnTimeSelectListener(this);
                timePickerView.show();
                break;
            case R.id.txt_next://点击下一步
                // This screen is not finished here, so going back from HeightActivity returns to
                // it; next works even if no date was picked.
                goToActivity(HeightActivity.class); //点击下一步
                break;
            case R.id.txt_back://返回上一页
                CacheActivity.finishSingleActivity(BirthdayActivity.this);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_birthday;
    }

    @Override
    protected void initInject() {
        // Registering here lets finishAllActivity close this screen when a close icon is tapped.
        CacheActivity.addActivity(this);
    }

    @Override
    protected void initData() {
    }

    /*
    *日期选择器结果
    * */
    @Override
    public void onTimeSelect(Date date) {
        txtBirthdayTime.setText(Utils.getTime(date));
        // The saved value is the displayed text produced by Utils.getTime, so its format is
        // whatever that method yields.
        SPUtil.save("Qdatebirth", txtBirthdayTime.getText().toString());
    }
}
