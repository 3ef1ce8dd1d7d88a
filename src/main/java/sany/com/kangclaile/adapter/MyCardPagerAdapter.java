/*
 * Pages one HealthCardFragment per card record, each given its record as a Serializable argument.
 * When the record list is empty, a single HealthCardNoParentFragment is shown instead. getCount
 * and getItem agree on this case: a size of 0 gives one page at position 0, and that page takes
 * the else branch.
 */
package sany.com.kangclaile.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

import sany.com.kangclaile.activity.healthcard.HealthCardFragment;
import sany.com.kangclaile.activity.healthcard.HealthCardNoParentFragment;
import sany.com.kangclaile.bean.CardBean;

public class MyCardPagerAdapter extends FragmentStatePagerAdapter {

    private List<CardBean.DataBean.RecordsBean> records;

    public MyCardPagerAdapter(FragmentManager fm, List<CardBean.DataBean.RecordsBean> records) {
        super(fm);
        this.records = records;
    }

    public MyCardPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        if (records.size() != 0) {
            fragment = new HealthCardFragment();
            Bundle bundle = new Bundle();
            // The RecordsBean must be Serializable to go into the Bundle; each page receives only
            // the record at its own position.
            bundle.putSerializable("records", records.get(position));
            fragment.setArguments(bundle);
        } else {
            fragment = new HealthCardNoParentFragment();
        }


        return fragment;
    }

    @Override
    public int getCount() {
        // For example, 0 records give 1 page, which is the no-record page, while 3 records give 3
        // pages.
        return records.size() == 0 ? 1 : records.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Returning null means no title is supplied for any page.
        return null;
    }
}
