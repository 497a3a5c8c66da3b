/*
 * Feeds a ViewPager from a replaceable list of fragments held in mFragments. updateData swaps the
 * list and calls notifyDataSetChanged. getItemPosition then keeps each page whose fragment is
 * still added and listed, at its new index, and drops the rest. instantiateItem and destroyItem
 * make the pager show the list's own instances, adding or removing fragments through the same
 * FragmentManager at once.
 */
package com.selviro.jwhfat.ui.adapter;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class DynamicFragmentAdapter extends FragmentStatePagerAdapter {
    /**
     * Same manager given to the superclass; used for the immediate add and remove transactions
     * below.
     */
    private FragmentManager mFragmentManager;
    // 原始 Fragment 集合
    private List<Fragment> mFragments = new ArrayList<>();

    /**
     * 创建 Fragment 适配器
     */
    public DynamicFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.mFragmentManager = fm;
        if (fragments == null) {
            return;
        }
        // Copied into a separate list, so later changes to the caller's list have no effect until
        // updateData is called.
        mFragments.addAll(fragments);
    }
    //更新数据
    public void updateData( List<Fragment> fragments){
        // A null list is ignored and the current pages remain.
        if (fragments == null) {
            return;
        }
        mFragments.clear();
        mFragments.addAll(fragments);
        notifyDataSetChanged();
    }


    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // 已添加且仍在集合中的 Fragment 不重新创建，只更新对应位置
        Fragment fragment = (Fragment) object;
        // Example: pages [A, B, C] replaced by [C, A] give C position 0 and A position 1. B, no
        // longer listed, gets POSITION_NONE, so the pager destroys it.
        if (fragment.isAdded() && mFragments.contains(object)) {
            return mFragments.indexOf(object);
        }
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // 父类返回的就是集合中的 Fragment 时直接使用
        if (fragment ==  mFragments.get(position)) {
            return fragment;
        }
        // 否则手动添加集合中对应位置的 Fragment
        mFragmentManager.beginTransaction().add(container.getId(), mFragments.get(position)).commitNowAllowingStateLoss();
        return mFragments.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // 集合中的原始 Fragment 交给父类处理
        Fragment fragment = (Fragment) object;
        if (mFragments.contains(fragment)) {
            super.destroyItem(container, position, fragment);
            return;
        }
        // 已不在集合中的 Fragment 直接移除
        mFragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
    }

    @Override
    public Parcelable saveState() {
        // 不保存状态
        return null;
    }
}
