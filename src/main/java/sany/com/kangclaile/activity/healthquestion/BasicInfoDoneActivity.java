/*
 * Final screen of the basic-information step, which registers itself with CacheActivity during
 * setup. It offers two taps: one finishes every registered screen, and the other moves on to the
 * first questionnaire question.
 */
package sany.com.kangclaile.activity.healthquestion;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import sany.com.kangclaile.R;
import sany.com.kangclaile.activity.healthquestion.question.Question1Activity;
import sany.com.kangclaile.base.BaseActivity;
import sany.com.kangclaile.service.CacheActivity;

public class BasicInfoDoneActivity extends BaseActivity {


    @BindView(R.id.table_close)
    ImageView tableClose;
    @BindView(R.id.but_done)
    Button butDone;

    /*
    * 点击事件
    * */
    @OnClick({R.id.table_close, R.id.but_done})
    void click(View view) {
        switch (view.getId()) {
            case R.id.table_close://点击 x 退出
                CacheActivity.finishAllActivity();
                break;
            case R.id.but_done://进入问卷第一题
                goToActivity(Question1Activity.class);
                // Finishing only this screen after starting Question1Activity means going back
                // from the first question does not return here.
                CacheActivity.finishSingleActivity(BasicInfoDoneActivity.this);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_basic_done;
    }

    @Override
    protected void initInject() {
        CacheActivity.addActivity(this);
    }

    @Override
    protected void initData() {

    }
}
