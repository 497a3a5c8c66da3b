/*
 * Loads the member's jump-rope summary for the jump tab on the home page. The one request shows
 * the fragment's loading dialog first, then dismisses it on every outcome: success, a server error
 * code or a network failure. Only a SUCCEED code hands data to the fragment.
 */
package com.selviro.jwhfat.present;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.bean.IndexJumpReportEntity;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.fragment.index.IndexJumpFragment;

/**
 * Presenter for IndexJumpFragment: the member's jump-rope summary, as JumpPresenter fetches it for
 * JumpIndexActivity.
 */
public class IndexJumpPresenter extends XPresent<IndexJumpFragment> {

    /**
     * userId goes to the service as given; no null or empty check is made here.
     */
    public void selectFirstPageReport(String userId) {
        getV().showLoadDialog();
        HttpRequest.getApiService().selectFirstPageReport(userId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.<BaseResponse<IndexJumpReportEntity>>getScheduler())
                .compose(getV().<BaseResponse<IndexJumpReportEntity>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<IndexJumpReportEntity>>() {
                    @Override
                    public void onNext(BaseResponse<IndexJumpReportEntity> response) {
                        // Dismissed before the code check so the dialog closes on both branches.
                        getV().dissmissLoadingDialog();
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().selectFirstPageReportSuccess(response.getData());
                        } else {
                            // On a non-success code the fragment only sees the message;
                            // selectFirstPageReportSuccess is not called, so this request does not
                            // replace the report already on screen.
                            getV().showError(response.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // A network failure only closes the dialog.
                        getV().dissmissLoadingDialog();
                    }
                });
    }
}
