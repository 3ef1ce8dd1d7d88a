/*
 * Supplies the pages of a pager with a BloodPerFragment at position 0 and a BloodPerChartFragment
 * at position 1. The task id, uid, isOn flag and target are handed to the first page; the chart
 * page gets only uid. Both the page count and the tab titles come from list, so list needs one
 * title per page. Any position past 1 yields a bare Fragment.
 */
package sany.com.kangclaile.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

import sany.com.kangclaile.activity.healthtask.BloodPerChartFragment;
import sany.com.kangclaile.activity.healthtask.BloodPerFragment;

public class MyBloodPerViewPagerAdapter extends FragmentStatePagerAdapter {
    private List<String> list;

    private int taskId;
    private int uid;
    private int target;
    private boolean isOn;

    /**
     * Takes isOn before target in its parameter order; the values are stored as given and copied
     * into a new Bundle each time getItem builds a page.
     */
    public MyBloodPerViewPagerAdapter(FragmentManager fm, List<String> list, int taskId, int uid, boolean isOn, int target) {
        super(fm);
        this.list = list;
        this.taskId = taskId;
        this.uid = uid;
        this.isOn = isOn;
        this.target = target;
    }


    public MyBloodPerViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }


    @Override
    public Fragment getItem(int position) {
        // Starts as a bare Fragment, so positions other than 0 and 1 still return a non-null page
        // that has no arguments.
        Fragment fragment = new Fragment();
        if (position == 0) {
            fragment = new BloodPerFragment();
            Bundle bundle = new Bundle();
            // The page fragment can read these values back only under the same key strings used
            // here.
            bundle.putInt("taskId", taskId);
            bundle.putInt("uid", uid);
            bundle.putBoolean("isOn", isOn);
            bundle.putInt("target", target);
            fragment.setArguments(bundle);
        }
        if (position == 1) {
            fragment = new BloodPerChartFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("uid", uid);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title is the list entry at the same index, so a position past the end of list throws
        // IndexOutOfBoundsException.
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
