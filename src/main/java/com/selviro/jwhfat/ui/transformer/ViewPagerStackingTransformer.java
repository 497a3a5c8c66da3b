/*
 * Stacks upcoming ViewPager2 pages behind the current one, each peeking out to the right and a
 * little smaller. Pages at or left of the current position keep their normal horizontal place.
 */
package com.selviro.jwhfat.ui.transformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class ViewPagerStackingTransformer implements ViewPager2.PageTransformer {
    float mScaleOffset = 100f;
    float mTranslationOffset = 100f;

    @Override
    public void transformPage(@NonNull View view, float position)  {
        if (position <= 0f) {
            view.setTranslationX(0f);
        } else {
            final float pageWidth = view.getWidth();

            // On a 1000 px page at position 1 this is -900, leaving 100 px showing per step; the
            // scale becomes 0.9, and translationZ -1 puts the page behind.
            final float translationXValue = -pageWidth * position + mTranslationOffset * position;//动画1
            view.setTranslationX(translationXValue);

            final float scaleValue = (pageWidth - mScaleOffset * position) / pageWidth;//动画2
            view.setScaleX(scaleValue);
            view.setScaleY(scaleValue);
            view.setTranslationZ(-position);
        }
    }

}
