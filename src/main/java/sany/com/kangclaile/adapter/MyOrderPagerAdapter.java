/*
 * Pages OrderDetailFragments, giving each one a "types" argument picked by its position. list
 * supplies only the page count and the tab titles. The first four positions map to "types" out of
 * order, so the tab order and the values passed do not line up one to one.
 */
package sany.com.kangclaile.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

import sany.com.kangclaile.activity.order.OrderDetailFragment;

public class MyOrderPagerAdapter extends FragmentStatePagerAdapter {
    List<String> list;

    public MyOrderPagerAdapter(FragmentManager fm, List<String> list) {
        super(fm);
        this.list = list;
    }

    public MyOrderPagerAdapter(FragmentManager fm) {
        super(fm);
    }


    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new OrderDetailFragment();
        Bundle bundle = new Bundle();

        // Mapping traced through the checks: position 0 gives 2, 1 gives 0, 2 gives 1 and 3 gives
        // 3; any other position leaves the bundle with no "types" key.
        if (position == 0) {
            bundle.putInt("types", 2);
        }
        if (position == 1) {
            bundle.putInt("types", 0);
        }
        if (position == 2) {
            bundle.putInt("types", 1);
        }
        if (position == 3) {
            bundle.putInt("types", 3);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        // For example, a list of four titles gives four pages, one for each mapped position.
        return list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position);
    }
}
