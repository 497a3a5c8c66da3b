/*
 * Base class for the app's screens, built on XActivity with presenter type P. onCreate prepares
 * the display, a transparent status bar with dark icons and a portrait lock, and refreshes the
 * static currentUser from AppCache. onStart and onDestroy register and unregister with EventBus,
 * so HttpMessage events reach onReciveMessage while the screen lives: code 11002 logs out and
 * every other code goes to HandleError. The rest are helpers that subclasses call: unit
 * conversions delegated to the DeviceUnit held by AppCache, number formatting, voice prompts gated
 * on that unit's audio flag, loading dialogs, keyboard hiding and navigation shortcuts.
 */
package com.selviro.jwhfat.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONArray;
import com.leaf.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.mvp.XActivity;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.bean.AppConfig;
import com.selviro.jwhfat.bean.SoundPlayTask;
import com.selviro.jwhfat.bean.UserInfoDTO;
import com.selviro.jwhfat.bean.UserInfoEntity;
import com.selviro.jwhfat.bleManager.BleDevicesManager;
import com.selviro.jwhfat.even.HttpMessage;
import com.selviro.jwhfat.net.http_weight.OkHttp;
import com.selviro.jwhfat.net.HandleError;
import com.selviro.jwhfat.ui.activity.common.WebviewActivity;
import com.selviro.jwhfat.ui.activity.login.LoginSoicalActivityOld;
import com.selviro.jwhfat.ui.activity.login.LoginWithGoogleActivity;
import com.selviro.jwhfat.util.SharePreferenceUser;
import com.selviro.jwhfat.utils.AndroidWorkaround;
import com.selviro.jwhfat.utils.AppCache;
import com.selviro.jwhfat.utils.AppUtils;
import com.selviro.jwhfat.utils.DeviceUnit;
import com.selviro.jwhfat.utils.DisplayUtils;
import com.selviro.jwhfat.utils.JPushUtils;
import com.selviro.jwhfat.utils.LogUtils;
import com.selviro.jwhfat.utils.SoundPlayUtils;
import com.selviro.jwhfat.utils.SoundUtils;
import com.selviro.jwhfat.utils.StatusBarUtils;
import com.selviro.jwhfat.utils.Toasty;
import com.selviro.jwhfat.widget.LoadingPopup;
import com.selviro.jwhfat.widget.LoadingView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * P is the presenter type passed through to XActivity; subclasses pick it and inherit every helper
 * below.
 */
public abstract class BaseActivity<P extends XPresent> extends XActivity<P> {
    /**
     * Static, so it is shared by all screens; each onCreate overwrites it with AppCache's current
     * user, so it reflects the most recently created screen.
     */
    public static UserInfoEntity currentUser;
    public String TAG = "";
    public final int RESULT_FINISH = 100010;
    public Bundle extrasData = null;
    private LoadingPopup loadingPopup;
    private LoadingView loadingView;
    /**
     * Mirrors the last value given to onWindowFocusChanged; false until the window first gains
     * focus.
     */
    private boolean hasFocus = false;
    /**
     * Time of the last first press of doubleClickExit. It starts at 0, so the first press always
     * counts as a first press.
     */
    private long mExitTime;
    /**
     * The popup from the last showLoading call, kept so dissmissLoadingDialog can close it.
     */
    private BasePopupView popupView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs first so the inherited context field used on the next lines is set up by XActivity
        // before it is read.
        super.onCreate(savedInstanceState);
        DisplayUtils.setDefaultDisplay(context);
        TAG = this.getClass().getSimpleName();
        loadingPopup = new LoadingPopup(context);
        // The transparent window lets content draw under the status bar; setSystemViewHeight
        // exists to pad layouts by that bar's height.
        StatusBarUtil.setTransparentForWindow(this);
        setDarkMode();
        // The layout workaround is applied only on devices that report a navigation bar; other
        // devices keep the default content view.
        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            AndroidWorkaround.assistActivity(findViewById(android.R.id.content));
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Refreshed on every screen creation so screens see the user AppCache holds at that
        // moment, for example after a login.
        currentUser = getUserinfo();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Receives the HttpMessage of onReciveMessage, as BaseKtActivity does. After onCreate, where
        // some screens register themselves.
        if (!EventBus.getDefault().isRegistered(this)) {
            // The isRegistered guard matters because onStart runs again each time the screen
            // returns from the background, and EventBus refuses a second registration of the same
            // subscriber.
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here, not in onStop, keeps a stopped screen in the background still
        // receiving HttpMessage events until it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        this.hasFocus = hasFocus;
    }

    public boolean isHasFocus() {
        return hasFocus;
    }

    /**
     * 强制隐藏键盘
     */
    public void hideSoftInputWindow(Context mContext) {
        // The context argument only supplies the InputMethodManager; the visibility check below
        // always measures this activity's own window.
        InputMethodManager imm = (InputMethodManager)
                mContext.getSystemService(INPUT_METHOD_SERVICE);
        // toggleSoftInput opens the keyboard when it is closed, so the check keeps this method
        // from showing a hidden keyboard.
        if (isInputMethodShowing()) {
            //如果软键盘已经显示，则隐藏，使用强制隐藏的方式
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private boolean isInputMethodShowing() {
        // The decor view spans the whole window, while getWindowVisibleDisplayFrame leaves out
        // what covers it, so the gap at the bottom is what the keyboard takes.
        int windDecorViewBottom = getWindow().getDecorView().getHeight();
        Rect r = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        boolean isShow;
        // The navigation bar height is subtracted so that a gap made only by that bar is not taken
        // for a keyboard. Example: decor 2340, visible bottom 1500, bar 126 gives 714, so the
        // keyboard counts as shown.
        int rect = windDecorViewBottom - r.bottom - getSoftButtonsBarHeight();
        isShow = (rect != 0);//根据ViewTree的底部至r.bottom 的距离判定是否显示，不为0就弹出了
        return isShow;
    }

    /**
     * 虚拟按键的高度
     */
    private int getSoftButtonsBarHeight() {
        DisplayMetrics metrics = new DisplayMetrics();
        //这个方法获取可能不是真实屏幕的高度
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // getMetrics returns the height apps may use, which leaves out the navigation bar on
        // devices that have one.
        int usableHeight = metrics.heightPixels;
        //获取当前屏幕的真实高度
        getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        // The difference is the bar height, for example 2340 real minus 2214 usable gives 126;
        // with no bar the heights match and 0 is returned.
        if (realHeight > usableHeight) {
            return realHeight - usableHeight;
        } else {
            return 0;
        }
    }

    /** One per screen, so that its maintenance popup is reused rather than stacked. */
    private final HandleError handleError = new HandleError();

    /**
     * Delivered on the main thread, so the logout and the error UI run on the UI thread whichever
     * thread posted the message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReciveMessage(HttpMessage httpMessage) {
        String code = httpMessage.getCode();
        // Only this code ends the session; every other code, including null, goes to the shared
        // HandleError of this screen.
        if ("11002".equals(code)) {
            logout();
        } else {
            handleError.handleError(httpMessage.getCode(), httpMessage.getMessage(), context);
        }

    }

    /**
     * 在Activity下屏蔽字体缩放
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // Forces a font scale of 1.0 on every call, so text sizes ignore the system font size
        // setting; getColorRes and getStr also go through this.
        if (res != null && res.getConfiguration().fontScale != 1.0f) {
            Configuration newConfig = res.getConfiguration();
            newConfig.fontScale = 1.0f;
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }


    /**
     * Needs two calls within 2000 ms: the first shows the exit hint and records the time, and a
     * second inside that window exits.
     */
    public void doubleClickExit() {
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Toasty.showNormalToast(R.string.exit_tips);
            mExitTime = System.currentTimeMillis();
        } else {
            // Bluetooth scanning is stopped before the process is killed.
            BleDevicesManager.getInstance().stop();
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
            finish();
        }
    }

    public boolean isOldPhone() {
        // True only for exactly 1080 by 1920 display metrics; any other size, including the same
        // size turned on its side, gives false.
        DisplayMetrics dm = this.context.getResources().getDisplayMetrics();
        if (dm.widthPixels == 1080 && dm.heightPixels == 1920) {
            return true;
        } else {
            return false;
        }
    }

    public void speak(String msg) {
        // When the user has turned audio off in DeviceUnit, nothing plays and nothing already
        // playing is stopped.
        if (!isOpenAudio()) return;
        // Stopping first cuts off any prompt still playing, so two prompts never overlap.
        SoundPlayUtils.getInstance().stop();
        SoundPlayUtils.getInstance().playSingle(SoundUtils.getVoiceFile(msg));
    }

    /**
     * Turns sound names into play tasks through parserSpeakList, then plays them as one list after
     * stopping the current sound.
     */
    public void speakList(List<String> voiceValueList) {
        List<SoundPlayTask> playTasks = new ArrayList<>();
        if (!isOpenAudio()) return;
        SoundPlayUtils.getInstance().stop();
        playTasks.addAll(parserSpeakList(voiceValueList));
        LogUtils.d("playTasks:" + JSONArray.toJSONString(playTasks));
        SoundPlayUtils.getInstance().playListSound(playTasks);
    }

    public void speakTask(List<SoundPlayTask> playTasks) {
        // The tasks are logged even when audio is off; the audio check follows the log.
        LogUtils.d("playTasks:" + JSONArray.toJSONString(playTasks));
        if (!isOpenAudio()) return;
        SoundPlayUtils.getInstance().stop();
        SoundPlayUtils.getInstance().playListSound(playTasks);
    }

    /**
     * Splits sound names into plain tasks and one grouped number task. Example: [weight, number7,
     * unitkg] gives [task weight, group(number7, unitkg)]. The group is always added last,
     * whatever the order in the input.
     */
    public ArrayList<SoundPlayTask> parserSpeakList(List<String> speakList) {
        ArrayList<SoundPlayTask> returnData = new ArrayList<>();
        SoundPlayTask sst = new SoundPlayTask();
        ArrayList<SoundPlayTask> tempNumberTasks = new ArrayList<>();
        // One shared grouping task marked as numeric; it is added to the result only when at least
        // one name below falls into it.
        sst.setNumber(true);//将task设置为数字位类型
        for (int i = 0; i < speakList.size(); i++) {
            String soundName = speakList.get(i);
            // Matching is by substring, so any name containing number, unit or and joins the
            // group, in its original order.
            if (soundName.contains("number") || soundName.contains("unit") || soundName.contains("and")) {
                tempNumberTasks.add(new SoundPlayTask(soundName));
            } else {
                returnData.add(new SoundPlayTask(soundName));
            }
        }
        if (tempNumberTasks.size() > 0) {
            // Grouped numbers play 500 ms apart when iscn is true and 600 ms apart otherwise.
            if (iscn()) {
                sst.setInterval(500);
            } else {
                sst.setInterval(600);
            }
            sst.setNumberTaskList(tempNumberTasks);
            returnData.add(sst);
        }
        return returnData;
    }

    /**
     * 保留两位小数的 double变string
     */
    public static String toStringBy2(double value) {
        // Locale.ENGLISH fixes the decimal point as a dot, so 72.456 becomes 72.46 whatever the
        // device language.
        return String.format(Locale.ENGLISH, "%.2f", value);
    }

    /**
     * 保留自定义小数的 double变string
     */
    public static String toStringByDecimal(double value, int i) {
        // With 0 decimals the value is cut by the int cast, not rounded: 72.9 gives 72. Other
        // counts round through the format: 72.956 with 2 gives 72.96.
        if (i == 0) return "" + (int) value;
        return String.format(Locale.ENGLISH, "%." + i + "f", value);
    }

    /**
     * 保留两位小数的 string变string
     */
    public static String toStringBy2(String str) {
        // A comma decimal is turned into a dot first, so 72,456 gives 72.46; the string must then
        // parse as a double.
        return String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(str.replace(",", ".")));
    }

    /**
     * 保留自定义小数的 double精度计算
     */
    public static double doubleScale(double value, int i) {
        // Formats with toStringByDecimal and parses back, so 1.256 with 2 gives 1.26 and with 0
        // gives 1.0; any failure gives 0.
        double v = 0;
        try {
            v = Double.parseDouble(toStringByDecimal(value, i));
        } catch (Exception e) {
            v = 0;
        }
        return v;
    }

    /**
     * 保留1位小数的 string变string
     */
    public static String toStringBy1(String str) {
        // Same comma handling as toStringBy2(String), with one decimal: 72,46 gives 72.5.
        return String.format(Locale.ENGLISH, "%.1f", Double.parseDouble(str.replace(",", ".")));
    }

    /**
     * 保留1位小数的 double变string
     */
    public static String toStringBy1(double str) {
        return String.format(Locale.ENGLISH, "%.1f", str);
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public static void setBackgroundAlpha(Activity mContext, float bgAlpha) {
        // Alpha applies to the whole window; a value of exactly 1 also removes the dim behind it,
        // and any other value turns that dim on.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        if (bgAlpha == 1) {
            mContext.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        mContext.getWindow().setAttributes(lp);
    }

    public String getStr(int res) {
        return context.getResources().getString(res);
    }

    /**
     * 强制关闭键盘
     *
     * @param v EditText
     */
    public static void hideKeyboard(View v) {
        // The manager is taken from the view's own context; the keyboard closes only for the
        // window this view belongs to.
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * 隐藏键盘输入
     *
     * @param v EditText
     */
    public void hideInputKeyboard(View v) {
        // Same as hideKeyboard(View) but takes the manager from this activity and has no null
        // check on it.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /***
     * 隐藏输入法
     */
    public void hideKeyboard() {
        // Uses the focused view's window; with nothing focused there is no token to pass, so the
        // method returns without hiding.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        if (focus == null) return;
        imm.hideSoftInputFromWindow(focus.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /***
     * 保存并结束
     *
     * @param resultBundle 结果返回
     * @param resultCode   响应码
     */
    public void setResultAndFinish(Bundle resultBundle, int resultCode) {
        // resultBundle must not be null; its extras become the result the caller receives in
        // onActivityResult.
        Intent intent = new Intent();
        intent.putExtras(resultBundle);
        setResult(resultCode, intent);
        finish();
    }

    public static String parserFatWeightToStringBy2(double value) {
        // The DeviceUnit conversion returns an array; index 0 is converted and formatted to two
        // decimals here.
        double re = AppCache.getDeviceUnit().parserFatWeight(value)[0];
        return toStringBy2(re);
    }

    /**
     * 血压转换
     */
    public static double parserPressure(double value) {
        // Converts using the pressure unit stored in AppCache's DeviceUnit.
        return AppCache.getDeviceUnit().parserPressure(value);
    }

    /**
     * 血压转换
     */
    public static int parserPressure(int value) {
        // Rounds the converted value to the nearest whole number: 120.6 gives 121.
        int re = (int) Math.round(AppCache.getDeviceUnit().parserPressure(value));
        return re;
    }

    /**
     * 体重转换
     */
    public static double parserFatWeight(double value) {
        // Returns element 0 of DeviceUnit's weight conversion array; parserFatWeight2 returns
        // element 1.
        return AppCache.getDeviceUnit().parserFatWeight(value)[0];
    }


    /**
     * 次体重转换
     */
    public static double parserFatWeight2(double value) {
        double re = AppCache.getDeviceUnit().parserFatWeight(value)[1];
        return re;
    }

    /**
     * 体重转换
     */
    public String parserFatWeightStr(double value) {
        // Defaults to 2 decimals.
        return parserFatWeightStr(value, 2);
    }

    public String parserFatWeightStr1(double value) {
        return parserFatWeightStr1(value, 2);
    }

    /**
     * 体重转换
     */
    public String parserFatWeightStr(double value, int keep) {
        // The keep argument is passed straight to DeviceUnit, which builds the text.
        return AppCache.getDeviceUnit().parserFatWeightStr(value, keep);
    }

    /**
     * 体重转换
     */
    public String parserFatWeightStr1(double value, int keep) {
        return AppCache.getDeviceUnit().parserFatWeightStr1(value, keep);
    }

    /**
     * 身高转换
     */
    public double parserHeight(double value) {
        // Converts using the height unit of the DeviceUnit in AppCache.
        return AppCache.getDeviceUnit().parserHeight(value);
    }

    public double parserNutritionTog(double value) {
        return AppCache.getDeviceUnit().parserNutritionToG(value);
    }

    public double parserNutrition(double value) {
        return AppCache.getDeviceUnit().parserNutrition(value);
    }

    public String parserNutritionToStringBy2(double value) {
        return toStringBy2(AppCache.getDeviceUnit().parserNutrition(value));
    }

    /**
     * 血压单位换算
     */
    public static double parserBloodPressureToMMHg(double value) {
        // Converts a value in the stored pressure unit back to mmHg, the reverse of
        // parserPressure.
        return AppCache.getDeviceUnit().parserBloodPressureToMMHg(value);
    }

    /**
     * 体重转换成KG
     */
    public double parserFatWeightToKg(double value) {
        return AppCache.getDeviceUnit().parserFatWeightToKg(value);
    }

    /**
     * 体重转换成KG
     */
    public double parserFatWeightToKg(String value) {
        // The text is read by parserStlbToDouble first, so both colon-separated and plain numeric
        // strings are accepted before conversion to kg.
        return AppCache.getDeviceUnit().parserFatWeightToKg(parserStlbToDouble(value));
    }

    /**
     * 身高单位换算成cm
     */
    public static double parserHeightToCm(double value) {
        // Converts a height in the stored unit back to cm, the reverse of parserHeight.
        return AppCache.getDeviceUnit().parserHeightToCm(value);
    }

    /**
     * 获取当前身高单位字符串
     */
    public static String getHeightUnitName() {
        // Each unit name getter below reads the matching unit bean from the DeviceUnit AppCache
        // holds.
        return AppCache.getDeviceUnit().getHeightUnitBean().getUnit();
    }

    /**
     * 获取当前体重单位字符串
     */
    public static String getFatUnitName() {
        return AppCache.getDeviceUnit().getFatUnitBean().getUnit();
    }

    /**
     * 获取当前血压单位字符串
     */
    public static String getPressureUnitName() {
        return AppCache.getDeviceUnit().getPressureUnitBean().getUnit();
    }

    /**
     * 获取当前摄入热量单位字符串
     */
    public static String getNutritionUnitName() {
        return AppCache.getDeviceUnit().getNutritionUnitBean().getUnit();
    }

    /**
     * Saves the flag back through AppCache, so it lasts beyond this screen and speak, speakList
     * and speakTask all honour it.
     */
    public static void isOpenAudio(boolean open) {
        DeviceUnit deviceUnit = AppCache.getDeviceUnit();
        deviceUnit.setAudio(open);
        AppCache.saveDeviceUnit(deviceUnit);
    }

    public static boolean isOpenAudio() {
        DeviceUnit deviceUnit = AppCache.getDeviceUnit();
        return deviceUnit.isAudio();
    }

    @Override
    public void bindUI(View view) {
        super.bindUI(view);
    }

    public void showTs(String ts) {
        Toasty.showNormalToast(ts);
    }

    public void showSuccess(String ts) {
        Toasty.showToastOk(ts);
    }

    public void showSuccess(int ts) {
        Toasty.showToastOk(ts);
    }

    public void showError(String ts) {
        Toasty.showToastError(ts);
    }

    public void showErrorMessage(String ts) {
        Toasty.showErrorMessage(ts);
    }


    public void showError(int ts) {
        Toasty.showToastError(ts);
    }

    /**
     * This variant uses the LoadingView dialog, while the titled variants use the XPopup
     * loadingPopup; dissmissLoadingDialog closes both.
     */
    public void showLoadDialog() {
        if (loadingView == null) {
            loadingView = new LoadingView(context, R.style.loading_dialog);
        }
        // A failure to show, for example when the window is already gone, is ignored.
        try {
            loadingView.show();
        } catch (Exception e) {
        }
    }

    /**
     * The one- and two-argument variants always allow cancelling by back press or outside touch.
     */
    public void showLoadDialog(String title) {
        showLoading(title, "", true);
    }

    public void showLoadDialog(String title, String txt) {
        showLoading(title, txt, true);
    }

    public void showLoadDialog(String title, String txt, boolean canCancel) {
        showLoading(title, txt, canCancel);
    }

    private void showLoading(String title, String txt, boolean canCancel) {
        if (loadingPopup == null) {
            loadingPopup = new LoadingPopup(context);
        }
        // A new popup view is built on each call and replaces popupView, so dissmissLoadingDialog
        // reaches only the latest one.
        popupView = new XPopup.Builder(context)
                .borderRadius(10)
                .animationDuration(100)
                .dismissOnBackPressed(canCancel)
                .dismissOnTouchOutside(canCancel)
                .asCustom(loadingPopup).show();
        // Title and tips are set after show, on the same loadingPopup instance the popup displays.
        loadingPopup.setLoadingTitle(title);
        loadingPopup.setLoadingTips(txt);
    }

    public void dissmissLoadingDialog() {
        // Either dialog may be absent; each one is dismissed only when it exists.
        if (popupView != null) popupView.smartDismiss();
        if (loadingView != null) loadingView.dismiss();
    }

    public void onBleStateOff() {
        BleDevicesManager.getInstance().cancleScan();
    }

    /**
     * Null or empty input gives 0. With a colon the digits after it count as tenths: 12:5 gives 12
     * + 5 / 10 = 12.5. Text without a colon is parsed as a plain double.
     */
    public double parserStlbToDouble(String stlb) {
        double re = 0;
        if (stlb == null) return re;
        if (stlb.isEmpty()) return re;
        if (stlb.contains(":")) {
            // The part before the colon must be a whole number and the part after must parse as a
            // double.
            int sa = Integer.parseInt(stlb.split(":")[0]);
            double xb = Double.parseDouble(stlb.split(":")[1]);
            re = sa + xb / 10;
        } else {
            re = Double.parseDouble(stlb);
        }
        return re;
    }

    public void setSystemViewHeight(View view) {
        // The view's layout params must be LinearLayout params, so the view has to sit in a
        // LinearLayout, or the cast fails.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.height = StatusBarUtils.getStatusBarHeight2(this);
        view.setLayoutParams(layoutParams);
    }

    /** The older screens' support-library toolbar: with showBack its navigation icon closes the screen. */
    public void setToolBar(android.support.v7.widget.Toolbar toolbar, boolean showBack) {
        // With showBack false nothing is changed on the toolbar.
        if (showBack) toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    /** The older screens' title bar: its back button (tool_bar_back) closes the screen. */
    public void setToolbarBackClick() {
        // Screens whose layout has no tool_bar_back are left unchanged.
        View back = findViewById(R.id.tool_bar_back);
        if (back != null) back.setOnClickListener(v -> onBackPressed());
    }

    /** Opens a page (a bundled asset or a web address) in WebviewActivity under the given title. */
    public void showActivityForWebView(String title, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        showActivity(WebviewActivity.class, bundle);
    }

    /** The stored member as the older screens keep it; set by initUserInfoDTO. */
    public UserInfoDTO info;

    /** The older screens' stored member (SharePreferenceUser), never null: blank when none is stored. */
    public UserInfoDTO initUserInfoDTO() {
        // Reads the member SharePreferenceUser has stored for this screen's context and keeps it
        // in info.
        info = SharePreferenceUser.readShareMember(this);
        if (info == null) {
            info = new UserInfoDTO();
        }
        return info;
    }

    private OkHttp mHttp;

    /** The older screens' body-fat API client, made on first use and kept for this screen. */
    public OkHttp getHttp() {
        // Made on first call only; later calls on this screen return the same client.
        if (mHttp == null) {
            mHttp = new OkHttp(this);
        }
        return mHttp;
    }

    /**
     * The int passed to showActivityForResult is handed to startActivityForResult as the request
     * code that onActivityResult receives; the shorter variants use 0.
     */
    public void showActivityForResult(Class<?> cls, Bundle extras) {
        showActivityForResult(cls, extras, 0);
    }

    public void showActivityForResult(Class<?> cls, int resultCode) {
        showActivityForResult(cls, null, resultCode);
    }

    public void showActivityForResult(Class<?> cls) {
        showActivityForResult(cls, null, 0);
    }

    public void showActivityForResult(Class<?> cls, Bundle extras, int resultCode) {
        Intent intent = new Intent(this, cls);
        if (extras != null) intent.putExtras(extras);
        // A null extras bundle just starts the screen without extras.
        startActivityForResult(intent, resultCode);
    }

    public void showActivity(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        startActivity(intent);
    }

    public void showActivity(Class<?> cls, String... extras) {
        Intent intent = new Intent(this, cls);
        // The extras are read as key, value pairs.
        if (extras != null) {
            // The loop bound skips an unpaired last key: a, 1, b adds only a = 1.
            for (int i = 0; i + 1 < extras.length; i += 2) {
                intent.putExtra(extras[i], extras[i + 1]);
            }
        }
        startActivity(intent);
    }

    /**
     * The id is sent under the extra key value, the same key showActivity(Class, String) uses.
     */
    public void showActivity(Class<?> cls, int id) {
        Intent intent = new Intent(this, cls);
        intent.putExtra("value", id);
        startActivity(intent);
    }

    public void showActivity(Class<?> cls, Bundle extras) {
        Intent intent = new Intent(this, cls);
        if (extras != null) intent.putExtras(extras);
        startActivity(intent);
    }

    public void showActivity(Class<?> cls, String id) {
        Intent intent = new Intent(this, cls);
        // A null id sends no extra at all, so the target sees no value extra.
        if (id != null) intent.putExtra("value", id);
        startActivity(intent);
    }


    /**
     * Hiding here uses GONE, which frees the view's space, unlike hideView, which uses INVISIBLE.
     */
    public void showView(View view, boolean show) {
        if (show) {
            showView(view);
        } else {
            goneView(view);
        }
    }

    /**
     * Visibility is set only when it differs, so repeated calls leave an already visible view
     * untouched.
     */
    public void showView(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * INVISIBLE keeps the view's space in the layout.
     */
    public void hideView(View view) {
        if (view.getVisibility() != View.INVISIBLE) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    public void showView(View... views) {
        for (View view : views) {
            showView(view);
        }
    }

    /**
     * Each view must be non-null; each one is set to GONE only when it is not GONE already.
     */
    public void goneView(View... views) {
        for (View view : views) {
            if (view.getVisibility() != View.GONE) {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Goes through the overridden getResources, so the font scale reset runs here as well.
     */
    public int getColorRes(int colorRes) {
        return getResources().getColor(colorRes);

    }

    public void goneView(View view) {
        if (view.getVisibility() != View.GONE) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Also chooses the number spacing in parserSpeakList: 500 ms when true, 600 ms otherwise.
     */
    public boolean iscn() {
        return AppUtils.isCn(context);
    }

    public void logout() {
        // Stored login data and the push alias are cleared before the login screen opens.
        AppCache.clearLogoutData();
        JPushUtils.clearAlias(context);
        Intent i = new Intent(context, LoginSoicalActivityOld.class);
        // The login screen depends on the PRODUCT meta-data: Google selects
        // LoginWithGoogleActivity, and any other value keeps LoginSoicalActivityOld.
        if ("Google".equals(BaseActivity.getMetaValue(context, "PRODUCT"))) {
            i = new Intent(context, LoginWithGoogleActivity.class);
        }
        // CLEAR_TASK with NEW_TASK empties the back stack, so back cannot return to signed-in
        // screens.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        // A caller that started this screen for a result gets 100012 as the result code.
        setResult(100012);
        finish();
    }

    /**
     * Reads straight from AppCache each time, unlike the static currentUser, which is only
     * refreshed in onCreate.
     */
    public UserInfoEntity getUserinfo() {
        return AppCache.getCurrentUserInfo();
    }

    public UserInfoEntity initUserInfo() {
        return getUserinfo();
    }

    /**
     * Reads a value from the application's manifest meta-data and returns it as text; it never
     * returns null.
     */
    public static String getMetaValue(Context context, String metaKey) {
        Bundle metaData = null;
        String value = "";
        // A null context or key gives unKnow through the empty check at the end.
        if (null == context || null == metaKey) {
            return value;
        }
        try {
            ApplicationInfo ai = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
            if (null != ai) {
                metaData = ai.metaData;
            }
            if (null != metaData) {
                // The value is turned into text by concatenation, so numeric or boolean meta-data
                // also comes back as a string.
                value = "" + metaData.get(metaKey);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // An empty value, for example with no meta-data bundle or when the package lookup fails,
        // becomes unKnow.
        if (TextUtils.isEmpty(value)) {
            value = "unKnow";
        }
        return value;
    }

    /**
     * Same result as getUserinfo and initUserInfo; all three read AppCache.
     */
    public UserInfoEntity getCurrentUser() {
        return initUserInfo();
    }

    /**
     * Returns the config held by AppCache, read fresh on each call.
     */
    public AppConfig getAppConfig() {
        return AppCache.getAppConfig();
    }

    /**
     * 设置白底黑字
     */
    public void setDarkMode() {
        // Called from onCreate, so every screen starts with dark status bar icons; subclasses call
        // setLightMode to switch.
        StatusBarUtil.setDarkMode(this);
    }

    /**
     * 设置黑底白字
     */
    public void setLightMode() {
        // Switches the status bar to light icons, for screens whose bar background is dark.
        StatusBarUtil.setLightMode(this);
    }

}
