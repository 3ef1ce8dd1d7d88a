/*
 * Supplies one ShopDetailFragment page per dish type for a pager, titled with the type's name.
 * Each page gets the type's id as an int under the key "types". FragmentStatePagerAdapter creates
 * the pages on demand as the user moves through them.
 */
package sany.com.kangclaile.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

import sany.com.kangclaile.activity.shop.ShopDetailFragment;
import sany.com.kangclaile.bean.DishTypeListBean;

public class MyShopPagerAdapter extends FragmentStatePagerAdapter {
    private List<DishTypeListBean.DataBean.DishTypesBean> dishTypes;
    private Context context;

    public MyShopPagerAdapter(FragmentManager fm) {
        super(fm);
    }
    public MyShopPagerAdapter(FragmentManager fm, List<DishTypeListBean.DataBean.DishTypesBean> dishTypes, Context context){
        super(fm);
        this.dishTypes=dishTypes;
        this.context=context;
    }

    @Override
    public Fragment getItem(int position) {
            Fragment fragment = new ShopDetailFragment();
            Bundle bundle = new Bundle();
            // The id arrives as a string and is parsed here, so "7" becomes 7 and a non-numeric id
            // throws NumberFormatException.
            bundle.putInt("types", Integer.parseInt(dishTypes.get(position).getDishTypeId()));
            fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getCount() {
        return dishTypes.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles follow the same list order as the pages, so tab i names page i.
        return dishTypes.get(position).getDishTypeName();

    }
}
