/* Stand-in for XPopup 2.x PopupAnimator (library not served): animates a popup's content view in
 * (animateShow, after initAnimator has set the start state) and out (animateDismiss). */
package com.lxj.xpopup.animator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.lxj.xpopup.enums.PopupAnimation;

public abstract class PopupAnimator {
    /** true while an animation passed through observerAnimator runs. */
    protected boolean animating = false;
    public View targetView;
    public int animationDuration;
    public PopupAnimation popupAnimation;

    public PopupAnimator(View target, int animationDuration) {
        this(target, animationDuration, null);
    }

    public PopupAnimator(View target, int animationDuration, PopupAnimation popupAnimation) {
        this.targetView = target;
        this.animationDuration = animationDuration;
        this.popupAnimation = popupAnimation;
    }

    public abstract void initAnimator();

    public abstract void animateShow();

    public abstract void animateDismiss();

    /** Keeps {@link #animating} true while the given animation runs. */
    protected ViewPropertyAnimator observerAnimator(ViewPropertyAnimator animator) {
        return animator.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                animating = false;
            }
        });
    }
}
