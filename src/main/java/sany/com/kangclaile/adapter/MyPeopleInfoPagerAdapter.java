/*
 * Supplies the pages of a view pager: titles come from the list, and each page is a fragment given
 * the user id in its arguments.
 */
package sany.com.kangclaile.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

import sany.com.kangclaile.activity.healthcard.HealthTaskFragment;
import sany.com.kangclaile.activity.healthcard.PhotoFragment;

//照片病历、健康任务
public class MyPeopleInfoPagerAdapter extends FragmentStatePagerAdapter {
    private List<String> list;
    private int uid;

    public MyPeopleInfoPagerAdapter(FragmentManager fm, List<String> list, int uid) {
        super(fm);
        this.list = list;
        this.uid = uid;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 is the photo page and every other position the health task page; with three
        // titles, positions 1 and 2 would both get a HealthTaskFragment under the key userId.
        Fragment fragment = position == 0 ? new PhotoFragment() : new HealthTaskFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("userId", uid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position);
    }
}
