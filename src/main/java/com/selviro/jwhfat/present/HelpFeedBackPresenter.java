/*
 * Handles the feedback screen: it submits feedback and fetches an STS token. Both methods pass the
 * service call through the shared transformer, the scheduler and the fragment's lifecycle binding.
 * Each shows the loading dialog and dismisses it in every callback, and a reply counts as success
 * only when its code equals HttpStatus.SUCCEED. Server refusals appear through showTs, while
 * transport failures only close the dialog.
 */
package com.selviro.jwhfat.present;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.bean.StsTokenBean;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.fragment.mine.FeedbackFragment;

import java.util.HashMap;

public class HelpFeedBackPresenter extends XPresent<FeedbackFragment>  {

    /**
     * The map goes straight to the service, and the presenter adds no fields, so the caller must
     * supply every key the server needs. A successful reply's data is ignored, and only
     * addFeekBackSuc is called.
     */
    public void addFeekBack(HashMap<String, String> map){
        getV().showLoadDialog();
        HttpRequest.getApiService().addFeekBack(map)
                .compose(XApi.<BaseResponse<Object>>getApiTransformer())
                .compose(XApi.<BaseResponse<Object>>getScheduler())
                .compose(getV().<BaseResponse<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResponse<Object> baseResponse) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(baseResponse.getCode())){
                            getV().addFeekBackSuc();
                        }else {
                            getV().showTs(baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Takes no parameters. The token bean is passed unchanged to getStsTokenSuccess, and this
     * presenter neither stores nor reuses it, so each call sends a fresh request.
     */
    public void getStsToken(){
        getV().showLoadDialog();
        HttpRequest.getApiService().getStsToken()
                .compose(XApi.<BaseResponse<StsTokenBean>>getApiTransformer())
                .compose(XApi.<BaseResponse<StsTokenBean>>getScheduler())
                .compose(getV().<BaseResponse<StsTokenBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<StsTokenBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().dissmissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResponse<StsTokenBean> baseResponse) {
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(baseResponse.getCode())){
                            getV().getStsTokenSuccess(baseResponse.getData());
                        }else {
                            // A refused token request only shows the server message.
                            // getStsTokenSuccess is not called, so any step waiting on the token
                            // does not proceed.
                            getV().showTs(baseResponse.getMsg());
                        }
                    }
                });
    }
}
