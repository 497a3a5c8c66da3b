/*
 * Drives the network calls behind IndexPageFragment. Each public method builds one request from
 * HttpRequest's API service, usually with a user id or token read from AppCache, and subscribes
 * with an ApiSubscriber. The decoded data goes to a matching success callback on the fragment, and
 * a failed response's message goes to showError. The methods share no state besides mView and can
 * be called in any order, since each issues its own independent request. Only saveManualData and
 * getUserHealthReport show a loading dialog, and both dismiss it in onNext and in onFail, so the
 * dialog closes whichever callback runs.
 */
package com.selviro.jwhfat.present

import android.util.Log
import com.alibaba.fastjson.JSONObject
import com.selviro.jwhfat.base.BaseResponse
import com.selviro.jwhfat.base.mvp.BasePresent
import com.selviro.jwhfat.base.net.ApiSubscriber
import com.selviro.jwhfat.base.net.NetError
import com.selviro.jwhfat.base.net.XApi
import com.selviro.jwhfat.bean.IndexMessageBean
import com.selviro.jwhfat.bean.IndexPageData
import com.selviro.jwhfat.bean.SelectOneUserTest
import com.selviro.jwhfat.bean.TodayDrinkEntity
import com.selviro.jwhfat.bean.UserHealthReport
import com.selviro.jwhfat.bean.WeekTrendEntity
import com.selviro.jwhfat.bean.WeightPlanInfoEntity
import com.selviro.jwhfat.bean.WeightPlanRecommend
import com.selviro.jwhfat.extension.exCompose
import com.selviro.jwhfat.extension.toRequestBody
import com.selviro.jwhfat.net.HttpRequest
import com.selviro.jwhfat.net.HttpStatus
import com.selviro.jwhfat.ui.fragment.index.IndexPageFragment
import com.selviro.jwhfat.utils.AppCache

/**
 * The type argument binds this presenter to IndexPageFragment, which it reaches through mView.
 * Every view call uses a safe call, so when mView is null the callbacks do nothing.
 */
class IndexPagePresenter : BasePresent<IndexPageFragment>() {


    /**
     * 手动保存数据
     */
    fun saveManualData(weight: Double, dateTime: String) {
        // The dialog opens before the request is built, so both callbacks below must dismiss it.
        mView?.showLoadDialog()
        val jsonObject = JSONObject()
        // The user id comes from getCurrentUserId, and the token travels inside the JSON body
        // rather than being added separately.
        jsonObject.put("userId", AppCache.getCurrentUserId())
        jsonObject.put("weight", weight)
        jsonObject.put("createTime", dateTime)
        jsonObject.put("token", AppCache.getToken())
        // The fastjson object is serialized to a string first and then wrapped by the
        // toRequestBody extension.
        val body = jsonObject.toJSONString().toRequestBody()
        HttpRequest.getApiService().saveManualData(body).exCompose(mView?.bindToLifecycle()).subscribe(object : ApiSubscriber<BaseResponse<*>>() {
            override fun onFail(error: NetError) {
                mView?.dissmissLoadingDialog()
            }

            override fun onNext(response: BaseResponse<*>) {
                mView?.dissmissLoadingDialog()
                // isSuccess separates a server-side rejection, whose msg is shown, from a network
                // failure, which only closes the dialog in onFail.
                if (response.isSuccess) {
                    mView?.saveManualDataSuccess()
                } else {
                    mView?.showError(response.msg)
                }
            }
        })
    }


    //查询首页cardView布局
    fun queryFirstPageTabInfo() {
        // This uses getMainUserId, while saveManualData and selectOneUserTest use
        // getCurrentUserId, so the two id sources must not be swapped.
        HttpRequest.getApiService()
                .queryFirstPageTabInfo(AppCache.getMainUserId())
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(mView?.bindToLifecycle())
                .subscribe(object : ApiSubscriber<BaseResponse<IndexPageData>>() {
                    override fun onNext(response: BaseResponse<IndexPageData>) {
                        if (response.isSuccess)
                            mView?.queryIndexPageDataSuccess(response.data)
                        else
                            mView?.showError(response.msg)
                    }

                    // Network failures reach neither the fragment nor showError.
                    override fun onFail(error: NetError) {

                    }
                })
    }


    //首页每日推荐饮食/运动
    fun getRecommendFoodAndSport(date: String) {
        HttpRequest.getApiService().getRecommendFoodAndSport(date)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(mView?.bindToLifecycle())
                .subscribe(object : ApiSubscriber<BaseResponse<WeightPlanRecommend>>() {
                    override fun onNext(response: BaseResponse<WeightPlanRecommend>) {
                        if (response.isSuccess)
                            mView?.getRecommendFoodAndSportSuccess(response.data)
                        else
                            mView?.showError(response.msg)
                    }

                    override fun onFail(error: NetError) {

                    }
                })
    }


    fun getWeightPlanTrend() {
        // weightPlanTrend is read as a property, so the service exposes it as a no-argument
        // getter, and this request carries no user id.
        val queryWeight = HttpRequest.getApiService().weightPlanTrend

        queryWeight.exCompose(mView?.bindToLifecycle())
                .subscribe(object : ApiSubscriber<BaseResponse<List<WeekTrendEntity>>>() {
                    override fun onNext(response: BaseResponse<List<WeekTrendEntity>>) {
                        if (response.isSuccess) mView?.getWeightPlanTrendSuccess(response.data)
                        else
                            mView?.showError(response.msg)
                    }

                    override fun onFail(error: NetError) {

                    }
                })
    }


    //首页体重方案综合信息
    fun getWeightPlanInfo() {
        HttpRequest.getApiService().getWeightPlanInfo(AppCache.getMainUserId())
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(mView?.bindToLifecycle())
                .subscribe(object : ApiSubscriber<BaseResponse<WeightPlanInfoEntity>>() {
                    override fun onNext(response: BaseResponse<WeightPlanInfoEntity>) {
                        if (response.isSuccess)
                            mView?.getWeightPlanInfoSuccess(response.data!!)
                        else
                            mView?.showError(response.msg)
                    }

                    override fun onFail(error: NetError) {

                    }
                })
    }

    //查询当天喝水的次数
    fun queryTodayRecordNum() {
        // No user id is passed here, unlike the weight-plan and tab queries.
        HttpRequest.getApiService().queryTodayRecordNum()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(mView?.bindToLifecycle())
                .subscribe(object : ApiSubscriber<BaseResponse<TodayDrinkEntity>>() {
                    override fun onNext(response: BaseResponse<TodayDrinkEntity>) {
                        if (response.isSuccess)
                            mView?.queryTodayRecordNumSuccess(response.data)
                        else
                            mView?.showError(response.msg)
                    }

                    override fun onFail(error: NetError) {
                    }
                })
    }

    //登录设备检查
    fun checkLoginDevice(device: String) {
        // Both callbacks are empty, so the outcome of the device check never reaches the fragment.
        HttpRequest.getApiService().checkLoginDevice(device)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(mView?.bindToLifecycle())
                .subscribe(object : ApiSubscriber<BaseResponse<*>>() {
                    override fun onNext(response: BaseResponse<*>) {

                    }

                    override fun onFail(error: NetError) {
                    }
                })
    }


    // 获取问卷数据
    fun selectOneUserTest() {
        // The questionnaire is fetched for the current user, and its result is delivered through
        // getUserReportSuccess.
        HttpRequest.getApiService().selectOneUserTest(AppCache.getCurrentUserId()).exCompose(mView?.bindToLifecycle())
                .subscribe(object : ApiSubscriber<BaseResponse<SelectOneUserTest>>() {
                    override fun onNext(response: BaseResponse<SelectOneUserTest>) {
                        if (response.isSuccess) mView?.getUserReportSuccess(response.data)
                        else mView?.showError(response.msg)
                    }

                    override fun onFail(error: NetError) {
                    }

                })
    }

    // 消息通知列表

    fun queryNotifyList() {
        // The three arguments are fixed, so every call requests the same slice of the notification
        // list.
        HttpRequest.getApiService().queryIndexNotifyList(1, 10, 1)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(mView?.bindToLifecycle())
                .subscribe(object : ApiSubscriber<BaseResponse<IndexMessageBean>>() {
                    override fun onNext(notifyMessageBean: BaseResponse<IndexMessageBean>) {
                        // Success is judged by comparing code to HttpStatus.SUCCEED instead of
                        // isSuccess. Any other code is dropped without calling showError.
                        if (HttpStatus.SUCCEED == notifyMessageBean.code)
                            mView?.getNotifyListSuc(notifyMessageBean.data)
                    }

                    override fun onFail(error: NetError) {
                        // A failure is only logged under the tag "onFail" and is not shown to the
                        // user.
                        Log.d("onFail", error.message!!)
                    }
                });
    }


    fun getUserHealthReport() {
        mView?.showLoadDialog()
        // The id is read from getCurrentUserInfo().id rather than getCurrentUserId(), and the
        // other two arguments are passed as empty strings.
        getApi().getUserHealthReport(AppCache.getCurrentUserInfo().id, "", "").exCompose(mView?.bindToLifecycle())
                .subscribe(object : ApiSubscriber<BaseResponse<UserHealthReport>>() {
                    override fun onNext(t: BaseResponse<UserHealthReport>) {
                        mView?.dissmissLoadingDialog()
                        if (t.isSuccess) {
                            // data is cast to UserHealthReport, so the fragment callback receives
                            // a non-null type.
                            mView?.getUserHealthReportSuccess(t.data as UserHealthReport)
                        } else {
                            mView?.showError(t.msg)
                        }
                    }

                    // The error parameter is declared nullable here, unlike the other onFail
                    // overrides in this class.
                    override fun onFail(error: NetError?) {
                        mView?.dissmissLoadingDialog()
                    }

                })
    }
}
