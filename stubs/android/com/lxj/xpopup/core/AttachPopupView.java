/* Stand-in for XPopup 2.x AttachPopupView (library not served): a popup whose content is placed
 * next to the builder's atView: below it (or above it with PopupPosition.Top, or when there is no
 * room below), its left edge at the anchor's left plus offsetX, offsetY away from the anchor. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
        getPopupContentView().setLayoutParams(new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), getAnimationDuration(), PopupAnimation.ScaleAlphaFromLeftTop);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View anchor = popupInfo.atView;
        if (anchor == null) {
            return;
        }
        View content = getPopupContentView();
        int[] at = new int[2];
        int[] self = new int[2];
        anchor.getLocationInWindow(at);
        getLocationInWindow(self);
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        int x = at[0] - self[0] + popupInfo.offsetX;
        int below = at[1] - self[1] + anchor.getHeight() + popupInfo.offsetY;
        int above = at[1] - self[1] - h - popupInfo.offsetY;
        boolean up = popupInfo.popupPosition == PopupPosition.Top || (below + h > getHeight() && above >= 0);
        int y = up ? above : below;
        x = Math.max(0, Math.min(x, getWidth() - w));
        content.layout(x, y, x + w, y + h);
    }
}
