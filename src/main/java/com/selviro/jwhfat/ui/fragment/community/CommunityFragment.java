/*
 * Hosts a bundled web app in a NewWebView that is created in code, and links it to native screens,
 * pickers and a Bluetooth food scale. initData builds the start URL from host, the page argument
 * and the cached token and user id, then registers the fragment for JavaScript callbacks, page
 * status changes and EventBus messages. The page asks for actions by index in onReciveFormWebview,
 * and native results go back through callbackToJs with an index. The add-food popup sends
 * presenter requests. The public success methods then update the shared fields foodBean,
 * foodDetailBean, foodWeight and isCollect and the open dialog.
 */
package com.selviro.jwhfat.ui.fragment.community;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.webkit.WebViewAssetLoader;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseWebviewFragment;
import com.selviro.jwhfat.bean.BlueListEntity;
import com.selviro.jwhfat.bean.FoodDetailBean;
import com.selviro.jwhfat.bean.MealInfoItem;
import com.selviro.jwhfat.bleManager.BleDevicesManager;
import com.selviro.jwhfat.bleManager.BleMeasureCallback;
import com.selviro.jwhfat.bleManager.BlueDevice;
import com.selviro.jwhfat.bleManager.bean.BleParserEntity;
import com.selviro.jwhfat.even.JavaScriptMessage;
import com.selviro.jwhfat.even.NativeMessage;
import com.selviro.jwhfat.present.CommunityPresenter;
import com.selviro.jwhfat.ui.activity.food.FoodInfoActivity;
import com.selviro.jwhfat.ui.activity.food.MealLibraryActivity;
import com.selviro.jwhfat.ui.view.CustomAddFoodDialog;
import com.selviro.jwhfat.ui.view.NewWebView;
import com.selviro.jwhfat.ui.view.PopDialogUtils;
import com.selviro.jwhfat.utils.AppCache;
import com.selviro.jwhfat.utils.InterceptWebClient;
import com.selviro.jwhfat.utils.LogUtils;
import com.selviro.jwhfat.utils.PermissionUtils;
import com.selviro.jwhfat.utils.Toasty;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommunityFragment extends BaseWebviewFragment<CommunityPresenter> implements BleMeasureCallback, BaseWebviewFragment.OnJavaScriptCallback, BaseWebviewFragment.OnPageStatusChange {
    @BindView(R.id.web_content)
    WebView webContent;

    @BindView(R.id.fl_web)
    FrameLayout flWeb;

    @BindView(R.id.view_system)
    View viewSystem;

    @BindView(R.id.ll_toolbar_top)
    LinearLayout ll_toolbar_top;

    @BindView(R.id.view_status_bar)
    View viewStatusBar;

    @BindView(R.id.layout_main)
    RelativeLayout layoutMain;

    /**
     * Created in initData rather than bound; it loads every page, so it is null until initData
     * runs.
     */
    NewWebView webView;

    /**
     * initData appends the entry file and route prefix once; openPage and showInvitePage then
     * build on the completed value.
     */
    private String host = "file:///android_asset/community/";



    /**
     * Set by showInvitePage and cleared by onPageFinish, which reloads one time.
     */
    private boolean isFromInvite = false;
    private BasePopupView addFoodPopupView;
    private CustomAddFoodDialog customAddFoodDialog;
    private boolean isCollect = false;
    private MealInfoItem foodBean;
    /**
     * Replaced by the item's weight when the popup opens and by dialog changes; save ignores
     * negative values.
     */
    private double foodWeight = 60;
    private FoodDetailBean foodDetailBean;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_community;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Falls back to "" when there are no arguments or no "page" entry, so the concatenations
        // below never see null.
        String page = (getArguments() != null ? getArguments().getString("page") : "") ;
        if (page == null) {
            page = "";
        }

        viewSystem.setBackgroundColor(Color.TRANSPARENT);
        setSystemViewHeight(viewSystem);

        setOnJavaScriptCallback(this);
        setOnPageStatusChange(this);


        webView = new NewWebView(context);



        WebView.setWebContentsDebuggingEnabled(true);

        // initLocalWebView later sets another client on the same webContent, and that one replaces
        // this client.
        webContent.setWebViewClient(new InterceptWebClient());


        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

        webView.setBackgroundColor(Color.TRANSPARENT);

        flWeb.addView(webView, params);


        webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);

        initLocalWebView();

        initWebview(webView);
        registerJsInterface();


        // Picks the query separator: page "pages/a" gets "?token=...", while page "pages/a?x=1"
        // gets "&token=...".
        String str = "?";
        if (page.contains("?")) {
            str = "&";
        }

        if(host.contains("android_asset")) {
            if(Build.VERSION.SDK_INT <= 28) {
                host += "static/indexOnline.html#/";
            }else{
                host += "index.html#/";
            }
        }


        // The log line masks the token with "***"; only the loadUrl below carries the real one.
        LogUtils.e("==========>>" + host + page + str + "token=***" + "&userId=" + AppCache.getMainUserId());
        String localUrl = "http://local.app/assets/community/static/indexOnline.html" + "#/pages/weightplan/weightplan-detail?activeIndex=1&native=true&token=<TOKEN>&userId=<USER_ID>";


        webView.loadUrl(host + page + str + "token=" + AppCache.getToken() + "&userId=" + AppCache.getMainUserId());
        LogUtils.d("com webView:" +  host + page + str + "token=***" + "&userId=" + AppCache.getMainUserId());

        // The guard stops a second register call, which EventBus rejects, if initData runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    public static CommunityFragment newInstance(String page) {
        CommunityFragment fragment = new CommunityFragment();
        Bundle args = new Bundle();
        args.putSerializable("type", page);

        args.putString("page", page);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Configures the bound webContent, not webView: JavaScript, storage, viewport scaling,
     * autoplay, mixed content and software rendering.
     */
    private void initLocalWebView() {
        WebSettings settings = webContent.getSettings();

        settings.setJavaScriptEnabled(true); // 启用JS
        settings.setDomStorageEnabled(true); // 启用DOM存储
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true); // 允许文件访问
        // File URLs may not read other files or other origins.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setUseWideViewPort(true); // 支持viewport标签
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕大小
        settings.setMediaPlaybackRequiresUserGesture(false); // 允许自动播放
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW); // 允许HTTPS混合内容

        webContent.setLayerType(View.LAYER_TYPE_SOFTWARE, null); // 软件渲染
        webContent.setBackgroundColor(Color.WHITE);
        // true also deletes disk-cached files, not only memory.
        webContent.clearCache(true);


        // 将 http://local.app/assets/ 映射到 assets 目录
        WebViewAssetLoader assetLoader = new WebViewAssetLoader.Builder()
                .setDomain("local.app")
                .addPathHandler("/assets/", new WebViewAssetLoader.AssetsPathHandler(getContext()))
                .build();

        webContent.setWebViewClient(new WebViewClient() {

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                Uri url = request.getUrl();
                if ("local.app".equals(url.getHost())) {
                    return assetLoader.shouldInterceptRequest(url);
                }
                return super.shouldInterceptRequest(view, request);
            }

            // URLs that are not http or https go to an external app through ACTION_VIEW. Returning
            // true keeps the WebView from loading them, even when no app handles them and the
            // exception is caught.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 拦截自定义 scheme 或外链，阻止跳转到系统浏览器
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    try {
                        // 尝试使用第三方 App 打开自定义 scheme（如 alipay://）
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        getActivity().startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // 如果未安装对应 App，可拦截但不做操作
                    }
                    return true;  // 返回 true 表示拦截，不进行默认处理
                } else {
                    // 对于 http/https 链接，允许在 WebView 内加载，而不是跳转系统浏览器
                    view.loadUrl(url);
                    return false;
                }
            }

            // 错误回调
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Error code and description come from API 23 (M) onward; older devices log 0 and
                // null.
                super.onReceivedError(view, request, error);

                // 输出详细的错误信息
                String errorMsg = "[主页面加载失败] url=" + request.getUrl().toString() +
                        " code=" + (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? error.getErrorCode() : 0) +
                        " msg=" + (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? error.getDescription().toString() : null);

                LogUtils.e(errorMsg);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 错误处理
                String errorMsg = "[主页面加载失败] 握手失败";

                LogUtils.e(errorMsg);

                // Any SSL error cancels the load instead of proceeding.
                handler.cancel();
            }
        });

        // 捕获 JS 错误
        webContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                String msg = "[JS语法错误]" +
                        " msg=" + consoleMessage.message() +
                        " 行数=" + consoleMessage.lineNumber() +
                        " 文件=" + consoleMessage.sourceId();

                LogUtils.e(msg);
                // The super result decides whether default console handling still runs after
                // logging.
                return super.onConsoleMessage(consoleMessage);
            }
        });
    }

    /**
     * Runs on the main thread because both branches touch the WebView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNativeMessage(NativeMessage nativeMessage) {
        switch (nativeMessage.getMessageIndex()) {
            case NativeMessage.WEBVIEW_RELOAD:
                reload();
                break;
            case NativeMessage.WEIGHT_CHECK_IN_SUCCESS:
                // Index 10 tells the page that a weight check-in succeeded, with an empty payload.
                callbackToJs(new JSONObject(), 10);
                break;
            default:
                break;
        }
    }


    @Override
    public void onReciveFormWebview(JSONObject date, int index) {
        // Index 7 opens the meal library with the page's addFoodType and addFoodDate, 8 opens the
        // edit-food popup, 15 opens a number picker, and 16 opens food details. Any other index is
        // ignored.
        Bundle bundle = new Bundle();
        switch (index) {
            case 7:
                bundle.putString("addFoodType",date.getString("addFoodType"));
                bundle.putString("addFoodDate", date.getString("addFoodDate"));
                showActivityForResult(MealLibraryActivity.class, bundle);
                break;
            case 8:
                showAddFoodPop(date);
                break;
            case 15:
                showNumberKeyboard(date);
                break;
            case 16:
                bundle.putString("foodId", date.getString("dietId"));
                bundle.putBoolean("isMealFood", true);
                showActivity(FoodInfoActivity.class, bundle);
                break;
        }
    }

    private void showNumberKeyboard(JSONObject date) {
        // Refreshed before the pickers read isMan() from it.
        currentUser = initUserInfo();

        // Returns without a reply if the payload is null or has no "type" or "value".
        if (date == null) return;
        if (!date.containsKey("type")) return;
        if (!date.containsKey("value")) return;
        String type = date.getString("type");
        double value = date.getDouble("value");

        if (type != null) {
            // "height" opens a height picker from 50 to 200 in display units and sends the
            // confirmed value back in cm with index 15. Any other type opens the weight picker.
            if (type.equals("height")) {
                PopDialogUtils.showHeightSize(getStr(R.string.height),context, (int) parserHeight(value), (int) parserHeight(50.00),(int) parserHeight(200.00), currentUser.isMan(), false, layoutMain,  new PopDialogUtils.onValueChangeCallback() {

                    @Override
                    public void onValueChange(double newValue) {
                    }

                    @Override
                    public void onValueConfirm(double newValue) {
                        JSONObject object = new JSONObject();
                        object.put("value", parserHeightToCm(newValue));
                        object.put("type", type);
                        callbackToJs(object, 15);
                    }

                    @Override
                    public void OnDismiss() {

                    }
                });
            } else {
                PopDialogUtils.showWeightSelect("", value, 2, 200, getFatUnitName(), 2.5f, false, currentUser.isMan(), layoutMain,context, (aFloat, aFloat2) -> {
                    // If old and new values format the same through toStringBy2, nothing is sent
                    // to the page.
                    if (toStringBy2(aFloat).equals(toStringBy2(value))) {
                        return;
                    }
                    JSONObject object = new JSONObject();
                    // The value is converted from the displayed fat unit to kg before going back
                    // with index 15.
                    object.put("value", parserFatWeightToKg(aFloat));
                    object.put("type", type);
                    callbackToJs(object, 15);
                });
            }
        }
    }

    /**
     * Returns false before initData has created webView.
     */
    public boolean canBack() {
        if (webView != null) {
            return webView.canGoBack();
        }
        return false;
    }

    /**
     * Any exception from goBack, for example while webView is still null, is discarded.
     */
    public void goBack() {
        try {
            webView.goBack();
        } catch (Exception e) {

        }
    }

    public void showAddFoodPop(JSONObject date) {
        // The page payload is mapped straight onto MealInfoItem by matching JSON field names.
        foodBean = JSONObject.parseObject(date.toJSONString(), MealInfoItem.class);
        if(foodBean == null) return;

        // Keeps a second popup from opening while one is on screen.
        if(addFoodPopupView != null && addFoodPopupView.isShow()){
            return;
        }

        customAddFoodDialog = new CustomAddFoodDialog(context);
        addFoodPopupView = new XPopup.Builder(context)
                .asCustom(customAddFoodDialog)
                .show();
        customAddFoodDialog.setAddFoodCallback(new CustomAddFoodDialog.AddFoodCallback() {

            @Override
            public void collectFood() {
                // Does nothing until the detail has loaded. A collected item sends "0" to cancel;
                // otherwise "1" adds it.
                if (foodDetailBean != null)
                    getP().addOrCancelCollectMeal(foodDetailBean.getId(), isCollect ? "0" : "1");
            }

            @Override
            public void scaleFood() {
                // Its result arrives in queryDeviceListSuccess, which starts the scale
                // measurement.
                getP().queryDeviceList();
            }

            @Override
            public void deleteFood() {
                getP().delChooseFood(foodBean.getId());
            }

            @Override
            public void save() {
                if (foodWeight < 0) return;

                addFoodPopupView.dismiss();
                // The weight is sent formatted through toStringBy1, and the page learns of success
                // through editChooseFoodWeightSuccess.
                getP().editChooseFoodWeight(foodBean.getId(), foodBean.getFoodId(), toStringBy1(foodWeight));
            }

            @Override
            public void onValueChanged(FoodDetailBean foodDetailBean) {
                // Keeps foodWeight and the loaded detail in step, so a later save sends what the
                // dialog shows.
                foodWeight = foodDetailBean.getWeight();
                if (CommunityFragment.this.foodDetailBean != null) {
                    CommunityFragment.this.foodDetailBean.setWeight(foodWeight);
                    CommunityFragment.this.foodDetailBean.setWeightMl(foodDetailBean.getWeightMl());
                }
            }
        });

        customAddFoodDialog.showDelete();
        // The popup starts from the item's stored weight, and getFoodDetailSucceed later applies
        // the same weight to the detail.
        foodWeight = foodBean.getWeight();
        foodBean.setAddFoodType(foodBean.getType() + "");
        customAddFoodDialog.setAddFoodType(foodBean.getAddFoodType(), true);

        // Must come after the dialog and foodBean are set, because getFoodDetailSucceed uses both.
        getP().getMealDetail(foodBean.getFoodId());
    }

    public void addOrCancelCollectFoodSucceed() {
        // The local flag flips only after the server call succeeds, so it follows the saved state.
        isCollect = !isCollect;
        customAddFoodDialog.addOrCancelCollectFoodSucceed();
    }

    public void queryDeviceListSuccess(BlueListEntity deviceList) {
        AppCache.saveDeviceList(deviceList);

        Bundle bundle = new Bundle();
        bundle.putBoolean("autoMeasure", false);
        // Caches the device list first. Scanning starts, with this fragment receiving readings,
        // only when startMeasure returns true.
        if (PermissionUtils.startMeasure(context, bundle, null, BlueDevice.TYPE_NUTRITION)) {
            BleDevicesManager.getInstance().initScanRule();
            BleDevicesManager.getInstance().setBleMeasureCallback(this);
            BleDevicesManager.getInstance().startMeasure();
            Toasty.showNormalToast(R.string.v3_nutrition_tips, R.mipmap.ic_toast_icon_weight);
        }
    }

    @Override
    public void onMeasure(BleParserEntity bleParserEntity) {
        if (customAddFoodDialog != null) {
            customAddFoodDialog.onMeasuring();
            // Live readings pass false, and onFinishMeasure passes true for the final reading.
            customAddFoodDialog.parserWeighingData(bleParserEntity, false);
        }
    }

    @Override
    public void onFinishMeasure(BleParserEntity bleParserEntity) {
        if (customAddFoodDialog != null)
            customAddFoodDialog.parserWeighingData(bleParserEntity, true);
    }

    public void editChooseFoodWeightSuccess() {
        JSONObject object = new JSONObject();
        object.put("status", "success");
        // Index 8 with status "success" tells the page the weight edit was saved.
        callbackToJs(object, 8);
    }

    public void getFoodDetailSucceed(FoodDetailBean foodDetailBean) {
        if (foodDetailBean == null) return;

        this.foodDetailBean = foodDetailBean;
        this.foodDetailBean.setMealFood(true);
        // Overrides the detail's weight with the meal item's stored weight; 1 from getIsCollect
        // means collected.
        this.foodDetailBean.setWeight(foodBean.getWeight());
        isCollect = this.foodDetailBean.getIsCollect() == 1;
        customAddFoodDialog.setFoodDetailBean(this.foodDetailBean);
    }

    public void delFoodSucceed() {
        if (customAddFoodDialog != null) {
            customAddFoodDialog.dismiss();
            // Index 7 tells the page the item was deleted; nothing is sent if no dialog was ever
            // opened.
            callbackToJs(new JSONObject(), 7);
        }
    }

    @Override
    public void onPageStart(String url) {

    }

    @Override
    public void onPageShow(String page) {
        // The bottom bar is hidden for every page and shown again only on "community-index", which
        // also turns the status bar white.
        EventBus.getDefault().post(new JavaScriptMessage(JavaScriptMessage.HIDE_BOTTOM_BAR));
        currentPage = page;

        switch (page) {
            case "community-index":
                viewStatusBar.setBackgroundColor(Color.WHITE);
                EventBus.getDefault().post(new JavaScriptMessage(JavaScriptMessage.SHOW_BOTTOM_BAR));

                break;
            default:
                break;
        }
    }

    @Override
    public void onPageHide(String url) {

    }

    /**
     * Written in onPageShow and read through getCurrentPage.
     */
    private String currentPage = "";

    @Override
    public void onPageFinish(String page) {
        // After an invite page finishes, the flag is cleared before reloading, so the reload
        // itself does not trigger another one.
        if (isFromInvite) {
            isFromInvite = false;
            webView.reload();
        }
    }

    public void openPage(String page) {
        // Adds no token or user id, unlike initData and showInvitePage.
        webView.loadUrl(host + page);
    }

    public void showInvitePage(String id, String type) {
        isFromInvite = true;
        // For id "5" and type "t", the URL is host + "?id=5&type=t&token=...&userId=...".
        webView.loadUrl(host + "?id=" + id + "&type=" + type + "&token=" + AppCache.getToken() + "&userId=" + AppCache.getMainUserId());
    }

    public void reload() {
        webView.reload();
    }

    public String getCurrentPage() {
        return currentPage;
    }

    @Override
    public CommunityPresenter newP() {
        return new CommunityPresenter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed and EventBus is unregistered together, so no message reaches a
        // destroyed view.
        webView.destroy();
        EventBus.getDefault().unregister(this);
    }

}
