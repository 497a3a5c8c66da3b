/* Stand-in for XPopup 2.x BottomPopupView (library not served): a popup whose content spans the
 * window's width at its bottom edge and slides up from below. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.TranslateAnimator;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
        getPopupContentView().setLayoutParams(new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return new TranslateAnimator(getPopupContentView(), getAnimationDuration());
    }
}
