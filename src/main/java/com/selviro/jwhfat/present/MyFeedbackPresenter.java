/*
 * Fetches one page of the user's submitted feedback for the feedback fragment and passes the
 * FeedbackListEntity back on success, using the code comparison against HttpStatus.SUCCEED.
 */
package com.selviro.jwhfat.present;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.bean.FeedbackListEntity;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.fragment.mine.MyFeedbackFragment;
import com.selviro.jwhfat.utils.LogUtils;

public class MyFeedbackPresenter extends XPresent<MyFeedbackFragment> {

    public void selectFeedBack(int pageNo){
        // pageNo comes from the caller and the page size is fixed at 10. No loading dialog is
        // shown, and the presenter keeps no paging state of its own.
        HttpRequest.getApiService().selectFeedBack(pageNo, 10)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<FeedbackListEntity>>() {
                    @Override
                    public void onNext(BaseResponse<FeedbackListEntity> feedbackListEntityBaseResponse) {
                        if(HttpStatus.SUCCEED.equals(feedbackListEntityBaseResponse.getCode())){
                            getV().selectFeedBackSuccess(feedbackListEntityBaseResponse.getData());
                        }else{
                            // A rejected request shows the server message as a toast. A network
                            // failure is only logged, so the fragment gets no callback in that
                            // case.
                            getV().showTs(feedbackListEntityBaseResponse.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        LogUtils.d(error.getMessage());
                    }
                });
    }
}
