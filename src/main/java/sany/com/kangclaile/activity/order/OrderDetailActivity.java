/*
 * Order list screen with four tabs, one per order category, each backed by a page of a ViewPager.
 * init_ui builds the title list and hands it, with the fragment manager, to MyOrderPagerAdapter.
 * It then links the TabLayout to the pager.
 */
package sany.com.kangclaile.activity.order;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import sany.com.kangclaile.R;
import sany.com.kangclaile.adapter.MyOrderPagerAdapter;
import sany.com.kangclaile.base.BaseActivity;

/**
 * 订单详情页面
 */
public class OrderDetailActivity extends BaseActivity {
    @BindView(R.id.table_close)
    ImageView tableClose;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.vp_view)
    ViewPager vpView;
    /**
     * Titles in tab order. The adapter receives this same list.
     */
    private List<String> mTitleList = new ArrayList<>();

    @OnClick({R.id.table_close})
    void click() {
        finish();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initInject() {

    }

    @Override
    protected void initData() {
        init_ui();
    }

    private void init_ui() {
        //获取fragment的动态标题
        mTitleList.add("全部订单");
        mTitleList.add("待支付");
        mTitleList.add("已支付");
        mTitleList.add("已分享");
        //TabLayout的tab为固定模式，所有的Title会显示在一个屏幕上
        tabs.setTabMode(TabLayout.MODE_FIXED);
        //实例化适配器
        MyOrderPagerAdapter orderPagerAdapter = new MyOrderPagerAdapter(getSupportFragmentManager(), mTitleList);
        // The adapter is set before the tabs are linked below, so the TabLayout has pages to build
        // its tabs from, and selecting a tab or swiping a page keeps the two in step.
        vpView.setAdapter(orderPagerAdapter);
        //TabLayout和viewpager关联
        tabs.setupWithViewPager(vpView);
    }
}
