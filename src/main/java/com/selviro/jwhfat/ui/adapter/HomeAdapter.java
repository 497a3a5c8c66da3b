/*
 * Supplies ViewPager pages from a caller-owned fragment list that it reads and may grow in place.
 * Pages are not torn down here, and every page is reported as changed on notifyDataSetChanged.
 */
package com.selviro.jwhfat.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class HomeAdapter extends FragmentPagerAdapter {

    /**
     * Shared with the caller, not copied, so caller edits and the null padding added in getItem
     * are visible both ways.
     */
    private List<Fragment> fragments;


    public HomeAdapter(FragmentManager fragmentManager,List<Fragment> fragments) {
        super(fragmentManager);

        this.fragments = fragments;

    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        if(fragments.size() > position) {
            fragment = fragments.get(position);
            if(fragment != null) {
                return fragment;
            }
        }
        // Pads with nulls until the index exists: size 2 and position 3 adds two nulls, and null
        // is then returned for that position.
        while(position >= fragments.size()) {
            fragments.add(null);
        }
        return fragment;
    }

    /**
     * Left empty, so the superclass never detaches a page when it scrolls away.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object o) {

    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * 重写此方法 防止notifyDataSetChanged();方法无效
     */
    @Override
    public int getItemPosition(Object object) {

        return POSITION_NONE;

    }


}
