/*
 * Application class that stores itself as the static instance, runs a fixed chain of library
 * initializers, then applies app-wide settings: a default configuration, the cook-unit cache and
 * WebView setup. The SDKs started by initSdk run here only when the stored privacy consent is set.
 * A lifecycle callback counts started activities and posts AppProcessEvent on EventBus when the
 * app moves between foreground and background. startOnlineTime is reset on each return to the
 * foreground. getResources is overridden so resource lookups through it get a font scale of 1.
 */
package com.selviro.jwhfat.app

import android.app.Activity
import android.app.Application
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import com.tencent.smtt.sdk.QbSdk
import com.selviro.jwhfat.R
import com.selviro.jwhfat.bean.CookUnit
import com.selviro.jwhfat.even.AppProcessEvent
import com.selviro.jwhfat.utils.AppCache
import com.selviro.jwhfat.utils.SdkInitialize
import org.greenrobot.eventbus.EventBus

class WealhubApp : Application() {
    /**
     * Starts false, so the first launch posts no foreground event; it becomes true only after the
     * last started activity stops.
     */
    private var isBackground = false
    /**
     * Counts activities between onStart and onStop; when A opens B, B starts before A stops, so
     * the count stays at 1 or more and no event fires.
     */
    private var countActivity = 0


    companion object {
        @JvmStatic
        var instance: WealhubApp? = null
            @Synchronized get
            private set

        @JvmStatic
        val application: WealhubApp?
            get() {
                if (instance == null) {
                    instance = WealhubApp()
                }
                return instance
            }

        private var startOnlineTime: Long = 0
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        SdkInitialize.getInstance(this)!!.run {
            initMMKV()
            preInitUmeng()
            initLitePal()
            initLogger()
            initMvpConf()
            initBleManager()
            initGreenDao()
        }
        registerLifecycleCallback()
        // initSdk is public, so it can be called later once consent is given.
        if (AppCache.getAppConfig().isAgreePrivacyPolicy) {
            initSdk()
        }
        defaultSystemUI()
        initcache()
        WebViewUtil.fixWebView(instance)
        // When the system WebView is selected, X5 auto-creation is turned off and the system
        // WebView is forced.
        if (WebViewUtil.useSystemWeb()) {
            WebViewUtil.resetSdk()
            QbSdk.disableAutoCreateX5Webview()
            QbSdk.forceSysWebView()
        }
        startOnlineTime = System.currentTimeMillis()
    }

    // 缓存中没有单位列表，或首项单位不是克时，重新写入默认列表
    private fun initcache() {
        if (AppCache.getCookUnit().isEmpty()) {//第一次
            AppCache.saveCookUnit(CookUnit.getCookUnitList())
        } else {//第二次以上
            if (AppCache.getCookUnit().size > 0) {
                if (R.string.text_g != AppCache.getCookUnit()[0].unit) {
                    AppCache.saveCookUnit(CookUnit.getCookUnitList())
                }
            }
        }
    }

    fun initSdk() {
        SdkInitialize.getInstance(this)?.initUmeng()
        SdkInitialize.getInstance(this)?.initTencentX5()
    }

    private fun defaultSystemUI() {
        val resources: Resources = resources
        val configuration = Configuration()
        configuration.setToDefaults()
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    private fun registerLifecycleCallback() {
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

            }

            /**
             * 从后台到前台
             */
            override fun onActivityStarted(activity: Activity) {
                countActivity++
                if (countActivity == 1 && isBackground) {
                    isBackground = false
                    startOnlineTime = System.currentTimeMillis()
                    EventBus.getDefault().post(AppProcessEvent(AppProcessEvent.STATES_FORGROUD))
                }
            }

            override fun onActivityResumed(activity: Activity) {
            }

            override fun onActivityPaused(activity: Activity) {
            }

            /**
             * 从前台到后台
             */
            override fun onActivityStopped(activity: Activity) {
                countActivity--
                if (countActivity <= 0 && !isBackground) {
                    isBackground = true
                    EventBus.getDefault().post(AppProcessEvent(AppProcessEvent.STATES_BACKGROUND))
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }

            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    override fun getResources(): Resources {
        val res: Resources? = super.getResources()
        // With a system font scale of 1.3, fontScale is set back to 1 and the configuration is
        // re-applied, so text sizes ignore the user's font setting.
        if (res != null && res.configuration.fontScale != 1f) {
            val config: Configuration = res.configuration
            config.fontScale = 1f
            res.updateConfiguration(config, res.displayMetrics)
        }
        return res!!
    }

}
