/*
 * Supplies the pages of a pager with a BloodSugerFragment at position 0 and a
 * BloodSugerChartFragment at position 1. The task id, uid, isOn flag and target are handed to the
 * first page; the chart page gets uid and its position. list supplies both the page count and the
 * tab titles. Any position past 1 yields a bare Fragment with no arguments.
 */
package sany.com.kangclaile.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

import sany.com.kangclaile.activity.healthtask.BloodSugerChartFragment;
import sany.com.kangclaile.activity.healthtask.BloodSugerFragment;

public class MyBooldSugerViewPagerAdapter extends FragmentStatePagerAdapter {
    private List<String> list;
    private int taskId;
    private int uid;
    private int target;
    private boolean isOn;

    public MyBooldSugerViewPagerAdapter(FragmentManager fm, List<String> list, int taskId, int uid, boolean isOn, int target) {
        super(fm);
        this.list = list;
        this.taskId = taskId;
        this.uid = uid;
        this.isOn = isOn;
        this.target = target;
    }

    public MyBooldSugerViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // The bare default is returned unchanged for any position other than 0 or 1.
        Fragment fragment = new Fragment();
        if (position == 0) {
            fragment = new BloodSugerFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("taskId", taskId);
            bundle.putInt("uid", uid);
            bundle.putBoolean("isOn", isOn);
            bundle.putInt("target", target);
            fragment.setArguments(bundle);
        }
        if (position == 1) {
            fragment = new BloodSugerChartFragment();
            Bundle bundle = new Bundle();
            // Stored under a key named after the chart fragment class; since this branch runs only
            // at position 1, the stored value is always 1.
            bundle.putInt("BloodSugerChartFragment", position);
            bundle.putInt("uid", uid);
            fragment.setArguments(bundle);

        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position past the end of list throws IndexOutOfBoundsException.
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
