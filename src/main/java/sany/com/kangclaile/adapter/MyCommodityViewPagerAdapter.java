/*
 * Gives every page a new CommodityDetailFragment whose only argument is a one-based page index.
 * list supplies only the page count and the titles; its entries are never passed to the fragments.
 */
package sany.com.kangclaile.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

import sany.com.kangclaile.activity.shop.CommodityDetailFragment;

public class MyCommodityViewPagerAdapter extends FragmentStatePagerAdapter {
    List<String> list;

    public MyCommodityViewPagerAdapter(FragmentManager fm, List<String> list) {
        super(fm);
        this.list = list;
    }

    public MyCommodityViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }


    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new CommodityDetailFragment();
        Bundle bundle = new Bundle();
        // One-based: position 0 gives comm 1 and position 2 gives comm 3.
        bundle.putInt("comm", position + 1);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Throws IndexOutOfBoundsException for a position past the end of list.
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

}
