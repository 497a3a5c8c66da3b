/*
 * Bridges OkHttp's background callbacks to a listener on the main thread. The constructor resolves
 * the Gson target type, builds a main-looper Handler and may show a loading dialog; onResponse and
 * onFailure then parse or classify the outcome and post a message whose what value picks the
 * listener method. Each finished call first posts COMPLETE, so the listener's complete() runs
 * before the result callback. Subclasses supply responseInfo, the fallback handling for
 * non-success codes.
 */
package com.selviro.jwhfat.net.http_weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.ys.module.dialog.LoadingDialog;
import com.ys.module.toast.ToastTool;
import com.ys.module.utils.StringUtils;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.MessageDTO;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public abstract class OktCallback implements Callback {

    protected Context mContext;

    private Handler mHandler;
    private LoadingDialog mLoadingDialog;

    Gson gson;
    public static final int SUCCESS = 0;
    public static final int ERROR = 1002;
    public static final int SHOW_INFO = 1003;
    // 解析json错误
    public static final int PARSE_ERROR = 1004;
    // 完成
    public static final int COMPLETE = 1005;

    private String mFaileMsg;
    private String mLoadingMsg;

    private RequestListener mCallBack;
    Type type;

    @SuppressLint("HandlerLeak")
    public OktCallback(Context ctx, RequestListener requestListener, Class... clazz) {

        mContext = ctx;
        gson = new Gson();
        mCallBack = requestListener;
        // With one class, Gson targets it directly; with two or more, the first is the raw type
        // and the second its single type argument, so (A, B) describes A<B>, and any further
        // classes are ignored. An empty array throws ArrayIndexOutOfBoundsException.
        if (clazz.length == 1) {
            type = clazz[0];
        } else {
            type = new ParameterizedTypeImpl(clazz[0], new Class[]{clazz[1]});
        }
        mHandler = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                Code codeType = null;
                MessageDTO result = null;
                // Only SUCCESS and SHOW_INFO messages carry a Bundle; ERROR carries a String and
                // the others carry null, leaving codeType and result null.
                if (msg.obj instanceof Bundle) {
                    Bundle bundle = (Bundle) msg.obj;
                    codeType = (Code) bundle.getSerializable("type");
                    result = (MessageDTO) bundle.getSerializable("dto");
                }
                switch (msg.what) {
                    case SUCCESS:
                        mCallBack.onSuccess(result);
                        break;
                    case SHOW_INFO: // 错误提示
                        // The listener's onError return value decides whether the subclass's
                        // responseInfo handling also runs.
                        if (mCallBack.onError(codeType, result)) {
                            responseInfo(codeType, result);
                        }
                        break;
                    case ERROR: // 网络错误
                        if (!StringUtils.isEmpty(msg.obj.toString())) {
                            ToastTool.showNormalShort(mContext, msg.obj.toString());
                        }
                        mCallBack.netError();
                        break;
                    case PARSE_ERROR:
                        LogUtils.e("JSON解析出错");
                        mCallBack.netError();
                        break;
                    case COMPLETE:

                        mCallBack.complete();
                        break;
                    default:
                        break;
                }
            }
        };
        onStart();
    }

    @Override
    public void onResponse(Call call, final Response response) {
        // Dismisses the dialog and queues COMPLETE before any result message; the Handler
        // processes messages in order, so complete() precedes the result callback.
        complate();
        LogUtils.e("获取时间");
        LogUtils.e("response::" + response.toString());
        // Any status other than 200 is reported as a connection failure with the generic string,
        // and the body is not read.
        if (response.code() != 200) {
            response.close();
            mHandler.obtainMessage(ERROR, mContext.getString(R.string.net_conn_fail)).sendToTarget();
            return;
        }
        if (mCallBack != null) {
            try {
                LogUtils.e("响应时间");
                String responseJson = response.body().string();

                LogUtils.e("response::" + responseJson);
                LogUtils.e(type.getClass().toString());
                // The target type must be MessageDTO or a subtype; an empty body makes Gson return
                // null, so getCode throws and the catch posts PARSE_ERROR.
                MessageDTO result = gson.fromJson(responseJson, type);
                Code code = Code.getType(result.getCode());
                Bundle bundle = new Bundle();
                bundle.putSerializable("type", code);
                bundle.putSerializable("dto", result);
                // Unknown server codes become ERR_OTHER and so go through SHOW_INFO, not SUCCESS.
                if (code == Code.SUCCESS)
                    mHandler.obtainMessage(SUCCESS, bundle).sendToTarget();
                else {
                    mHandler.obtainMessage(SHOW_INFO, bundle).sendToTarget();
                }
            } catch (Exception e) {
                e.printStackTrace();
                mHandler.obtainMessage(PARSE_ERROR, null).sendToTarget();
                LogUtils.e("解析错误");
            }
        }
    }


    @Override
    public void onFailure(Call call, IOException e) {
        LogUtils.e(call.toString());
        complate();
        String msg = null;
        // The listener's own failure text is used when non-empty; otherwise the localized
        // connection-failure string is used.
        if (!StringUtils.isEmpty(mFaileMsg))
            msg = mFaileMsg;

        if (msg == null) {
            msg = mContext.getString(R.string.net_conn_fail);
        }
        mHandler.obtainMessage(ERROR, msg).sendToTarget();
        e.printStackTrace();
    }

    // 联网请求开始
    public void onStart() {
        // Reads the listener's failure and loading texts once, at construction, so later changes
        // on the listener are not seen by this callback.
        if (mCallBack != null) {
            mFaileMsg = mCallBack.failedMsg();
            mLoadingMsg = mCallBack.loadingMsg();
            if (mCallBack.isLoading())
                showLoading();

        }
    }

    private void cancelDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.cancel();
            mLoadingDialog = null;
        }
    }

    private void showLoading() {
        if (null == mLoadingDialog) {
            mLoadingDialog = new LoadingDialog(mContext);
        }
        mLoadingDialog.show(mLoadingMsg);
    }

    private void complate() {
        cancelDialog();
        mHandler.obtainMessage(COMPLETE, null).sendToTarget();
    }

    public abstract void responseInfo(Code code, MessageDTO result);
}
