/*
 * Base activity that sets up each screen and gives subclasses shared helpers. onCreate configures
 * display metrics, status bar, navigation bar and portrait lock, creates the loading popup and
 * subscribes the activity to EventBus; onDestroy unsubscribes it again. Server messages arrive as
 * HttpMessage events: code "11002" forces logout, and every other code goes to one HandleError per
 * screen. Unit conversion and formatting read the current DeviceUnit from AppCache on every call.
 * Voice playback always checks the saved audio switch, and two separate loading indicators can be
 * open at once, both closed by dissmissLoadingDialog.
 */
package com.selviro.jwhfat.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.leaf.library.StatusBarUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.selviro.jwhfat.R
import com.selviro.jwhfat.base.mvp.BasePresent
import com.selviro.jwhfat.base.mvp.XktActivity
import com.selviro.jwhfat.bean.AppConfig
import com.selviro.jwhfat.bean.SoundPlayTask
import com.selviro.jwhfat.bean.UserInfoEntity
import com.selviro.jwhfat.bleManager.BleDevicesManager
import com.selviro.jwhfat.even.HttpMessage
import com.selviro.jwhfat.net.HandleError
import com.selviro.jwhfat.ui.activity.login.LoginSoicalActivityOld
import com.selviro.jwhfat.ui.activity.login.LoginWithGoogleActivity
import com.selviro.jwhfat.utils.AndroidWorkaround
import com.selviro.jwhfat.utils.AppCache
import com.selviro.jwhfat.utils.AppUtils
import com.selviro.jwhfat.utils.DeviceUnit
import com.selviro.jwhfat.utils.DisplayUtils
import com.selviro.jwhfat.utils.JPushUtils
import com.selviro.jwhfat.utils.SoundPlayUtils
import com.selviro.jwhfat.utils.SoundUtils
import com.selviro.jwhfat.utils.StatusBarUtils
import com.selviro.jwhfat.utils.Toasty
import com.selviro.jwhfat.widget.LoadingPopup
import com.selviro.jwhfat.widget.LoadingView
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseKtActivity<P : BasePresent<*>, VB : ViewBinding> : XktActivity<P, VB>() {

    /**
     * Used by showLoading: one LoadingPopup instance is reused across calls, and only the XPopup
     * wrapper around it is rebuilt.
     */
    private var loadingPopup: LoadingPopup? = null
    /**
     * Plain dialog from the no-argument showLoadDialog, created on first use.
     */
    private var loadingView: LoadingView? = null

    /**
     * Empty until onCreate, which sets it to the runtime subclass's simple name.
     */
    var TAG = ""
    /**
     * Time in milliseconds of the last exit prompt. Starting at 0, the first doubleClickExit call
     * always prompts.
     */
    private var mExitTime: Long = 0
    /**
     * Last popup built by showLoading; each call replaces it, so dissmissLoadingDialog closes only
     * the newest one.
     */
    private var popupView: BasePopupView? = null

    var extrasData: Bundle? = null

    val RESULT_FINISH = 100010

    /**
     * Read from AppCache on every call; nothing is cached in the activity.
     */
    fun getCurrentUser(): UserInfoEntity = AppCache.getCurrentUserInfo()

    fun getAppConfig(): AppConfig = AppCache.getAppConfig()

    companion object {
        fun toStringBy2(`val`: String): String {
            return String.format(
                Locale.ENGLISH,
                "%.2f",
                `val`.replace(",", ".").toDouble()
            )
        }

        // With 0 decimals the value is truncated, not rounded: 2.7 gives "2", while the format
        // path rounds, so 2.75 with 1 gives "2.8".
        fun toStringByDecimal(`val`: Double, decimalPoint: Int): String {
            if (0 == decimalPoint) {
                return "" + `val`.toInt()
            }
            return String.format(Locale.ENGLISH, "%." + decimalPoint + "f", `val`)
        }

        fun toStringBy2(`val`: Double): String {
            return String.format(Locale.ENGLISH, "%.2f", `val`)
        }

        // Rounds by formatting and parsing back: 3.14159 with scale 2 gives 3.14, and 2.9 with
        // scale 0 gives 2.0 because of the truncation above. Any exception yields 0.0.
        fun doubleScale(`val`: Double, scale: Int): Double {
            return try {
                toStringByDecimal(`val`, scale).toDouble()
            } catch (e: Exception) {
                0.0
            }
        }

        // Same comma handling as toStringBy2, with one decimal: "72,26" gives "72.3".
        fun toStringBy1(`val`: String): String {
            return String.format(
                Locale.ENGLISH,
                "%.1f",
                `val`.replace(",", ".").toDouble()
            )
        }

        fun toStringBy1(`val`: Double): String {
            return String.format(Locale.ENGLISH, "%.1f", `val`)
        }

        //设置屏幕背景透明度
        fun setBackgroundAlpha(activity: Activity, bgAlpha: Float) {
            val lp: WindowManager.LayoutParams = activity.window.attributes
            lp.alpha = bgAlpha
            if (bgAlpha == 1f) {
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            } else {
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
            activity.window.attributes = lp
        }

        // Uses the view's own context and window token, so it works without an activity reference.
        fun hideKeyboard(view: View) {
            val imm: InputMethodManager =
                view.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(
                view.windowToken,
                0
            )
        }

        /**
         * 单位转换 kg/lb
         * @param fatValue
         * @return
         */
        fun parserFatWeightToStringBy2(fatValue: Double): String {
            // Element 0 of the array that DeviceUnit returns; parserFatWeight2 reads element 1 of
            // the same array.
            var value: Double =
                AppCache.getDeviceUnit().parserFatWeight(fatValue).get(0)
            return toStringBy2(
                value
            )
        }

        /**
         * 血压单位转换
         * @param fatValue
         * @return
         */
        fun parserPressure(fatValue: Double): Double {
            return AppCache.getDeviceUnit().parserPressure(fatValue)
        }


        /**
         * 血压单位转换，四舍五入取整
         * @param bloodValue
         * @return
         */
        fun parserPressure(bloodValue: Int): Int {
            // Math.round returns a Long, narrowed to Int; a converted 15.6 becomes 16.
            return Math.round(AppCache.getDeviceUnit().parserPressure(bloodValue.toDouble())).toInt()
        }

        /**
         * 单位转换 kg/lb
         * @param fatValue
         * @return
         */
        fun parserFatWeight(fatValue: Double): Double {
            var value: Double =
                AppCache.getDeviceUnit().parserFatWeight(fatValue)[0]
            return value
        }

        fun parserFatWeight2(fatValue: Double): Double {
            var value: Double =
                AppCache.getDeviceUnit().parserFatWeight(fatValue)[1]
            return value
        }

        fun parserBloodPressureToMMHg(fatValue: Double): Double {
            return AppCache.getDeviceUnit().parserBloodPressureToMMHg(fatValue)
        }

        /**
         * 身高单位转换为 cm
         * @param fatValue
         * @return
         */
        fun parserHeightToCm(fatValue: Double): Double {
            return AppCache.getDeviceUnit().parserHeightToCm(fatValue)
        }


        /**
         * 当前身高单位
         * @return
         */
        fun getHeightUnitName(): String {
            var value: String =
                AppCache.getDeviceUnit().getHeightUnitBean().getUnit()
            return value

        }

        /**
         * 当前体脂单位
         * @return
         */
        fun getFatUnitName(): String {
            var value: String =
                AppCache.getDeviceUnit().getFatUnitBean().getUnit()
            return value
        }

        /**
         * 当前血压单位
         * @return
         */
        fun getPressureUnitName(): String {
            var value: String =
                AppCache.getDeviceUnit().getPressureUnitBean().getUnit()
            return value
        }

        //当前营养单位
        fun getNutritionUnitName(): String {
            return AppCache.getDeviceUnit().getNutritionUnitBean().getUnit()
        }

        // Read-modify-save through AppCache so the switch persists; speak, speakList and speakTask
        // all read it back through isOpenAudio().
        fun isOpenAudio(isOpen: Boolean) {
            val deviceUnit: DeviceUnit =
                AppCache.getDeviceUnit()
            deviceUnit.setAudio(isOpen)
            AppCache.saveDeviceUnit(deviceUnit)
        }

        /**
         * 是否开启语音
         * @return
         */
        fun isOpenAudio(): Boolean {
            return AppCache.getDeviceUnit().isAudio
        }
    }


    /**
     * Subclasses must call this first: it creates loadingPopup and registers the EventBus
     * subscriber that the helpers below depend on.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //初始化屏幕基本尺寸信息
        DisplayUtils.setDefaultDisplay(context)

        // Runtime class name, so each subclass gets its own tag without overriding.
        TAG = this.javaClass.simpleName

        //实化提示框
        loadingPopup = LoadingPopup(context)

        StatusBarUtil.setTransparentForWindow(this);

        setDarkMode()

        // The workaround is applied only on devices reported to have a navigation bar.
        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            AndroidWorkaround.assistActivity(findViewById(android.R.id.content))
        }

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

        // EventBus throws if the same subscriber registers twice, hence the guard.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }


    }

    /**
     * Unregisters so that events stop reaching a destroyed activity; it mirrors the registration
     * in onCreate.
     */
    open override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    //将占位 View 的高度设为状态栏高度
    fun setSystemViewHeight(viewSystem: View) {
        // The cast requires the view's layout params to be LinearLayout.LayoutParams; a view in
        // another parent type throws ClassCastException.
        var params: LinearLayout.LayoutParams =
            viewSystem.getLayoutParams() as LinearLayout.LayoutParams
        params.height = StatusBarUtils.getStatusBarHeight2(this)
        viewSystem.setLayoutParams(params)
    }

    /**
     * Goes through the overridden getResources below, so the fixed font scale also applies here.
     */
    fun getColorRes(res: Int): Int = this.resources.getColor(res)

    /**
     * http
     * @param indexMessage
     */
    /** One per screen, so that its maintenance popup is reused rather than stacked. */
    private val handleError = HandleError()

    /**
     * Delivered on the main thread. Comparing the literal first means a null code does not throw
     * and is passed on to handleError.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReciveMessage(indexMessage: HttpMessage) {
        if ("11002" == indexMessage.code) {
            logout()
        } else {
            handleError.handleError(indexMessage.code, indexMessage.message, context)
        }
    }


    //字体缩放固定为 1，不随系统字体大小变化
    override fun getResources(): Resources {
        // The shared configuration is changed in place and pushed back whenever the scale differs,
        // so a system scale of 1.3 is reset to 1.0 on each access.
        val res = super.getResources()
        if (res != null && res.configuration.fontScale != 1f) {
            val config = res.configuration
            config.fontScale = 1f
            res.updateConfiguration(config, res.displayMetrics)
        }
        return res
    }


    /**
     * Exits only when two calls fall within 2000 ms. A prompt at t=10000 followed by a call at
     * 11500 (difference 1500) exits, but a call at 12500 shows the prompt again and resets the
     * timer. BLE is stopped before the process is killed.
     */
    fun doubleClickExit() {
        if (System.currentTimeMillis() - mExitTime > 2000) {
            Toasty.showNormalToast(R.string.exit_tips)
            mExitTime = System.currentTimeMillis()
        } else {
            BleDevicesManager.getInstance().stop()
            android.os.Process.killProcess(android.os.Process.myPid())
            System.exit(0)
            finish()
        }
    }


    /**
     * True only for exactly 1080 by 1920 pixels in portrait order; the activity is locked to
     * portrait in onCreate.
     */
    fun isOldPhone(): Boolean {
        var dm: DisplayMetrics = context.getResources().getDisplayMetrics();
        return (dm.widthPixels == 1080 && dm.heightPixels == 1920);
    }

    /**
     * 说到单一语音
     * @param fileName
     */
    fun speak(fileName: String?) {
        // Any playing sound is stopped first, so a new phrase cuts off the old one instead of
        // queueing after it.
        if (isOpenAudio()) {
            SoundPlayUtils.getInstance().stop()
            SoundPlayUtils.getInstance()
                .playSingle(SoundUtils.getVoiceFile(fileName))
        }

    }

    /**
     * 解析 播放语音list  ,语音组合播放
     * @param soundList
     */
    fun speakList(soundList: MutableList<String>) {
        // Parsing happens only when audio is on; otherwise nothing is built or played.
        var list = mutableListOf<SoundPlayTask>()
        if (isOpenAudio()) {
            SoundPlayUtils.getInstance().stop()
            list.addAll(parserSpeakList(soundList))
            SoundPlayUtils.getInstance().playListSound(list)
        }
    }

    /**
     * 组合单个话
     * @param playTasks
     */
    fun speakTask(playTasks: List<SoundPlayTask>?) {
        if (isOpenAudio()) {
            SoundPlayUtils.getInstance().stop()
            SoundPlayUtils.getInstance()
                .playListSound(playTasks)
        }
    }

    /**
     * 解析执行list soundtask
     * @param soundList
     * @return
     */
    fun parserSpeakList(soundList: MutableList<String>): ArrayList<SoundPlayTask> {
        // Entries whose text contains "number", "unit" or "and" anywhere (so "band" counts too)
        // are gathered into one aggregate task appended after all the other entries, whatever
        // their original positions. For example, ["hello","number_5","unit_kg","bye"] becomes
        // [hello, bye, aggregate(number_5, unit_kg)].
        var playTaskList = ArrayList<SoundPlayTask>()
        var numberTask = SoundPlayTask()
        var numberTaskList = ArrayList<SoundPlayTask>()
        numberTask.isNumber = true
        soundList.let {
            it.forEach {
                if (it.contains("number") || it.contains("unit") || it.contains("and")) {
                    numberTaskList.add(SoundPlayTask(it))
                } else {
                    var task = SoundPlayTask(it)
                    playTaskList.add(task)
                }
            }
        }
        // The aggregate is appended only if something matched, so an empty input returns an empty
        // list. The interval is 500 when iscn() is true and 600 otherwise.
        if (numberTaskList.size > 0) {
            if (iscn()) {
                numberTask.interval = 500
            } else {
                numberTask.interval = 600
            }
            numberTask.numberTaskList = numberTaskList
            playTaskList.add(numberTask)
        }
        return playTaskList
    }

    /**
     * 获取 字符
     * @param id
     * @return
     */
    fun getStr(id: Int): String {
        return context.resources.getString(id)
    }


    /**
     * hideInputKeyboard
     * @param v
     */
    fun hideInputKeyboard(v: View) {
        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(
            v.windowToken,
            0
        )
    }

    /**
     * Requires a focused view: with none, currentFocus!! throws NullPointerException.
     */
    fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(
            currentFocus!!.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
    }

    /**
     * The bundle must not be null, because the !! throws before any result is set.
     */
    fun setResultAndFinish(bundle: Bundle?, result: Int) {
        var intent = Intent()
        intent.putExtras(bundle!!)
        setResult(result, intent)
        finish()
    }

    /**
     * Generates a one-argument overload for Java callers that uses 2 decimals.
     */
    @JvmOverloads
    fun parserFatWeightStr(fatValue: Double, point: Int = 2): String {
        return AppCache.getDeviceUnit().parserFatWeightStr(fatValue, point)
    }

    fun parserHeight(fatValue: Double): Double {
        return AppCache.getDeviceUnit().parserHeight(fatValue)
    }

    fun parserNutritionTog(fatValue: Double): Double {
        return AppCache.getDeviceUnit().parserNutritionToG(fatValue)
    }

    fun parserNutrition(fatValue: Double): Double {
        return AppCache.getDeviceUnit().parserNutrition(fatValue)
    }

    fun parserNutritionToStringBy2(fatValue: Double): String {
        var value: Double =
            AppCache.getDeviceUnit().parserNutrition(fatValue)
        return toStringBy2(value)
    }

    fun parserFatWeightToKg(fatValue: Double): Double {
        return AppCache.getDeviceUnit().parserFatWeightToKg(fatValue)
    }

    fun parserFatWeightToKg(fatValue: String?): Double {
        // The text is first parsed by parserStlbToDouble, so "12:5" is converted as 12.5.
        return AppCache.getDeviceUnit().parserFatWeightToKg(parserStlbToDouble(fatValue))
    }

    fun showTs(message: String?) {
        Toasty.showNormalToast(message)
    }

    fun showSuccess(message: String?) {
        Toasty.showToastOk(message)
    }

    fun showSuccess(message: Int) {
        Toasty.showToastOk(message)
    }

    fun showError(message: String?) {
        Toasty.showToastError(message)
    }

    fun showErrorMessage(message: String?) {
        Toasty.showErrorMessage(message)
    }

    fun showError(message: Int) {
        Toasty.showToastError(message)
    }

    fun showLoadDialog() {
        // Created once and reused; any exception from show is caught and not propagated.
        loadingView ?: kotlin.run { loadingView = LoadingView(context, R.style.loading_dialog) }
        try {
            loadingView!!.show()
        } catch (ignored: Exception) {
        }
    }

    fun showLoadDialog(msg: String) {
        showLoading(msg, "", true)
    }

    fun showLoadDialog(msg: String, tips: String) {
        showLoading(msg, tips, true)
    }

    fun showLoadDialog(msg: String, tips: String, isCanDismiss: Boolean) {
        showLoading(msg, tips, isCanDismiss)
    }


    /**
     * A new XPopup is built on each call around the same loadingPopup. isCanDismiss governs both
     * the back key and outside touches. The title and tips are set after show, on the instance
     * that is already displayed.
     */
    private fun showLoading(msg: String, tips: String, isCanDismiss: Boolean) {
        //实化提示框
        loadingPopup ?: kotlin.run { loadingPopup = LoadingPopup(context) }
        popupView = XPopup.Builder(context)
            .borderRadius(10f)
            .animationDuration(100)
            .dismissOnBackPressed(isCanDismiss)
            .dismissOnTouchOutside(isCanDismiss)
            .asCustom(loadingPopup).show()

        loadingPopup!!.setLoadingTitle(msg)
        loadingPopup!!.setLoadingTips(tips)
    }

    fun dissmissLoadingDialog() {
        // Either indicator may never have been created, hence the safe calls.
        popupView?.smartDismiss()
        loadingView?.dismiss()
    }

    /**
     * 统一下处理 蓝牙已经关闭或调试
     */
    fun onBleStateOff() {
        BleDevicesManager.getInstance().cancleScan()
    }


    fun iscn(): Boolean {
        return AppUtils.isCn(context)
    }

    /**
     * Clears the cached session and push alias, then opens the Google login screen when the
     * PRODUCT metadata is "Google" and the other login screen otherwise. CLEAR_TASK together with
     * NEW_TASK empties the back stack, and result 100012 is set before this screen finishes.
     */
    fun logout() {
        AppCache.clearLogoutData()
        JPushUtils.clearAlias(context)
        var intent = Intent(context, LoginSoicalActivityOld::class.java)
        if ("Google" == getMetaValue(context, "PRODUCT")) {
            intent = Intent(context, LoginWithGoogleActivity::class.java)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        setResult(100012)
        finish()
    }


    fun setDarkMode() {
        StatusBarUtil.setDarkMode(this)
    }

    fun setLightMode() {
        StatusBarUtil.setLightMode(this)
    }

    /**
     * 获取app市场参数
     * @param context
     * @param metaKey
     * @return
     */
    fun getMetaValue(context: Context?, metaKey: String?): String {
        // A null context or key returns "" because the early return skips the "unKnow" fallback. A
        // missing key gives the text "null", since toString on a null value returns "null". Only
        // an empty result, such as absent metadata or NameNotFoundException, becomes "unKnow".
        var metaData: Bundle? = null
        var apiKey: String = ""
        if (context == null || metaKey == null) {
            return apiKey
        }
        try {
            val ai: ApplicationInfo = context
                .packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            metaData = ai.metaData
            if (null != metaData) {
                apiKey = metaData[metaKey].toString() + ""
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        if (TextUtils.isEmpty(apiKey)) apiKey = "unKnow"
        return apiKey
    }

/**
 * Text with a colon is read as whole part plus the second part divided by 10: "12:5" gives 12.5
 * and "12:15" gives 13.5. Null or empty text gives 0.0, and non-numeric text throws
 * NumberFormatException.
 */
public fun parserStlbToDouble(stlb: String?): Double {
        if (stlb == null) {
            return 0.0
        }
        if (stlb.isEmpty()) {
            return 0.0
        }
        var weight = 0.0
        if (stlb.contains(":")) {
           // Trailing empty pieces are dropped, so "12:" leaves one element, and reading index 1
           // then throws ArrayIndexOutOfBoundsException.
           var weightsplit= stlb.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            var  weightFamt = weightsplit.get(0).toInt() + weightsplit.get(1).toDouble()/ 10
            weight = weightFamt
        } else {
            weight = stlb.toDouble()
        }
        return weight
    }
}
