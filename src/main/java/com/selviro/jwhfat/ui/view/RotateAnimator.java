/*
 * Scale-and-fade animator for XPopup popups. initAnimator shrinks the target to zero scale and
 * full transparency, then sets a pivot chosen from popupAnimation once the target has been laid
 * out. animateShow grows the target back to full size with a slight overshoot, and animateDismiss
 * shrinks it to 0.2 while fading it out.
 */
package com.selviro.jwhfat.ui.view;

import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupAnimation;

public class RotateAnimator extends PopupAnimator {
    //缩放开始的比例
    float startScale = 0f;

    public RotateAnimator(View target, int animationDuration, PopupAnimation popupAnimation) {
        super(target, animationDuration, popupAnimation);
    }

    @Override
    public void initAnimator() {
        targetView.setScaleX(startScale);
        targetView.setScaleY(startScale);
        targetView.setAlpha(0);
        // Posted so the pivot is computed after the view has been measured; before that, the
        // measured sizes can still be 0.
        targetView.post(new Runnable() {
            @Override
            public void run() {
                applyPivot();
            }
        });
    }

    private void applyPivot() {
        // Animation types not listed here keep the view's existing pivot.
        switch (popupAnimation) {
            case ScaleAlphaFromCenter:

                targetView.setPivotX(targetView.getMeasuredWidth() / 2f);
                targetView.setPivotY(targetView.getMeasuredHeight() / 2f);

                break;
            case ScaleAlphaFromLeftTop:

                // Left-top scales from a third of the width and from 100 px above the top edge.
                targetView.setPivotX(targetView.getMeasuredWidth() / 3f);
                targetView.setPivotY(-100);
                break;
            case ScaleAlphaFromRightTop:

                targetView.setPivotX(targetView.getMeasuredWidth());
                targetView.setPivotY(0);

                break;
            case ScaleAlphaFromLeftBottom:

                targetView.setPivotX(0);
                targetView.setPivotY(targetView.getMeasuredHeight());

                break;
            case ScaleAlphaFromRightBottom:

                targetView.setPivotX(targetView.getMeasuredWidth());
                targetView.setPivotY(targetView.getMeasuredHeight());

                break;
        }
    }

    @Override
    public void animateShow() {
        targetView.post(new Runnable() {
            @Override
            public void run() {
                // A tension of 1 makes the scale pass 1 slightly before settling back.
                targetView.animate().scaleX(1f).scaleY(1f).alpha(1f)
                        .setDuration(animationDuration)
                        .setInterpolator(new OvershootInterpolator(1))
                        .start();
            }
        });
    }

    @Override
    public void animateDismiss() {
        // A dismissal that is already running is not restarted.
        if (animating) return;
        observerAnimator(
                targetView.animate().scaleX(0.2f).scaleY(0.2f).alpha(0f)
                        .setDuration(animationDuration)
                        .setInterpolator(new FastOutSlowInInterpolator()))
                .start();
    }
}
