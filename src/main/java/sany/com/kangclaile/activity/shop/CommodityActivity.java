/*
 * Shows a product screen as a tab strip over a ViewPager whose pages MyCommodityViewPagerAdapter
 * builds from a list of titles. initData fills that list with the single title "商品详情", sets the
 * adapter and then links the TabLayout to the pager.
 */
package sany.com.kangclaile.activity.shop;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import sany.com.kangclaile.R;
import sany.com.kangclaile.adapter.MyCommodityViewPagerAdapter;
import sany.com.kangclaile.base.BaseActivity;

// （选择商品点击）##商品主界面
public class CommodityActivity extends BaseActivity {


    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.table_close)
    ImageView tableClose;
    List<String> list;
    @Override
    protected int getLayout() {
        return R.layout.activity_commodity;
    }

    @Override
    protected void initInject() {

    }

    @Override
    protected void initData() {

        list = new ArrayList<>();
        list.add("商品详情");

        vp.setAdapter(new MyCommodityViewPagerAdapter(getSupportFragmentManager(), list));


        // This call comes after setAdapter so the tabs are built from the adapter that is already
        // in place.
        tab.setupWithViewPager(vp);

    }
}
