/*
 * Keeps the current page and pages moving left unchanged. The page coming from the right is held
 * in place under them, fading in and growing from MIN_SCALE as its position drops toward 0.
 */
package com.selviro.jwhfat.ui.transformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class ViewPagerScaleTransformer implements ViewPager2.PageTransformer {

    private float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(@NonNull View view, float position) {
        if (position < -1) {    // [-Infinity,-1)
            // 当前View在ViewPager外，而且向左移动
            view.setAlpha(0);
        } else if (position <= 0) {    // [-1,0]
            // 当前View向左移动时调用
            view.setAlpha(1);
            // Reset because the same view may have been translated and scaled while it was on the
            // right.
            view.setTranslationX(0);
            view.setScaleX(1);
            view.setScaleY(1);
        } else if (position <= 1) {    // (0,1]
            // 当前View向右移动时调用
            view.setAlpha(1 - position);
            view.setTranslationX(view.getWidth() * -position);
            // At position 0.4, alpha is 0.6 and scale is 0.75 + 0.25*0.6 = 0.9.
            float scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
        } else {
            // 当前View在ViewPager外，而且向右移动
            view.setAlpha(0);
        }
    }
}
