package com.selviro.jwhfat.net

import com.selviro.jwhfat.base.net.XApi

import kotlin.jvm.JvmStatic

/**
 * Http请求
 */
object HttpRequest {

    const val TEST_BASE_PATH = "http://192.168.6.248:9405/"
    const val LOCAL = "http://192.168.6.248:8705/"
    const val TEST_BASE_PATH1 = "http://192.168.6.248:8705/"
    const val TEST_BASE_PATH2 = "http://192.168.6.248:9999/"
    const val LOCAL_LINQUAN = "http://10.1.42.187:80/"
    //外网地址
    const val TEST_ONLINE_PATH = "http://api.example:9000/"
    const val TEST_ONLINE_BASE_PATH = "http://203.0.113.10:8888/"

    const val HOST_APP_HTTP = "http://app.example:9000/"
    const val HOST_APP_HTTP_TESt = "http://test.example:9405/"
    const val BASE_PAHT = "https://api.example:443/"
    const val HOST = "https://api.example:443/"
    /** Base URL in use: system property jwhfat.baseUrl (e.g. the stub server), else HOST. */
    private val baseUrl: String get() = System.getProperty("jwhfat.baseUrl", HOST)

    const val API_VERSION = ".v320"
    const val HTML_HOST = "file:///android_asset/community/"
    const val OFFICIAL_VERSION = true

    /** Setting: the address standing in for Huawei's OAuth and Health Kit hosts (e.g. the stub server). */
    const val HUAWEI_CLOUD = "jwhfat.huaweiCloud"

    /** url with Huawei's OAuth or Health Kit host replaced by the HUAWEI_CLOUD setting, when set. */
    @JvmStatic
    fun huaweiUrl(url: String): String {
        val cloud = System.getProperty(HUAWEI_CLOUD) ?: return url
        return url.replace(Regex("^https://(oauth-login|health-api)\\.cloud\\.huawei\\.com/"), cloud.trimEnd('/') + "/")
    }

    @Volatile
    private var apiService: ApiService? = null
    @Volatile
    private var huaweiApi: HuaweiApi? = null

    /**
     * 获取接口
     */
    @JvmStatic
    fun getApiService(): ApiService {
        if(apiService == null){
            // Double-checked creation: the inner check stops two threads that both passed the
            // outer check from each building a service.
            synchronized(HttpRequest::class.java) {
                if(apiService == null){
                    apiService = XApi.getInstance().getRetrofit(baseUrl, true).create(ApiService::class.java)
                }
            }
        }
        return apiService!!
    }
    @JvmStatic
    fun getHealthKitService(): HuaweiApi {
        if(huaweiApi == null){
            // This shares one lock with getApiService and is built from the same HOST and Retrofit
            // setup.
            synchronized(HttpRequest::class.java) {
                if(huaweiApi == null){
                    var retrofit = XApi.getInstance().getRetrofit(baseUrl, true)
                    // With the setting, Huawei's hosts are reached at that address instead.
                    if (System.getProperty(HUAWEI_CLOUD) != null) {
                        val client = (retrofit.callFactory() as okhttp3.OkHttpClient).newBuilder()
                            .addInterceptor { chain -> chain.proceed(chain.request().newBuilder()
                                .url(huaweiUrl(chain.request().url.toString())).build()) }.build()
                        retrofit = retrofit.newBuilder().client(client).build()
                    }
                    huaweiApi = retrofit.create(HuaweiApi::class.java)
                }
            }
        }
        return huaweiApi!!
    }

}
