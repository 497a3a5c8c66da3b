/*
 * Shows one cookbook as a bundled local web page inside a WebView that is added to a frame layout
 * at runtime. The page is loaded by id with the user's token, or as a preview built from an item
 * passed in the intent. initData reads the extras, builds and loads the url, and registers a
 * JavaScript bridge named app. When the page posts action 12 with foods, saveFoodList asks for a
 * record name and hands both to the presenter. saveWeighRecordsSuccess then asks the presenter to
 * join the list, and setJoinTheListSuccess reloads the page and offers the weight history screen.
 * The toolbar is restyled by scroll position and by which page finished loading.
 */
package com.selviro.jwhfat.ui.activity.cookbook;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseWebviewActivity;
import com.selviro.jwhfat.bean.CookbookEntity;
import com.selviro.jwhfat.present.CookbookDetailPresenter;
import com.selviro.jwhfat.ui.activity.weight.NutritionWeightHistoryActivity;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.ui.view.NewWebView;
import com.selviro.jwhfat.utils.AlertMessageUtils;
import com.selviro.jwhfat.utils.AppCache;
import com.selviro.jwhfat.utils.InputDialogUtils;
import com.selviro.jwhfat.utils.LogUtils;
import com.selviro.jwhfat.utils.Toasty;

public class CookbookDetialActivity extends BaseWebviewActivity<CookbookDetailPresenter> {

    @BindView(R.id.app_toolbar)
    AppToolbar appToolbar;
    /**
     * Base of the bundled page; the hash route picks the detail view, and initData appends the
     * query string after it.
     */
    private String host = "file:///android_asset/community/index.html#/pages/cookbook/cookbook-detail";
    private String cookId;
    @BindView(R.id.fl_web)
    FrameLayout flWeb;
    /**
     * Set only when the intent carries a cookbookListItem extra; its presence switches url
     * building, title and page-finished handling into preview mode.
     */
    private CookbookEntity.CookbookListEntity.CookbookListItem cookbookListItem;
    /**
     * Created in initData rather than bound from the layout, so it stays null until initData runs;
     * onBackPressed and openLoading both rely on it.
     */
    NewWebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public CookbookDetailPresenter newP() {
        return new CookbookDetailPresenter();
    }


    @Override
    public void initData(Bundle savedInstanceState) {

        appToolbar.setTitle(R.string.sp_menu_xq);


        extrasData = getIntent().getExtras();

        if (extrasData != null) {
            // Defaults to an empty string when the extra is absent, so the url then carries id=
            // with nothing after it.
            cookId = extrasData.getString("id", "");
            if (extrasData.containsKey("cookbookListItem")) {
                cookbookListItem = (CookbookEntity.CookbookListEntity.CookbookListItem) extrasData.getSerializable("cookbookListItem");
                appToolbar.setTitle(R.string.sp_menu_preview);
            }
        }

        webView = new NewWebView(context);

        FrameLayout.LayoutParams layoutParam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setBackgroundColor(0);

        flWeb.addView(webView, layoutParam);
        webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);


        initWebview(webView);

        // Must come after webView is created, because it installs the client on that view; doing
        // it before loadUrl lets onPageStarted show the dialog for the first page.
        openLoading();

        // For example, id 42 gives ...cookbook-detail?id=42&token=<token>&type=android.
        String url = host + "?id=" + cookId + "&token=" + AppCache.getToken() + "&type=android";

        // A preview replaces the whole url: no id or token is sent, and the item goes into the
        // query as its percent-encoded JSON text.
        if (null != cookbookListItem) {
            appToolbar.setTitle("");
            String jSONString = JSONObject.toJSONString(cookbookListItem);
            url = host + "?type=android&previewData=" + Uri.encode(jSONString);
        }


        // the token is left out of the log
        String logUrl = null != cookbookListItem ? url : host + "?id=" + cookId + "&type=android";
        LogUtils.d("webview:" + logUrl);

        webView.loadUrl(url);

        // View.setOnScrollChangeListener exists from API 23, but the colour change inside only
        // runs on API 26 and above.
        if (Build.VERSION.SDK_INT >= 23) {
            webView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (Build.VERSION.SDK_INT >= 26) {
                        // Past 500 pixels, for example scrollY 600, the toolbar turns opaque white
                        // with black text; at 500 or less it goes back to transparent with white
                        // text.
                        if (scrollY > 500) {
                            appToolbar.setTextColor(Color.BLACK);
                            appToolbar.setBackgroundColor(Color.WHITE);
                            appToolbar.setStatusBarColor(Color.WHITE);
                        } else {
                            appToolbar.setTextColor(Color.WHITE);
                            appToolbar.setBackgroundColor(Color.TRANSPARENT);
                            appToolbar.setStatusBarColor(Color.TRANSPARENT);
                        }
                    }

                }
            });
        }


        // Page script reaches JsBridge.requestToApp through the global name app.
        webView.addJavascriptInterface(new JsBridge(), "app");

        // The right toolbar button opens the first create step with this cookbook's id; its result
        // codes are handled in onActivityResult.
        appToolbar.setOnRightClick(v -> {

            Bundle bundle2 = new Bundle();
            bundle2.putString("id", cookId);
            showActivityForResult(CreateCookbookSetpOneActivity.class, bundle2);

        });

    }

    @Override
    public void onBackPressed() {
        // Walks back through the page's own history before leaving the activity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 保存记录成功
     */
    public void saveWeighRecordsSuccess() {
        // Chains the second step: once a weigh record is saved, the presenter is asked to add this
        // same cookbook to the list.
        getP().setJoinTheList(cookId);
    }

    /**
     *加入列表
     */
    public void setJoinTheListSuccess() {


        Toasty.showToastOk(getStr(R.string.AddSuccess));

        // Reloads the page, then offers to open the weight history screen; cancelling does
        // nothing.
        webView.reload();

        new AlertMessageUtils.Builder().setMessage(getStr(R.string.sp_tips_save)).build(context, new AlertMessageUtils.AlertMessageClick() {
            @Override
            public void onConfirm() {
                showActivity(NutritionWeightHistoryActivity.class);

            }

            @Override
            public void onCancle() {

            }
        });

    }

    public void delMyCookbookSuccess() {
        Toasty.showToastOk(R.string.v3_delete_ok);
        finish();
    }


    public class JsBridge {

        @JavascriptInterface
        public Object requestToApp(String req) {

            JSONObject jsonObject = JSONObject.parseObject(req);

            // action=12: 通知添加已选食物提交保存
            int action = jsonObject.getIntValue("action");
            if (action == 12) {
                JSONArray data = jsonObject.getJSONArray("data");
                if (null != data) {

                    if (data.size() > 0) {
                        runOnUiThread(() -> {
                            // The array is serialised back to JSON text and becomes the record
                            // body.
                            saveFoodList(data.toJSONString());
                        });
                    }
                }
            }

            return "ok";
        }
    }


    private void saveFoodList(String body) {
        // The name the user confirms is sent with the food-list body to saveUserFoodWeighRecords,
        // whose last argument is null.
        new InputDialogUtils.Builder().setTitle(getStr(R.string.v3_input_weight_record_name)).setEmptyTips(getStr(R.string.v3_input_weight_record_name))
                .setContext(context)
                .setCanEmpty(true)
                .setMaxWorld(8)
                .setCanEmpty(false)
                .show(new InputDialogUtils.InputDialogClick() {
                    @Override
                    public void onConfirm(String content) {
                        getP().saveUserFoodWeighRecords(body, content, null);
                    }
                });
    }


    public void openLoading() {

        // Replaces whatever client was set on the view earlier. Each page start shows the loading
        // dialog, and each finish or error dismisses it.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView2, String url) {
                super.onPageFinished(webView2, url);

                // The gallery route gets no title and a dark status bar; any other page gets a
                // transparent toolbar, plus the edit title unless in preview mode.
                if (url.contains("cookbook-grallery")) {
                    appToolbar.setTitle("");
                    appToolbar.showStatusBar();
                    appToolbar.setStatusBarColor(getColorRes(R.color.black_333333));
                } else {

                    if (null == cookbookListItem) {
                        appToolbar.setTitle(R.string.sp_edit_menu);
                    }

                    appToolbar.showStatusBar();
                    appToolbar.setBackgroundColor(Color.TRANSPARENT);

                }

                dissmissLoadingDialog();
            }

            @Override
            public void onReceivedError(WebView webView2, int i, String s, String s1) {
                super.onReceivedError(webView2, i, s, s1);

                dissmissLoadingDialog();
            }

            @Override
            public void onPageStarted(WebView webView2, String url, Bitmap bitmap) {
                super.onPageStarted(webView2, url, bitmap);
                showLoadDialog();

            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each listed result code finishes this screen; 100208 and 100207 are also passed on to
        // this screen's caller, while 100010 is not.
        if (resultCode == 100010) {
            finish();
        }

        if (resultCode == 100208) {
            setResult(100208);
            finish();
        }

        if (resultCode == 100207) {
            setResult(100207);
            finish();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cookbook_detial;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
