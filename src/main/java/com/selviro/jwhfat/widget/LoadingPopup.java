/*
 * A centred XPopup dialog that inflates the dialog_loading layout, binds its animated indicator
 * and two text rows in onCreate, and starts the indicator there. The setters change the title, tip
 * row and indicator style afterwards.
 */
package com.selviro.jwhfat.widget;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.wang.avi.AVLoadingIndicatorView;
import com.selviro.jwhfat.R;

public class LoadingPopup extends CenterPopupView {
    AVLoadingIndicatorView loadingView;
    private TextView tvLoadingTitle;
    private TextView tvLoadingTips;


    @Override
    protected void onCreate() {
        super.onCreate();
        loadingView = findViewById(R.id.loading_view);
        tvLoadingTitle = findViewById(R.id.tv_loading);
        tvLoadingTips  = findViewById(R.id.tv_loading_tip);
        loadingView.show();
    }
    /**
     * tvLoadingTitle is only bound in onCreate, so this must run after the popup has been created.
     */
    public void setLoadingTitle(String title) {
        tvLoadingTitle.setText(title);
    }

    public void setLoadingTips(String title) {
        // An empty tip collapses its row with GONE so it takes no space; the text is set in both
        // cases.
        if (title.isEmpty()) {
            tvLoadingTips.setVisibility(GONE);
        } else {
            tvLoadingTips.setVisibility(VISIBLE);
        }
        tvLoadingTips.setText(title);
    }

    public void setLoadingViewName(String name) {
        // show is called again after swapping the indicator so the new style animates straight
        // away.
        loadingView.setIndicator(name);
        loadingView.show();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_loading;
    }


    public LoadingPopup(Context context) {
        super(context);
    }
}
