/*
 * Shows a centred message popup with a title, a text body and an optional shaking icon. onCreate
 * binds the views, starts the icon shake and makes the confirm button dismiss by default. The
 * setters below change those views, so they only work once onCreate has run. The display-sized
 * limits let the content grow up to the full screen.
 */
package com.selviro.jwhfat.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.utils.AnimUtils;

public class CustomMessageDialog extends CenterPopupView {

    private TextView tvNotifyTitle;
    private TextView tvNotifyContent;
    private ImageView ivNotify;
    private LinearLayout llContent;
    private LinearLayout llMessageContent;

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_message_item;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvNotifyTitle = findViewById(R.id.tv_notify_title);
        tvNotifyContent = findViewById(R.id.tv_notify_content);
        ivNotify = findViewById(R.id.iv_notify);
        llContent = findViewById(R.id.ll_content);
        llMessageContent = findViewById(R.id.ll_message_content);
        AnimUtils.shake(ivNotify);
        // Default confirm action; onConfirm replaces it.
        findViewById(R.id.tv_confirm).setOnClickListener(v -> dismiss());
    }

    /**
     * Overwrites the default dismiss listener, so a caller that still wants the popup to close
     * must call dismiss itself.
     */
    public void onConfirm(View.OnClickListener clickListener) {
        findViewById(R.id.tv_confirm).setOnClickListener(clickListener);
    }

    public void setTitle(String title) {
        tvNotifyTitle.setText(title);
    }

    public void setBackground(int resId) {
        llContent.setBackgroundResource(resId);
    }

    public void setContent(String content) {
        tvNotifyContent.setText(content);
    }

    /**
     * Without the icon, the body needs less top space, so the padding drops from the 150px
     * dimension to the 60px one. showIcon restores it.
     */
    public void hideIcon() {
        ivNotify.setVisibility(View.GONE);
        int padding = getContext().getResources().getDimensionPixelSize(R.dimen.DIMEN_60PX);
        llMessageContent.setPadding(0, padding, 0, 0);
    }

    public void showIcon() {
        ivNotify.setVisibility(View.VISIBLE);
        int padding = getContext().getResources().getDimensionPixelSize(R.dimen.DIMEN_150PX);
        llMessageContent.setPadding(0, padding, 0, 0);
    }

    public CustomMessageDialog(Context context) {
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
     * ScaleAlphaFromLeftTop in place of the default centre-popup animation.
     */
    @Override
    protected PopupAnimator getPopupAnimator() {
        return new RotateAnimator(getPopupContentView(), getAnimationDuration(), PopupAnimation.ScaleAlphaFromLeftTop);

    }
}
