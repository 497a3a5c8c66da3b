/* Stand-in for XPopup 2.x BasePopupView (library not served). A popup is a full-window overlay
 * (shadow background unless hasShadowBg(false)) that show() adds to the activity's decor view.
 * On the first show it inflates getImplLayoutId() into its content container (getPopupContentView())
 * and calls onCreate() once, synchronously, so callers may touch its views right after show().
 * The content runs the show animation; onShow()/XPopupCallback.onShow follow after
 * getAnimationDuration() ms. dismiss() runs the dismiss animation and, getAnimationDuration() ms
 * later, removes the overlay from the window and calls onDismiss()/XPopupCallback.onDismiss
 * (then onDestroy() if isDestroyOnDismiss). A touch outside the content or the back key dismiss it
 * when the builder allows. The content is limited by getMaxWidth/getMaxHeight and sized by
 * getPopupWidth/getPopupHeight when those are > 0. */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

public abstract class BasePopupView extends FrameLayout {

    private static final int SHADOW_COLOR = 0x7F000000;
    private static final int DISMISSED = 0, SHOWING = 1, SHOWN = 2, DISMISSING = 3;

    public PopupInfo popupInfo = new PopupInfo();
    /** The window the popup is shown in; subclasses dismiss through it. */
    public final PopupWindowHandle dialog = new PopupWindowHandle();
    protected PopupAnimator popupContentAnimator;

    private int status = DISMISSED;
    private boolean created = false;
    private boolean dismissAfterShow = false;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable afterShow = this::doAfterShow;
    private final Runnable afterDismiss = this::doAfterDismiss;
    private final Runnable delayedDismiss = this::dismiss;

    public BasePopupView(Context context) {
        super(context);
        addView(new ContentContainer(context), new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
    }

    /** Layout inflated into the content container on the first show; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, after the implementation layout was inflated and before the popup shows. */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** Called when the popup is destroyed: after dismiss with isDestroyOnDismiss, or with its activity. */
    public void onDestroy() {
    }

    protected void initPopupContent() {
        ViewGroup container = (ViewGroup) getPopupContentView();
        if (getImplLayoutId() != 0 && container.getChildCount() == 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, true);
        }
    }

    /** The animator used when the builder names no PopupAnimation; null for none. */
    protected PopupAnimator getPopupAnimator() {
        return null;
    }

    public View getPopupContentView() {
        return getChildAt(0);
    }

    public int getAnimationDuration() {
        return popupInfo.animationDuration;
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return popupInfo.maxHeight;
    }

    protected int getPopupWidth() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    /** true from show() until the popup has left the window. */
    public boolean isShow() {
        return status != DISMISSED;
    }

    public BasePopupView show() {
        if (status == DISMISSING) {
            handler.removeCallbacks(afterDismiss);
            startShow();
            return this;
        }
        if (getParent() != null || status != DISMISSED) {
            return this;
        }
        Activity activity = findActivity(getContext());
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
        }
        setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : Color.TRANSPARENT);
        setFocusableInTouchMode(true);
        requestFocus();
        startShow();
        return this;
    }

    private void startShow() {
        status = SHOWING;
        dismissAfterShow = false;
        popupContentAnimator = popupInfo.popupAnimation != null
                ? new ScaleAlphaAnimator(getPopupContentView(), getAnimationDuration(), popupInfo.popupAnimation)
                : getPopupAnimator();
        if (popupContentAnimator != null) {
            popupContentAnimator.initAnimator();
            popupContentAnimator.animateShow();
        }
        handler.removeCallbacks(afterShow);
        handler.postDelayed(afterShow, getAnimationDuration());
    }

    private void doAfterShow() {
        status = SHOWN;
        onShow();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onShow(this);
        }
        if (dismissAfterShow) {
            dismissAfterShow = false;
            dismiss();
        }
    }

    public void dismiss() {
        if (status == DISMISSED || status == DISMISSING) {
            return;
        }
        handler.removeCallbacks(afterShow);
        handler.removeCallbacks(delayedDismiss);
        status = DISMISSING;
        clearFocus();
        if (popupContentAnimator != null) {
            popupContentAnimator.animateDismiss();
        }
        handler.postDelayed(afterDismiss, getAnimationDuration());
    }

    private void doAfterDismiss() {
        status = DISMISSED;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss(this);
        }
        if (popupInfo.isDestroyOnDismiss) {
            destroy();
        }
    }

    /** Dismisses after delay ms. */
    public void delayDismiss(long delay) {
        handler.removeCallbacks(delayedDismiss);
        handler.postDelayed(delayedDismiss, Math.max(0, delay));
    }

    /** Dismisses now, or as soon as the show animation has finished. */
    public void smartDismiss() {
        if (status == SHOWING) {
            dismissAfterShow = true;
        } else {
            dismiss();
        }
    }

    private void destroy() {
        if (!created) {
            return;
        }
        created = false;
        onDestroy();
        ((ViewGroup) getPopupContentView()).removeAllViews();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            handler.removeCallbacksAndMessages(null);
            status = DISMISSED;
            destroy();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && status != DISMISSING && status != DISMISSED) {
            Rect rect = new Rect();
            getPopupContentView().getHitRect(rect);
            if (!rect.contains((int) event.getX(), (int) event.getY()) && popupInfo.isDismissOnTouchOutside) {
                dismiss();
            }
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && isShow()) {
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.isDismissOnBackPressed) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalArgumentException("a popup needs an Activity context");
    }

    private static int limit(int spec, int fixed, int max) {
        if (fixed > 0) {
            return MeasureSpec.makeMeasureSpec(fixed, MeasureSpec.EXACTLY);
        }
        int mode = MeasureSpec.getMode(spec);
        if (max > 0 && (mode == MeasureSpec.UNSPECIFIED || MeasureSpec.getSize(spec) > max)) {
            return MeasureSpec.makeMeasureSpec(max, mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        }
        return spec;
    }

    /** Holds the implementation layout; applies the popup's size limits. */
    private class ContentContainer extends FrameLayout {
        ContentContainer(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            BasePopupView popup = BasePopupView.this;
            super.onMeasure(limit(widthMeasureSpec, popup.getPopupWidth(), popup.getMaxWidth()),
                    limit(heightMeasureSpec, popup.getPopupHeight(), popup.getMaxHeight()));
        }
    }

    /** Handle on the popup's window: dismissing it dismisses the popup. */
    public class PopupWindowHandle {
        public void dismiss() {
            BasePopupView.this.dismiss();
        }
    }
}
