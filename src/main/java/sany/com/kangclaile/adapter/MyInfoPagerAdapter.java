/*
 * Builds one InfoFragment per information type and passes it that type's numeric id. The tab
 * titles come from the same list, so each page and its title always describe the same type.
 */
package sany.com.kangclaile.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import sany.com.kangclaile.activity.infomation.InfoFragment;
import sany.com.kangclaile.bean.HealthInfoTypeBean;

public class MyInfoPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Starts as an empty list, so an adapter made with the one-argument constructor has zero pages
     * rather than a null list.
     */
    private List<HealthInfoTypeBean.DataBean.InformationTypesBean> types = new ArrayList<>();

    public MyInfoPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public MyInfoPagerAdapter(FragmentManager fm, List<HealthInfoTypeBean.DataBean.InformationTypesBean> types) {
        super(fm);
        // Keeps the caller's list itself rather than a copy.
        this.types = types;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new InfoFragment();
        Bundle bundle = new Bundle();
        // The type id is held as a String and parsed here; for example "7" becomes 7, while a
        // non-numeric or null id throws NumberFormatException when the page is built.
        bundle.putInt("types", Integer.parseInt(types.get(position).getInformationTypeId()));
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getCount() {
        return types.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title is read from the same entry whose id feeds getItem.
        return types.get(position).getInformationType();
    }
}
