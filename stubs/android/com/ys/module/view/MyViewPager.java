/* Stand-in for com.ys.module.view.MyViewPager (private utility module, not served): an androidx
   ViewPager (FlycoTabLayout's setViewPager takes one). Its two callers are older-generation classes
   that hand it an android.support PagerAdapter and OnPageChangeListener, so it also takes those and
   bridges them to their androidx counterparts. */
package com.ys.module.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class MyViewPager extends ViewPager {

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(android.support.v4.view.PagerAdapter adapter) {
        setAdapter(adapter == null ? null : new SupportAdapter(adapter));
    }

    public void addOnPageChangeListener(final android.support.v4.view.ViewPager.OnPageChangeListener listener) {
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                listener.onPageScrolled(position, offset, offsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                listener.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                listener.onPageScrollStateChanged(state);
            }
        });
    }

    /** An androidx adapter that forwards every call to an android.support adapter. */
    private static class SupportAdapter extends PagerAdapter {
        private final android.support.v4.view.PagerAdapter target;

        SupportAdapter(android.support.v4.view.PagerAdapter target) {
            this.target = target;
            target.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getCount() {
            return target.getCount();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return target.isViewFromObject(view, object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return target.instantiateItem(container, position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            target.destroyItem(container, position, object);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            target.setPrimaryItem(container, position, object);
        }

        @Override
        public void startUpdate(ViewGroup container) {
            target.startUpdate(container);
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            target.finishUpdate(container);
        }

        @Override
        public int getItemPosition(Object object) {
            return target.getItemPosition(object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return target.getPageTitle(position);
        }

        @Override
        public float getPageWidth(int position) {
            return target.getPageWidth(position);
        }

        @Override
        public Parcelable saveState() {
            return target.saveState();
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
            target.restoreState(state, loader);
        }
    }
}
