/*
 * Creates one HomeViewPagerHealthFragment per dish, and each fragment carries its DishesBean as a
 * Serializable argument under the key "dishes". The page count is the size of the dish list.
 * getPageTitle is not overridden, so the pages get the FragmentStatePagerAdapter default title of
 * null.
 */
package sany.com.kangclaile.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

import sany.com.kangclaile.bean.GetdishListBean;
import sany.com.kangclaile.fragment.HomeViewPagerHealthFragment;

public class MyHomeHealthPagerAdapter  extends FragmentStatePagerAdapter {
    private List<GetdishListBean.DataBean.DishesBean> dishes;

    public MyHomeHealthPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public MyHomeHealthPagerAdapter(FragmentManager fm, List<GetdishListBean.DataBean.DishesBean> dishes) {
        super(fm);
        this.dishes = dishes;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new HomeViewPagerHealthFragment();
        Bundle bundle = new Bundle();
        // The DishesBean must be Serializable; page n receives the dish at index n of the list
        // passed in.
        bundle.putSerializable("dishes",dishes.get(position));
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getCount() {
        return dishes.size();
    }

}
