/*
 * Hosts ProblemFragment, FeedbackFragment and MyFeedbackFragment as three tabs in a ViewPager tied
 * to a TabLayout, opening on the tab given by the "index" extra. FeedBackPageAdapter supplies
 * fragments and titles by position, so the fragment list and the title array must keep the same
 * order and length. Selecting any tab but the first pauses Jzvd playback, and the toolbar back
 * button closes the screen.
 */
package com.selviro.jwhfat.ui.activity.mine;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JzvdStd;

import com.google.android.material.tabs.TabLayout;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.ui.fragment.mine.FeedbackFragment;
import com.selviro.jwhfat.ui.fragment.mine.MyFeedbackFragment;
import com.selviro.jwhfat.ui.fragment.mine.ProblemFragment;

import java.util.ArrayList;

public class HelpFeedbackActivity extends BaseActivity {
    @BindView(R.id.tab_feedback)
    TabLayout tabFeedback;
    @BindView(R.id.vp_feedback)
    ViewPager viewPagerFeedback;
    private FeedBackPageAdapter feedBackPageAdapter;
    @BindView(R.id.view_system)
    View viewSystem;

    /**
     * Starting tab; it stays 0 when extrasData is null, and Bundle.getInt also returns 0 for a
     * missing key.
     */
    private int index = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (extrasData != null) {
            index=extrasData.getInt("index");
        }
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(new ProblemFragment());
        list.add(new FeedbackFragment());
        list.add(new MyFeedbackFragment());

        feedBackPageAdapter = new FeedBackPageAdapter(getSupportFragmentManager());
        // Fragments must be set before setAdapter, because getCount reads the list.
        feedBackPageAdapter.setFragments(list);
        // With three pages, a limit of 3 keeps every fragment alive while tabs are switched.
        viewPagerFeedback.setOffscreenPageLimit(3);
        viewPagerFeedback.setAdapter(feedBackPageAdapter);
        tabFeedback.setupWithViewPager(viewPagerFeedback);
        viewPagerFeedback.setCurrentItem(index);
        viewPagerFeedback.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any page other than the first calls JzvdStd.goOnPlayOnPause to pause playback.
                if (position!=0)
                    JzvdStd.goOnPlayOnPause();

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setSystemViewHeight(viewSystem);
    }

    @OnClick(R.id.ll_tool_bar_back)
    public void onClick(View view) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_help_feedback;
    }

    class FeedBackPageAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> fragments;
        /**
         * Built when the adapter is created, from the activity's strings. Title i labels fragment
         * i, so a fourth fragment without a fourth title would make getPageTitle index past the
         * array.
         */
        private String[] titles = new String[]{getStr(R.string.common_problem), getStr(R.string.feedback_text), getStr(R.string.my_feedback)};

        public void setFragments(ArrayList<Fragment> fragments) {
            this.fragments = fragments;
        }

        public FeedBackPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    /**
     * This screen has no presenter.
     */
    @Override
    public Object newP() {
        return null;
    }

}
