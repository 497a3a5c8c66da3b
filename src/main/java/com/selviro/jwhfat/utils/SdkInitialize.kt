/*
 * Runs the one-time setup calls for the app's libraries: the XApi network layer, local storage
 * (LitePal, MMKV and a database manager), Logger, BLE, Umeng analytics and sharing, JPush, the X5
 * web core, and two ad SDKs. getInstance returns the single instance and stores the given Context
 * in a companion field, which most init methods read, so it must be called before them. The
 * methods are independent and return nothing. Asynchronous results are only logged, except the ad
 * manager, which is kept in tTAdManager after a successful start.
 */
package com.selviro.jwhfat.utils

import android.content.Context
import cn.jpush.android.api.JPushInterface
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.clj.fastble.BleManager
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.qq.e.comm.managers.GDTAdSdk
import com.tencent.mmkv.MMKV
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.TbsListener
import com.tencent.tauth.Tencent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.selviro.jwhfat.R
import com.selviro.jwhfat.app.WealhubApp
import com.selviro.jwhfat.base.net.NetError
import com.selviro.jwhfat.base.net.NetProvider
import com.selviro.jwhfat.base.net.RequestHandler
import com.selviro.jwhfat.base.net.XApi
import com.selviro.jwhfat.net.HeaderInterceptor
import com.selviro.jwhfat.net.HttpInterceptor
import okhttp3.CookieJar
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.litepal.LitePal

public class SdkInitialize {
    /**
     * Passed as the channel to both UMConfigure.preInit and UMConfigure.init, together with
     * umengKey, so both calls report the same app and channel.
     */
    private val channel: String = "sdic"
    private val umengKey: String = "YOUR_UMENG_APP_KEY"

    companion object{
        private var instance: SdkInitialize? = null
        private const val isDebugMode = false
        var context: Context?=null
        var tTAdManager: TTAdManager? = null

        /**
         * The instance is created only on the first call, but the context is overwritten on every
         * call, so the latest Context passed is the one all later init calls use.
         */
        public fun getInstance(context: Context): SdkInitialize{
            if (instance == null){
                instance = SdkInitialize()
            }
            this.context = context
            return instance!!
        }
    }

    public fun initGreenDao(){
        DatabaseManager.getInstance().initGreenDao(context)
    }

    public fun initMvpConf(){
        // XApi reads these settings from the provider: no HTTPS changes, no cookie jar, request
        // logging and progress dispatch off, both timeouts set to 0 ms, two interceptors and no
        // request handler.
        XApi.registerProvider(object:NetProvider{
            override fun configHttps(builder: OkHttpClient.Builder) {
            }

            override fun configInterceptors(): Array<Interceptor> {
                val headerInterceptor = HeaderInterceptor()
                val httpInterceptor = HttpInterceptor()
                return arrayOf(headerInterceptor,httpInterceptor)
            }

            override fun configCookie(): CookieJar? {
                return null
            }
            override fun configLogEnable(): Boolean {
                //打印请求数据日志
                return false
            }

            override fun dispatchProgressEnable(): Boolean {
                return false
            }

            override fun configReadTimeoutMills(): Long {
                return 0
            }

            override fun configConnectTimeoutMills(): Long {
                return 0
            }

            override fun handleError(error: NetError): Boolean {
                // The message is looked up on every failed request, not at registration, so
                // context must still be set whenever a request fails.
                val string = context!!.getString(R.string.v3_network_error)
                // 错误类型 1 时提示网络错误
                if (error.type == NetError.NoConnectError) {
                    Toasty.showToastError(string )
                }
                LogUtils.d("handleError:" + error.type + "---" + error.message)
                return false
            }

            override fun configHandler(): RequestHandler? {
                return null
            }

        })

    }

    public fun initLitePal(){
        LitePal.initialize(context)

    }


    public fun initLogger(){
        // With thread info off and a method count of 0, each log entry shows only the tag and the
        // message.
        val formatStrategy = PrettyFormatStrategy.newBuilder()
            .showThreadInfo(false) // （可選）是否显示线程信息
            .methodCount(0) // （可選）要显示的方法行数
            .methodOffset(7) // （可選）隐藏内部方法调用到偏移量
            .tag("安晶生活") // （可選）每个日志的自定义标记
            .build()
        // Each call adds one more adapter, so running initLogger twice would print every message
        // twice.
        Logger.addLogAdapter(AndroidLogAdapter(formatStrategy))
    }

    public fun initBleManager(){
        // Uses the application object, not the stored context. A reconnect count of 0 means no
        // automatic reconnects (the interval is 5000 ms), and each BLE operation times out after
        // 5000 ms.
        BleManager.getInstance().init(WealhubApp.application)
        BleManager.getInstance()
            .enableLog(false)
            .setReConnectCount(0, 5000)
            .setOperateTimeout(5000)
    }

    public fun initUmeng(){
        UMConfigure.init(
            context, umengKey, channel, UMConfigure.DEVICE_TYPE_PHONE, ""
        )
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET")
        PlatformConfig.setWXFileProvider("com.selviro.jwhfat.fileprovider")
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY")
        PlatformConfig.setQQFileProvider("com.selviro.jwhfat.fileprovider")
        // Sets the QQ SDK's permission flag to true every time, without checking anything first.
        Tencent.setIsPermissionGranted(true)
    }


    /**
     * 腾讯浏览服务
     */
    public fun initTencentX5() {
        //x5内核初始化接口
        val callback: QbSdk.PreInitCallback = object : QbSdk.PreInitCallback {
            // Both callbacks are empty, so success or failure of the X5 core load is not reported
            // anywhere.
            override fun onViewInitFinished(b: Boolean) {
                //x5內核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败
            }

            override fun onCoreInitFinished() {

            }
        }

        //X5内核下载, true表示无论是wifi还是运营商网络，sdk都会去下载
        QbSdk.setDownloadWithoutWifi(true)

        // The download and install events are received but ignored.
        QbSdk.setTbsListener(object : TbsListener {
            override fun onInstallFinish(i: Int) {}
            override fun onDownloadFinish(i: Int) {}
            override fun onDownloadProgress(i: Int) {}
        })
        // The download settings above are set first so that they are already in force when this
        // call starts the X5 environment.
        QbSdk.initX5Environment(context, callback)
    }


    //初始化极光
    public fun initJPush(){
        //开启debug模式，可查看设备注册是否成功的log
        // 注意,极光推送SDK所有功能的API，都必须在JPushInterface.init 调用之后才能调用
        JPushInterface.setDebugMode(true)
        JPushInterface.init(context)
    }

    // 预初始化umeng
    public fun preInitUmeng(){
        UMConfigure.preInit(context,umengKey,channel)
    }

    fun initTTAdSdk() {
        val config: TTAdConfig =TTAdConfig.Builder()
            .appId("YOUR_PANGLE_APP_ID")
            .useTextureView(true)
            .appName("安晶生活")
            .titleBarTheme(1)
            .allowShowNotify(true)
            .debug(true)
            .supportMultiProcess(false)
            .directDownloadNetworkType(4)
            .build()
        // The start is asynchronous, so tTAdManager stays null until success runs. A caller that
        // reads it right after initTTAdSdk may still find null. Once set, it is never replaced.
        TTAdSdk.init(context, config,object : TTAdSdk.InitCallback {
            override fun success() {
                LogUtils.d("穿山甲:初始化成功")
                if (tTAdManager==null){
                    tTAdManager = TTAdSdk.getAdManager()
                }

            }

            // On failure the code and message are only logged, and tTAdManager stays null.
            override fun fail(code: Int, msg: String) {
                LogUtils.d("穿山甲:初始化失败"+msg);
            }

        })


    }

    /**
     * 广点通SDK初始化
     */
    public fun initGDTAdSdk(){
        //必须在主线程调用，建议在application中调用
        GDTAdSdk.init(context, "YOUR_GDT_APP_ID");
    }

    public fun initMMKV(){
        // Returns without doing anything if getInstance has not stored a Context yet, and MMKV
        // then stays uninitialized.
        if (context==null)return
        MMKV.initialize(context!!)
    }
}
