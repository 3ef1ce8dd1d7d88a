/*
 * Shows the two step screens in a ViewPager linked to a TabLayout, with a close button that
 * finishes the activity. initInject reads taskId, uid, isOn and target from the intent and falls
 * back to the stored userId when no uid was passed. initData gives these values and the two tab
 * titles to the pager adapter.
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
import sany.com.kangclaile.adapter.MyWalkStepViewPagerAdapter;
import sany.com.kangclaile.base.BaseActivity;
import sany.com.kangclaile.utils.SPUtil;

public class WalkStepActivity extends BaseActivity {
    @BindView(R.id.table_close)
    ImageView tableClose;
    @BindView(R.id.tab)
    TabLayout tab;
    List<String> list;
    @BindView(R.id.vp)
    ViewPager vp;
    private int taskId;
    private boolean isOn;
    private int target;

    @OnClick({R.id.table_close})
    void click() {
        finish();
    }

    private int uid;

    @Override
    protected int getLayout() {
        return R.layout.activity_walk_step;
    }

    @Override
    protected void initInject() {
        taskId = getIntent().getIntExtra("taskId", 0);
        uid = getIntent().getIntExtra("uid", -1);
        isOn = getIntent().getBooleanExtra("isOn", false);
        target = getIntent().getIntExtra("target", 0);
        // -1 is the default for a missing uid extra, so the screen then opens the current user's
        // own task.
        if (uid == -1) {
            uid = (int) SPUtil.get("userId", 0);
        }
    }

    @Override
    protected void initData() {
        list = new ArrayList<>();
        list.add("当日");
        list.add("趋势");
        vp.setAdapter(new MyWalkStepViewPagerAdapter(getSupportFragmentManager(), list, taskId, uid, isOn, target));
        // Links the tabs to the pager's pages.
        tab.setupWithViewPager(vp);
    }
}
