/*
 * Declares Retrofit endpoints as form-encoded POSTs that each return an RxJava Flowable, so a
 * request goes out when the Flowable is subscribed. Each method parameter becomes one named form
 * field, and Retrofit leaves a field out of the body when a reference argument is null, while
 * primitive ints and doubles always appear. Every body except queryDeviceList's is read into the
 * SimpleResponse envelope, with the declared bean as its data type. Three pairs of Java overloads
 * (UpdateUserInfo, addAndUpdateUser, seletedUser) share a path but differ in their field sets, so
 * the argument list a caller picks decides what the server receives.
 */
package com.selviro.jwhfat.net;

import com.selviro.jwhfat.base.SimpleResponse;
import com.selviro.jwhfat.bean.*;

import java.util.List;

import io.reactivex.Flowable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Endpoints that the older-generation presenters (community, shop, old food, sport, vascular,
 * VIP and illness screens) call and the current ApiService does not declare, or declares with
 * other parameters. Their names, parameters and results are those the callers use; their paths
 * are not known, so each is "api/old/" and its name, which no server here serves.
 */
public interface OldApiService {

    /**
     * Reads one page of packages into VipPackageBean; pageNum and pageSize are primitives, so both
     * are sent even when 0.
     */
    @FormUrlEncoded
    @POST("api/old/QueryMemberMeal")
    Flowable<SimpleResponse<VipPackageBean>> QueryMemberMeal(@Field("userId") String userId,
            @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * One of two UpdateUserInfo overloads on this path: it names the user by userId and sends five
     * int habit fields from smoke to rest, which always go out, while a null String such as extra1
     * is dropped from the body.
     */
    @FormUrlEncoded
    @POST("api/old/UpdateUserInfo")
    Flowable<SimpleResponse<UpdateUserInfoBean>> UpdateUserInfo(@Field("userId") String userId,
            @Field("bedtime") String bedtime, @Field("wakeTime") String wakeTime,
            @Field("phoneNum") String phoneNum, @Field("userHeadImg") String userHeadImg,
            @Field("userName") String userName, @Field("userGender") String userGender,
            @Field("userAge") String userAge, @Field("userHigh") String userHigh,
            @Field("userRegion") String userRegion, @Field("smoke") int smoke,
            @Field("soberness") int soberness, @Field("exercisePeriod") int exercisePeriod,
            @Field("exerciseTimes") int exerciseTimes, @Field("rest") int rest,
            @Field("extra1") String extra1, @Field("extra2") String extra2);

    /**
     * Age is the only numeric field; every measurement goes as caller-formatted text, and the
     * reply shares BindAccountNoQrBean with both addAndUpdateUser overloads and UpdateUserNoQr.
     */
    @FormUrlEncoded
    @POST("api/old/addAndUpdateUserNoQr")
    Flowable<SimpleResponse<BindAccountNoQrBean>> addAndUpdateUserNoQr(@Field("date") String date,
            @Field("userId") String userId, @Field("name") String name, @Field("token") String token,
            @Field("sex") String sex, @Field("picName") String picName,
            @Field("waistline") String waistline, @Field("hipline") String hipline,
            @Field("height") String height, @Field("weight") String weight, @Field("age") int age,
            @Field("id") String id);

    /**
     * Sends its keys as "waistLine" and "hipLine", whereas addAndUpdateUserNoQr and the token
     * overload of addAndUpdateUser send "waistline" and "hipline", so the server sees different
     * keys depending on the method called.
     */
    @FormUrlEncoded
    @POST("api/old/addAndUpdateUser")
    Flowable<SimpleResponse<BindAccountNoQrBean>> addAndUpdateUser(@Field("userId") String userId,
            @Field("userName") String userName, @Field("deviceNo") int deviceNo,
            @Field("userHigh") String userHigh, @Field("userGender") String userGender,
            @Field("userAge") String userAge, @Field("userRegion") String userRegion,
            @Field("waistLine") double waistLine, @Field("hipLine") double hipLine,
            @Field("deviceId") String deviceId, @Field("deviceType") String deviceType,
            @Field("weight") double weight, @Field("smoke") int smoke, @Field("soberness") int soberness,
            @Field("exercisePeriod") int exercisePeriod, @Field("exerciseTimes") int exerciseTimes,
            @Field("rest") int rest);

    /**
     * The data part is read as a plain Object, which Gson turns into maps or primitives, so only
     * the envelope offers typed fields here.
     */
    @FormUrlEncoded
    @POST("api/old/addArticleComment")
    Flowable<SimpleResponse<Object>> addArticleComment(@Field("token") String token,
            @Field("articleId") String articleId, @Field("commentContent") String commentContent);

    /**
     * All six fields are Strings, including type, so nothing at compile time limits what the
     * caller puts there.
     */
    @FormUrlEncoded
    @POST("api/old/addArticle")
    Flowable<SimpleResponse<Object>> addArticle(@Field("token") String token, @Field("title") String title,
            @Field("cover") String cover, @Field("type") String type, @Field("icon") String icon,
            @Field("content") String content);

    /**
     * Identifies the member by token rather than userId and pairs the food with a replyDate
     * string.
     */
    @FormUrlEncoded
    @POST("api/old/addChooseMeal")
    Flowable<SimpleResponse<Object>> addChooseMeal(@Field("token") String token,
            @Field("foodId") String foodId, @Field("replyDate") String replyDate);

    /**
     * Unlike addArticleComment, this names the author by userId, not token.
     */
    @FormUrlEncoded
    @POST("api/old/addCommentReply")
    Flowable<SimpleResponse<Object>> addCommentReply(@Field("commentId") String commentId,
            @Field("content") String content, @Field("userId") String userId);

    /**
     * foodWeight and isJoinMeal go as text, so the caller decides how the number and the flag are
     * written.
     */
    @FormUrlEncoded
    @POST("api/old/addMeal")
    Flowable<SimpleResponse<Object>> addMeal(@Field("mealType") String mealType,
            @Field("foodName") String foodName, @Field("recordDate") String recordDate,
            @Field("userId") String userId, @Field("foodWeight") String foodWeight,
            @Field("isJoinMeal") String isJoinMeal, @Field("extra1") String extra1);

    /**
     * Has the same shape as addOrCancelCollectMeal, but the toggle is sent under "status" there
     * under "favorite"; swapping the two methods would send the wrong key.
     */
    @FormUrlEncoded
    @POST("api/old/addOrCancelCollectFood")
    Flowable<SimpleResponse<Object>> addOrCancelCollectFood(@Field("token") String token,
            @Field("foodId") String foodId, @Field("status") String status);

    @FormUrlEncoded
    @POST("api/old/addOrCancelCollectMeal")
    Flowable<SimpleResponse<Object>> addOrCancelCollectMeal(@Field("token") String token,
            @Field("foodId") String foodId, @Field("favorite") String favorite);

    /**
     * All five fields are Strings, so start and end reach the server in whatever format the caller
     * builds.
     */
    @FormUrlEncoded
    @POST("api/old/addOrUpdateMeal")
    Flowable<SimpleResponse<Object>> addOrUpdateMeal(@Field("id") String id, @Field("start") String start,
            @Field("end") String end, @Field("name") String name, @Field("type") String type);

    /**
     * Fifteen String fields in a fixed order; because they share one type, swapping two arguments
     * still compiles and silently sends values under the wrong keys.
     */
    @FormUrlEncoded
    @POST("api/old/addOrUpdate")
    Flowable<SimpleResponse<CustomFoodBean>> addOrUpdate(@Field("id") String id, @Field("name") String name,
            @Field("userId") String userId, @Field("nutrition1") String nutrition1,
            @Field("nutrition2") String nutrition2, @Field("nutrition3") String nutrition3,
            @Field("unitNutrition1") String unitNutrition1, @Field("unitNutrition2") String unitNutrition2,
            @Field("unitNutrition3") String unitNutrition3, @Field("unitNutrition4") String unitNutrition4,
            @Field("unitNutrition5") String unitNutrition5, @Field("unitNutrition6") String unitNutrition6,
            @Field("unitNutrition7") String unitNutrition7, @Field("unitNutrition8") String unitNutrition8,
            @Field("unitNutrition9") String unitNutrition9,
            @Field("unitNutrition10") String unitNutrition10,
            @Field("unitNutrition11") String unitNutrition11,
            @Field("unitNutrition12") String unitNutrition12);

    /**
     * dashCode goes as a String here, whereas getUserItemInfo declares it as an Integer.
     */
    @FormUrlEncoded
    @POST("api/old/bindUserItemInfo")
    Flowable<SimpleResponse<RelationIdBean>> bindUserItemInfo(@Field("userId") String userId,
            @Field("dashCode") String dashCode, @Field("token") String token);

    /**
     * Plain paging request keyed by userId with pageNum and pageSize.
     */
    @FormUrlEncoded
    @POST("api/old/commentMeList")
    Flowable<SimpleResponse<CommentMeListBean>> commentMeList(@Field("userId") String userId,
            @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * Identifies the choice by foodId plus userId, with no token.
     */
    @FormUrlEncoded
    @POST("api/old/delChooseFood")
    Flowable<SimpleResponse<Object>> delChooseFood(@Field("foodId") String foodId,
            @Field("userId") String userId);

    /**
     * Identifies the member by token and the comment by commentId.
     */
    @FormUrlEncoded
    @POST("api/old/deleteArticleComment")
    Flowable<SimpleResponse<Object>> deleteArticleComment(@Field("token") String token,
            @Field("commentId") String commentId);

    /**
     * Needs both the articleId and the owner's userId.
     */
    @FormUrlEncoded
    @POST("api/old/deleteArticle")
    Flowable<SimpleResponse<Object>> deleteArticle(@Field("articleId") String articleId,
            @Field("userId") String userId);

    /**
     * A report is identified by four text values, including reportSystime and userWeight, which
     * must match what the server stored.
     */
    @FormUrlEncoded
    @POST("api/old/deleteHistoryReport")
    Flowable<SimpleResponse<Object>> deleteHistoryReport(@Field("userId") String userId,
            @Field("reportSystime") String reportSystime, @Field("reportType") String reportType,
            @Field("userWeight") String userWeight);

    /**
     * Targets a single food in a meal by mealFoodId; deleteMeal below takes foodId instead.
     */
    @FormUrlEncoded
    @POST("api/old/deleteMealFood")
    Flowable<SimpleResponse<Object>> deleteMealFood(@Field("token") String token,
            @Field("mealFoodId") String mealFoodId);

    /**
     * Same token-plus-id shape as deleteMealFood, under a different key.
     */
    @FormUrlEncoded
    @POST("api/old/deleteMeal")
    Flowable<SimpleResponse<Object>> deleteMeal(@Field("token") String token,
            @Field("foodId") String foodId);

    /**
     * Takes userId first and then targetId, while doCollectOperation and doGoodOperation take
     * articleId first; callers must follow each declared order.
     */
    @FormUrlEncoded
    @POST("api/old/doAttentionOperation")
    Flowable<SimpleResponse<Object>> doAttentionOperation(@Field("userId") String userId,
            @Field("targetId") String targetId, @Field("doType") String doType);

    /**
     * Same field set and order as doGoodOperation; only the path differs.
     */
    @FormUrlEncoded
    @POST("api/old/doCollectOperation")
    Flowable<SimpleResponse<Object>> doCollectOperation(@Field("articleId") String articleId,
            @Field("userId") String userId, @Field("doType") String doType);

    /**
     * doType is a String, so no type restricts the action the caller sends.
     */
    @FormUrlEncoded
    @POST("api/old/doGoodOperation")
    Flowable<SimpleResponse<Object>> doGoodOperation(@Field("articleId") String articleId,
            @Field("userId") String userId, @Field("doType") String doType);

    /**
     * The reason goes as free text; a null reason is left out of the body.
     */
    @FormUrlEncoded
    @POST("api/old/doReportOperation")
    Flowable<SimpleResponse<Object>> doReportOperation(@Field("userId") String userId,
            @Field("articleId") String articleId, @Field("reason") String reason);

    /**
     * changeWeight goes as text alongside recordDate, with recordId picking the entry.
     */
    @FormUrlEncoded
    @POST("api/old/editChooseFoodWeight")
    Flowable<SimpleResponse<Object>> editChooseFoodWeight(@Field("userId") String userId,
            @Field("recordId") String recordId, @Field("changeWeight") String changeWeight,
            @Field("recordDate") String recordDate);

    /**
     * Takes sid and messageId and reads the data into AgreementBean.
     */
    @FormUrlEncoded
    @POST("api/old/getAgreementDetails")
    Flowable<SimpleResponse<AgreementBean>> getAgreementDetails(@Field("sid") String sid,
            @Field("messageId") String messageId);

    /**
     * type, pageNum, pageSize, status and doType are ints and always sent, while a null tag or
     * theParam is dropped from the body.
     */
    @FormUrlEncoded
    @POST("api/old/getArticleData")
    Flowable<SimpleResponse<ArticleBean>> getArticleData(@Field("type") int type, @Field("tag") String tag,
            @Field("userId") String userId, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize,
            @Field("status") int status, @Field("doType") int doType, @Field("theParam") String theParam);

    /**
     * Same sid-plus-id shape as getAgreementDetails and queryDetails, keyed by bannerSid.
     */
    @FormUrlEncoded
    @POST("api/old/getBannerDetails")
    Flowable<SimpleResponse<MessageDetailBean>> getBannerDetails(@Field("sid") String sid,
            @Field("bannerSid") String bannerSid);

    /**
     * Sends userId and token together, plus node and physiqueId as text.
     */
    @FormUrlEncoded
    @POST("api/old/getBmiReport")
    Flowable<SimpleResponse<BMIReportBean>> getBmiReport(@Field("userId") String userId,
            @Field("token") String token, @Field("node") String node,
            @Field("physiqueId") String physiqueId);

    /**
     * The data part is a JSON array; Retrofit passes the full generic type List<ChooseMonthBean>
     * to the converter, so Gson builds a typed list.
     */
    @FormUrlEncoded
    @POST("api/old/getChooseByMonth")
    Flowable<SimpleResponse<List<ChooseMonthBean>>> getChooseByMonth(@Field("date") String date,
            @Field("mealType") String mealType, @Field("userId") String userId);

    /**
     * Returns the same FoodListBean as getFoodList, but it pages with "page" where getFoodList
     * uses "pageNo".
     */
    @FormUrlEncoded
    @POST("api/old/getCollectAndMyFood")
    Flowable<SimpleResponse<FoodListBean>> getCollectAndMyFood(@Field("token") String token,
            @Field("userId") String userId, @Field("type") String type, @Field("page") int page,
            @Field("pageSize") int pageSize);

    /**
     * Pages the detail's entries with page and pageSize next to the articleId.
     */
    @FormUrlEncoded
    @POST("api/old/getDynamicDetail")
    Flowable<SimpleResponse<DynamicDetailBean>> getDynamicDetail(@Field("token") String token,
            @Field("articleId") String articleId, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * Same fields and result type as getMealDetail; only the path differs, so the caller's choice
     * of method picks the server route.
     */
    @FormUrlEncoded
    @POST("api/old/getFoodDetail")
    Flowable<SimpleResponse<FoodDetailBean>> getFoodDetail(@Field("token") String token,
            @Field("foodId") String foodId);

    /**
     * keyWord and option are Strings and are dropped when null; pageNo and pageSize are always
     * sent.
     */
    @FormUrlEncoded
    @POST("api/old/getFoodList")
    Flowable<SimpleResponse<FoodListBean>> getFoodList(@Field("keyWord") String keyWord,
            @Field("token") String token, @Field("option") String option, @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize);

    /**
     * Pairs a text date range with int pageStart and pageEnd rather than page and size.
     */
    @FormUrlEncoded
    @POST("api/old/getHistoryReport")
    Flowable<SimpleResponse<ElementHistoryBean>> getHistoryReport(@Field("userId") String userId,
            @Field("dateStart") String dateStart, @Field("dateEnd") String dateEnd,
            @Field("pageStart") int pageStart, @Field("pageEnd") int pageEnd);

    /**
     * Takes mealType, foodName and userId and returns TodayIntakeBean.
     */
    @FormUrlEncoded
    @POST("api/old/getIndexFoodList")
    Flowable<SimpleResponse<TodayIntakeBean>> getIndexFoodList(@Field("mealType") String mealType,
            @Field("foodName") String foodName, @Field("userId") String userId);

    /**
     * Takes token, user and startTime, the same shape as getNutrientReport.
     */
    @FormUrlEncoded
    @POST("api/old/getIsChoiceRecommend")
    Flowable<SimpleResponse<ChoiceRecommendMealBean>> getIsChoiceRecommend(@Field("token") String token,
            @Field("user") String user, @Field("startTime") String startTime);

    /**
     * See getFoodDetail: identical fields and result type under another path.
     */
    @FormUrlEncoded
    @POST("api/old/getMealDetail")
    Flowable<SimpleResponse<FoodDetailBean>> getMealDetail(@Field("token") String token,
            @Field("foodId") String foodId);

    /**
     * Another array result, read as List<MealFoodBean> inside the envelope.
     */
    @FormUrlEncoded
    @POST("api/old/getMealFoodList")
    Flowable<SimpleResponse<List<MealFoodBean>>> getMealFoodList(@Field("token") String token,
            @Field("user") String user, @Field("date") String date);

    /**
     * Takes no token or user, only foodId and mealType.
     */
    @FormUrlEncoded
    @POST("api/old/getMeatDetail")
    Flowable<SimpleResponse<MealDetailBean>> getMeatDetail(@Field("foodId") String foodId,
            @Field("mealType") String mealType);

    /**
     * Returns an array read as List<MealBean>.
     */
    @FormUrlEncoded
    @POST("api/old/getMeatList")
    Flowable<SimpleResponse<List<MealBean>>> getMeatList(@Field("token") String token,
            @Field("type") String type, @Field("replyDate") String replyDate);

    /**
     * The data part is read as a String, so a JSON object there would fail to parse.
     */
    @FormUrlEncoded
    @POST("api/old/getMemberByUser")
    Flowable<SimpleResponse<String>> getMemberByUser(@Field("token") String token,
            @Field("user") String user);

    /**
     * Shares MessageOperationAritcleBean with getMyUpList, but pages with "pageNo" where that
     * method uses "page".
     */
    @FormUrlEncoded
    @POST("api/old/getMentionMeList")
    Flowable<SimpleResponse<MessageOperationAritcleBean>> getMentionMeList(@Field("userId") String userId,
            @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * Pages with "pageIndex", unlike getUserFansList and getMyFocusList, which use "page" for the
     * same FansBean result.
     */
    @FormUrlEncoded
    @POST("api/old/getMyFansList")
    Flowable<SimpleResponse<FansBean>> getMyFansList(@Field("userId") String userId,
            @Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("api/old/getMyUpList")
    Flowable<SimpleResponse<MessageOperationAritcleBean>> getMyUpList(@Field("userId") String userId,
            @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * Takes token, user and startTime.
     */
    @FormUrlEncoded
    @POST("api/old/getNutrientReport")
    Flowable<SimpleResponse<NutrientReportBean>> getNutrientReport(@Field("token") String token,
            @Field("user") String user, @Field("startTime") String startTime);

    /**
     * Six String fields; reportType and nutrientType are free text that the caller must match to
     * the server's values.
     */
    @FormUrlEncoded
    @POST("api/old/getNutrtionContentCurve")
    Flowable<SimpleResponse<NutrtionContentBean>> getNutrtionContentCurve(@Field("token") String token,
            @Field("user") String user, @Field("beginDate") String beginDate,
            @Field("endDate") String endDate, @Field("reportType") String reportType,
            @Field("nutrientType") String nutrientType);

    /**
     * Keyed by memberId together with sn and sportTime.
     */
    @FormUrlEncoded
    @POST("api/old/getSportDetail")
    Flowable<SimpleResponse<SportDetailBean>> getSportDetail(@Field("memberId") String memberId,
            @Field("sn") String sn, @Field("sportTime") String sportTime);

    /**
     * Paged by pageNum and pageSize for one sportDate.
     */
    @FormUrlEncoded
    @POST("api/old/getSportList")
    Flowable<SimpleResponse<SportListBean>> getSportList(@Field("memberId") String memberId,
            @Field("sportDate") String sportDate, @Field("pageNum") int pageNum,
            @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("api/old/getUnReadData")
    Flowable<SimpleResponse<UnReadBean>> getUnReadData(@Field("userId") String userId);

    /**
     * type is a String that selects the list on the server; paging uses pageNum.
     */
    @FormUrlEncoded
    @POST("api/old/getUserFansOrFollowList")
    Flowable<SimpleResponse<FansListBean>> getUserFansOrFollowList(@Field("userId") String userId,
            @Field("type") String type, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * Keyed by memberId rather than userId.
     */
    @FormUrlEncoded
    @POST("api/old/getUserInfo")
    Flowable<SimpleResponse<UserInfoBean>> getUserInfo(@Field("memberId") String memberId);

    /**
     * dashCode is a boxed Integer, so passing null leaves the field out of the body instead of
     * failing as a primitive would.
     */
    @FormUrlEncoded
    @POST("api/old/getUserItemInfo")
    Flowable<SimpleResponse<ScanningResultBean>> getUserItemInfo(@Field("userId") String userId,
            @Field("dashCode") Integer dashCode, @Field("token") String token);

    /**
     * Same fields as payByWeChat; quantity and type are ints and always sent, and only the reply
     * type differs.
     */
    @FormUrlEncoded
    @POST("api/old/payByAlipay")
    Flowable<SimpleResponse<AlipayBean>> payByAlipay(@Field("userId") String userId,
            @Field("productId") String productId, @Field("quantity") int quantity, @Field("type") int type);

    /**
     * The data part fills WechatPayBean, whose fields Gson maps by their JSON keys.
     */
    @FormUrlEncoded
    @POST("api/old/payByWeChat")
    Flowable<SimpleResponse<WechatPayBean>> payByWeChat(@Field("userId") String userId,
            @Field("productId") String productId, @Field("quantity") int quantity, @Field("type") int type);

    /**
     * Same sid-plus-id shape as getAgreementDetails, keyed by messageSid.
     */
    @FormUrlEncoded
    @POST("api/old/queryDetails")
    Flowable<SimpleResponse<MessageListDetailBean>> queryDetails(@Field("sid") String sid,
            @Field("messageSid") String messageSid);

    /**
     * The only method whose body is parsed straight into its bean without the SimpleResponse
     * envelope, so BlueListEntity itself must match the top-level JSON.
     */
    @FormUrlEncoded
    @POST("api/old/queryDeviceList")
    Flowable<BlueListEntity> queryDeviceList(@Field("token") String token, @Field("userId") String userId);

    /**
     * Same keyWord, token, option, pageNo and pageSize shape as getFoodList, returning
     * GoodsMoreBean.
     */
    @FormUrlEncoded
    @POST("api/old/queryGoodsList")
    Flowable<SimpleResponse<GoodsMoreBean>> queryGoodsList(@Field("keyWord") String keyWord,
            @Field("token") String token, @Field("option") String option, @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize);

    /**
     * Keyed by footId as it stands, together with userId and token.
     */
    @FormUrlEncoded
    @POST("api/old/queryList")
    Flowable<SimpleResponse<FindBean>> queryList(@Field("footId") String footId,
            @Field("userId") String userId, @Field("token") String token, @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize);

    /**
     * flag and query are text; page and pageSize are ints.
     */
    @FormUrlEncoded
    @POST("api/old/searchList")
    Flowable<SimpleResponse<GoodsSearchBean>> searchList(@Field("userId") String userId,
            @Field("query") String query, @Field("flag") String flag, @Field("page") int page,
            @Field("pageSize") int pageSize);

    /**
     * Shares its path with the overload below; this one sends userId with token, and Gson reads
     * the same reply into SeleteUserInfoBean.
     */
    @FormUrlEncoded
    @POST("api/old/seletedUser")
    Flowable<SimpleResponse<SeleteUserInfoBean>> seletedUser(@Field("userId") String userId,
            @Field("token") String token);

    /**
     * This overload sends paging fields instead of token and reads the reply into SeletedUserBean.
     */
    @FormUrlEncoded
    @POST("api/old/seletedUser")
    Flowable<SimpleResponse<SeletedUserBean>> seletedUser(@Field("userId") String userId,
            @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * Six String fields, so status and the ids go as the caller formats them.
     */
    @FormUrlEncoded
    @POST("api/old/setDiseaseAssessment")
    Flowable<SimpleResponse<RiskBean>> setDiseaseAssessment(@Field("id") String id,
            @Field("token") String token, @Field("diseaseId") String diseaseId,
            @Field("status") String status, @Field("recentSymptom") String recentSymptom,
            @Field("riskId") String riskId);

    /**
     * Weights go as text next to weightUnit, while the WeightBean in the reply holds doubles.
     */
    @FormUrlEncoded
    @POST("api/old/settingWeight")
    Flowable<SimpleResponse<WeightBean>> settingWeight(@Field("memberId") String memberId,
            @Field("aimWeight") String aimWeight, @Field("nowWeight") String nowWeight,
            @Field("weightUnit") String weightUnit, @Field("taskAim") String taskAim);

    /**
     * The data part is read as a String.
     */
    @FormUrlEncoded
    @POST("api/old/shareToFriend")
    Flowable<SimpleResponse<String>> shareToFriend(@Field("userId") String userId,
            @Field("messageId") String messageId);

    // Older mine, account, drink, medicine and report screens (same convention: "api/old/" and the name).

    @FormUrlEncoded
    @POST("api/old/bindingDoorDevice")
    Flowable<SimpleResponse<DeviceBean>> bindingDoorDevice(@Field("deviceId") String deviceId,
            @Field("userId") String userId, @Field("deviceName") String deviceName);

    /**
     * Deletes by the same deviceId and userId pair that bindingDoorDevice sends.
     */
    @FormUrlEncoded
    @POST("api/old/deleteDoorDevice")
    Flowable<SimpleResponse<Object>> deleteDoorDevice(@Field("deviceId") String deviceId,
            @Field("userId") String userId);

    /**
     * Four String fields; img goes as text.
     */
    @FormUrlEncoded
    @POST("api/old/AddDrugs")
    Flowable<SimpleResponse<Object>> AddDrugs(@Field("id") String id, @Field("name") String name,
            @Field("description") String description, @Field("img") String img);

    /**
     * All eight fields are Strings, including timesOfDay and dayInterval, so their format is up to
     * the caller.
     */
    @FormUrlEncoded
    @POST("api/old/addOrUpdateDrugsPlan")
    Flowable<SimpleResponse<AddRemindBean>> addOrUpdateDrugsPlan(@Field("id") String id,
            @Field("userId") String userId, @Field("drugsId") String drugsId,
            @Field("startTime") String startTime, @Field("endTime") String endTime,
            @Field("createTime") String createTime, @Field("timesOfDay") String timesOfDay,
            @Field("dayInterval") String dayInterval);

    /**
     * The data part is a single DrugPlanDetailBean.ListBean, the item type of the list that
     * getDrugsPlanList returns.
     */
    @FormUrlEncoded
    @POST("api/old/getDrugsPlanDetails")
    Flowable<SimpleResponse<DrugPlanDetailBean.ListBean>> getDrugsPlanDetails(
            @Field("id") String id, @Field("userId") String userId);

    /**
     * Pages by pageNo and pageSize for the member named by token.
     */
    @FormUrlEncoded
    @POST("api/old/getDrugsPlanList")
    Flowable<SimpleResponse<DrugPlanDetailBean>> getDrugsPlanList(@Field("token") String token,
            @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * status is an int and always sent.
     */
    @FormUrlEncoded
    @POST("api/old/updateDrugsPlanStatus")
    Flowable<SimpleResponse<Object>> updateDrugsPlanStatus(@Field("token") String token,
            @Field("planId") String planId, @Field("status") int status);

    /**
     * The reply is read as a whole DrugPlanDetailBean, not as an empty object.
     */
    @FormUrlEncoded
    @POST("api/old/deleteDrugsPlan")
    Flowable<SimpleResponse<DrugPlanDetailBean>> deleteDrugsPlan(@Field("token") String token,
            @Field("planId") String planId);

    /**
     * Paged by pageNum and pageSize per userId.
     */
    @FormUrlEncoded
    @POST("api/old/getDrugsList")
    Flowable<SimpleResponse<DrugListBean>> getDrugsList(@Field("userId") String userId,
            @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * A single-field request whose reply fills DrinkWaterAssistantBean.
     */
    @FormUrlEncoded
    @POST("api/old/DrinkWaterAssistant")
    Flowable<SimpleResponse<DrinkWaterAssistantBean>> DrinkWaterAssistant(
            @Field("userId") String userId);

    /**
     * The count and the time both go as text.
     */
    @FormUrlEncoded
    @POST("api/old/AddDrinkWater")
    Flowable<SimpleResponse<Object>> AddDrinkWater(@Field("userId") String userId,
            @Field("drinkWaterCount") String drinkWaterCount,
            @Field("drinkWaterTime") String drinkWaterTime);

    /**
     * None of the sent keys matches a WaterSettingBean field name; the reply fills the bean from
     * its own keys.
     */
    @FormUrlEncoded
    @POST("api/old/DrinkWaterSetting")
    Flowable<SimpleResponse<WaterSettingBean>> DrinkWaterSetting(@Field("userId") String userId,
            @Field("startTime") String startTime, @Field("stopTime") String stopTime,
            @Field("interval") String interval, @Field("everTime") String everTime,
            @Field("sourceKind") String sourceKind, @Field("state") String state);

    /**
     * Keyed by memberId; all five other fields are Strings.
     */
    @FormUrlEncoded
    @POST("api/old/DrinkWaterSettingFirst")
    Flowable<SimpleResponse<WaterSettingBean>> DrinkWaterSettingFirst(
            @Field("memberId") String memberId, @Field("target") String target,
            @Field("days") String days, @Field("initial") String initial,
            @Field("signature") String signature, @Field("status") String status);

    /**
     * Returns the same DrinkWaterAssistantBean as DrinkWaterAssistant.
     */
    @FormUrlEncoded
    @POST("api/old/DeleteDrinkTime")
    Flowable<SimpleResponse<DrinkWaterAssistantBean>> DeleteDrinkTime(
            @Field("userId") String userId, @Field("numId") String numId);

    /**
     * status is an int, so it is sent even when 0.
     */
    @FormUrlEncoded
    @POST("api/old/isStartDrinkTime")
    Flowable<SimpleResponse<Object>> isStartDrinkTime(@Field("userId") String userId,
            @Field("numId") String numId, @Field("status") int status);

    /**
     * Shares its SelectOneUserTest result with selectAssignUserTest.
     */
    @FormUrlEncoded
    @POST("api/old/selectOneUserTest")
    Flowable<SimpleResponse<SelectOneUserTest>> selectOneUserTest(@Field("token") String token,
            @Field("userId") String userId);

    /**
     * Adds testId and assignUserId to the userId.
     */
    @FormUrlEncoded
    @POST("api/old/selectAssignUserTest")
    Flowable<SimpleResponse<SelectOneUserTest>> selectAssignUserTest(
            @Field("userId") String userId, @Field("testId") String testId,
            @Field("assignUserId") String assignUserId);

    /**
     * The token overload of addAndUpdateUser: every field is a String, and it uses "waistline" and
     * "hipline" spelled in lower case.
     */
    @FormUrlEncoded
    @POST("api/old/addAndUpdateUser")
    Flowable<SimpleResponse<BindAccountNoQrBean>> addAndUpdateUser(@Field("token") String token,
            @Field("user") String user, @Field("name") String name, @Field("sex") String sex,
            @Field("birthday") String birthday, @Field("height") String height,
            @Field("weight") String weight, @Field("waistline") String waistline,
            @Field("hipline") String hipline, @Field("armline") String armline,
            @Field("legline") String legline);

    /**
     * Only userId and token are sent.
     */
    @FormUrlEncoded
    @POST("api/old/UpdateUserNoQr")
    Flowable<SimpleResponse<BindAccountNoQrBean>> UpdateUserNoQr(@Field("userId") String userId,
            @Field("token") String token);

    /**
     * The token overload of UpdateUserInfo: all eight fields are Strings, with keys such as
     * userTall and userSex that differ from the userId overload.
     */
    @FormUrlEncoded
    @POST("api/old/UpdateUserInfo")
    Flowable<SimpleResponse<UpdateUserInfoBean>> UpdateUserInfo(@Field("token") String token,
            @Field("userCnName") String userCnName, @Field("userAge") String userAge,
            @Field("userSex") String userSex, @Field("userTall") String userTall,
            @Field("userWeight") String userWeight, @Field("userTarget") String userTarget,
            @Field("userIcon") String userIcon, @Field("userTypeName") String userTypeName);

    /**
     * region goes as text next to the token.
     */
    @FormUrlEncoded
    @POST("api/old/updateUserCountryInfo")
    Flowable<SimpleResponse<UpdateUserInfoBean>> updateUserCountryInfo(
            @Field("token") String token, @Field("region") String region);

    /**
     * A one-field request whose reply fills ContryListBean.
     */
    @FormUrlEncoded
    @POST("api/old/getCountriesAndRegions")
    Flowable<SimpleResponse<ContryListBean>> getCountriesAndRegions(@Field("token") String token);

    /**
     * Same fields and FansBean result as getMyFocusList; only the path differs.
     */
    @FormUrlEncoded
    @POST("api/old/getUserFansList")
    Flowable<SimpleResponse<FansBean>> getUserFansList(@Field("token") String token,
            @Field("userId") String userId, @Field("page") int page,
            @Field("pageSize") int pageSize);

    /**
     * See getUserFansList: same shape under another path.
     */
    @FormUrlEncoded
    @POST("api/old/getMyFocusList")
    Flowable<SimpleResponse<FansBean>> getMyFocusList(@Field("token") String token,
            @Field("userId") String userId, @Field("page") int page,
            @Field("pageSize") int pageSize);

    /**
     * Pages by page and pageSize.
     */
    @FormUrlEncoded
    @POST("api/old/getMyCollectList")
    Flowable<SimpleResponse<MyCollectBean>> getMyCollectList(@Field("userId") String userId,
            @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * Shares MyDynamicBean with getUserIndexData and getMyDynamic, paging by pageIndex.
     */
    @FormUrlEncoded
    @POST("api/old/getDynamic")
    Flowable<SimpleResponse<MyDynamicBean>> getDynamic(@Field("userId") String userId,
            @Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize);

    /**
     * Adds targetId to the getDynamic fields.
     */
    @FormUrlEncoded
    @POST("api/old/getUserIndexData")
    Flowable<SimpleResponse<MyDynamicBean>> getUserIndexData(@Field("userId") String userId,
            @Field("targetId") String targetId, @Field("pageIndex") int pageIndex,
            @Field("pageSize") int pageSize);

    /**
     * Takes only userId, with no paging.
     */
    @FormUrlEncoded
    @POST("api/old/getMyDynamic")
    Flowable<SimpleResponse<MyDynamicBean>> getMyDynamic(@Field("userId") String userId);

    /**
     * toPhone and mailbox are both declared; a null one is dropped, so the caller can send either.
     */
    @FormUrlEncoded
    @POST("api/old/sendSmsCode")
    Flowable<SimpleResponse<Object>> sendSmsCode(@Field("token") String token,
            @Field("toPhone") String toPhone, @Field("mailbox") String mailbox,
            @Field("type") String type);

    /**
     * Sends phone, smsCode and the new password.
     */
    @FormUrlEncoded
    @POST("api/old/updatePasswordBySmsCode")
    Flowable<SimpleResponse<Object>> updatePasswordBySmsCode(@Field("phone") String phone,
            @Field("smsCode") String smsCode, @Field("password") String password);

    /**
     * Sends password and rePassword as two separate fields; nothing in this method compares them.
     */
    @FormUrlEncoded
    @POST("api/old/toRegiest")
    Flowable<SimpleResponse<RegiestBean>> toRegiest(@Field("phone") String phone,
            @Field("code") String code, @Field("password") String password,
            @Field("rePassword") String rePassword, @Field("nickName") String nickName,
            @Field("address") String address);

    /**
     * type is a plain String, so the compiler does not restrict it to VcodeTypeEnum names.
     */
    @FormUrlEncoded
    @POST("api/old/getCode")
    Flowable<SimpleResponse<Object>> getCode(@Field("phone") String phone,
            @Field("type") String type);

    /**
     * Takes only userId.
     */
    @FormUrlEncoded
    @POST("api/old/setloginTime")
    Flowable<SimpleResponse<Object>> setloginTime(@Field("userId") String userId);

    /**
     * Same fields as queryNotifyList; messageType is an int and always sent.
     */
    @FormUrlEncoded
    @POST("api/old/queryMessageList")
    Flowable<SimpleResponse<MessageListBean>> queryMessageList(@Field("userId") String userId,
            @Field("messageType") int messageType, @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize);

    /**
     * See queryMessageList; the reply fills NotifyMessageBean.
     */
    @FormUrlEncoded
    @POST("api/old/queryNotifyList")
    Flowable<SimpleResponse<NotifyMessageBean>> queryNotifyList(@Field("userId") String userId,
            @Field("messageType") int messageType, @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize);

    /**
     * Keyed by memberId; the reply's data fills WxCodeBean.
     */
    @FormUrlEncoded
    @POST("api/old/getWeChatCode")
    Flowable<SimpleResponse<WxCodeBean>> getWeChatCode(@Field("memberId") String memberId);

    /**
     * All five ints are always sent, so a step count left at 0 still reaches the server as 0.
     */
    @FormUrlEncoded
    @POST("api/old/addOrUpdateStep")
    Flowable<SimpleResponse<Object>> addOrUpdateStep(@Field("token") String token,
            @Field("step") int step, @Field("weiXinStep") int weiXinStep,
            @Field("source") int source, @Field("type") int type);
}
