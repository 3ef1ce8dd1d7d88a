/*
 * Hosts a two-tab pager of blood sugar fragments for one task. initInject collects taskId, uid,
 * isOn and target from the intent, falling back to the stored userId when no uid is passed.
 * initData then hands these values, together with the tab labels, to MyBooldSugerViewPagerAdapter
 * before linking the TabLayout to the pager.
 */
package sany.com.kangclaile.activity.healthtask;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import sany.com.kangclaile.R;
import sany.com.kangclaile.adapter.MyBooldSugerViewPagerAdapter;
import sany.com.kangclaile.base.BaseActivity;
import sany.com.kangclaile.utils.SPUtil;

public class BloodSugarActivity extends BaseActivity {
    @Override
    protected int getLayout() {
        return R.layout.activity_blood_sugar;
    }

    @BindView(R.id.table_close)
    ImageView tableClose;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.vp)
    ViewPager vp;
    private List<String> list;
    private int taskId;
    private int uid;
    private boolean isOn;

    @Override
    protected void initInject() {
        taskId = getIntent().getIntExtra("taskId", 0);
        uid = getIntent().getIntExtra("uid", -1);
        isOn = getIntent().getBooleanExtra("isOn",false);
        target = getIntent().getIntExtra("target", 0);
        // Here -1 marks a missing extra, unlike the 0 default of the other extras, and the stored
        // userId itself defaults to 0.
        if (uid == -1) {
            uid = (int) SPUtil.get("userId", 0);
        }
    }

    /**
     * Declared below initInject but assigned there, and it is only passed on to the adapter.
     */
    private int target;

    @Override
    protected void initData() {
        list = new ArrayList<>();
        list.add("当日");
        list.add("趋势");
        vp.setAdapter(new MyBooldSugerViewPagerAdapter(
                getSupportFragmentManager(),
                list,
                taskId,
                uid,
                isOn,
                target
        ));
        tab.setupWithViewPager(vp);
    }

    @OnClick(R.id.table_close)
    void click() {
        finish();
    }
}
