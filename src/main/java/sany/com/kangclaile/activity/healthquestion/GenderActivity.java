/*
 * Asks for the gender and saves it under Qgender. The first row saves 0 and the second row saves
 * 1, and each tap also swaps the highlight colour and the selected/unselected icons between the
 * rows. Next opens BirthdayActivity without finishing this screen, and close finishes every screen
 * registered with CacheActivity.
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

/**
 * 性别
 */
public class GenderActivity extends BaseActivity {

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
     * 点击事件
     */
    @OnClick({R.id.table_close, R.id.layout_man, R.id.layout_woman, R.id.txt_next})
    void click(View view) {
        switch (view.getId()) {
            case R.id.table_close: //点击 x 退出
                CacheActivity.finishAllActivity();
                break;
            case R.id.layout_man: // 点击男性
                txtMan.setTextColor(Color.parseColor("#92D741"));
                txtWoman.setTextColor(Color.parseColor("#000000"));
                imgMan.setImageResource(R.mipmap.icon_nan_sel);
                imgWoman.setImageResource(R.mipmap.icon_nv_unsel);
                // Each tap overwrites Qgender, so only the last one counts; next does not check
                // that a row was tapped.
                SPUtil.save("Qgender", 0);
                break;
            case R.id.layout_woman: // 点击女性
                txtMan.setTextColor(Color.parseColor("#000000"));
                txtWoman.setTextColor(Color.parseColor("#92D741"));
                imgMan.setImageResource(R.mipmap.icon_nan_unsel);
                imgWoman.setImageResource(R.mipmap.icon_nv_sel);
                SPUtil.save("Qgender", 1);
                break;
            case R.id.txt_next: // 点击下一步
                goToActivity(BirthdayActivity.class); //点击下一步之后进入生日编辑界面
                break;
            default:
                break;
        }
    }

    /**
     * 布局文件
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_gender;
    }

    @Override
    protected void initInject() {
        // Registering with CacheActivity lets a close tap on a later screen finish this one too.
        CacheActivity.addActivity(this);
    }

    @Override
    protected void initData() {
        txtBack.setTextColor(Color.parseColor("#999999"));
    }
}
