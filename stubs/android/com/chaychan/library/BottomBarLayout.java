/* Stand-in for chaychan's BottomBarLayout (library not served): a horizontal bar of BottomBarItem
 * children. A tap moves the attached ViewPager (or, without one, selects directly); a page change
 * marks its item selected and calls the listener with the item and its position. */
package com.chaychan.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the bar's selected BottomBarItem in step with an attached ViewPager, or with taps alone
 * when none is attached, and reports each selection to one listener.
 */
public class BottomBarLayout extends LinearLayout implements ViewPager.OnPageChangeListener {
    public interface OnItemSelectedListener {
        void onItemSelected(BottomBarItem bottomBarItem, int position);
    }

    private ViewPager viewPager;
    private boolean smoothScroll;
    private int currentItem;
    private OnItemSelectedListener listener;

    public BottomBarLayout(Context context) {
        this(context, null);
    }

    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    private List<BottomBarItem> items() {
        List<BottomBarItem> list = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof BottomBarItem) list.add((BottomBarItem) child);
        }
        return list;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bindItems();
    }

    private void bindItems() {
        List<BottomBarItem> list = items();
        for (int i = 0; i < list.size(); i++) {
            final int position = i;
            list.get(i).setOnClickListener(v -> {
                if (viewPager != null && viewPager.getCurrentItem() != position) viewPager.setCurrentItem(position, smoothScroll);
                else onPageSelected(position);
            });
            list.get(i).setStatus(i == currentItem);
        }
    }

    public void setViewPager(ViewPager viewPager) {
        if (this.viewPager != null) this.viewPager.removeOnPageChangeListener(this);
        this.viewPager = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(this);
            currentItem = viewPager.getCurrentItem();
        }
        bindItems();
    }

    public void setSmoothScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        List<BottomBarItem> list = items();
        if (position < 0 || position >= list.size()) return;
        currentItem = position;
        for (int i = 0; i < list.size(); i++) list.get(i).setStatus(i == position);
        if (listener != null) listener.onItemSelected(list.get(position), position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
