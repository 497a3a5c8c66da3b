/*
 * Base class for this app's fragments, offering shared helpers for loading indicators, view
 * visibility, starting activities, number formatting and unit conversion. Loading can be shown two
 * ways: a LoadingView dialog, or an XPopup that wraps one reused LoadingPopup.
 * dissmissLoadingDialog closes both. Every unit helper passes to the device unit object from
 * AppCache, so results follow the unit currently cached there. The static currentUser is shared by
 * all subclasses and is refreshed in onActivityCreated or by initUserInfo.
 */
package com.selviro.jwhfat.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.mvp.XFragment;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.bean.AppConfig;
import com.selviro.jwhfat.bean.UserInfoEntity;
import com.selviro.jwhfat.ui.activity.IndexActivity;
import com.selviro.jwhfat.utils.AppCache;
import com.selviro.jwhfat.utils.DisplayUtils;
import com.selviro.jwhfat.utils.LogUtils;
import com.selviro.jwhfat.utils.StatusBarUtils;
import com.selviro.jwhfat.utils.Toasty;
import com.selviro.jwhfat.widget.LoadingPopup;
import com.selviro.jwhfat.widget.LoadingView;

import java.util.Locale;

public abstract class BaseFragment<P extends XPresent> extends XFragment<P> {

    /**
     * Static, so one value is shared across every fragment instance. The last fragment to run
     * onActivityCreated or initUserInfo sets it, and it is non-null after either because
     * getUserinfo never returns null.
     */
    public static UserInfoEntity currentUser;
    private LoadingView loadingView;
    /**
     * Replaced on each showLoading call, so dissmissLoadingDialog can only dismiss the most
     * recently shown popup.
     */
    private BasePopupView popupView;
    /**
     * Created once here and reused by every showLoading call. It is rebuilt lazily there if it is
     * null.
     */
    private LoadingPopup loadingPopup;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayUtils.setDefaultDisplay(getActivity());
        loadingPopup = new LoadingPopup(getActivity());
    }

    /**
     * 展示加载dialog
     */
    public void showLoadDialog() {
        LogUtils.d("---showLoadDialog");
        // The dialog is created lazily. If construction throws, the exception is swallowed and the
        // field stays null, so nothing is shown and the next call tries again.
        if (loadingView == null) {
            try {
                loadingView = new LoadingView(context, R.style.loading_dialog);
            } catch (Exception e) {
            }

        }
        // The isShowing check stops a second show() on a dialog that is already visible.
        if (loadingView != null && !loadingView.isShowing()) {
            loadingView.show();
        }
    }

    public void showLoadDialog(String title) {
        // Defaults tips to an empty string and cancelable to true.
        showLoading(title, "", true);
    }

    public void showLoadDialog(String title, String tips) {
        showLoading(title, tips, true);
    }


    public void showLoadDialog(String title, String tips, boolean cancelable) {
        showLoading(title, tips, cancelable);
    }

    private void showLoading(String title, String tips, boolean cancelable) {

        if (loadingPopup == null) {
            loadingPopup = new LoadingPopup(context);
        }
        // Each call builds a new popup around the shared loadingPopup. The cancelable flag
        // controls both back-press and outside-touch dismissal. The title and tips are set on the
        // content after show() returns.
        popupView = new XPopup.Builder(context)
                .borderRadius(10)
                .dismissOnBackPressed(cancelable)
                .dismissOnTouchOutside(cancelable)
                .asCustom(loadingPopup)
                .show();
        loadingPopup.setLoadingTitle(title);
        loadingPopup.setLoadingTips(tips);
    }

    /**
     * Either indicator may be open, so both are checked and closed.
     */
    public void dissmissLoadingDialog() {
        if (popupView != null) {
            popupView.smartDismiss();
        }

        if (loadingView != null) {
            loadingView.dismiss();
        }
    }

    /**
     * 隐藏键盘
     */
    public void hideInputKeyboard(View editText) {
        // Hides the keyboard for the window that holds the given view. The flag value 0 passes no
        // extra hide options.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * 显示隐藏view
     *
     * @param view
     * @param visibility true显示，false隐藏
     */
    public void showView(View view, boolean visibility) {
        // The false branch makes the view GONE, so it frees its layout space; hideView(View,
        // boolean) uses INVISIBLE instead.
        if (visibility) {
            showView(view);
        } else {
            goneView(view);
        }
    }

    /**
     * 显示隐藏的view
     *
     * @param view
     */
    public void showView(View view) {
        // A null view is ignored, and setVisibility is only called when the state actually
        // changes.
        if (view == null) {
            return;
        }
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public void hideView(View view) {
        // INVISIBLE keeps the view's layout space, unlike goneView.
        if (view.getVisibility() != View.INVISIBLE) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 显示隐藏的view
     *
     * @param view
     */
    public void hideView(View view, boolean visibility) {
        // Despite its name, true shows the view and false makes it INVISIBLE.
        if (visibility) {
            showView(view);
        } else {
            hideView(view);
        }
    }

    /**
     * 显示隐藏的view
     *
     * @param views
     */
    public void showView(View... views) {
        // Each element goes through showView(View), so null entries are skipped.
        for (View v : views) {
            showView(v);
        }
    }

    /**
     * 隐藏可见的view
     *
     * @param views
     */
    public void goneView(View... views) {
        for (View v : views) {
            // Null entries are skipped so that one missing view does not stop the rest.
            if (v == null) {
                continue;
            }
            if (v.getVisibility() != View.GONE) {
                v.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Refreshes the shared static user each time a hosting activity is created.
        currentUser = getUserinfo();
    }

    /**
     * Re-reads the cached user on demand, for example after the user has changed.
     */
    public UserInfoEntity initUserInfo() {
        currentUser = getUserinfo();
        return currentUser;
    }

    public IndexActivity getIndexActivity() {
        // Returns null when the fragment is hosted by any other activity, so callers must check
        // the result.
        if (getActivity() instanceof IndexActivity) {
            return (IndexActivity) getActivity();
        }
        return null;
    }

    public String getStr(int resID) {
        return context.getResources().getString(resID);
    }

    /**
     * 跳转Activity
     */
    public void showActivity(Class<?> clazz) {
        // Passes to the private startActivity(Class, Bundle), which builds its Intent from the
        // inherited context.
        startActivity(clazz, null);
    }

    /**
     * 跳转Activity
     */
    public void showActivity(Class<?> clazz, Bundle bundle) {
        startActivity(clazz, bundle);
    }

    /**
     * 跳转Activity
     */
    public void showActivityForResult(Class<?> clazz, Bundle bundle) {
        // Request code 0 is used when none is given.
        showActivityForResult(clazz, bundle, 0);
    }

    /**
     * 跳转Activity
     */
    public void showActivityForResult(Class<?> clazz, int reqCode) {
        showActivityForResult(clazz, null, reqCode);
    }

    /**
     * 跳转Activity
     */

    public void showActivityForResult(Class<?> clazz) {
        showActivityForResult(clazz, null, 0);
    }

    /**
     * 跳转Activity
     */
    public void showActivityForResult(Class<?> clazz, Bundle bundle, int reqCode) {
        // Unlike startActivity(Class, Bundle), this builds the Intent from getActivity(). Extras
        // are added only when a bundle is supplied.
        Intent intent = new Intent(getActivity(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, reqCode);
    }

    /**
     * double数据保留2位小数
     *
     * @param number
     * @return
     */
    public static String toStringBy2(double number) {
        // Locale.ENGLISH forces '.' as the decimal separator whatever the device locale, so 70
        // gives "70.00".
        String result = String.format(Locale.ENGLISH, "%.2f", number);
        return result;
    }

    public static String toStringBy2(String number) {
        // Commas become dots before parsing, so "72,5" gives 72.5 and then "72.50". A string such
        // as "1,234.5" becomes "1.234.5" and parseDouble throws NumberFormatException.
        String result = String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(number.replace(",", ".")));
        return result;
    }

    /**
     * double数据保留1位小数
     *
     * @param number
     * @return
     */
    public static String toStringBy1(double number) {
        // Formats with one decimal in the English locale, so 65.0 gives "65.0".
        return String.format(Locale.ENGLISH, "%.1f", number);
    }

    /**
     * float数据保留1位小数
     *
     * @param number
     * @return
     */
    public static float toFloatBy1(float number) {
        // Math.round(float) returns an int. For example, 12.34f becomes 123.4, rounds to 123 and
        // gives 12.3f. Halves round upward, so -1.25f becomes -12.5, rounds to -12 and gives
        // -1.2f.
        return (float) (Math.round(number * 10)) / 10;
    }

    /**
     * 返回对应单位的数据
     *
     * @param value
     * @return
     */
    public static double parserPressure(double value) {
        return (AppCache.getDeviceUnit().parserPressure(value));
    }

    public static int parserPressure(int value) {
        // Converts and then rounds to the nearest whole number.
        return (int) Math.round((AppCache.getDeviceUnit().parserPressure(value)));
    }

    public static double parserBloodPressureToMMHg(double value) {
        return (AppCache.getDeviceUnit().parserBloodPressureToMMHg(value));
    }

    /**
     * 根据不同单位计算体重
     *
     * @param weight kg单位体重
     * @return
     */
    public static double parserFatWeight(double weight) {
        // The converter returns an array, and only its first element is used here.
        return (AppCache.getDeviceUnit().parserFatWeight(weight))[0];
    }

    /**
     * 将当前单位的体重换算为kg
     *
     * @param weight 当前单位体重
     * @return
     */
    public double parserFatWeightToKg(double weight) {
        // This one is an instance method, unlike the neighbouring static converters.
        return (AppCache.getDeviceUnit().parserFatWeightToKg(weight));
    }

    public static String parserFatWeightStr(double fatWeight) {
        return AppCache.getDeviceUnit().parserFatWeightStr(fatWeight);
    }

    public static String parserFatWeightToStringBy2(double weight) {
        // Converts the kg weight and formats the first result element with two decimals.
        return toStringBy2((AppCache.getDeviceUnit().parserFatWeight(weight))[0]);
    }

    public static double parserNutrition(double nutri) {
        return AppCache.getDeviceUnit().parserNutrition(nutri);
    }

    /**
     * Reads the same pressure unit bean as getPressureUnitName, so both return the same string.
     */
    public static String getBloodUnitName() {
        return AppCache.getDeviceUnit().getPressureUnitBean().getUnit();
    }

    public static String getFatUnitName() {
        return AppCache.getDeviceUnit().getFatUnitBean().getUnit();
    }

    public static String getPressureUnitName() {
        return AppCache.getDeviceUnit().getPressureUnitBean().getUnit();
    }

    public static String getNutritionUnitName() {
        return AppCache.getDeviceUnit().getNutritionUnitBean().getUnit();
    }

    public static double parserHeight(double height) {
        return (AppCache.getDeviceUnit().parserHeight(height));
    }

    /**
     * 单位返回厘米
     *
     * @param height
     * @return
     */
    public static double parserHeightToCm(double height) {
        return (AppCache.getDeviceUnit().parserHeightToCm(height));
    }

    public static String getHeightUnitName() {
        return AppCache.getDeviceUnit().getHeightUnitBean().getUnit();
    }

    private void startActivity(Class<?> clazz, Bundle bundle) {
        // Builds the Intent from the inherited context, with extras only for a non-null bundle.
        Intent intent = new Intent(context, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public UserInfoEntity getUserinfo() {
        UserInfoEntity userInfoEntity = AppCache.getCurrentUserInfo();
        // Falls back to a new empty entity when nothing is cached, so callers never receive null.
        if (userInfoEntity == null)
            return new UserInfoEntity();
        return userInfoEntity;
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 屏幕透明度0.0-1.0 1表示完全不透明
     */
    public static void setBackgroundAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        // Only an exact value of 1 clears the dim flag; any other alpha turns on FLAG_DIM_BEHIND.
        if (bgAlpha == 1) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        // The alpha and flag changes take effect only once the attributes are written back here.
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 设置顶部view的高度
     */
    public void setSystemViewHeight(View view) {
        // The cast requires the view's layout params to be LinearLayout.LayoutParams, which means
        // its parent must be a LinearLayout; otherwise it throws ClassCastException.
        LinearLayout.LayoutParams lParam1 = (LinearLayout.LayoutParams) view.getLayoutParams();
        lParam1.height = StatusBarUtils.getStatusBarHeight2(getActivity());
        view.setLayoutParams(lParam1);
    }

    /***
     * 错误提示
     * @param msg msg
     */

    public void showError(String msg) {
        Toasty.showToastError(msg);
    }

    /***
     * 错误提示
     * @param msg msg
     */
    public void showError(int msg) {
        Toasty.showToastError(msg);
    }


    /**
     * 给予用户友善的提示
     * @param msg
     */
    public void showTs(String msg) {
        // Closes any loading indicator first, then shows the toast.
        dissmissLoadingDialog();
        Toasty.showNormalToast(msg);
    }

    public AppConfig getAppConfig() {
       return AppCache.getAppConfig();
    }
}
