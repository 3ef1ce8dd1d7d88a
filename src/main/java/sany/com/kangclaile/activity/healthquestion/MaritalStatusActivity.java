/*
 * Records one of two choices on a questionnaire step. Tapping either layout recolours both labels
 * and swaps both icons so only the tapped option looks selected, then passes 1 or 0 to SPUtil.save
 * under QmaritalStatus. Nothing is stored until a layout is tapped.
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
import sany.com.kangclaile.base.BaseActivity;
import sany.com.kangclaile.service.CacheActivity;
import sany.com.kangclaile.utils.SPUtil;

public class MaritalStatusActivity extends BaseActivity {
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

    @OnClick({R.id.table_close, R.id.layout_man, R.id.layout_woman, R.id.txt_next, R.id.txt_back})
    void click(View view) {
        switch (view.getId()) {
            case R.id.table_close:
                CacheActivity.finishAllActivity();
                break;
            case R.id.layout_man:
                // The selected label turns #92D741 and the other turns #000000. The icon pair
                // changes in the same branch, so text and images agree.
                txtMan.setTextColor(Color.parseColor("#92D741"));
                txtWoman.setTextColor(Color.parseColor("#000000"));
                imgMan.setImageResource(R.mipmap.icon_yh_sel);
                imgWoman.setImageResource(R.mipmap.icon_nan_unsel);
                SPUtil.save("QmaritalStatus", 1); //1 已婚  0 未婚
                break;
            case R.id.layout_woman:
                txtMan.setTextColor(Color.parseColor("#000000"));
                txtWoman.setTextColor(Color.parseColor("#92D741"));
                imgMan.setImageResource(R.mipmap.icon_yh_unsel);
                imgWoman.setImageResource(R.mipmap.icon_nan_sel);
                SPUtil.save("QmaritalStatus", 0); //1 已婚  0 未婚

                break;
            case R.id.txt_back:
                CacheActivity.finishSingleActivity(this);
                break;
            case R.id.txt_next:
                // Opens the next step without saving anything here; only the layout taps above
                // store the choice.
                goToActivity(FertilityStatusActivity.class);
                break;
        }
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_marital_status;
    }

    @Override
    protected void initInject() {
        CacheActivity.addActivity(this);
    }

    /**
     * Nothing is restored, so both options start as the layout draws them, whatever value was
     * saved before.
     */
    @Override
    protected void initData() {

    }
}
