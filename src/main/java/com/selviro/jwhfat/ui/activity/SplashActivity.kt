/*
 * Runs the splash flow: privacy consent, SDK setup, a version check, a short countdown, then a
 * jump to the next screen. initData shows AgreementDialog until consent is stored, and consent
 * leads to onPrivacyAgree, which starts the SDK, reads the login flag and asks SplashPresenter for
 * the newest version. The presenter calls back getNewestAppVersion, which either shows an update
 * popup or starts the countdown; the popup's callback also starts it. onTimerOver, reached by the
 * timer, the skip view or a deep link, opens the next screen with the shared bundle and finishes.
 */
package com.selviro.jwhfat.ui.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.widget.FrameLayout

import com.lxj.xpopup.XPopup
import com.selviro.jwhfat.R
import com.selviro.jwhfat.app.WealhubApp
import com.selviro.jwhfat.base.BaseKtActivity
import com.selviro.jwhfat.bean.AppVersionbBean
import com.selviro.jwhfat.bean.InterfaceUpdateEntity
import com.selviro.jwhfat.databinding.ActivitySplashBinding
import com.selviro.jwhfat.extension.showActivity
import com.selviro.jwhfat.extension.show
import com.selviro.jwhfat.present.SplashPresenter
import com.selviro.jwhfat.ui.activity.common.WebviewActivity
import com.selviro.jwhfat.ui.activity.login.LoginSoicalActivityOld
import com.selviro.jwhfat.ui.activity.login.LoginWithGoogleActivity
import com.selviro.jwhfat.ui.popup.UpdateVersionPopup
import com.selviro.jwhfat.utils.AppCache
import com.selviro.jwhfat.utils.AppUtils
import com.selviro.jwhfat.utils.DatabaseManager
import com.selviro.jwhfat.utils.LogUtils
import com.selviro.jwhfat.utils.QMUITouchableSpan
import com.selviro.jwhfat.utils.SdkInitialize
import com.selviro.jwhfat.utils.UpdateVersionUtils
import com.selviro.jwhfat.widget.AgreementDialog

class SplashActivity : BaseKtActivity<SplashPresenter, ActivitySplashBinding>() {

    /**
     * Countdown length in milliseconds; with a 1000 ms tick, the first tick shows 1500 / 1000 = 1.
     */
    private val adTimes = 1500    //广告时间
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set by getSchemeUrl when the launch intent carries a URI, and startCountDown then skips the
     * timer and jumps at once.
     */
    private var isFastToIndex = false

    //是否已经登录
    private var isLogin = false

    /**
     * Extras forwarded to whichever screen onTimerOver opens; getSchemeUrl fills in type and id
     * from a deep link.
     */
    private val bundle = Bundle()
    var splashContainer: FrameLayout? = null
    var canJump = false


    private var agreementDialog: AgreementDialog? = null
    override fun initData(savedInstanceState: Bundle?) {
        // Consent is kept in the app config, so the dialog appears only until the user agrees
        // once; after that the flow starts directly.
        if (!getAppConfig().isAgreePrivacyPolicy())
            showAgreeDialog()
        else {
            onPrivacyAgree()
        }
    }

    override fun initView() {
        mBinding?.let {
            // Skipping jumps at once, and onTimerOver cancels the running timer so its onFinish
            // cannot fire a second jump.
            it.tvJump?.setOnClickListener {
                onTimerOver()
            }

            it.logoWelcome?.setOnClickListener {
                // Tapping the logo runs the version check again, which ends in getNewestAppVersion
                // once more.
                mPresent.getNewestAppVersion()
            }
        }
    }
    override fun getViewBinding() = ActivitySplashBinding.inflate(layoutInflater)



    /**
     * 同意协议后的操作
     *
     */
    private fun onPrivacyAgree() {
        /*在"同意"按钮事件中执行初始化，第二次启动就不会弹框*/
        WealhubApp.application?.initSdk()
        // Read before the version check, so that onTimerOver later knows whether to continue the
        // logged-in flow or open a login screen.
        isLogin = AppCache.getLoginData().isLogin
        // 检测APP版本更新
        this.mPresent.getNewestAppVersion()
    }

    /**
     *
     * 初始化 协议对话框
     */
    private fun showAgreeDialog() {
        agreementDialog = AgreementDialog(
            context,
            generateSp(context.resources.getString(R.string.content)),
            null,
            context.getString(R.string.agree_tittle)
        )
            .setBtName(
                context.getString(R.string.v3_agree_str),
                context.getString(R.string.v3_disagree_str)
            )
            .setOnClickListener { view ->
                when (view.id) {
                    R.id.tv_dialog_ok -> {
                        // The field was assigned before show(), so it is non-null by the time a
                        // button can be clicked.
                        agreementDialog!!.dismiss()
                        // Consent is saved first, so later launches go straight to onPrivacyAgree.
                        getAppConfig().setAgreePrivacyPolicy(true).save()
                        onPrivacyAgree()
                    }
                    R.id.tv_dialog_no -> {
                        agreementDialog!!.dismiss()
                        // Declining closes the splash without starting the SDK or checking the
                        // version.
                        finish()
                    }
                }
            }
        agreementDialog?.show()
    }

    /**设置用户协议点击事件
     */
    private fun generateSp(content: String): SpannableString {
        // Makes each occurrence of the two agreement titles in content clickable. The service
        // title opens a bundled asset page and the privacy title opens a web page, both in
        // WebviewActivity, with the language chosen by AppUtils.isCn or isCnTw.
        val strServerAgreement = context.resources.getString(R.string.content1)
        val strPrivacyAgreement = context.resources.getString(R.string.content2)
        val sp = SpannableString(content)
        var fromIndex = 0
        while (true) {
            // The search is case-sensitive and starts from fromIndex. For example, a title of
            // length 4 found at 10 gets the span 10..14, and the next search starts at 14, so
            // matches never overlap.
            val startIndex = content.indexOf(strServerAgreement, fromIndex, false)
            if (startIndex <= -1) {
                break
            }
            val endIndex = startIndex + strServerAgreement.length
            fromIndex = endIndex
            sp.setSpan(object : QMUITouchableSpan(
                context.resources.getColor(R.color.colorPrimary),
                context.resources.getColor(R.color.colorPrimary),
                context.resources.getColor(R.color.trans),
                context.resources.getColor(R.color.trans)
            ) {
                override fun onSpanClick(widget: View) {
                    // A fresh Bundle is built per click, so these extras never mix with the
                    // activity's bundle field.
                    val bundle = Bundle()
                    bundle.putString("title", getStr(R.string.agreement_service))
                    if (AppUtils.isCn(context) || AppUtils.isCnTw(context)) {
                        bundle.putString("url", "file:///android_asset/user_service_cn.html")
                    } else {
                        bundle.putString("url", "file:///android_asset/user_service_en.html")
                    }
                    showActivity(this@SplashActivity, WebviewActivity::class.java, bundle)
                }
            }, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // A second pass over the same content handles the privacy title; once no further match is
        // found, the fully spanned string is returned from here.
        var fromIndex1 = 0
        while (true) {
            val startIndex1 = content.indexOf(strPrivacyAgreement, fromIndex1, false)
            if (startIndex1 <= -1) {
                return sp
            }
            val endIndex1 = startIndex1 + strPrivacyAgreement.length
            fromIndex1 = endIndex1
            sp.setSpan(object : QMUITouchableSpan(
                context.resources.getColor(R.color.colorPrimary),
                context.resources.getColor(R.color.colorPrimary),
                context.resources.getColor(R.color.trans), context.resources.getColor(
                    R.color.trans
                )
            ) {
                override fun onSpanClick(widget: View) {
                    val bundle = Bundle()
                    bundle.putString("title", getStr(R.string.agreement_privacy))
                    if (AppUtils.isCn(context) || AppUtils.isCnTw(context)) {
                        bundle.putString("url", "https://vendor.example/index/privacy.html")
                    } else {
                        bundle.putString("url", "https://vendor.example/index/privacyen.html")
                    }
                    showActivity(this@SplashActivity, WebviewActivity::class.java, bundle)
                }
            }, startIndex1, endIndex1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    fun getSchemeUrl() {
        // Acts only when the activity was started with a data URI; the id and type query
        // parameters are copied into bundle for the next screen.
        val data = intent.data
        data?.apply {
            val id = getQueryParameter("id")
            val type = getQueryParameter("type")
            val needLogin = getQueryParameter("needLogin")
            bundle.putString("type", type)
            bundle.putString("id", id)
            isFastToIndex = true;
        }

    }

    private fun startCountDown() {
        if (isFastToIndex) {
            onTimerOver()
            return
        }
        mBinding?.tvJump!!.show()
        // Cancelling any earlier timer keeps two timers from both reaching onTimerOver if
        // startCountDown runs again.
        countDownTimer?.cancel()
        countDownTimer =
            object : CountDownTimer(adTimes.toLong(), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Shows the whole seconds left, by integer division, followed by the ad_drmp
                    // text.
                    mBinding?.tvJump!!.text =
                        (millisUntilFinished / 1000).toString() + getStr(R.string.ad_drmp)
                }

                override fun onFinish() {
                    onTimerOver()
                }
            }
        countDownTimer!!.start()
    }

    override fun onBackPressed() {
        doubleClickExit()
    }

    override fun createPresent(): SplashPresenter = SplashPresenter()

    fun onTimerOver() {
        // Logged-in users continue through AppCache's login data with the bundle. Others go to a
        // login screen picked by comparing the "PRODUCT" meta value with "Google", and the BLE
        // manager is initialised on that path only.
        if (isLogin) {
            AppCache.getLoginData().doNext(context,bundle)
        } else {
            if ("Google" == getMetaValue(context, "PRODUCT")) {
                showActivity(this, LoginWithGoogleActivity::class.java, bundle)
            } else {
                showActivity(this, LoginSoicalActivityOld::class.java, bundle)
            }

            SdkInitialize.getInstance(this)!!.initBleManager()
        }
        // Cancelled here because this method can also be reached from the skip view while the
        // timer is still running.
        countDownTimer?.cancel()
        finish()
    }

    fun getNewestAppVersion(appVersionbBean: AppVersionbBean?) {
        LogUtils.e("App升级----------${appVersionbBean}")
        val updateVersionUtils: UpdateVersionUtils = UpdateVersionUtils()
        // true 有新版本
        updateVersionUtils.checkVersion(appVersionbBean, context).let {
            // When checkVersion returns true, the countdown waits until the popup's callback runs,
            // and the popup cannot be dismissed by back or an outside touch.
            if (it) {
                val updateVersionPopup: UpdateVersionPopup =
                    UpdateVersionPopup(context) {
                        startCountDown()
                    }
                XPopup.Builder(context)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(updateVersionPopup).show()
                updateVersionPopup.setAppVersionbBean(appVersionbBean)
            } else {
                startCountDown()
            }
        }
    }

    /**
     * 接口变化更新.
     * @param interfaceUpdateEntities 接口信息
     */
    fun getAppInterfaceUpdateSuccess(interfaceUpdateEntities: List<InterfaceUpdateEntity>?) {
        // Passes the list, which may be null, unchanged to DatabaseManager.updateInterface.
        DatabaseManager.getInstance().updateInterface(interfaceUpdateEntities)
    }
}
