/*
 * Hosts a two-page blood-pressure screen. It reads taskId, uid, isOn and target from the launching
 * Intent, passes them to MyBloodPerViewPagerAdapter, and links the TabLayout to the ViewPager.
 * initInject must run before initData, because the adapter is built from the fields initInject
 * fills.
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
import sany.com.kangclaile.adapter.MyBloodPerViewPagerAdapter;
import sany.com.kangclaile.base.BaseActivity;
import sany.com.kangclaile.utils.SPUtil;

/**
 * 血压监控 首页
 */

public class BloodPerActivity extends BaseActivity {
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.vp)
    ViewPager vp;
    private List<String> list;

    private int taskId, uid, target;
    private boolean isOn;

    @OnClick({ R.id.table_close})
    void click() {
        finish();
    }

    @BindView(R.id.table_close)
    ImageView tableClose;


    @Override
    protected int getLayout() {
        return R.layout.activity_boold_per;
    }

    @Override
    protected void initInject() {
        taskId = getIntent().getIntExtra("taskId", 0);
        // -1 marks "no uid passed". In that case the uid stored under "userId" through SPUtil is
        // used instead, with a default of 0. An explicit uid other than -1 wins.
        uid = getIntent().getIntExtra("uid", -1);
        isOn = getIntent().getBooleanExtra("isOn", false);
        target = getIntent().getIntExtra("target", 0);
        if (uid == -1) {
            uid = (int) SPUtil.get("userId", 0);
        }
    }

    @Override
    protected void initData() {
        // The two strings become the page titles handed to the adapter, in tab order.
        list = new ArrayList<>();
        list.add("当日");
        list.add("趋势");
        vp.setAdapter(new MyBloodPerViewPagerAdapter(getSupportFragmentManager(), list, taskId, uid, isOn, target));
        // This must come after setAdapter, because the tabs are built from the adapter that is
        // already attached to vp.
        tab.setupWithViewPager(vp);


    }
}
