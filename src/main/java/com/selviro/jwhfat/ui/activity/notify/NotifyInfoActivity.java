/*
 * Shows a notification in a screen whose layout holds title, date and text views plus a web view.
 * After the base class prepares the web view, it loads the address passed in the "html" intent
 * extra, and loads nothing when that extra is absent or null.
 */
package com.selviro.jwhfat.ui.activity.notify;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseWebviewActivity;

public class NotifyInfoActivity extends BaseWebviewActivity {

    @BindView(R.id.tv_nofify_content)
    TextView tvContent;
    @BindView(R.id.tv_nofify_title)
    TextView tvTitle;
    @BindView(R.id.tv_nofify_date)
    TextView tvDate;
    @BindView(R.id.webview_notify)
    WebView webContent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initWebview runs before any load, so whatever setup it applies is already in place for
        // the first page.
        initWebview(webContent);
        if (getIntent().hasExtra("html")) {
            String url = getIntent().getStringExtra("html");
            if (url !=null)
                webContent.loadUrl(url);
        }
    }


    @Override
    public int getLayoutId() {

        return R.layout.activity_notify_info;
    }

    @Override
    public Object newP() {
        // No presenter is created for this screen.
        return null;
    }
}
