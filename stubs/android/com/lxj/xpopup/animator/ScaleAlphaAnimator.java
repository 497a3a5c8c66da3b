/* Stand-in for XPopup 2.x ScaleAlphaAnimator (library not served): the content grows from 0.8 to
 * full size and fades in around the pivot its PopupAnimation names; it shrinks and fades out on
 * dismiss. */
package com.lxj.xpopup.animator;

import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.lxj.xpopup.enums.PopupAnimation;

public class ScaleAlphaAnimator extends PopupAnimator {
    private static final float START_SCALE = 0.8f;

    public ScaleAlphaAnimator(View target, int animationDuration, PopupAnimation popupAnimation) {
        super(target, animationDuration, popupAnimation);
    }

    @Override
    public void initAnimator() {
        targetView.setScaleX(START_SCALE);
        targetView.setScaleY(START_SCALE);
        targetView.setAlpha(0f);
        targetView.post(this::applyPivot);
    }

    private void applyPivot() {
        int w = targetView.getMeasuredWidth();
        int h = targetView.getMeasuredHeight();
        switch (popupAnimation) {
            case ScaleAlphaFromLeftTop:
                targetView.setPivotX(0);
                targetView.setPivotY(0);
                break;
            case ScaleAlphaFromRightTop:
                targetView.setPivotX(w);
                targetView.setPivotY(0);
                break;
            case ScaleAlphaFromLeftBottom:
                targetView.setPivotX(0);
                targetView.setPivotY(h);
                break;
            case ScaleAlphaFromRightBottom:
                targetView.setPivotX(w);
                targetView.setPivotY(h);
                break;
            default:
                targetView.setPivotX(w / 2f);
                targetView.setPivotY(h / 2f);
                break;
        }
    }

    @Override
    public void animateShow() {
        targetView.post(() -> observerAnimator(targetView.animate().scaleX(1f).scaleY(1f).alpha(1f)
                .setDuration(animationDuration).setInterpolator(new OvershootInterpolator(1f))).start());
    }

    @Override
    public void animateDismiss() {
        observerAnimator(targetView.animate().scaleX(START_SCALE).scaleY(START_SCALE).alpha(0f)
                .setDuration(animationDuration)).start();
    }
}
