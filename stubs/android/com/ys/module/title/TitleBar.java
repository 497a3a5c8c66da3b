/* Stand-in for com.ys.module.title.TitleBar (private utility module, not served): a title row built
   in code. A back arrow on the left finishes the hosting activity (gone() hides it), the title sits
   in the middle, and the right area rl_title_right holds a text or an image that calls the
   RightCallback when tapped. */
package com.ys.module.title;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class TitleBar extends RelativeLayout {

    public interface RightCallback {
        void rightClick(View v);
    }

    private final TextView tvBack;
    private final TextView tvTitle;
    private final TextView tvRight;
    private final ImageView ivRight;
    public final RelativeLayout rl_title_right;
    private RightCallback rightCallback;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setMinimumHeight(pad * 4);

        tvBack = new TextView(context);
        tvBack.setText("\u2190");
        tvBack.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        tvBack.setGravity(Gravity.CENTER);
        tvBack.setPadding(pad, 0, pad, 0);
        tvBack.setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        LayoutParams backLp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        backLp.addRule(ALIGN_PARENT_START);
        addView(tvBack, backLp);

        tvTitle = new TextView(context);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setSingleLine(true);
        LayoutParams titleLp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleLp.addRule(CENTER_IN_PARENT);
        addView(tvTitle, titleLp);

        rl_title_right = new RelativeLayout(context);
        rl_title_right.setPadding(pad, 0, pad, 0);
        tvRight = new TextView(context);
        tvRight.setGravity(Gravity.CENTER);
        tvRight.setVisibility(GONE);
        LayoutParams inner = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        inner.addRule(CENTER_VERTICAL);
        rl_title_right.addView(tvRight, inner);
        ivRight = new ImageView(context);
        ivRight.setVisibility(GONE);
        rl_title_right.addView(ivRight, new LayoutParams(inner));
        rl_title_right.setOnClickListener(v -> {
            if (rightCallback != null) {
                rightCallback.rightClick(v);
            }
        });
        LayoutParams rightLp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rightLp.addRule(ALIGN_PARENT_END);
        addView(rl_title_right, rightLp);
    }

    public void setTitle(int resId) {
        tvTitle.setText(resId);
    }

    public void setRightBtnText(int resId) {
        tvRight.setText(resId);
        tvRight.setVisibility(VISIBLE);
        ivRight.setVisibility(GONE);
    }

    public void setRightImage(int resId) {
        ivRight.setImageResource(resId);
        ivRight.setVisibility(VISIBLE);
        tvRight.setVisibility(GONE);
    }

    public void setRightCallback(RightCallback callback) {
        this.rightCallback = callback;
    }

    /** Hides the back arrow (the bar sits in a page that has no back step). */
    public void gone() {
        tvBack.setVisibility(GONE);
    }
}
