/*
 * Abstract base fragment that gives subclasses access to the cached user, app config and device
 * units, a reusable loading popup, number formatting, keyboard hiding and window helpers. Unit
 * names and value conversions read AppCache.getDeviceUnit() on each call, so they follow whatever
 * units are stored at that moment. onCreate applies the default display and posts the cached user
 * to DataRepository.currentUser. One LoadingPopup is created lazily per fragment and reused.
 * popupView keeps the last shown popup so that dissmissLoadingDialog can close it.
 */
package com.selviro.jwhfat.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.selviro.jwhfat.R
import com.selviro.jwhfat.base.mvp.BasePresent
import com.selviro.jwhfat.base.mvp.XKtFragment
import com.selviro.jwhfat.bean.AppConfig
import com.selviro.jwhfat.bean.UserInfoEntity
import com.selviro.jwhfat.repository.DataRepository
import com.selviro.jwhfat.ui.activity.IndexActivity
import com.selviro.jwhfat.utils.AppCache
import com.selviro.jwhfat.utils.DisplayUtils
import com.selviro.jwhfat.utils.StatusBarUtils
import com.selviro.jwhfat.utils.Toasty
import com.selviro.jwhfat.widget.LoadingPopup
import java.util.Locale

abstract class BaseKtFragment<P : BasePresent<*>, VB : ViewBinding> : XKtFragment<P, VB>() {

    private var loadingPopup: LoadingPopup? = null
    private var popupView: BasePopupView? = null

    fun getCurrentUser(): UserInfoEntity {
            return AppCache.getCurrentUserInfo()
        }

    fun getAppConfig(): AppConfig {
            return AppCache.getAppConfig()
        }

    fun getIndexActivity(): IndexActivity? {
            return if (activity is IndexActivity) {
                activity as IndexActivity
            } else null
        }

    /**
     * Reads the same pressureUnitBean as pressureUnitName, so both names always return the same
     * unit.
     */
    val bloodUnitName: String
        get() {
            return AppCache.getDeviceUnit().pressureUnitBean.unit
        }

    fun getFatUnitName(): String {
            return AppCache.getDeviceUnit().fatUnitBean.unit
        }

    val pressureUnitName: String
        get() {
            return AppCache.getDeviceUnit().pressureUnitBean.unit
        }

    fun getNutritionUnitName(): String {
        return AppCache.getDeviceUnit().nutritionUnitBean.unit
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DisplayUtils.setDefaultDisplay(activity)
        DataRepository.currentUser.postValue(getCurrentUser())
    }

    /**
     * All showLoadDialog overloads forward to showLoading; this one uses the loading string with
     * empty tips and lets the user dismiss it.
     */
    fun showLoadDialog(msg: String = getString(R.string.v3_loading)) {
        showLoading(msg, "", true)
    }

    fun showLoadDialog(msg: String, tips: String) {
        showLoading(msg, tips, true)
    }

    fun showLoadDialog(msg: String, tips: String, isCanDismiss: Boolean) {
        showLoading(msg, tips, isCanDismiss)
    }

    fun showLoading(msg: String, tips: String, isCanDismiss: Boolean) {
        if (loadingPopup == null) {
            loadingPopup = LoadingPopup(context)
        }
        // If the popup is already visible, the call returns at once, so a new msg or tips is not
        // applied.
        if (loadingPopup?.isShow == true) {
            return
        }
        // isCanDismiss controls both back-press and outside-touch dismissal; title and tips are
        // set on the popup after show is called.
        popupView = XPopup.Builder(context).borderRadius(10f)
            .dismissOnBackPressed(isCanDismiss).dismissOnTouchOutside(isCanDismiss)
            .asCustom(loadingPopup).show()
        loadingPopup?.setLoadingTitle(msg)
        loadingPopup?.setLoadingTips(tips)
    }

    fun dissmissLoadingDialog() {
        // Does nothing when no popup has been shown yet, since popupView is still null.
        popupView?.smartDismiss()
    }


    fun hideInputKeyboard(v: View) {
        val imm =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(v.windowToken, 0)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    fun parserFatWeightToKg(fatValue: Double): Double {
        return AppCache.getDeviceUnit().parserFatWeightToKg(fatValue)
    }


    companion object {


        /**
         * Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale is, so
         * 3.14159 gives "3.14".
         */
        fun toStringBy2(value: Double): String {
            return String.format(Locale.ENGLISH, "%.2f", value)
        }

        fun toStringBy2(value: String): String {
            return String.format(
                Locale.ENGLISH,
                "%.2f",
                value.replace(
                    ",",
                    "."
                ).toDouble()
            )
        }

        fun toStringBy1(value: Double): String {
            return String.format(Locale.ENGLISH, "%.1f", value)
        }

        fun toFloatBy1(value: Float): Float {
            // Rounds to one decimal: 12.345 becomes 123.45, then rounds to 123, then gives 12.3.
            return Math.round(value * 10) / 10.0f
        }

        fun parserPressure(fatValue: Double): Double {
            return AppCache.getDeviceUnit()?.parserPressure(fatValue)!!
        }
        /**
         * Converts the Int to a Double for parserPressure and rounds the result to the nearest
         * whole number, so 15.96 gives 16.
         */
        fun parserPressure(bloodValue:Int):Int{
            return Math.round(
                AppCache.getDeviceUnit()?.parserPressure(bloodValue.toDouble())!!
            ).toInt()
        }

        fun parserBloodPressureToMMHg(fatValue: Double): Double {
            return AppCache.getDeviceUnit()?.parserBloodPressureToMMHg(fatValue)!!
        }

        fun parserFatWeight(fatValue: Double): Double {
            // parserFatWeight returns several values, and only the first element is used here and
            // in parserFatWeightToStringBy2.
            return AppCache.getDeviceUnit()?.parserFatWeight(fatValue)!![0]
        }

        fun parserFatWeightStr(fatValue: Double): String {
            return AppCache.getDeviceUnit()?.parserFatWeightStr(fatValue)!!
        }

        fun parserFatWeightToStringBy2(fatValue: Double): String {
            return toStringBy2(AppCache.getDeviceUnit()?.parserFatWeight(fatValue)!![0])
        }

        fun parserNutrition(fatValue: Double): Double {
            return AppCache.getDeviceUnit()?.parserNutrition(fatValue)!!
        }

        fun parserHeight(fatValue: Double): Double {
            return AppCache.getDeviceUnit()?.parserHeight(fatValue)!!
        }

        fun parserHeightToCm(fatValue: Double): Double {
            return AppCache.getDeviceUnit()?.parserHeightToCm(fatValue)!!
        }

        fun getHeightUnitName(): String {
            return AppCache.getDeviceUnit().heightUnitBean.unit
        }

        fun setBackgroundAlpha(activity: Activity, bgAlpha: Float) {
            val lp = activity.window.attributes
            lp.alpha = bgAlpha
            // An alpha of exactly 1 clears the dim-behind flag; any other value, such as 0.5, adds
            // it, and the attributes are then written back to the window.
            if (bgAlpha == 1f) {
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            } else {
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
            activity.window.setAttributes(lp)
        }
    }

    fun setSystemViewHeight(viewSystem: View) {
        //重置
        val params = viewSystem.layoutParams as LinearLayout.LayoutParams
        params.height = StatusBarUtils.getStatusBarHeight2(
            activity
        )
        viewSystem.layoutParams = params
    }

    fun showError(message: String?) {
        Toasty.showToastError(message)
    }

    fun showError(message: Int) {
        Toasty.showToastError(message)
    }
}
