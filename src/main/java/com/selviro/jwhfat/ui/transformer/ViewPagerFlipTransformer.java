/*
 * Makes ViewPager2 pages swap in place. Each page is shifted back by its offset so all pages
 * overlap, shrinks toward its centre as it leaves, and is hidden once it is half a page away.
 */
package com.selviro.jwhfat.ui.transformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class ViewPagerFlipTransformer implements ViewPager2.PageTransformer {

    private float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(@NonNull View view, float position) {
        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();

        // Cancels the pager's own horizontal offset; for example, position 0.5 on a 1000 px page
        // gives -500.
        view.setTranslationX(-1 * pageWidth * position);       //动画1
        //通过pivot控制轴心点位置控制缩放
        view.setPivotX(pageWidth / 2f);                  //动画2
        view.setPivotY(pageHeight / 2f);
        // visibility and transformation
        if (position > -0.5f && position < 0.5f) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.INVISIBLE);
        }

        // Position 0.3 gives scale 0.7; a page more than one page away gets scale 0.
        float scaleFactor = Math.abs(position);
        if (scaleFactor > 1) {
            scaleFactor = 0f;
        } else {
            scaleFactor = 1f - scaleFactor;   //动画3

        }
        view.setScaleX(scaleFactor);         //动画4
        view.setScaleY(scaleFactor);
    }
}
