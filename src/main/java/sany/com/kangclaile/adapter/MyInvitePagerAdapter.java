/*
 * Pages InviteFragments whose only argument is "type": 0 for the first page and 1 for the second.
 * list supplies the page count and the titles.
 */
package sany.com.kangclaile.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

import sany.com.kangclaile.activity.invite.InviteFragment;

public class MyInvitePagerAdapter extends FragmentStatePagerAdapter{
    private List<String> list;

    public MyInvitePagerAdapter(FragmentManager fm, List<String> list) {
        super(fm);
        this.list = list;
    }

    public MyInvitePagerAdapter(FragmentManager fm) {
        super(fm);
    }


    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new InviteFragment();
        Bundle bundle = new Bundle();
        // From position 2 on, neither branch runs, so those pages get an empty Bundle and no
        // "type" key.
        if (position == 0) {
            bundle.putInt("type", 0);

        }
        if (position == 1) {
            bundle.putInt("type", 1);
        }
        // Arguments are set on every page, even when the bundle is empty.
        fragment.setArguments(bundle);
        return fragment;
    }



    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Throws IndexOutOfBoundsException for a position past the end of list.
        return list.get(position);
    }

}
