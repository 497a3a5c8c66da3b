/*
 * A plain Android Dialog that shows a spinning indicator above one message line. Its content is
 * inflated from dialog_loading_view in onCreate, so setMessage only works once the dialog has been
 * created. The cancelable flag is kept in a field and applied again in onCreate, so setCancleable
 * can be called before or after showing.
 */
package com.selviro.jwhfat.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wang.avi.AVLoadingIndicatorView;
import com.selviro.jwhfat.R;

public class LoadingView extends Dialog {

    private ImageView spaceshipImage;
    private TextView tvLoading;
    private Animation hyperspaceJumpAnimation;
    /**
     * Kept separately from the Dialog's own flag so that onCreate can apply the caller's choice
     * when the content is built.
     */
    private boolean cancleable = true;
    Context context;

    public LoadingView(Context context) {
        super(context);
        this.context = context;
    }

    public LoadingView(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    public void setMessage(String s) {
        // tvLoading is bound in onCreate, so a call made before the dialog is first shown meets a
        // null field.
        tvLoading.setText(s);
    }

    public void setCancleable(boolean cancleable) {
        this.cancleable = cancleable;
        this.setCancelable(cancleable);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.dialog_loading_view, null);
        this.tvLoading = v.findViewById(R.id.tv_loading);
        // This subtree becomes the dialog content, sized MATCH_PARENT both ways; the inflated root
        // v is used only to look views up.
        LinearLayout layout = v.findViewById(R.id.dialog_view);

        AVLoadingIndicatorView avi = v.findViewById(R.id.img);
        avi.show();

        // Applies the value chosen through setCancleable, which defaults to true.
        setCancelable(cancleable);// 是否可以按“返回键”消失

        // 加载布局
        setContentView(layout, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
    }
}
