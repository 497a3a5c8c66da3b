/*
 * Backs a ViewPager2 with a caller-owned list of fragments. getItemId and containsItem both key
 * each page by its fragment's hashCode. After the list changes, this lets the adapter tell which
 * existing pages are still present and which to remove.
 */
package com.selviro.jwhfat.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public class PagerFragmentAdapter extends FragmentStateAdapter {

    private ArrayList<Fragment> fragments;

    public PagerFragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle,ArrayList<Fragment> fragments) {
        super(fragmentManager, lifecycle);

        this.fragments = fragments;
    }

    @Override
    public long getItemId(int position) {
        // Fragment's hashCode is identity-based, so the id follows the fragment instance rather
        // than its index.
        return fragments.get(position).hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        // Linear scan of the list; returning false tells ViewPager2 that a page's fragment is
        // gone.
        for (Fragment fragment : fragments) {
            if (fragment.hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
