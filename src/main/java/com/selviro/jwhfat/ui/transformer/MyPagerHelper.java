/*
 * Moves a ViewPager2 to a given page over a chosen duration by turning a ValueAnimator into a
 * series of fake drags. The animator runs from 0 to the total pixel distance. Each update drags by
 * the change since the last update, tracked in the shared static previousValue. The start and end
 * callbacks open and close the fake drag and notify the caller's listener.
 */
package com.selviro.jwhfat.ui.transformer;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.viewpager2.widget.ViewPager2;

public class MyPagerHelper {
    /**
     * 保存动画上次的值
     */
    private static int previousValue;

    /**
     * 执行滑动动画
     */
    public static void setCurrentItem(final ViewPager2 pager, int destPos, long time, final AnimatorLinstener animatorLinstener) {
        // Reset so the first update's delta is measured from zero; the field is shared by every
        // call.
        previousValue = 0;
        final int moveCount = destPos - pager.getCurrentItem();
        final float pageWidth = pager.getWidth();
        // Example: going from item 1 to item 3 on a 1080 px wide pager animates from 0 to 2160; a
        // negative moveCount gives a negative end value and moves back.
        ValueAnimator animator = ValueAnimator.ofInt(0, (int) (moveCount * pageWidth));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int currentValue = (int) animation.getAnimatedValue();
                float currentPxOffset = (float) (currentValue - previousValue);
                // Negated because dragging the content toward negative x advances toward higher
                // page indexes.
                pager.fakeDragBy(-currentPxOffset);//产生一个假的拖拽动作，参数为相对上次的拖拽位移（像素）
                previousValue = currentValue;
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                pager.beginFakeDrag();//表示开始一个假的拖拽
                // animatorLinstener is called without a null check, so callers must pass one.
                animatorLinstener.onAnimationStart();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                pager.endFakeDrag();//表示结束一个假的拖拽
                animatorLinstener.onAnimationEnd();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(time);
        animator.start();
    }

    public interface AnimatorLinstener {
        void onAnimationStart();

        void onAnimationEnd();

    }
}
