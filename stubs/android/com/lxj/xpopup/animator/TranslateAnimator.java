/* Stand-in for XPopup 2.x TranslateAnimator (library not served): the content slides up from
 * below its place on show and back down on dismiss. */
package com.lxj.xpopup.animator;

import android.view.View;

public class TranslateAnimator extends PopupAnimator {

    public TranslateAnimator(View target, int animationDuration) {
        super(target, animationDuration);
    }

    @Override
    public void initAnimator() {
        targetView.setAlpha(1f);
        targetView.setScaleX(1f);
        targetView.setScaleY(1f);
    }

    @Override
    public void animateShow() {
        targetView.post(() -> {
            targetView.setTranslationY(targetView.getHeight());
            observerAnimator(targetView.animate().translationY(0).setDuration(animationDuration)).start();
        });
    }

    @Override
    public void animateDismiss() {
        observerAnimator(targetView.animate().translationY(targetView.getHeight())
                .setDuration(animationDuration)).start();
    }
}
