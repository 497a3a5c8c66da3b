/*
 * Declares the app's HTTP endpoints as a Retrofit interface that extends OldApiService, so one
 * Retrofit-built proxy serves both sets of calls. Each method maps to one server path and returns
 * a Flowable, usually wrapping BaseResponse around a bean that the converter decodes from the
 * reply. Form-encoded POSTs send their arguments as @Field pairs, GETs send them as @Query pairs,
 * and a few endpoints take a prebuilt JSON RequestBody or a multipart file part. No request goes
 * out until the returned Flowable is subscribed, and the interface keeps no state between calls.
 */
package com.selviro.jwhfat.net;

import com.alibaba.fastjson.JSONObject;
import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.bean.AppVersionbBean;
import com.selviro.jwhfat.bean.BabyWeightRecordEntity;
import com.selviro.jwhfat.bean.BindTypeEntity;
import com.selviro.jwhfat.bean.BloodRecordBean;
import com.selviro.jwhfat.bean.BloodRecordListEntity;
import com.selviro.jwhfat.bean.BloodReportEntity;
import com.selviro.jwhfat.bean.BlueListEntity;
import com.selviro.jwhfat.bean.CaptchaCheckIt;
import com.selviro.jwhfat.bean.CaptchaGetIt;
import com.selviro.jwhfat.bean.ClockinDetail;
import com.selviro.jwhfat.bean.CookbookEntity;
import com.selviro.jwhfat.bean.CountryUnitBean;
import com.selviro.jwhfat.bean.DeviceInfoVo;
import com.selviro.jwhfat.bean.DrinkNotifyPlanEntity;
import com.selviro.jwhfat.bean.DrinkRecordEntity;
import com.selviro.jwhfat.bean.DrinkReportEntity;
import com.selviro.jwhfat.bean.FeedbackDetailEntity;
import com.selviro.jwhfat.bean.FeedbackListEntity;
import com.selviro.jwhfat.bean.FoodDetailBean;
import com.selviro.jwhfat.bean.FoodListInfoBean;
import com.selviro.jwhfat.bean.FoodTypeBean;
import com.selviro.jwhfat.bean.HealthFileBean;
import com.selviro.jwhfat.bean.HealthFileManageBean;
import com.selviro.jwhfat.bean.HistoryWeightEntity;
import com.selviro.jwhfat.bean.IndexJumpReportEntity;
import com.selviro.jwhfat.bean.IndexMessageBean;
import com.selviro.jwhfat.bean.IndexPageData;
import com.selviro.jwhfat.bean.InterfaceUpdateEntity;
import com.selviro.jwhfat.bean.JumpRecordBean;
import com.selviro.jwhfat.bean.JumpRecordListBean;
import com.selviro.jwhfat.bean.JumpRecordListItem;
import com.selviro.jwhfat.bean.JumpRecordTotalBean;
import com.selviro.jwhfat.bean.LastesBloodRecord;
import com.selviro.jwhfat.bean.LastestBabyWeightRecordEntity;
import com.selviro.jwhfat.bean.LoginEntity;
import com.selviro.jwhfat.bean.LogoBean;
import com.selviro.jwhfat.bean.MoreBloodRecordBean;
import com.selviro.jwhfat.bean.MyCupListItem;
import com.selviro.jwhfat.bean.NotifyMessageBean;
import com.selviro.jwhfat.bean.NotifySwitchEntity;
import com.selviro.jwhfat.bean.NutritionWeightHistoryEntity;
import com.selviro.jwhfat.bean.OccupationEntity;
import com.selviro.jwhfat.bean.SaveBabyScaleDateEntity;
import com.selviro.jwhfat.bean.SaveRopeRecordEntity;
import com.selviro.jwhfat.bean.SaveUserBloodPressureEntity;
import com.selviro.jwhfat.bean.SelectOneUserTest;
import com.selviro.jwhfat.bean.SeleteUserInfoBean;
import com.selviro.jwhfat.bean.StsTokenBean;
import com.selviro.jwhfat.bean.TodayDrinkEntity;
import com.selviro.jwhfat.bean.UpdateUserResult;
import com.selviro.jwhfat.bean.UserHealthReport;
import com.selviro.jwhfat.bean.UserInfoEntity;
import com.selviro.jwhfat.bean.UserListEntity;
import com.selviro.jwhfat.bean.WeekTrendEntity;
import com.selviro.jwhfat.bean.WeightPlanInfoEntity;
import com.selviro.jwhfat.bean.WeightPlanRecommend;
import com.selviro.jwhfat.bleManager.BlueDevice;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiService extends OldApiService {


    /**
     * 验证是否绑定bathing account
     * 登录绑定TPOS账号
     * 第一步：发送短信验证码
     */

    @FormUrlEncoded
    @POST("api/member/sendSmsCode.v320")
    Flowable<BaseResponse<Object>> sendSmsCode(@Field("mobileOrEmail") String mobileOrEmail, @Field("type") String type);

    /**
     * 验证是否绑定bathing account
     * 第二步: 账号验证
     * loginType:登录类型（TPOS）  weixin：微信，facebook：fackbook， google：google，instagram：instagram，apple：苹果账号
     **/
    @FormUrlEncoded
    @POST("api/member/checkMobileOrEamil.v320")
    Flowable<BaseResponse> checkMobileOrEamil(@Field("mobileOrEmail") String mobileOrEmail, @Field("smsCode") String smsCode);

    /**
     * 验证是否绑定bathing account
     * 第三步：登录bathing
     * loginType:登录类型（TPOS）  weixin：微信，facebook：fackbook， google：google，instagram：instagram
     **/
    @FormUrlEncoded
    @POST("api/member/loginBindTPOS.v320")
    Flowable<BaseResponse<LoginEntity>> loginBindTPOS(@Field("account") String account, @Field("smsCode") String smsCode,
                                                      @Field("loginDevice") String loginDevice, @Field("loginType") String loginType,
                                                      @Field("checkToBind") int checkToBind);

    /**
     * 发送验证码（附带图形验证结果）
     */
    @FormUrlEncoded
    @POST("api/member/sendSmsCode.v3145")
    Flowable<BaseResponse<Object>> sendSmsCode(@Field("mobileOrEmail") String mobileOrEmail, @Field("type") String type,@Field("captchaVerification") String captchaVerification);

    /**
     * 获取图形验证码
     */
    @FormUrlEncoded
    @POST("api/member/getCaptcha.v3145")
    Flowable<BaseResponse<CaptchaGetIt>> getCaptchaData(@Field("captchaType") String captchaType,
                                                        @Field("clientUid") String clientUid);

    /**
     * 校验图形验证码
     */
    @FormUrlEncoded
    @POST("api/member/checkCaptcha.v3145")
    Flowable<BaseResponse<CaptchaCheckIt>> checkCaptchaData(@Field("captchaToken") String captchaToken,
                                                            @Field("captchaType") String captchaType,
                                                            @Field("pointJson") String pointJson,
                                                            @Field("clientUid") String clientUid);

    /**
     * 第三方登录
     */
    @FormUrlEncoded
    @POST("api/member/loginTPOS.v320")
    Flowable<BaseResponse<LoginEntity>> socialLogin(@Field("openId") String openId, @Field("avatar") String avatar,
                                                    @Field("nickName") String nickName, @Field("loginType") String loginType,
                                                    @Field("setting") String setting, @Field("loginDevice") String loginDevice,
                                                    @Field("countriesAndRegions") String countriesAndRegions);


    /**
     * 一键登录
     */
    @FormUrlEncoded
    @POST("api/member/oneKeylogin.v330")
    Flowable<BaseResponse<LoginEntity>> oneKeylogin(@Field("loginDevice") String loginDevice,
                                                    @Field("identityToken") String countriesAndRegions);

    /**
     * 注册新账号 分两步 第一步发送验证码 第二步根据验证码注册新账号 第二步是登录接口
     * 验证验证码
     */
    @FormUrlEncoded
    @POST("api/member/checkSmsCode.v3150")
    Flowable<BaseResponse<String>> checkSmsCode(@Field("mobileOrEmail") String mobileOrEmail, @Field("smsCode") String smsCode);

    /**
     * 合并账号数据
     */
    @FormUrlEncoded
    @POST("/api/member/setAccountDataMerge.v3150")
    Flowable<BaseResponse<LoginEntity>> setAccountDataMerge(@Field("reserveAccountId") String reserveAccountId,
                                                            @Field("abandonAccountId") String abandonAccountId);

    /**
     * 绑定第三方账号
     */
    @FormUrlEncoded
    @POST("api/member/userBindTPOS.v320")
    Flowable<BaseResponse<LoginEntity>> userBindTPOS(@Field("loginType") String loginType,
                                                     @Field("openId") String openId,
                                                     @Field("avatar") String avatar,
                                                     @Field("nickName") String nickName,
                                                     @Field("loginDevice") String loginDevice);

    /**
     * 绑定bathing设置新密码
     * 第三步：添加密码
     */
    @FormUrlEncoded
    @POST("api/member/addPassword.v320")
    Flowable<BaseResponse<LoginEntity>> addPassword(@Field("password") String password);

    /**
     * 绑定bathing设置新密码
     * 第四步：添加或者修改邮箱或者手机号
     */
    @FormUrlEncoded
    @POST("api/member/addMobileOrEamil.v321")
    Flowable<BaseResponse> addMobileOrEamil(@Field("mobileOrEmail") String mobileOrEmail, @Field("smsCode") String smsCode);

    /**
     * 设置首页的默认用户
     */
    @FormUrlEncoded
    @POST("api/user/addDefUser.v320")
    Flowable<BaseResponse<Object>> addDefUser(@Field("defId") String defId);

    /**
     * 登录状态下获取绑定平台，如果id相反，则解绑；反之则绑定
     */
    @POST("api/member/getBindTposType.v320")
    Flowable<BaseResponse<BindTypeEntity>> getBindTposType();

    /**
     * 登录状态下解绑平台
     */
    @FormUrlEncoded
    @POST("api/member/userUnbindTpos.v320")
    Flowable<BaseResponse> userUnbindTpos(@Field("loginType") String loginType);

    /**
     * 意见反馈
     */
    @FormUrlEncoded
    @POST("api/qt/addFeekBack.v320")
    Flowable<BaseResponse<Object>> addFeekBack(@FieldMap HashMap<String, String> map);

    /**
     * 注册的二级界面意见反馈
     */
    @FormUrlEncoded
    @POST("/api/qt/addFirstPageFeekBack.v3150")
    Flowable<BaseResponse> getFeedbackBtn(@Field("deviceInfo") String deviceInfo, @Field("content") String content,
                                          @Field("contactsType") String contactsType, @Field("contacts") String contacts);


    /**
     * 回复意见反馈
     */
    @FormUrlEncoded
    @POST("api/qt/addFeedBackReply.v360")
    Flowable<BaseResponse<Object>> addFeedBackReply(@Field("qtId") String qtId, @Field("replyContent") String replyContent, @Field("type") int type);

    /**
     * 获取反馈列表
     */
    @FormUrlEncoded
    @POST("api/qt/selectFeedBack.v380")
    Flowable<BaseResponse<FeedbackListEntity>> selectFeedBack(@Field("page") int page, @Field("rows") int rows);

    /**
     * 标记反馈信息为已读
     */
    @FormUrlEncoded
    @POST("api/qt/setFeedBackStatus.v360")
    Flowable<BaseResponse<Object>> setFeedBackStatus(@Field("id") String id);

    /**
     * 判断是否是标记为关闭,关闭不该咨询界面
     */
    @FormUrlEncoded
    @POST("api/qt/setCloseStatus.v3100")
    Flowable<BaseResponse<Object>> setCloseStatus(@Field("id") String id, @Field("choose") int choose);

    /**
     * 获取反馈详情列表
     */
    @GET("api/qt/queryDetailById.v3100")
    Flowable<BaseResponse<FeedbackDetailEntity>> queryDetailById(@Query("id") String id);

    /**
     * 获取登录用户信息
     */
    @GET("api/member/getUser.v320")
    Flowable<BaseResponse<LoginEntity>> getUserInfo();

    /**
     * 更新登录用户信息
     */
    @FormUrlEncoded
    @POST("api/member/updateInfo.v320")
    Flowable<BaseResponse<LoginEntity>> updateMemberInfo(@FieldMap HashMap<String, String> map);

    /**
     * 添加或修改用户信息
     */
    @FormUrlEncoded
    @POST("api/user/addAndUpdateUser.v320")
    Flowable<BaseResponse<UpdateUserResult>> addAndUpdateUser(@FieldMap HashMap<String, String> map);

    /**
     * 添加用户时秤发送的数据
     */
    @FormUrlEncoded
    @POST("/api/user/getLastestBabyscaleRecord.v390")
    Flowable<BaseResponse<LastestBabyWeightRecordEntity>> getLastestBabyscaleRecord(@Field("userId") String userId);


    /**
     * 添加或者修改手机号码和邮箱
     */
    @FormUrlEncoded
    @POST("api/member/updateMobileOrEamil.v320")
    Flowable<BaseResponse> updateMobileOrEamil(@Field("mobileOrEmail") String mobileOrEmail, @Field("smsCode") String smsCode, @Field("pwd") String pwd);

    /**
     * 请求STSToken
     */
    @POST("api/oss/getStsToken.v330")
    Flowable<BaseResponse<StsTokenBean>> getStsToken();

    /**
     * 上传图片
     */
    @Multipart
    @POST("api/file/uploadImg.v320")
    Flowable<BaseResponse<String>> upload(@Part MultipartBody.Part file, @QueryMap Map<String, String> map);


    /**
     * 根据国家code获取国家的单位
     */
    @POST("api/common/getCountriesAndUnit.v350")
    Flowable<BaseResponse<CountryUnitBean>> getCountriesAndUnit();

    /**
     * 保存秤的称重数据
     */
    @FormUrlEncoded
    @POST("api/user/saveWeighingScaleData.v360")
    Flowable<BaseResponse> saveWeighingScaleData(@Field("userId") String userId,
                                                 @Field("weight") double weight,
                                                 @Field("deviceId") String deviceId);


    /**
     * 查询用户的秤的数据列表
     */
    @GET("api/user/selectUserRecords.v320")
    Flowable<BaseResponse<HistoryWeightEntity>> selectUserRecords(@Query("userId") String userId,
                                                                  @Query("startTime") String startTime,
                                                                  @Query("endTime") String endTime,
                                                                  @Query("page") int page,
                                                                  @Query("rows") int rows);

    /**
     * 提交已测试的数据
     */
    @FormUrlEncoded
    @POST("api/user/calculateAndSaveUserTest.v321")
    Flowable<BaseResponse> calculateAndSaveUserTest(@Field("userId") String userId,
                                                    @Field("weight") double weight,
                                                    @Field("resistanceValue") int resistanceValue,
                                                    @Field("params") String lastEdit,
                                                    @Field("pulseRate") int pulseRate,
                                                    @Field("individualization") String individualization,
                                                    @Field("deviceId") String deviceId);

    /**
     * 查询用户是否需要自动填充数据
     */
    @FormUrlEncoded
    @POST("api/user/selectOneUserTest.v320")
    Flowable<BaseResponse<SelectOneUserTest>> selectOneUserTest(@Field("userId") String userId);

    /**
     * 查询一条用户测量数据
     */
    @FormUrlEncoded
    @POST("api/user/selectAssignUserTest.v320")
    Flowable<BaseResponse<SelectOneUserTest>> selectAssignUserTest(@Field("userId") String userId,
                                                                   @Field("id") String id);

    /**
     * 删除秤的测量数据
     */
    @GET("api/user/deleteUserRecord.v320")
    Flowable<BaseResponse> deleteUserRecord(@Query("idStr") String idStr);


    /**
     * 获取用户健康报告数据
     */
    @GET("api/user/getUserHealthReport.v320")
    Flowable<BaseResponse<UserHealthReport>> getUserHealthReport(@Query("userId") String userId,
                                                                 @Query("startTime") String startTime,
                                                                 @Query("endTime") String endTime);

    /**
     * 获取用户的更多健康报告数据
     */
    @GET("api/user/getMoreUserHealthReport/v3.15.1")
    Flowable<BaseResponse<JSONObject>> getMoreUserHealthReport(@Query("userId") String userId,
                                                               @Query("startTime") String startTime,
                                                               @Query("endTime") String endTime);


    /**
     * 查询日、周 分析报告数据
     */
    @GET("api/plan/info.v3150")
    Flowable<BaseResponse<HealthFileManageBean>> getHealthFilesPlan();

    /**
     * 查询体重指数范围的接口
     */
    @GET("api/record/detail.v3160")
    Flowable<BaseResponse<HealthFileBean>> getHealthFiles();

    /**
     * 查询等级或者计划信息
     */
    @GET("api/plan/info.v3150")
    Flowable<BaseResponse<WeightPlanInfoEntity>> getWeightPlanInfo(@Query("userId") String userId);

    /**
     * 查询推荐的饮食和运动
     */
    @GET("api/plan/recommend.v3150")
    Flowable<BaseResponse<WeightPlanRecommend>> getRecommendFoodAndSport(@Query("date") String date);


    /**
     * Takes no arguments, so the request carries only what the shared client adds, such as base
     * URL and interceptor headers. The generic return type is read reflectively, so the reply's
     * data is decoded as a JSON array into List<WeekTrendEntity>. An empty array gives an empty
     * list. Changing the element type here changes how every caller's result is parsed.
     */
    @GET("api/plan/weight/weekTrend.v3150")
    Flowable<BaseResponse<List<WeekTrendEntity>>> getWeightPlanTrend();


    /**
     * 更新登录密码
     */
    @FormUrlEncoded
    @POST("api/member/updatePassword.v320")
    Flowable<BaseResponse<LoginEntity>> updatePassword(@Field("password") String password,
                                                       @Field("oldPassword") String oldPassword);


    /**
     * 查询用户列表
     */
    @GET("api/user/selectUsers.v320")
    Flowable<BaseResponse<UserListEntity>> getUserList(@Query("page") int page,
                                                       @Query("rows") int rows);

    /**
     * 查询用户所属的账号信息
     */
    @GET("api/user/getMemberByUser.v320")
    Flowable<BaseResponse<SeleteUserInfoBean>> seletedUser(@Query("userId") String userId);


    /**
     * 获取亲情账号下的用户列表
     */
    @POST("api/user/selectUserChildren.v320")
    Flowable<BaseResponse<List<UserInfoEntity>>> selectUserChildren();

    /**
     * 删除用户
     */
    @FormUrlEncoded
    @POST("api/user/delUser.v320")
    Flowable<BaseResponse<Object>> deleteUser(@Field("id") String id);

    /**
     * 删除当前登录账号
     */

    @POST("api/member/delete.v320")
    Flowable<BaseResponse<Object>> deleteUser();

    /**
     * 获取Logo
     */
    @FormUrlEncoded
    @POST("api/logo/getLogo.v320")
    Flowable<BaseResponse<LogoBean>> getLogo(@Field("customerCode") String customerCode);


    /**
     * 退出登录
     */
    @GET("/api/member/logout.v320")
    Flowable<BaseResponse> logout();


    /**
     * 根据id重置密码
     */
    @FormUrlEncoded
    @POST("api/member/updatePassword.v3150")
    Flowable<BaseResponse<Object>> updatePasswordById(@Field("id") String id, @Field("password") String password);


    /**
     * 绑定设备
     */
    @FormUrlEncoded
    @POST("/api/device/bindUserDevice.v3130")
    Flowable<BaseResponse<BlueDevice>> bindUserDevice(@Field("userId") String userId, @Field("device") String device);

    /**
     * 换绑解绑设备
     */
    @FormUrlEncoded
    @POST("/api/device/setUserDeviceStatus.v3130")
    Flowable<BaseResponse> setUserDeviceStatus(@Field("userId") String userId, @Field("id") String id, @Field("isUse") int isUse);

    /**
     * 编辑设备
     */
    @FormUrlEncoded
    @POST("/api/device/editUserDeviceName.v3130")
    Flowable<BaseResponse> editUserDeviceName(@Field("userId") String userId, @Field("id") String id, @Field("deviceCustomName") String name);

    /**
     * 查询设备列表
     */
    @FormUrlEncoded
    @POST("/api/device/queryDeviceList.v3130")
    Flowable<BlueListEntity> queryDeviceList(@Field("userId") String userId);

    /**
     * 根据个性化标识查询产品详情
     */
    @FormUrlEncoded
    @POST("/api/device/queryProductDetail.v3150")
    Flowable<BaseResponse<BlueDevice>> queryProductDetail(@Field("individualization") String individualization);

    /**
     * 根据设备id查询产品详情
     */
    @FormUrlEncoded
    @POST("/api/device/queryProductDetailByDevice.v3150")
    Flowable<BaseResponse<BlueDevice>> queryProductDetailByDevice(@Field("deviceId") String deviceId);

    /**
     * 解绑设备
     */
    @FormUrlEncoded
    @POST("/api/device/unbindUserDevice.v3130")
    Flowable<BaseResponse> unbindUserDevice(@Field("userId") String userId, @Field("id") String id);

    /**
     * 保存离线数据
     */
    @FormUrlEncoded
    @POST("api/user/saveOfflineData.v3100")
    Flowable<BaseResponse<ArrayList<Integer>>> saveOfflineData(@Field("params") String lastEdit, @Field("userId") String userId);


    /**
     * 账号密码登录
     */
    @FormUrlEncoded
    @POST("api/member/login.v320")
    Flowable<BaseResponse<LoginEntity>> toLogin(@Field("account") String account, @Field("password") String password,
                                                @Field("loginDevice") String loginDevice, @Header("account") String ha);

    /**
     * 验证码登录
     */
    @FormUrlEncoded
    @POST("api/member/loginBySmsCode.v320")
    Flowable<BaseResponse<LoginEntity>> toLoginBySms(@Field("loginDevice") String loginDevice, @Field("mobileOrEmail") String mobileOrEmail,
                                                     @Field("smsCode") String smsCode);

    /**
     * 设置跳过用户数据测量中的血管
     */
    @FormUrlEncoded
    @POST("api/user/setIsSkipBloodvesselAge.v3130")
    Flowable<BaseResponse> setIsSkipBloodvesselAge(@Field("userId") String userId, @Field("isSkip") int isSkip);


    /**
     * 根据产品id查询产品信息
     */
    @GET("/api/productInfo/getProductByProductId")
    Flowable<BaseResponse<DeviceInfoVo>> getProductInfoByProductId(@Query("productId") String productId);

    /**
     * 查询接口更新日志
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("/api/appInterfaceUpdateLog/selectListByMyself.v.3.15.1")
    Flowable<BaseResponse<List<InterfaceUpdateEntity>>> getAppInterfaceUpdateLog(@Body RequestBody requestBody);

    /**
     * 查询周期中上报的最新版本
     */
    @FormUrlEncoded
    @POST("/api/version/getInnerPushVersionAfterLogging.v3149 ")
    Flowable<BaseResponse<AppVersionbBean>> getInnerPushVersion(@Field("remarks") String remarks);

    /**
     * 查询更新的东西
     */
    @FormUrlEncoded
    @POST("api/version/getNewestAppVersion.v320")
    Flowable<BaseResponse<AppVersionbBean>> getNewestAppVersion(@Field("remarks") String remarks,
                                                                @Field("versionType") String versionType,
                                                                @Field("version") String version);

    /**
     * 查询职业和意向
     */
    @POST("api/companion/getOccupationAndIntention.v3140")
    Flowable<BaseResponse<OccupationEntity>> getOccupationAndIntention();

    /**
     * 保存手动录入的数据
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("api/user/saveManualData.v3150")
    Flowable<BaseResponse> saveManualData(@Body RequestBody requestBody);

    /**
     * 添加或更新健康数据
     */
    @FormUrlEncoded
    @POST("/api/health/addOrUpdate.v3140")
    Flowable<BaseResponse> addOrUpdateHealthDate(@Field("stepNo") int stepNo, @Field("kcal") int kcal
            , @Field("origin") int origin, @Field("type") int type);

    /**
     * Overloads the four-argument addOrUpdateHealthDate above, and Java picks between them by
     * argument count. Four ints go to the v3140 path with a type field. Six ints go here, to
     * v3160, adding systolic, diastolic and pulseRate. For example, addOrUpdateHealthDate(1000,
     * 50, 1, 120, 80, 70) posts stepNo=1000, kcal=50, origin=1, systolic=120, diastolic=80 and
     * pulseRate=70. Primitive int fields can't be null, so each is always sent, and a zero goes
     * out as "0".
     */
    @FormUrlEncoded
    @POST("/api/health/addOrUpdate.v3160")
    Flowable<BaseResponse> addOrUpdateHealthDate(@Field("stepNo") int stepNo, @Field("kcal") int kcal
            , @Field("origin") int origin, @Field("systolic") int systolic, @Field("diastolic") int diastolic, @Field("pulseRate") int pulseRate);

    /**
     * 查询注册打卡数据
     */
    @FormUrlEncoded
    @POST("api/companion/queryClockinDetail.v3150")
    Flowable<BaseResponse<ClockinDetail>> queryClockinDetail(@Field("day") String day);

    /**
     * 检查该设备是否可以登录
     */
    @FormUrlEncoded
    @POST("/api/member/checkLoginDevice.v3100")
    Flowable<BaseResponse> checkLoginDevice(@Field("loginDevice") String loginDevice);

    /**
     * 查询食物的基础营养数据表
     */
    @FormUrlEncoded
    @POST("api/food/getFood.v320")
    Flowable<BaseResponse<FoodListInfoBean>> getFoodListInfo(@Field("searchType") int searchType,
                                                             @Field("foodType") String foodType,
                                                             @Field("foodName") String foodName,
                                                             @Field("page") int page,
                                                             @Field("rows") int rows,
                                                             @Field("searchTab") String searchTab);

    /**
     * 查询食物分类
     */
    @FormUrlEncoded
    @POST("api/food/getFoodType.v320")
    Flowable<BaseResponse<FoodTypeBean>> getFoodType(@Field("searchType") int searchType,
                                                     @Field("page") int page,
                                                     @Field("rows") int rows);

    /**
     * 查询食物产品详细信息
     */
    @FormUrlEncoded
    @POST("api/food/queryFoodDetails.v320")
    Flowable<BaseResponse<FoodDetailBean>> getFoodDetail(@Field("id") String id);

    /**
     * 选取选取的历史记录
     */
    @FormUrlEncoded
    @POST("api/food/queryFoodChooseHistory.v320")
    Flowable<BaseResponse<FoodListInfoBean>> queryFoodChooseHistory(@Field("userId") String userId,
                                                                    @Field("page") int page,
                                                                    @Field("rows") int rows);

    /**
     * 添加选取的食物
     */
    @FormUrlEncoded
    @POST("api/foodChoose/addChoose.v330")
    Flowable<BaseResponse<Object>> addMeal(@Field("userId") String userId,
                                           @Field("foodId") String foodId,
                                           @Field("weight") String weight,
                                           @Field("selectTime") String selectTime,
                                           @Field("type") String type,
                                           @Field("food") String food);


    /**
     * 删除历史中选取的食物记录
     */
    @FormUrlEncoded
    @POST("api/foodChoose/delChooseFood.v320")
    Flowable<BaseResponse<Object>> delChooseFood(@Field("id") String id);

    /**
     * 根据历史id查询称重食物记录
     */
    @FormUrlEncoded
    @POST("api/food/queryFoodWeighRecordsByHistoryId.v360")
    Flowable<BaseResponse<Object>> queryFoodWeighRecordsByHistoryId(@Field("historyid") String id,
                                                                    @Field("page") int page,
                                                                    @Field("row") int row);

    /**
     * 编辑当天选取的食物的克重
     */
    @FormUrlEncoded
    @POST("api/foodChoose/editChooseFoodWeight.v320")
    Flowable<BaseResponse<Object>> editChooseFoodWeight(@Field("id") String id,
                                                        @Field("foodId") String foodId,
                                                        @Field("weight") String weight);

    /**
     * 添加自定义食物
     */
    @FormUrlEncoded
    @POST("api/food/addOrUpdate.v320")
    Flowable<BaseResponse> addOrUpdate(@Field("kcal") String kcal,
                                       @Field("protein") String protein,
                                       @Field("fat") String fat,
                                       @Field("carbohydrate") String carbohydrate,
                                       @Field("foodName") String foodName,
                                       @Field("image") String image);

    /**
     * 收藏和取消收藏食物
     */
    @FormUrlEncoded
    @POST("api/food/addOrCancelCollectFood.v320")
    Flowable<BaseResponse> addOrCancelCollectFood(@Field("foodId") String kcal,
                                                  @Field("isCollect") String isCollect);


    /**
     * 删除自定义的食物
     */
    @FormUrlEncoded
    @POST("api/food/delCustomFood.v330")
    Flowable<BaseResponse<Object>> delCustomFood(@Field("foodId") String id);

    /**
     * 保存跳绳记录
     */
    @FormUrlEncoded
    @POST("api/ropeskip/saveRopeSkipRecord.v370")
    Flowable<BaseResponse<SaveRopeRecordEntity>> saveRopeSkipRecord(@Field("userId") String userId,
                                                                    @Field("skipCount") int skipCount,
                                                                    @Field("skipTime") int skipTime,
                                                                    @Field("skipContinuation") int skipContinuation,
                                                                    @Field("skipSpeed") int skipSpeed,
                                                                    @Field("model") int model,
                                                                    @Field("splitRecords") String splitRecords);

    /**
     * 保存宝宝秤数据
     */
    @FormUrlEncoded
    @POST("/api/user/saveBabyScaleData.v390")
    Flowable<BaseResponse<SaveBabyScaleDateEntity>> saveBabyScaleData(@Field("userId") String userId,
                                                                      @Field("weight") double weight,
                                                                      @Field("height") double height,
                                                                      @Field("circumference") double circumference,
                                                                      @Field("createTime") String createTime,
                                                                      @Field("type") int type);

    /**
     * 删除跳绳记录
     */
    @FormUrlEncoded
    @POST("api/ropeskip/delRoleSkipRecord.v370")
    Flowable<BaseResponse<Object>> delRoleSkipRecord(@Field("id") String id);

    /**
     * 查询跳绳所有记录
     */
    @FormUrlEncoded
    @POST("api/ropeskip/selectRopeSkipHistory.v370")
    Flowable<BaseResponse<JumpRecordListBean>> selectRopeSkipHistory(@Field("userId") String userId,
                                                                     @Field("startTime") String startTime,
                                                                     @Field("endTime") String endTime,
                                                                     @Field("page") int page,
                                                                     @Field("rows") int rows);

    /**
     * 根据id查询跳绳记录
     */
    @FormUrlEncoded
    @POST("api/ropeskip/selectRopeSkipRecordById.v370")
    Flowable<BaseResponse<JumpRecordListItem>> selectRopeSkipRecordById(@Field("id") String id);

    /**
     * 查询首页跳绳报告
     */
    @FormUrlEncoded
    @POST("api/ropeskip/selectFirstPageReport.v370")
    Flowable<BaseResponse<IndexJumpReportEntity>> selectFirstPageReport(@Field("userId") String userId);

    /**
     * 查看跳绳总数据
     */
    @FormUrlEncoded
    @POST("api/ropeskip/selectMoreReportTotal.v370")
    Flowable<BaseResponse<JumpRecordTotalBean>> selectMoreReportTotal(@Field("userId") String userId,
                                                                      @Field("startTime") String startTime,
                                                                      @Field("endTime") String endTime);

    /**
     * 查看跳绳更多报告
     */
    @FormUrlEncoded
    @POST("api/ropeskip/selectMoreReport.v370")
    Flowable<BaseResponse<JumpRecordBean>> selectMoreReport(@Field("userId") String userId,
                                                            @Field("startTime") String startTime,
                                                            @Field("endTime") String endTime,
                                                            @Field("page") int page,
                                                            @Field("rows") int rows);

    /**
     * 上传用户血压
     */
    @FormUrlEncoded
    @POST("api/pressure/saveUserBloodPressure.v360")
    Flowable<BaseResponse<SaveUserBloodPressureEntity>> saveUserBloodPressure(@Field("userId") String userId,
                                                                             @Field("systolic") int systolic,
                                                                             @Field("diastolic") int diastolic,
                                                                             @Field("pulseRate") int pulseRate,
                                                                             @Field("testTime") String testTime);

    /**
     * 查看血压数据
     */
    @FormUrlEncoded
    @POST("api/pressure/selectBloodpressureRecords.v360")
    Flowable<BaseResponse<BloodRecordListEntity>> selectBloodpressureRecords(@Field("userId") String userId,
                                                                             @Field("startTime") String startTime,
                                                                             @Field("endTime") String endTime,
                                                                             @Field("page") int page,
                                                                             @Field("rows") int rows);

    /**
     * 删除血压记录
     */
    @FormUrlEncoded
    @POST("api/pressure/delUserBloodPressureRecord.v360")
    Flowable<BaseResponse<Object>> delUserBloodPressureRecord(@Field("id") String id);

    /**
     * 查询血压报告
     */
    @FormUrlEncoded
    @POST("api/pressure/selectUserBloodPressureReport.v360")
    Flowable<BaseResponse<ArrayList<BloodReportEntity>>> selectUserBloodPressureReport(@Field("userId") String userId);

    /**
     * 查询血压报告数据
     */
    @FormUrlEncoded
    @POST("api/pressure/selectUserBloodPressureReportByDate.v360")
    Flowable<BaseResponse<BloodRecordBean>> selectUserBloodPressureReportByDate(@Field("userId") String userId,
                                                                                @Field("timeType") int timeType,
                                                                                @Field("startTime") String startTime,
                                                                                @Field("endTime") String endTime);

    /**
     * 查询血压列表详情
     */
    @FormUrlEncoded
    @POST("api/pressure/selectMoreUserBloodpressureReport.v360")
    Flowable<BaseResponse<MoreBloodRecordBean>> selectMoreUserBloodpressureReport(@Field("userId") String userId,
                                                                                  @Field("timeType") int timeType,
                                                                                  @Field("startTime") String startTime,
                                                                                  @Field("endTime") String endTime,
                                                                                  @Field("page") int page,
                                                                                  @Field("rows") int rows);

    /**
     * 查询最新的血压记录
     */
    @FormUrlEncoded
    @POST("api/pressure/selectLastestBloodpressure.v360")
    Flowable<BaseResponse<LastesBloodRecord>> selectLastestBloodpressure(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("api/pressure/selectLastestBloodpressureRecord.v360")
    Flowable<BaseResponse<LastesBloodRecord>> selectLastestBloodpressureRecord(@Field("userId") String userId,
                                                                               @Field("id") String id);

    /**
     * 查询宝宝当前时间的体重记录
     */
    @FormUrlEncoded
    @POST("/api/user/selectRecordByDay.v390")
    Flowable<BaseResponse<BabyWeightRecordEntity>> selectRecordByDay(@Field("userId") String userId,
                                                                     @Field("day") String day,
                                                                     @Field("page") int page,
                                                                     @Field("rows") int rows);

    /**
     * 删除选中的称重食物记录
     */
    @FormUrlEncoded
    @POST("api/food/delFoodWeighRecordsById.v370")
    Flowable<BaseResponse<Object>> delFoodWeighRecordsById(@Field("ids") String id);

    /**
     * 查询营养称重历史记录
     */
    @FormUrlEncoded
    @POST("api/food/queryFoodWeighRecordsHistory.v380")
    Flowable<BaseResponse<NutritionWeightHistoryEntity>> queryFoodWeighRecordsHistory(@Field("page") int page, @Field("row") int rows);

    /**
     * 删除营养数据的集合
     */
    @FormUrlEncoded
    @POST("api/food/delFoodWeighRecordsByHistoryId.v370")
    Flowable<BaseResponse<Object>> delFoodWeighRecordsByHistoryId(@Field("historyids") String id);

    /**
     * 保存选择的食物列表和选项
     */
    @FormUrlEncoded
    @POST("api/food/saveUserFoodWeighRecords.v360")
    Flowable<BaseResponse<Object>> saveUserFoodWeighRecords(@Field("records") String records,
                                                            @Field("recordTag") String recordTag,
                                                            @Field("choose") String choose);

    /**
     * 首页消息列表
     */
    @FormUrlEncoded
    @POST("api/userMessage/queryFirstPageNotifyMessage.v380")
    Flowable<BaseResponse<IndexMessageBean>> queryIndexNotifyList(@Field("type") Integer type,
                                                                  @Field("rows") Integer rows,
                                                                  @Field("page") Integer page);

    /**
     * 读完首页消息列表
     */
    @POST("api/userMessage/setAllReadMessage.v380")
    Flowable<BaseResponse> setAllReadMessage();

    /**
     * 根据id读取消息
     */
    @FormUrlEncoded
    @POST("api/userMessage/setReadMessage.v380")
    Flowable<BaseResponse> setReadMessage(@Field("id") String id);

    /**
     * app查询消息列表
     */
    @FormUrlEncoded
    @POST("api/userMessage/queryMessages.v3110")
    Flowable<BaseResponse<NotifyMessageBean>> queryNotifyList(@Field("rows") Integer rows,
                                                              @Field("page") Integer page);

    /**
     * 查询推送信息
     */
    @GET("/api/pushswitch/querySwitch.v3100")
    Flowable<BaseResponse<ArrayList<NotifySwitchEntity>>> querySwitch();

    /**
     * 更新推送信息模块
     */
    @GET("/api/pushswitch/setSwitch.v3100")
    Flowable<BaseResponse> setSwitch(@Query("model") String model, @Query("choose") int choose);

    /**
     * 通过ids 更新消息列表阅读状态
     */
    @FormUrlEncoded
    @POST("api/userMessage/setMessageReadedByIds.v3130")
    Flowable<BaseResponse<NotifyMessageBean>> setMessageReadedByIds(@Field("ids") String ids);

    /**
     * 我的菜谱列表
     */
    @FormUrlEncoded
    @POST("/api/cookbook/queryMyCookbook.v3130")
    Flowable<BaseResponse<CookbookEntity.CookbookListEntity>> queryMyCookbook(@Field("name") String name,
                                                                              @Field("status") int status,
                                                                              @Field("page") int page,
                                                                              @Field("rows") int rows);

    /**
     * 我的菜谱详情
     */
    @FormUrlEncoded
    @POST("/api/cookbook/queryMyCookbookInfo.v3130")
    Flowable<BaseResponse<CookbookEntity.CookbookListEntity.CookbookListItem>> queryMyCookbookInfo(@Field("id") String id);

    /**
     * 保存我的菜谱
     */
    @FormUrlEncoded
    @POST("/api/cookbook/saveMyCookbook.v3130")
    Flowable<BaseResponse<String>> saveMyCookbook(@Field("name") String name,
                                                  @Field("cover") String cover,
                                                  @Field("duration") int duration,
                                                  @Field("difficulty") int difficulty,
                                                  @Field("authority") int authority,
                                                  @Field("details") String details,
                                                  @Field("story") String story,
                                                  @Field("steps") String steps,
                                                  @Field("kcal") String kcal,
                                                  @Field("protein") String protein,
                                                  @Field("fat") String fat,
                                                  @Field("carbohydrate") String carbohydrate);


    /**
     * 更新我的菜谱
     */
    @FormUrlEncoded
    @POST("/api/cookbook/updateMyCookbook.v3130")
    Flowable<BaseResponse<String>> updateMyCookbook(@Field("name") String name,
                                                    @Field("cover") String cover,
                                                    @Field("duration") int duration,
                                                    @Field("difficulty") int difficulty,
                                                    @Field("authority") int authority,
                                                    @Field("details") String details,
                                                    @Field("story") String story,
                                                    @Field("steps") String steps,
                                                    @Field("cookbookId") String cookbookId,
                                                    @Field("kcal") String kcal,
                                                    @Field("protein") String protein,
                                                    @Field("fat") String fat,
                                                    @Field("carbohydrate") String carbohydrate);

    /**
     * 将菜谱加入列表
     */
    @FormUrlEncoded
    @POST("/api/cookbook/setJoinTheList.v3130")
    Flowable<BaseResponse> setJoinTheList(@Field("cookbookId") String id);

    /**
     * 删除我的菜谱
     */
    @FormUrlEncoded
    @POST("api/cookbook/delMyCookbook.v3130")
    Flowable<BaseResponse> delMyCookbook(@Field("cookbookId") String id);

    /**
     * 统计食物记录的营养总量
     */
    @FormUrlEncoded
    @POST("/api/food/getFoodRecordTotal.v3110")
    Flowable<BaseResponse<NutritionWeightHistoryEntity.ListDTO>> getFoodRecordTotal(@Field("foods") String foods);

    /**
     * 保存喝水提醒计划
     */
    @FormUrlEncoded
    @POST("/api/water/saveDrinkRemindPlan.v390")
    Flowable<BaseResponse> saveDrinkRemindPlan(@Field("startTime") String startTime, @Field("endTime") String endTime, @Field("interval") int interval, @Field("duplicate") String duplicate, @Field("status") int status);

    /**
     * 编辑喝水提醒计划
     */
    @FormUrlEncoded
    @POST("/api/water/editDrinkRemindPlan.v390")
    Flowable<BaseResponse> editDrinkRemindPlan(@Field("startTime") String startTime, @Field("endTime") String endTime, @Field("interval") int interval, @Field("duplicate") String duplicate, @Field("id") String id, @Field("status") int status);

    /**
     * 查询喝水提醒计划
     */
    @GET("/api/water/queryDrinkRemindPlan.v390")
    Flowable<BaseResponse<DrinkNotifyPlanEntity>> queryDrinkRemindPlan();

    /**
     * 获取我的水杯列表
     */
    @GET("/api/water/queryMyCups.v390")
    Flowable<BaseResponse<List<MyCupListItem>>> queryMyCups();

    /**
     * 添加水杯
     */
    @FormUrlEncoded
    @POST("/api/water/saveCup.v390")
    Flowable<BaseResponse> saveCup(@Field("volume") int volume, @Field("shape") int shape, @Field("sign") String sign);

    /**
     * 删除杯子
     */
    @GET("/api/water/delCup.v390")
    Flowable<BaseResponse> delCup(@Query("id") String id);

    /**
     * 设置杯子为使用中
     */
    @FormUrlEncoded
    @POST("/api/water/setInUse.v390")
    Flowable<BaseResponse> setInUse(@Field("id") String id);

    /**
     * 喝水目标值
     */
    @FormUrlEncoded
    @POST("/api/water/setTargetDrinkVolume.v390")
    Flowable<BaseResponse> setTargetDrinkVolume(@Field("target") int target);

    /**
     * 查询每天喝的次数和数量
     */
    @GET("/api/water/queryTodayRecordNum.v390")
    Flowable<BaseResponse<TodayDrinkEntity>> queryTodayRecordNum();

    /**
     * 记录喝水记录
     */
    @FormUrlEncoded
    @POST("/api/water/saveRecord.v390")
    Flowable<BaseResponse> saveRecord(@Field("drinkWaterVolume") int volume);

    /**
     * 删除选定的记录
     */
    @FormUrlEncoded
    @POST("/api/water/delRecord.v390")
    Flowable<BaseResponse> delDrinkRecord(@Field("ids") String ids);

    /**
     * 查询喝水历史记录
     */
    @GET("/api/water/queryHistory.v390")
    Flowable<BaseResponse<DrinkRecordEntity>> queryHistory(@Query("page") int page,
                                                           @Query("rows") int rows,
                                                           @Query("startTime") String startTime,
                                                           @Query("endTime") String endTime);


    /**
     * 查询喝水的数据报告
     */
    @FormUrlEncoded
    @POST("/api/water/queryReport.v390")
    Flowable<BaseResponse<DrinkReportEntity>> queryReport(@Field("startTime") String startTime, @Field("endTime") String endTime);


    /**
     * 获取喝水目标
     */
    @GET("/api/water/queryTargetDrinkVolume.v390")
    Flowable<BaseResponse<Integer>> queryTargetDrinkVolume();

    /**
     * 置为常用
     */
    @FormUrlEncoded
    @POST("/api/water/setCommon.v390")
    Flowable<BaseResponse> setCommon(@Field("ids") String ids);

    /**
     * 首页tab接口
     */
    @GET("api/user/queryFirstPageTabInfo.v3150")
    Flowable<BaseResponse<IndexPageData>> queryFirstPageTabInfo(@Query("userId") String userId);

    /**
     * 查询菜肴食物列表
     */
    @GET("/api/appFood/page.v3150")
    Flowable<BaseResponse<FoodListInfoBean>> getMealList(@Query("searchType") int searchType,
                                                         @Query("foodType") String foodType,
                                                         @Query("foodName") String foodName,
                                                         @Query("pageNo") int page,
                                                         @Query("pageSize") int rows);

    /**
     * 查询单个食物/菜肴详情
     */
    @GET("api/appFood/queryFoodDetails.v3150")
    Flowable<BaseResponse<FoodDetailBean>> getMealDetail(@Query("id") String id);

    /**
     * 收藏或取消收藏食物/菜肴
     */
    @GET("/api/appFood/collectFood.V3150")
    Flowable<BaseResponse> addOrCancelCollectMeal(@Query("id") String foodId,
                                                  @Query("collect") String isCollect);

    /**
     * 添加或修改菜肴食物
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("api/appFood/addOrUpdate.v3150")
    Flowable<BaseResponse> addOrUpdateMeal(@Body RequestBody requestBody);

    /**
     * 删除食物/菜肴
     */
    @GET("api/appFood/delFood.v3150")
    Flowable<BaseResponse> delCustomMeal(@Query("id") String id);
}
