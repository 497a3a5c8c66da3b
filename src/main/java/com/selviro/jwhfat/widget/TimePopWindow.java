/*
 * Shows a dropdown popup under an anchor view with day, week, month, year and share options,
 * dimming the host activity while it is open. The constructor inflates the layout, binds the views
 * and click handlers through ButterKnife and sizes the window, so the popup can be shown right
 * away. A tap reports a fixed code through OnChoiceCallback and then dismisses. The dismiss
 * listener restores full activity opacity.
 */
package com.selviro.jwhfat.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;

/**
 * @describe：时间选择弹窗
 */
public class TimePopWindow extends PopupWindow {

    @BindView(R.id.time_day)
    TextView timeDay;
    @BindView(R.id.time_week)
    TextView timeWeek;
    @BindView(R.id.time_month)
    TextView timeMonth;
    @BindView(R.id.time_year)
    TextView timeYear;
    @BindView(R.id.time_share)
    LinearLayout timeShare;

    /**
     * Must be an activity that is both a BaseActivity and a FragmentActivity, because
     * backgroundAlpha casts it to each.
     */
    private Context context;
    private OnChoiceCallback onChoiceCallback = null;

    public TimePopWindow(Context context) {
        super(context);
        this.context = context;
        initalize();
    }

    private void initalize() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_time, null);
        this.setContentView(rootView);
        // The bind attaches the @BindView fields and onViewClicked to views inside rootView; those
        // fields stay null until it runs.
        ButterKnife.bind(this, rootView);
        initWindow();
    }

    /**
     * 初始化弹窗
     */
    private void initWindow() {
        double width = context.getResources().getDisplayMetrics().widthPixels;
        // Width is 28% of the screen width, truncated: on a 720 px wide screen, 720 × 0.28 = 201.6
        // gives 201 px.
        this.setWidth((int) (width * 0.28));
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable lets a tap outside close the popup, which fires the
        // dismiss listener below.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        // Fully transparent background, so the popup's look comes from its own layout.
        ColorDrawable dw = new ColorDrawable(0x00ffffff);
        this.setBackgroundDrawable(dw);
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                dismiss();
                // Both a button tap and an outside touch end up here, so the activity is undimmed
                // whenever the popup closes.
                backgroundAlpha(1f);
            }
        });
    }

    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((BaseActivity) context).getWindow().getAttributes();
        // 1f is fully opaque; 0.8f dims the whole activity window behind the popup.
        lp.alpha = bgAlpha;
        ((FragmentActivity) context).getWindow().setAttributes(lp);
    }

    //在底部显示
    public void showAtBottom(View view) {
        // Centres the popup under the anchor with integer division: a 400 px anchor and a 302 px
        // popup give an x offset of 49. A popup wider than its anchor gets a negative offset, so
        // it is shifted left.
        showAsDropDown(view, (view.getWidth() - this.getWidth()) / 2, 10);
        // The dim is applied only after the popup is placed.
        backgroundAlpha(0.8f);
    }

    @OnClick({R.id.time_day, R.id.time_week, R.id.time_month, R.id.time_year, R.id.time_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //日
            case R.id.time_day:
                // The callback runs before dismiss, so it sees the popup still showing.
                if (onChoiceCallback != null) {
                    onChoiceCallback.onChoice(0);
                }
                dismiss();
                break;
            //周
            case R.id.time_week:
                if (onChoiceCallback != null) {
                    onChoiceCallback.onChoice(1);
                }
                dismiss();
                break;
            //月
            case R.id.time_month:
                if (onChoiceCallback != null) {
                    onChoiceCallback.onChoice(2);
                }
                dismiss();
                break;
            //年
            case R.id.time_year:
                if (onChoiceCallback != null) {
                    onChoiceCallback.onChoice(3);
                }
                dismiss();
                break;
            //共享
            case R.id.time_share:
                if (onChoiceCallback != null) {
                    onChoiceCallback.onChoice(4);
                }
                dismiss();
                break;
        }
    }

    /**
     * 0 日
     * 1 周
     * 2 月
     * 3 年
     * 4 共享
     */
    public interface OnChoiceCallback {
        void onChoice(int position);
    }

    public void setOnChoiceCallback(OnChoiceCallback onChoiceCallback) {
        this.onChoiceCallback = onChoiceCallback;
    }
}
