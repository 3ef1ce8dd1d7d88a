/*
 * Builds pager pages for a walking-step task. Page 0 is a StepFragment given the task id, user id,
 * on flag and step target. Page 1 is a StepChartFragment given only the user id. Both the page
 * count and the tab titles come from the string list.
 */
package sany.com.kangclaile.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

import sany.com.kangclaile.activity.healthtask.StepChartFragment;
import sany.com.kangclaile.activity.healthtask.StepFragment;

public class MyWalkStepViewPagerAdapter extends FragmentStatePagerAdapter {
    private List<String> list;
    private int taskId;
    private int target;
    private int uid;
    private boolean isOn;

    public MyWalkStepViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public MyWalkStepViewPagerAdapter(FragmentManager fm, List<String> list, int taskId, int uid, boolean isOn, int target) {
        super(fm);
        this.list = list;
        this.taskId = taskId;
        this.uid = uid;
        this.isOn = isOn;
        this.target = target;
    }


    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 or 1 returns this plain Fragment, which has no arguments.
        Fragment fragment = new Fragment();
        if (position == 0) {
            fragment = new StepFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("taskId", taskId);
            bundle.putInt("uid", uid);
            bundle.putBoolean("isOn", isOn);
            bundle.putInt("target",target);
            fragment.setArguments(bundle);

        } if (position == 1) {
            fragment = new StepChartFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("uid", uid);
            // The chart page needs only the user id, not the task fields.
            fragment.setArguments(bundle);

        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        // The number of titles decides how many pages the pager asks for.
        return list.size();
    }
}
