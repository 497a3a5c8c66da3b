/*
 * Shows the user's cookbooks in three tabs, one CookBookFragment for each CookType (PUBLISH,
 * SKETCH, REMOVED), paged by a ViewPager that is linked to a TabLayout. initData builds the titles
 * and the fragments in the same order, so indexes 0, 1 and 2 match across tabTitleList, fragments
 * and the pager. Results from screens started here either close this list or switch to a tab and
 * scroll that tab's list to the top.
 */
package com.selviro.jwhfat.ui.activity.cookbook;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.enums.CookType;
import com.selviro.jwhfat.ui.fragment.cookbook.CookBookFragment;
import com.selviro.jwhfat.ui.view.AppToolbar;

import java.util.ArrayList;

public class CookBookListActivity extends BaseActivity {

    @BindView(R.id.app_toolbar)
    AppToolbar appToolbar;

    @BindView(R.id.tab_cook_book_list)
    TabLayout tabList;
    @BindView(R.id.vp_cook_book_list)
    ViewPager vpBookList;

    private String[] tabTitleList;
    /**
     * Holds the pager's fragments in tab order; onActivityResult picks a fragment by index, so
     * that order must stay fixed.
     */
    private ArrayList<CookBookFragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cook_book_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // setupWithViewPager below refills the tabs from the pager's page titles once the adapter
        // is set, so getPageTitle also needs this array.
        tabTitleList = new String[]{getStr(R.string.sp_Published),getStr(R.string.sp_drafts),getStr(R.string.sp_no_remove)};
        for (String title : tabTitleList) {
            TabLayout.Tab tab = tabList.newTab();
            tab.setText(title);
            tabList.addTab(tab);
        }

        fragments.add(CookBookFragment.newInstance(CookType.PUBLISH));
        fragments.add(CookBookFragment.newInstance(CookType.SKETCH));
        fragments.add(CookBookFragment.newInstance(CookType.REMOVED));
        tabList.setupWithViewPager(vpBookList);
        CookBookPager pager = new CookBookPager(getSupportFragmentManager());
        vpBookList.setAdapter(pager);
        appToolbar.setOnRightClick(view -> showActivity(CreateCookbookSetpOneActivity.class));
    }

    @OnClick({R.id.ll_search})
    public void onClick(View view){
        if(view.getId()==R.id.ll_search){
            showActivity(CookSearchActivity.class);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes are checked without looking at requestCode, so any child screen that
        // returns one of these codes triggers its branch.
        if(resultCode==100010){
            finish();
        }

        if(resultCode==100208){
            vpBookList.setCurrentItem(1);
            // Index 1 is the SKETCH fragment and index 0 is the PUBLISH one, because that is the
            // order initData added them in.
            fragments.get(1).scrollTop();
        }

        if(resultCode==100207){
            vpBookList.setCurrentItem(0);
            fragments.get(0).scrollTop();
        }
    }

    /**
     * Declared as a non-static inner class, so it reads the activity's fragments and tabTitleList
     * directly; getItem and getPageTitle expect both to have the same length.
     */
    public class CookBookPager extends FragmentPagerAdapter {
        public CookBookPager(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitleList[position];
        }
    }

    @Override
    public Object newP() {
        // Returns no presenter; nothing in this screen calls one.
        return null;
    }
}
