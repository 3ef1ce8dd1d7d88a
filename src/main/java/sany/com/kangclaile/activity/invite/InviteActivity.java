/*
 * Hosts the family invitation screen: a fixed tab bar over a ViewPager with two pages titled from
 * mTitleList, plus a button that opens InvitePeopleActivity. init_ui runs from initData. It fills
 * the titles, then attaches the pager adapter and links the tabs to it.
 */
package sany.com.kangclaile.activity.invite;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import sany.com.kangclaile.R;
import sany.com.kangclaile.adapter.MyInvitePagerAdapter;
import sany.com.kangclaile.base.BaseActivity;

/**
 * 描述：家庭成员邀请界面
 */
public class InviteActivity extends BaseActivity {
    @BindView(R.id.table_close)
    ImageView tableClose;
    @BindView(R.id.txt_invite)
    TextView txtInvite;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.vp_view)
    ViewPager vpView;
    /**
     * The two titles set how many tabs there are and their order: the first title added is the
     * first tab.
     */
    private List<String> mTitleList = new ArrayList<>();

    @OnClick({R.id.table_close, R.id.txt_invite})
    void click(View view) {
        switch (view.getId()) {
            case R.id.table_close:
                finish();
                break;
            case R.id.txt_invite:
                goToActivity(InvitePeopleActivity.class);
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_invite;
    }

    @Override
    protected void initInject() {

    }

    @Override
    protected void initData() {

        init_ui();
    }

    private void init_ui() {
        // Titles are appended, so the list holds exactly two entries only when init_ui runs once.
        mTitleList.add("收到的邀请");
        mTitleList.add("发出的邀请");
        // MODE_FIXED spreads both tabs across the full width instead of letting them scroll.
        tabs.setTabMode(TabLayout.MODE_FIXED);
        MyInvitePagerAdapter invitePagerAdapter = new MyInvitePagerAdapter(getSupportFragmentManager(), mTitleList);
        vpView.setAdapter(invitePagerAdapter);
        tabs.setupWithViewPager(vpView);
    }
}
