/*
 * Fetches today's intake summary for the health tab and passes it to the fragment. The one request
 * is dated with the device's current day, goes through the shared API transformer and scheduler,
 * and is bound to the fragment's lifecycle before it is subscribed. Whatever the outcome, the
 * fragment gets exactly one queryClockinDetailSucceed call, with the data or with null.
 */
package com.selviro.jwhfat.present;

import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.bean.ClockinDetail;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.ui.fragment.index.IndexHealthFragment;
import com.selviro.jwhfat.utils.DateUtils;

import java.util.Date;

/**
 * Presenter for IndexHealthFragment: today's intake against the advised amounts.
 */
public class IndexHealthPresenter extends XPresent<IndexHealthFragment> {

    /**
     * Asks for today's intake. The view gets the detail on success and null otherwise, so its
     * refresh spinner always stops.
     */
    public void queryClockinDetail() {
        // The date comes from DateUtils.toDateString on the device clock, so the server is asked
        // for the device's idea of today.
        HttpRequest.getApiService().queryClockinDetail(DateUtils.toDateString(new Date()))
                .compose(XApi.getApiTransformer())
                .compose(XApi.<BaseResponse<ClockinDetail>>getScheduler())
                .compose(getV().<BaseResponse<ClockinDetail>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResponse<ClockinDetail>>() {
                    @Override
                    public void onNext(BaseResponse<ClockinDetail> response) {
                        // Only the SUCCEED code counts as success; any other code is handled like
                        // a failure for the view's state.
                        if (HttpStatus.SUCCEED.equals(response.getCode())) {
                            getV().queryClockinDetailSucceed(response.getData());
                        } else {
                            // Null goes to the view before the message, so the view can reset its
                            // state even when the server rejects the request.
                            getV().queryClockinDetailSucceed(null);
                            getV().showError(response.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // A network failure shows no message from this method; the view only
                        // receives null.
                        getV().queryClockinDetailSucceed(null);
                    }
                });
    }
}
