/*
 * Asks for the fertility status and saves it under QfertilityCond. Tapping the first option row
 * saves 1 and the second saves 0, and each tap also swaps the highlight colour and the
 * selected/unselected icons of the two rows. Next opens BasicInfoDoneActivity on its first press
 * and Question1Activity on every later press from the same activity instance. Back finishes only
 * this screen, and close finishes every screen registered with CacheActivity.
 */
package sany.com.kangclaile.activity.healthquestion;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import sany.com.kangclaile.R;
import sany.com.kangclaile.activity.healthquestion.question.Question1Activity;
import sany.com.kangclaile.base.BaseActivity;
import sany.com.kangclaile.service.CacheActivity;
import sany.com.kangclaile.utils.SPUtil;

/**
* 生育状况
*  */
public class FertilityStatusActivity extends BaseActivity {
    @BindView(R.id.table_close)
    ImageView tableClose;
    @BindView(R.id.img_man)
    ImageView imgMan;
    @BindView(R.id.txt_man)
    TextView txtMan;
    @BindView(R.id.layout_man)
    LinearLayout layoutMan;
    @BindView(R.id.img_woman)
    ImageView imgWoman;
    @BindView(R.id.txt_woman)
    TextView txtWoman;
    @BindView(R.id.layout_woman)
    LinearLayout layoutWoman;
    @BindView(R.id.txt_back)
    TextView txtBack;
    @BindView(R.id.txt_next)
    TextView txtNext;
    /**
     * Stays true only until the first next press; as an instance field it starts true again
     * whenever the activity is created anew.
     */
    private boolean isFirst = true;

    /*
    * 点击事件
    * */
    @OnClick({R.id.table_close, R.id.layout_man, R.id.layout_woman, R.id.txt_back, R.id.txt_next})
    void click(View view) {
        switch (view.getId()) {
            case R.id.table_close://点击 x 退出
                CacheActivity.finishAllActivity();
                break;
            case R.id.layout_man:  //生育状况设为 1
                // The tapped option's text gets the highlight colour and the other goes back to
                // black, so exactly one row looks selected after any tap.
                txtMan.setTextColor(Color.parseColor("#92D741"));
                txtWoman.setTextColor(Color.parseColor("#000000"));
                imgMan.setImageResource(R.mipmap.icon_ysy_sel);
                imgWoman.setImageResource(R.mipmap.icon_nv_unsel);
                SPUtil.save("QfertilityCond", 1);
                break;
            case R.id.layout_woman:  //生育状况设为 0
                txtMan.setTextColor(Color.parseColor("#000000"));
                txtWoman.setTextColor(Color.parseColor("#92D741"));
                imgMan.setImageResource(R.mipmap.icon_ysy_unsel);
                imgWoman.setImageResource(R.mipmap.icon_nv_sel);
                // Nothing is saved until an option is tapped, so pressing next without a tap
                // leaves whatever QfertilityCond held before.
                SPUtil.save("QfertilityCond", 0);
                break;
            case R.id.txt_back:// 返回上一页
                CacheActivity.finishSingleActivity(this);
                break;
            case R.id.txt_next:// 点击下一步
                // Example: the first next opens BasicInfoDoneActivity and sets isFirst to false;
                // returning here and pressing next again opens Question1Activity directly.
                if (isFirst) {
                    goToActivity(BasicInfoDoneActivity.class);
                    isFirst = false;
                } else {
                    goToActivity(Question1Activity.class);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_fertility_statu;
    }

    @Override
    protected void initInject() {
        CacheActivity.addActivity(this);
    }

    @Override
    protected void initData() {
    }
}
