package com.selviro.jwhfat.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.smtt.sdk.WebView;

/**
 * The app's web view (the X5 WebView, which wraps the view that really scrolls). A scroll listener
 * set on it is moved to that inner view and reports this web view as the scrolled view, so pages
 * can react to the page's own scrolling.
 */
public class NewWebView extends WebView {

    public NewWebView(Context context) {
        super(context);
    }

    public NewWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnScrollChangeListener(View.OnScrollChangeListener listener) {
        View inner = getView();
        if (inner == null || inner == this) {
            super.setOnScrollChangeListener(listener);
            return;
        }
        inner.setOnScrollChangeListener(listener == null ? null
                : (v, scrollX, scrollY, oldScrollX, oldScrollY) -> listener.onScrollChange(this, scrollX, scrollY, oldScrollX, oldScrollY));
    }
}
