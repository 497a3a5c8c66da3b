/*
 * Adapts OkHttp's Callback to a RequestListener. OkHttp calls onResponse or onFailure off the main
 * thread, and those methods only post messages to a Handler on the main looper, where
 * handleMessage calls the listener. A response body is parsed with Gson into the type given to the
 * constructor, and its code string is mapped through Code.getType. Success goes to onSuccess; any
 * other code goes to onError and, if that returns true, to the subclass's responseInfo. The
 * constructor shows a loading dialog when the listener asks for one, and every finished call
 * cancels it and posts COMPLETE before the result.
 */
package com.selviro.jwhfat.net;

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
import okhttp3.Response;

/*************************************************************************
 * 类描述：封装OKK
 *************************************************************************/
public abstract class OktCallback implements okhttp3.Callback {

    /**
     * Values for Message.what, posted by the network callbacks and dispatched in handleMessage.
     */
    public static final int SUCCESS=0;
    public static final int ERROR=1002;
    public static final int SHOW_INFO=1003;
    public static final int PARSE_ERROR=1004;
    public static final int COMPLETE=1005;

    private RequestListener mCallBack;
    protected Context mContext;
    private LoadingDialog mLoadingDialog;
    private String mFaileMsg;
    private String mLoadingMsg;
    Gson gson=new Gson();
    /**
     * Gson target type: a plain Class for one argument, or a parameterized type built from the
     * first two.
     */
    Type type;


    public OktCallback(Context mContext,RequestListener mCallBack, Class... classes) {
        this.mContext = mContext;
        this.mCallBack = mCallBack;
        // A single class is used as is. With two or more, the first and second are passed to
        // ParameterizedTypeImpl, the second inside a one-element array, and any later classes are
        // ignored. An empty array makes classes[0] throw.
        if(classes.length==1){
            type=classes[0];
        }else{
            type=new ParameterizedTypeImpl(classes[0], new Class[]{classes[1]});
        }

        // mHandler and gson already exist here, since field initializers run before the
        // constructor body.
        onStart();
    }

    //回调切换到主线程处理
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Code code=null;
            MessageDTO dto = null;
            if(msg.obj instanceof Bundle){
                Bundle bundle=(Bundle)msg.obj;
                code=(Code)bundle.getSerializable("type");
                dto=(MessageDTO)bundle.getSerializable("dto");
            }
            switch (msg.what) {
                case SUCCESS:
                    mCallBack.onSuccess(dto);
                    break;
                case SHOW_INFO:
                    // onError returning true asks for the default handling in responseInfo; false
                    // means the listener handled it itself.
                    if(mCallBack.onError(code,dto)){
                        responseInfo(code,dto);
                    }
                    break;
                case ERROR:
                    // ERROR carries a String in obj, either the listener's failedMsg or the
                    // network failure text.
                    if(!StringUtils.isEmpty(msg.obj.toString())){
                        ToastTool.showNormalShort(mContext,msg.obj.toString());
                    }
                    mCallBack.netError();
                    break;
                case PARSE_ERROR:
                    //解析错误
                    LogUtils.e("JSON解析出错");
                    break;
                case COMPLETE:
                    if (mCallBack != null) {
                        mCallBack.complete();
                    }
                    break;
            }
        }
    };

    /**
     * 封装一些默认处理
     * @param code
     * @param messageDTO
     */
    public abstract void responseInfo(Code code,MessageDTO messageDTO);

    @Override
    public void onResponse(Call call, Response response){
        // Called first so COMPLETE is queued before the result message; the main looper handles
        // messages in order, so complete() runs before onSuccess or onError.
        complate();
        LogUtils.e("获取时间");
        LogUtils.e("response::" + response.toString());

        // Any status other than 200, including other 2xx codes, is reported as a network failure,
        // and the response is closed.
        if (response.code() != 200) {
            mHandler.obtainMessage(ERROR,mContext.getString(R.string.net_conn_fail)).sendToTarget();
            response.close();
            return;
        }
        if (mCallBack != null) {
            try {
                LogUtils.e("响应时间");
                String json = response.body().string().toString();
                LogUtils.e("response::" + json);
                LogUtils.e(type.getClass().toString());
                // The parsed object must be a MessageDTO. A malformed body, a mismatched type, or
                // a null code reaching getType's switch throws, and the failure is reported as
                // PARSE_ERROR, which only logs.
                MessageDTO o = gson.fromJson(json, type);

                Code code=Code.getType(o.getCode());
                Bundle bundle=new Bundle();
                bundle.putSerializable("type",code);
                bundle.putSerializable("dto",o);

                if(code== Code.SUCCESS){
                    mHandler.obtainMessage(SUCCESS,bundle).sendToTarget();
                }else{
                    mHandler.obtainMessage(SHOW_INFO,bundle).sendToTarget();
                }
            } catch (Exception e) {
                e.printStackTrace();
                mHandler.obtainMessage(PARSE_ERROR,null).sendToTarget();
                LogUtils.e("解析错误");
            }
        } else {
            // With no listener the body is never read, so the response is closed here.
            response.close();
        }
    }


    @Override
    public void onFailure(Call call, IOException e) {
        LogUtils.e(call.toString());
        complate();
        String msg = null;
        // The listener's failedMsg wins over the default text when it is non-empty.
        if(!StringUtils.isEmpty(mFaileMsg)){
            msg = mFaileMsg;
        } else if(e != null){
            msg = mContext.getString(R.string.net_conn_fail);
        }
        mHandler.obtainMessage(ERROR,msg).sendToTarget();
        e.printStackTrace();
    }

    /**
     * Reads failedMsg and loadingMsg once, at construction, and shows the dialog only when
     * isLoading is true.
     */
    public void onStart() {
        if (mCallBack != null) {
            mFaileMsg = mCallBack.failedMsg();
            mLoadingMsg = mCallBack.loadingMsg();
            if(mCallBack.isLoading()){
                showLoading();
            }
        }
    }


    private void cancelDialog(){
        if(mLoadingDialog != null){
            mLoadingDialog.cancel();
            mLoadingDialog = null;
        }
    }

    private void showLoading() {
        // Reuses an existing dialog; cancelDialog clears the field, so the next call builds a new
        // one.
        if(mLoadingDialog == null){
            mLoadingDialog = new LoadingDialog(mContext);
        }
        mLoadingDialog.show(mLoadingMsg);
    }

    private void complate() {
        cancelDialog();
        mHandler.obtainMessage(COMPLETE,null).sendToTarget();
    }
}
