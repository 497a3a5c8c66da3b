/*
 * Shows a fixed-size dropdown popup with toppop_share and toppop_hold entries beside an anchor
 * view, dimming the host activity while it is open. The constructor inflates the layout, binds
 * views through ButterKnife, then sets size and window behaviour. Subclasses supply onChoice,
 * which is called after the popup is dismissed. The dismiss listener restores full opacity.
 */
package com.selviro.jwhfat.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;

/**
 * @describe：大圆弹窗
 */
public abstract class TopPopWindow extends PopupWindow {
    @BindView(R.id.toppop_share)
    LinearLayout toppopShare;
    @BindView(R.id.toppop_hold)
    LinearLayout toppopHold;

    /**
     * Must be both a BaseActivity and a FragmentActivity, because backgroundAlpha casts it to
     * each.
     */
    private Context context;

    public TopPopWindow(Context context) {
        super(context);
        this.context = context;
        initalize();
    }

    private void initalize() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_top, null);
        this.setContentView(rootView);
        ButterKnife.bind(this, rootView);
        initWindow();
    }

    /**
     * 初始化弹窗
     */
    private void initWindow() {
        context.getResources().getDisplayMetrics();
        // Width and height come from dimension resources, converted to pixels and truncated to
        // int.
        int width = (int) context.getResources().getDimension(R.dimen.DIMEN_220PX);
        this.setWidth(width);
        int height = (int) context.getResources().getDimension(R.dimen.DIMEN_210PX);
        this.setHeight(height);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        ColorDrawable dw = new ColorDrawable(0x00ffffff);
        this.setBackgroundDrawable(dw);
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                dismiss();
            }
        });
    }

    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((BaseActivity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((FragmentActivity) context).getWindow().setAttributes(lp);
    }

    //在底部显示
    public void showAtBottom(View view) {
        // Offsets the popup 10 px on each axis from the anchor position set by the gravity. This
        // showAsDropDown overload with a gravity argument needs API 19.
        showAsDropDown(view, 10, 10, Gravity.RIGHT | Gravity.TOP);
        backgroundAlpha(0.8f);
    }

    @OnClick({R.id.toppop_share, R.id.toppop_hold})
    public void onViewClicked(View view) {
        // Dismissing first means onChoice runs with the popup already closing, so a subclass may
        // open other UI from it.
        dismiss();
        switch (view.getId()) {
            //分享
            case R.id.toppop_share:
                onChoice(0);
                break;
            //收藏
            case R.id.toppop_hold:
                onChoice(1);
                break;
        }
    }

    /**
     * Receives 0 for toppop_share and 1 for toppop_hold; no other value is passed.
     */
    public abstract void onChoice(int position);

}
