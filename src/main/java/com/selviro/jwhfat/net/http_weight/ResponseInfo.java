/*
 * Concrete callback that OkHttp.post enqueues; for non-success codes whose onError returns true,
 * it shows the server's message from the parsed MessageDTO as a short toast.
 */
package com.selviro.jwhfat.net.http_weight;

import android.content.Context;

import com.ys.module.toast.ToastTool;
import com.selviro.jwhfat.bean.MessageDTO;

public class ResponseInfo extends OktCallback {

    public ResponseInfo(Context context, RequestListener requestListener, Class<?>... clazz) {
        super(context, requestListener, clazz);
    }

    @Override
    public void responseInfo(Code code, MessageDTO result) {
        ToastTool.showNormalShort(mContext, result.getMsg());
    }
}
