/*
 * Shows an agreement page in a WebView. toMessageDetailActivity starts the screen with an id and a
 * type stored as the "Id" and "TYPE" extras, and initData copies them into fields. onResume then
 * sets the title and loads the page. Only the type "agreement" with id "1" or "2" loads anything.
 * For any other values, only the toolbar setup from initData is visible.
 */
package com.selviro.jwhfat.ui.activity.mine;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.router.Router;

import com.bumptech.glide.request.RequestOptions;
import com.leaf.library.StatusBarUtil;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.utils.AppUtils;

public class MessageDetailActivity extends BaseActivity {
    @BindView(R.id.view_system)
    View viewSystem;
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.img_content)
    ImageView imgContent;
    @BindView(R.id.wv_content)
    WebView wvContent;
    private String id;
    private String intentType;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StatusBarUtil.setDarkMode(MessageDetailActivity.this);
    }

    RequestOptions options;

    @Override
    public void initData(Bundle bundle) {
        // Glide request options that use the error image both as the placeholder and as the
        // failure image, with animation turned off.
        options = new RequestOptions()
                .error(R.mipmap.ic_error)
                .placeholder(R.mipmap.ic_error)
                .dontAnimate();
        Bundle extras = getIntent().getExtras();
        // With no extras, id and intentType stay null. The type check in onResume then fails, so
        // no page loads.
        if (extras != null) {
            id = extras.getString("Id");
            intentType = extras.getString("TYPE");
        }

        setSystemViewHeight(viewSystem);
        toolBarTitle.setTextColor(getResources().getColor(R.color.black_333333));

    }

    @Override
    protected void onResume() {
        // Because the page is chosen here and not in initData, it is reloaded each time the screen
        // comes back to the foreground.
        super.onResume();
        // Putting the constant first keeps a null intentType from throwing.
        if ("agreement".equals(intentType)) {
            ivRight.setVisibility(View.GONE);
            // "1" is the privacy policy, "2" the user service agreement
            if (id.equals("1")) {
                toolBarTitle.setText(R.string.agreement_privacy);
                // The first two AppUtils checks load the same page, and every other case gets the
                // En page. For id "2" the pages are bundled assets instead of remote URLs.
                if (AppUtils.isCn(this)) {
                    wvContent.loadUrl("https://www.privacy-host.example/Privacy.html");
                } else if (AppUtils.isCnTw(this)) {
                    wvContent.loadUrl("https://www.privacy-host.example/Privacy.html");
                } else {
                    wvContent.loadUrl("https://www.privacy-host.example/PrivacyEn.html");
                }

            } else if (id.equals("2")) {
                toolBarTitle.setText(R.string.agreement_service);
                if (AppUtils.isCn(this)) {
                    wvContent.loadUrl("file:///android_asset/user_service_cn.html");
                } else if (AppUtils.isCnTw(this)) {
                    wvContent.loadUrl("file:///android_asset/user_service_cn.html");
                } else {
                    wvContent.loadUrl("file:///android_asset/user_service_en.html");
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_detail;
    }

    @Override
    public Object newP() {
        // The screen has no presenter.
        return null;
    }

    /**
     * Starts this screen. The extra keys must stay "Id" and "TYPE" to match what initData reads.
     */
    public static void toMessageDetailActivity(Activity activity, String id, String intentType) {
        Router.newIntent(activity)
                .to(MessageDetailActivity.class)
                .putString("Id", id)
                .putString("TYPE", intentType)
                .launch();
    }
}
