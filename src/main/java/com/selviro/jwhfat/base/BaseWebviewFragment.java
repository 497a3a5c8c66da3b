/*
 * Connects an embedded web page to native screens. The page calls app.requestToApp with a JSON
 * string holding an action number and data, and JsBridge hands that to a Handler. progressData
 * then handles the known actions natively: status bar height, image pick and upload, sharing, QR
 * scan, navigation, the birthday picker and unit config. Action 3 and every unlisted action go on
 * to the subclass's OnJavaScriptCallback. Replies go back through callbackToJs, which calls the
 * page's responseFromApp with an action number and a data object. initWebview must run before
 * registerJsInterface, callbackToJs or the snapshot, because all of them use the stored webView.
 */
package com.selviro.jwhfat.base;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.lxj.xpopup.XPopup;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.bean.StsTokenBean;
import com.selviro.jwhfat.bleManager.BleMeasureCallback;
import com.selviro.jwhfat.even.JavaScriptMessage;
import com.selviro.jwhfat.ui.activity.community.QRCodeActivityActivity;
import com.selviro.jwhfat.ui.activity.healthkit.ConnectHuaweiHealthActivity;
import com.selviro.jwhfat.ui.activity.mine.FeedbackDetailActivity;
import com.selviro.jwhfat.ui.activity.user.UpdateUserInfoActivity;
import com.selviro.jwhfat.ui.popup.TimeSelectView;
import com.selviro.jwhfat.ui.view.NewWebView;
import com.selviro.jwhfat.ui.view.NumberKeyboard;
import com.selviro.jwhfat.utils.AppCache;
import com.selviro.jwhfat.utils.DateUtils;
import com.selviro.jwhfat.utils.DeviceUnit;
import com.selviro.jwhfat.utils.DeviceUtil;
import com.selviro.jwhfat.utils.GlideEngine;
import com.selviro.jwhfat.utils.LogUtils;
import com.selviro.jwhfat.utils.OssUploadUtils;
import com.selviro.jwhfat.utils.PermissionUtils;
import com.selviro.jwhfat.utils.ShareUtil;
import com.selviro.jwhfat.utils.Toasty;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * webview Fragment
 */
public abstract class BaseWebviewFragment<P extends XPresent> extends BaseFragment<P> implements BleMeasureCallback {

    private NumberKeyboard numberKeyboard;
    /**
     * Receives every bridge action for which progressData returns false; while null, those actions
     * are dropped.
     */
    private OnJavaScriptCallback javaScriptCallback;
    /**
     * Told of page start and finish by the WebViewClient, and of the page's onShow lifecycle
     * messages; while null, nobody is told.
     */
    private OnPageStatusChange onPageStatusChange;
    private NewWebView webView;
    /**
     * Created in onCreate on the thread that runs it, so bridge calls arriving on the webview's
     * JavaScript thread are replayed there; onCreate must run before the page can call
     * requestToApp.
     */
    private Handler handler;
    /**
     * Action number of the message now being handled; progressData switches on this field rather
     * than on a parameter, so the handler must set it first.
     */
    private int currentAction = 0;

    /**
     * 图片数量
     */
    private int maxCount = 1;
    /**
     * Replaced by the page's path field on each upload request (action 2).
     */
    private String path = "";
    /**
     * Parsed from the page's stsToken on each upload request; uploadImage(File) builds its
     * uploader from the value stored last, so a picked file always uses the most recent action-2
     * credentials.
     */
    private StsTokenBean stsTokenBean;
    private boolean isInputWeight = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Message.what carries the action and obj the page's data object; a missing data object
        // becomes an empty one, so the cases can call getString and get null values instead of
        // failing on a null object.
        handler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                //Android点击h5界面的事件
                currentAction = msg.what;
                JSONObject dataJson = (JSONObject) msg.obj;
                if (dataJson == null) dataJson = new JSONObject();
                // Only actions that progressData leaves unfinished reach the subclass callback;
                // action 3, for example, replies to the page and still returns false, so the
                // subclass sees it too.
                boolean isProgress = progressData(dataJson);
                if (!isProgress) {
                    if (javaScriptCallback != null) {
                        javaScriptCallback.onReciveFormWebview(dataJson, currentAction);
                    }
                }
            }
        };
    }

    /**
     * 处理h5请求，返回true表示已在本地处理完毕
     */
    public boolean progressData(JSONObject data) {
        // Each case that finishes natively breaks to return true, while action 3 and any number
        // not listed (7, 8, 12, 15, 16 and those above 17 among them) return false; the bundle is
        // filled only for action 6.
        Bundle bundle = new Bundle();
        switch (currentAction) {
            case 0:
                // Action 0: the page reports a lifecycle event such as onShow.
                onLifecycleChange(data);
                break;
            case 1:
                getStatusBarHeight();
                break;
            case 2:
                // Action 2 only stores the request and opens the picker; the result reaches the
                // page later as action 2, sent from the upload callback.
                uploadImage(data);
                break;
            case 3: // 获取用户最新信息

                LogUtils.e("=========0007");
                callbackToJs(getUserinfoJson(), 3);
                return false;
            case 4: // 分享H5页面信息
                shareMessage(data);
                break;
            case 5: // 点击二维码
                // The scan result comes back through onActivityResult, which answers the page as
                // action 5.
                scanQrcode("");
                break;
            case 6: // 跳转反馈详情
                // A missing id key puts null in the bundle under id.
                bundle.putString("id", data.getString("id"));
                showActivity(FeedbackDetailActivity.class, bundle);
                break;
            case 9:// 点击修改个人信息
                UpdateUserInfoActivity.toUserInfoActivity(getActivity(), "edit");
                break;
            case 10: //绑定设备
                // Action 10 is re-posted on the EventBus as SHOW_WEIGHT_INPUT for any subscriber;
                // nothing is sent back to the page here.
                EventBus.getDefault().post(new JavaScriptMessage(JavaScriptMessage.SHOW_WEIGHT_INPUT));
                break;
            case 11://  h5点击返回
                // Closes the hosting activity, not just this fragment.
                getActivity().finish();
                break;
            case 13://华为健康
                showActivity(ConnectHuaweiHealthActivity.class);
                break;
            case 14: //  h5选择生日
                // A missing birthDay key skips the picker; an empty value still opens it, at the
                // default date chosen in showDateChoice.
                String birthDay = data.getString("birthDay");
                if (birthDay != null) {
                    showDateChoice(birthDay);
                }
                break;
            case 17:
                getConfig();
                break;
            default:
                return false;
        }
        return true;
    }

    private void getConfig() {
        // Replies as action 17 with weightUnit and heightUnit objects, each holding unit and
        // transfer read from the cached device unit settings.
        DeviceUnit deviceUnit = AppCache.getDeviceUnit();

        JSONObject json = new JSONObject();
        JSONObject weightUnit = new JSONObject();
        weightUnit.put("unit", deviceUnit.getFatUnitBean().getUnit());
        weightUnit.put("transfer", deviceUnit.getFatUnitBean().getTransfer());
        JSONObject heightUnit = new JSONObject();
        heightUnit.put("unit", deviceUnit.getHeightUnitBean().getUnit());
        heightUnit.put("transfer", deviceUnit.getHeightUnitBean().getTransfer());
        json.put("weightUnit", weightUnit);
        json.put("heightUnit", heightUnit);
        LogUtils.e("=========0006");
        callbackToJs(json, 17);

    }

    /**
     * Exposed to page script as the global app object by registerJsInterface. requestToApp runs on
     * the webview's JavaScript thread, so it only parses and queues; all real work happens on the
     * handler's thread. Its "ok" return value reaches the page before the action is handled. For
     * example, {"action":14,"data":{"birthDay":""}} becomes a Message with what 14 and obj set to
     * the inner data object.
     */
    public class JsBridge {
        @JavascriptInterface
        public Object requestToApp(String params) {
            JSONObject data = JSONObject.parseObject(params);
            LogUtils.d("res:---->>" + data.toJSONString());
            // fastjson's getIntValue yields 0 when action is absent, which routes the message to
            // the lifecycle case.
            int action = data.getIntValue("action");
            JSONObject dataJson = data.getJSONObject("data");
            Message msg = new Message();
            msg.what = action;
            msg.obj = dataJson;
            handler.sendMessage(msg);
            return "ok";
        }
    }

    private void showDateChoice(String birthDay) {
        // An empty birthDay opens the picker at 2000-01-01; any other value is passed on as it
        // stands.
        String curDate = birthDay.isEmpty() ? "2000-01-01" : birthDay;
        // Java evaluates left to right, so getYear() - 3 is computed as an int before the string
        // joins; a year value Y becomes Y-3, followed by month and day joined with '-', with no
        // padding added here.
        String endDate = DateUtils.getYear() - 3 + "-" + DateUtils.getMonth() + "-" + DateUtils.getDay();
        TimeSelectView timeSelectView = new TimeSelectView(context);
        timeSelectView.setTitle(getStr(R.string.birthday_nm))
                .setStartDate("1900-01-01")
                .setEndDate(endDate)
                .setCurrentDate(curDate)
                .show((end, category) -> {
                    JSONObject dataObject = new JSONObject();
                    dataObject.put("birthDay", end);
                    LogUtils.e("=========0005");
                    callbackToJs(dataObject, 14);
                });
    }

    /**
     * webview 初始化配置
     */
    public void initWebview(NewWebView webview) {
        // Stored for registerJsInterface, callbackToJs and getFullWebViewSnapshot.
        this.webView = webview;

        WebSettings webSetting = webview.getSettings();
        webview.setHorizontalScrollBarEnabled(false);
        webview.setVerticalScrollBarEnabled(false);

        // 文件访问
        webSetting.setAllowFileAccess(true);
        // Pages loaded from file URLs may read local files, but not other file or web origins.
        webSetting.setAllowUniversalAccessFromFileURLs(false);
        webSetting.setAllowFileAccessFromFileURLs(false);
        webSetting.setAllowContentAccess(true);
       webSetting.setUseWideViewPort(true);
       webSetting.setLoadWithOverviewMode(true);
        // js相关
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setDefaultTextEncodingName("UTF-8");
        webSetting.setDomStorageEnabled(true);
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);

        webSetting.setAllowFileAccess(true);
        webSetting.setAppCacheEnabled(true);

        String cacheDirPath = context.getCacheDir().getAbsolutePath();
        webSetting.setDatabasePath(cacheDirPath);
        webSetting.setAppCachePath(cacheDirPath);
        webSetting.setDatabaseEnabled(true);

        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (onPageStatusChange != null) {
                    onPageStatusChange.onPageFinish(url);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (onPageStatusChange != null) {
                    onPageStatusChange.onPageStart(url);
                }
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                LogUtils.e("=========" + sslError.getUrl());
                // Any certificate error cancels the load instead of proceeding; the failing URL is
                // only logged.
                sslErrorHandler.cancel();
            }
        });
    }

    /**
     * 注册js方法的对象
     */
    public void registerJsInterface() {
        // Needs initWebview first, since it uses the stored webView.
        webView.addJavascriptInterface(new JsBridge(), "app");
    }

    /**
     * 设置js回调
     */
    public void setOnJavaScriptCallback(OnJavaScriptCallback javaScriptCallback) {
        this.javaScriptCallback = javaScriptCallback;
    }

    /**
     * 设置页面状态变化
     */
    public void setOnPageStatusChange(OnPageStatusChange onPageStatusChange) {
        this.onPageStatusChange = onPageStatusChange;
    }


    /**
     * 页面状态改变
     */
    public void onLifecycleChange(JSONObject json) {
        // Only onShow is acted on; a null json, a null lifecycleName or any other name does
        // nothing.
        if (json == null) {
            return;
        }
        String lifecycleName = json.getString("lifecycleName");
        String currentPage = json.getString("currentPage");
        if (lifecycleName == null) {
            return;
        }

        switch (lifecycleName) {
            case "onShow":
                onPageShow(currentPage);
                break;
            default:
                break;
        }
    }


    /**
     * 扫描二维码
     */
    public boolean scanQrcode(String json) {
        // Storage and camera are both checked; if either is missing, all three permissions are
        // requested and the scanner opens only on grant. The method returns true in every case.
        if (!checkAllPermission()) {
            XXPermissions.with(context)
                    .permission("android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.CAMERA",
                            "android.permission.WRITE_EXTERNAL_STORAGE")
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            showActivityForResult(QRCodeActivityActivity.class);
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            if (never) {
                                // never is true once the user has refused further prompts, so the
                                // permission settings screen is opened instead.
                                XXPermissions.startPermissionActivity(context, permissions);
                            }
                        }
                    });
        } else {
            showActivityForResult(QRCodeActivityActivity.class);
        }
        return true;
    }


    public boolean checkAllPermission() {
        return PermissionUtils.checkStoragePremission(context)
                && PermissionUtils.checkCameraPremission(context);
    }


    // 初始化键盘
    public void initKeyboard() {
        // The popup is built with the keyboard as content but not shown here.
        numberKeyboard = new NumberKeyboard(context);
        new XPopup.Builder(context)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(numberKeyboard);
    }

    // 截取整个webview并分享
    public void getFullWebViewSnapshot() {
        // UNSPECIFIED specs let the webview report its full content size rather than its on-screen
        // size; it is then laid out at that size and drawn into a bitmap of the same dimensions
        // before sharing.
        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        webView.measure(width, height);
        webView.layout(0, 0, webView.getMeasuredWidth(),
                webView.getMeasuredHeight());
        webView.setDrawingCacheEnabled(true);
        webView.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(webView.getMeasuredWidth(),
                webView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        int iHeight = bitmap.getHeight();
        canvas.drawBitmap(bitmap, 0, iHeight, paint);
        webView.draw(canvas);
        ShareUtil.shareImage(context, bitmap);
    }

    /**
     * 获取状态栏高度
     */
    public void getStatusBarHeight() {
        // Replies as action 1 with the value from DeviceUtil under height.
        int height = DeviceUtil.getStatuBarHeight(getActivity());
        JSONObject data = new JSONObject();
        data.put("height", height);
        LogUtils.e("=========0001");
        callbackToJs(data, 1);
    }

    /**
     * 页面显示时回调
     */
    public void onPageShow(String currentPage) {

        // An onShow message without currentPage is ignored.
        if (currentPage == null) {
            return;
        }

        if (this.onPageStatusChange != null) {
            onPageStatusChange.onPageShow(currentPage);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 100310 carries the scanned text in the qrcode extra and goes back to the
        // page as action 5.
        if (resultCode == 100310) {
            String result = data.getExtras().getString("qrcode");
            JSONObject json = new JSONObject();
            json.put("qrcode", result);
            LogUtils.e("=========0002");
            callbackToJs(json, 5);
        }
        // Codes 10002 and 100311 send empty data as actions 7 and 10; each code is checked on its
        // own, not as an else-chain.
        if (resultCode == 10002) {
            LogUtils.e("=========0003");
            callbackToJs(new JSONObject(), 7);
        }
        if (resultCode == 100311) {
            LogUtils.e("=========0004");
            callbackToJs(new JSONObject(), 10);
        }
    }


    /**
     * 数据回调到前端
     */
    public void callbackToJs(JSONObject data, int action) {
        // The page receives one object holding action and data.
        JSONObject json = new JSONObject();
        json.put("action", action);
        json.put("data", data);
        LogUtils.d("callbackToJs:--" + json.toJSONString());

        // 以转义后的js字符串字面量传递，避免数据中的引号破坏脚本
        String jsArgument = JSON.toJSONString(json.toJSONString());
        // Posting to the view's thread lets callers on any thread use this method; the script's
        // return value is ignored.
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript("javascript:" + "responseFromApp(" + jsArgument + ")", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
            }
        });

    }


    /**
     * 第三方分享
     */
    public boolean shareMessage(JSONObject data) {
        // Type text shares value as plain text; any other type, a missing one included, treats
        // value as a base64 PNG and shares the decoded image.
        String shareValue = data.getString("value");
        String shareType = data.getString("type");
        if ("text".equals(shareType)) {
            ShareUtil.shareText(context, shareValue);
        } else {
            Bitmap bp = base64ToPicture(shareValue);
            ShareUtil.shareImage(context, bp);
        }
        return true;
    }

    /**
     * 上传图片
     */
    public boolean uploadImage(JSONObject json) {
        // count sets the picker's maximum (0 when missing); path and the token are kept until the
        // user has picked an image.
        maxCount = json.getIntValue("count");
        path = json.getString("path");
        stsTokenBean = JSONObject.parseObject(json.getString("stsToken"), StsTokenBean.class);
        return uploadImageToOss();
    }

    public void checkPermission() {
        // With storage already granted, the picker opens at once; otherwise it opens from the
        // request callback.
        if (PermissionUtils.checkStoragePremission(context)) {
            showImageSelect();
            return;
        }
        PermissionUtils.requestStoragePremission(context, (permissions, all) -> showImageSelect());
    }

    /**
     * 上传单张图片
     */
    public void uploadImage(File file) {
        // Both outcomes reply as action 2 with status, data and msg: success puts the returned
        // ossKey in data, failure puts empty data and the error message in msg; progress is not
        // reported.
        new OssUploadUtils(stsTokenBean).uploadTest(file, new OssUploadUtils.OssUploadCallback() {
            @Override
            public void onSuccess(String ossKey) {
                JSONObject rs = new JSONObject();
                rs.put("status", "success");
                rs.put("data", ossKey);
                rs.put("msg", "success");
                LogUtils.e("=========0009");
                callbackToJs(rs, 2);
            }

            @Override
            public void onFailure(String message) {
                JSONObject rs = new JSONObject();
                rs.put("status", "error");
                rs.put("data", "");
                rs.put("msg", message);
                LogUtils.e("=========0008");

                callbackToJs(rs, 2);
            }

            @Override
            public void onProgress(long currentSteps, long totalSteps) {

            }
        });
    }

    /**
     * 单张打开相册
     */
    public void showImageSelect() {
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
        BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
        // Blank preview labels on the bottom bar; preview is also switched off in the builder
        // below.
        bottomNavBarStyle.setBottomPreviewSelectText(" ");
        bottomNavBarStyle.setBottomPreviewNormalText(" ");
        selectorStyle.setBottomBarStyle(bottomNavBarStyle);
        // Single-selection mode with direct return; file size bounds 5 * 1024 = 5120 and 100 are
        // given in the library's own units, and the camera tile is hidden.
        PictureSelector.create(getContext())
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(maxCount)
                .setSelectorUIStyle(selectorStyle)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDirectReturnSingle(true)
                .isPreviewImage(false)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectMaxFileSize(5 * 1024)
                .setSelectMinFileSize(100)
                .isDisplayCamera(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first item's real path is uploaded; an empty result or a cancel
                        // sends nothing back to the page.
                        if (!result.isEmpty()) {
                            String path = result.get(0).getRealPath();
                            uploadImage(new File(path));
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 选择图片并上传到OSS
     */
    public boolean uploadImageToOss() {
        // Returns true as soon as the permission check or the picker has started; success or
        // failure reaches the page later as action 2.
        checkPermission();
        return true;
    }

    /**
     * 获取用户信息
     */
    public JSONObject getUserinfoJson() {
        // Serializes the cached user object to a JSON string and parses it back, giving a
        // JSONObject of its serialized fields.
        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(AppCache.getCurrentUserInfo()));
        return jsonObject;
    }

    /**
     * base64格式转图片，进行保存
     */
    public boolean saveFileToGrelly(String value) {
        Bitmap bp = base64ToPicture(value);
        // Decodes as base64ToPicture does; the result is whatever savePictureToAlbum returns.
        return savePictureToAlbum(getActivity(), bp);
    }

    /**
     * 保存图片到相册
     */
    public boolean savePictureToAlbum(Context context, Bitmap bitmap) {
        try {
            ContentValues values = new ContentValues();
            // Name is the current millisecond count followed by code.png.
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, System.currentTimeMillis() + "code.png");
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            // RELATIVE_PATH puts the file under the Pictures directory; this column exists from
            // Android 10 (API 29) on.
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // The method returns false here and when an exception is thrown. Compress failures
            // still fall through to return true.
            if (TextUtils.isEmpty(uri.toString())) {
                Toasty.showToastError("保存失败");
                return false;
            } else {
                // try-with-resources closes the stream after compressing, also when compress
                // throws.
                try (OutputStream outputStream = context.getContentResolver().openOutputStream(uri)) {
                    if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)) {
                        Toasty.showToastError("保存成功");
                    } else {
                        Toasty.showToastError("保存失败");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * base64格式转图片
     */
    public Bitmap base64ToPicture(String value) {
        byte[] bitmapArray;
        // Only a data:image/png;base64, prefix is stripped; any other data-URL prefix is left in
        // place, and Base64.decode rejects its characters with an IllegalArgumentException. Bytes
        // that are not an image make decodeByteArray return null.
        bitmapArray = Base64.decode(value.replace("data:image/png;base64,", ""), Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
    }

    /**
     * Gets the page's data and action number for everything progressData does not finish natively.
     */
    public interface OnJavaScriptCallback {
        void onReciveFormWebview(JSONObject data, int type);
    }

    /**
     * onPageStart and onPageFinish receive URLs from the WebViewClient; onPageShow receives the
     * currentPage name from the page's onShow lifecycle message.
     */
    public interface OnPageStatusChange {
        void onPageShow(String currentPage);

        void onPageHide(String currentPage);

        void onPageStart(String url);

        void onPageFinish(String url);
    }

}
