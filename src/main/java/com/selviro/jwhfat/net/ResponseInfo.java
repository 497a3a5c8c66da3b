/*
 * Supplies OktCallback's default handling for non-success codes. Most codes show a short toast
 * from a string resource named after the numeric code, while token expiry and not-logged-in open
 * LoginActivity. Anything without its own case shows the server's own message. It runs only when
 * the listener's onError returns true, on the main thread through OktCallback's handler. The
 * constructor passes its arguments straight to OktCallback, so the same rules for the classes
 * argument and the loading dialog apply.
 */
package com.selviro.jwhfat.net;

import android.content.Context;

import com.ys.module.toast.ToastTool;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.MessageDTO;
import com.selviro.jwhfat.ui.activity.login.LoginActivity;

public class ResponseInfo extends OktCallback {

    public ResponseInfo(Context mContext, RequestListener<?> mCallBack, Class<?>... classes) {
        super(mContext, mCallBack, classes);
    }

    @Override
    public void responseInfo(Code code,MessageDTO messageDTO) {
        // Only reached for codes other than SUCCESS, since OktCallback sends SUCCESS to onSuccess
        // instead.
        switch (code) {
            case ERROR:
                ToastTool.showNormalShort(mContext,R.string.error_1_text);
                break;
            case NOT_PARAM:
                ToastTool.showNormalShort(mContext,R.string.error_11000_text);
                break;
            case NOT_ACCOUNT:
                ToastTool.showNormalShort(mContext,R.string.error_11001_text);
                break;
            case NOT_USER:
                ToastTool.showNormalShort(mContext,R.string.error_11006_text);
                break;
            case NOT_ACTION:
                ToastTool.showNormalShort(mContext,R.string.error_11003_text);
                break;
            case NOT_SELF:
                ToastTool.showNormalShort(mContext,R.string.error_11004_text);
                break;
            case NOT_USERTEST:
                ToastTool.showNormalShort(mContext,R.string.error_11005_text);
                break;
            case ERR_OTHER:
                ToastTool.showNormalShort(mContext,R.string.error_11999_text);
                break;
            case ERR_USERNAME:
                ToastTool.showNormalShort(mContext,R.string.error_00001_text);
                break;
            case ERR_MOBILE_EMAIL:
                ToastTool.showNormalShort(mContext,R.string.error_00012_text);
                break;
            case ERR_PWD:
                ToastTool.showNormalShort(mContext,R.string.error_00002_text);
                break;
            case ERR_SMSCODE:
                ToastTool.showNormalShort(mContext,R.string.error_00003_text);
                break;
            // 令牌过期与未登录都跳转到登录页
            case ERR_TOKEN:
            case NOT_LOGIN:
                // Navigation needs a BaseActivity; with any other Context, such as an application
                // context, these two codes show nothing.
                if(mContext instanceof BaseActivity){
                    ((BaseActivity)mContext).showActivity(LoginActivity.class);
                }
                break;
            case ERR_DEL:
                ToastTool.showNormalShort(mContext,R.string.error_00006_text);
                break;
            case ERR_LIMIT:
                ToastTool.showNormalShort(mContext,R.string.error_00010_text);
                break;
            case ERR_CURRUTUSER:
                ToastTool.showNormalShort(mContext,R.string.error_00011_text);
                break;
            case EXIST_MOBILE:
                ToastTool.showNormalShort(mContext,R.string.error_20001_text);
                break;
            case EXIST_USERNAME:
                ToastTool.showNormalShort(mContext,R.string.error_20002_text);
                break;
            case EXIST_EAMIL:
                ToastTool.showNormalShort(mContext,R.string.error_20003_text);
                break;
            case  EXIST_OPER:
                ToastTool.showNormalShort(mContext,R.string.error_20004_text);
                break;
            case EXIST_NICKNAME:
                ToastTool.showNormalShort(mContext,R.string.error_20005_text);
                break;
            // Catches ERR_PAY and any other code without a case. For example, server code "00007"
            // maps to ERR_PAY and shows messageDTO's msg text exactly as sent.
            default:
                ToastTool.showNormalShort(mContext,messageDTO.getMsg());
                break;
        }

    }
}
