/*
 * Shows a centred popup with subscribe, cancel-subscription and tips texts, plus a close icon.
 * onCreate binds the views and wires the close icon to dismiss. Callers attach their own click
 * actions to the three texts through the on… methods after that. The display-sized limits let the
 * popup grow to the full screen.
 */
package com.selviro.jwhfat.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.selviro.jwhfat.R;

public class CustomPosterDialog extends CenterPopupView {

    private TextView tvSubscript;
    private TextView tvSubscriptTips;
    private TextView tvCancleSubscript;
    private ImageView ivClose;

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_poster_item;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvSubscriptTips = findViewById(R.id.tv_subscript_tips);

        tvSubscript = findViewById(R.id.tv_subscript);
        tvCancleSubscript = findViewById(R.id.tv_cancle_subscript);
        ivClose = findViewById(R.id.iv_close);
        ivClose.setOnClickListener(v -> dismiss());
    }

    /**
     * Each hook calls setOnClickListener, so a second call replaces the earlier listener. None of
     * them dismisses the popup on its own.
     */
    public void onSubscript(View.OnClickListener clickListener) {
        tvSubscript.setOnClickListener(clickListener);
    }

    public void onCancleSubscript(View.OnClickListener clickListener) {
        tvCancleSubscript.setOnClickListener(clickListener);
    }

    public void onSubscriptTips(View.OnClickListener clickListener) {
        tvSubscriptTips.setOnClickListener(clickListener);
    }

    public CustomPosterDialog(Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        return getContext().getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    protected int getMaxHeight() {
        return getContext().getResources().getDisplayMetrics().heightPixels;
    }


    /**
     * Supplies RotateAnimator with the content view, the configured duration and
     * ScaleAlphaFromLeftTop.
     */
    @Override
    protected PopupAnimator getPopupAnimator() {
        return new RotateAnimator(getPopupContentView(), getAnimationDuration(), PopupAnimation.ScaleAlphaFromLeftTop);

    }
}
