/*
 * Declares the Retrofit calls for a remote OAuth token service and a health data service, each
 * returned as an RxJava Flowable. The two token calls post form fields, either an authorization
 * code or a refresh token, to obtain an access token. Every health call then needs that token in
 * the caller-built Authorization header. Data collectors for the body-weight type are registered
 * or listed, and putDataCollector patches a sample set addressed by a collector id and a sample
 * set id in its path. The remaining calls query aggregated samples, read privacy records and
 * revoke consent with deleteData=false.
 */
package com.selviro.jwhfat.net;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.bean.HuaweiAuthEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The absolute URLs in the annotations override the base URL the Retrofit instance is built with.
 * JSON bodies arrive as ready RequestBody objects and are not serialized here. The two token calls
 * declare a form content type, while the others declare JSON.
 */
public interface HuaweiApi {

    /**
     * 换取access Token
     *
     * @param code
     * @param client_id
     * @param client_secret
     * @param redirect_uri
     * @param grant_type
     * @return
     */
    @FormUrlEncoded
    @POST("https://oauth-login.cloud.huawei.com/oauth2/v3/token")
    @Headers("Content-Type:application/x-www-form-urlencoded")
    Flowable<HuaweiAuthEntity.HuaweiAuthAccessToken> getHuaweuAccessToken(@Field("code") String code, @Field("client_id") String client_id, @Field("client_secret") String client_secret, @Field("redirect_uri") String redirect_uri, @Field("grant_type") String grant_type);


    /**
     * 刷新token
     *
     * @return
     */
    @FormUrlEncoded
    @POST("https://oauth-login.cloud.huawei.com/oauth2/v3/token")
    @Headers("Content-Type:application/x-www-form-urlencoded")
    Flowable<HuaweiAuthEntity.HuaweiAuthAccessToken> getHuaweuAccessTokenByRefreshToken(@Field("refresh_token") String refresh_token, @Field("client_id") String client_id, @Field("client_secret") String client_secret, @Field("grant_type") String grant_type);

    /**
     * 注册数据上报器
     *
     * @param Authorization
     * @param requestBody
     * @return
     */
    @POST("https://health-api.cloud.huawei.com/healthkit/v2/dataCollectors")
    @Headers("Content-Type: application/json; charset=UTF-8")
    Flowable<HuaweiAuthEntity.DataCollector> createDataCollectors(@Header("Authorization") String Authorization, @Body RequestBody requestBody);


    /**
     * 查询数据上报器
     *
     * @param Authorization
     * @return
     */
    @Headers("Content-Type: application/json; charset=UTF-8")
    @GET("https://health-api.cloud.huawei.com/healthkit/v2/dataCollectors?dataTypeName=com.huawei.instantaneous.body_weight")
    Flowable<HuaweiAuthEntity.DataCollector> getDataCollectors(@Header("Authorization") String Authorization);


    /**
     * 上传数据
     *
     * @param Authorization
     * @param requestBody
     * @param dataCollectorId
     * @param sampleSetId
     * @return
     */
    @PATCH("https://health-api.cloud.huawei.com/healthkit/v2/dataCollectors/{dataCollectorId}/sampleSets/{sampleSetId}")
    @Headers("Content-Type: application/json; charset=UTF-8")
    Flowable<HuaweiAuthEntity.SampleSetEntity> putDataCollector(@Header("Authorization") String Authorization, @Body RequestBody requestBody, @Path("dataCollectorId") String dataCollectorId, @Path("sampleSetId") String sampleSetId);


    /**
     * 消费者隐私权记录
     *
     * @param Authorization
     * @return
     */
    @GET("https://health-api.cloud.huawei.com/healthkit/v2/profile/privacyRecords")
    @Headers("Content-Type: application/json; charset=UTF-8")
    Flowable<HuaweiAuthEntity.PrivacyRecords> getPrivacyRecords(@Header("Authorization") String Authorization);


    /**
     * 请求停止授权
     *
     * @param Authorization
     * @return
     */
    @DELETE("https://health-api.cloud.huawei.com/healthkit/v2/consents/APP_ID_PLACEHOLDER?deleteData=false")
    @Headers("Content-Type: application/json; charset=UTF-8")
    Flowable<BaseResponse> cancleHuaweiAuth(@Header("Authorization") String Authorization);
   

    /**
     * 查询聚合采样数据
     *
     * @param Authorization
     * @param requestBody
     * @return
     */
    @POST("https://health-api.cloud.huawei.com/healthkit/v2/sampleSet:polymerize")
    @Headers("Content-Type: application/json; charset=UTF-8")
    Flowable<HuaweiAuthEntity.SampleSetEntity> getHuaweiSampleSet(@Header("Authorization") String Authorization, @Body RequestBody requestBody);

}
