/*
 * Starts payments through the Alipay SDK and the WeChat Pay SDK. payV2 runs PayTask.payV2 on a new
 * background thread and hands the result map to a static AliPayHandler. That handler reads the
 * status on its own thread and posts an AlipaySucceedEven on EventBus when the status is "9000".
 * CheckWXPay creates an IWXAPI for the order's app id and checks the installed WeChat's supported
 * API level against a fixed minimum. Only when that check passes does it build a PayReq from the
 * order bean and send it. The WeChat path is reached through the singleton from getInstance, while
 * the Alipay path is static.
 */
package com.selviro.jwhfat.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.selviro.jwhfat.ali_pay.AuthResult;
import com.selviro.jwhfat.ali_pay.PayResult;
import com.selviro.jwhfat.bean.WechatPayBean;
import com.selviro.jwhfat.even.AlipaySucceedEven;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 类描述：支付校验
 */
public class PayUtil {
    /**
     * Codes for where a payment was started; place holds one of them and defaults to
     * PLACE_DEFAULT.
     */
    public final static int PLACE_DEFAULT=0x0200;//默认值
    public final static int PLACE_RECHARGE=0x0201;//充值界面
    public final static int PLACE_CART=0x0202;//购物车界面
    public int place=PLACE_DEFAULT;
    private IWXAPI api;
    /**
     * Message.what values that AliPayHandler.handleMessage tells apart.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Created on the first payV2 call with that call's activity and reused by later calls. It is
     * built with no looper argument, so it binds to the looper of the thread that first calls
     * payV2, and results are delivered there.
     */
    public static Handler mHandler;
    private PayUtil() {
    }
    /**
     * Eagerly created single instance; the private constructor keeps other instances from being
     * made.
     */
    private  static final  PayUtil instance=new PayUtil();

    public static PayUtil getInstance() {
        return instance;
    }

    /**
     * 调起支付宝支付
     */
    public static void payV2(final Activity activity,  final String resultInfo) {

        if (mHandler == null) {
            mHandler = new AliPayHandler(activity);
        }

        Log.e("SHAN", "payV2: "+resultInfo );
        // PayTask.payV2 blocks until the user finishes or leaves the payment screen, so it runs
        // off the calling thread, and its result map goes back through mHandler.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(resultInfo, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    static class AliPayHandler extends Handler {
            private Activity activity;

            public AliPayHandler(Activity activity) {
                this.activity=activity;
            }

            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // Only a "9000" status posts the success event; any other status is ignored
                    // here.
                    case SDK_PAY_FLAG: {
                        @SuppressWarnings("unchecked")
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        /**
                         * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                         */
                        payResult.getResult();
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                            Log.e("SHAN", "9000"+"-------------->"+ SharePreferenceUtil.getBuySpace());
                            EventBus.getDefault().post(new AlipaySucceedEven());
                        }
                        break;
                    }
                    // Success needs both status "9000" and result code "200"; the toast shows the
                    // auth code whether or not authorization succeeded.
                    case SDK_AUTH_FLAG: {
                        @SuppressWarnings("unchecked")
                        AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                        String resultStatus = authResult.getResultStatus();

                        // 判断resultStatus 为“9000”且result_code
                        // 为“200”则代表授权成功
                        if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                            Toast.makeText(activity,
                                   "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();
                        } else {
                            // 其他状态值则为授权失败
                            Toast.makeText(activity,
                                    "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        }

    /**
     * 拉微信支付
     */
    public void CheckWXPay(Activity activity, WechatPayBean bean) {
        this.place =place;
        // The API object is rebuilt on each call with the order's app id and kept in api, and
        // weChatPay relies on it being set here first.
        api = WXAPIFactory.createWXAPI(activity, bean.getAppid());
        // The installed WeChat must report at least this API level; otherwise the user is asked to
        // upgrade and no request is sent.
        boolean isPaySupported = api.getWXAppSupportAPI() >= 570425345;
        if (isPaySupported) {
            weChatPay(bean);
        } else {
            Toast.makeText(activity, "当前版本不支持微信支付，请升级微信后重试", Toast.LENGTH_SHORT).show();
        }
    }

    //用订单数据调用微信支付
    private void weChatPay(WechatPayBean bean) {
        Log.e("SHAN",bean.getAppid()+"");
        Log.e("SHAN",bean.getPrepayid()+"");
        Log.e("SHAN",bean.getNonceStr()+"");
        Log.e("SHAN",bean.getTimestamp()+"");
        Log.e("SHAN",bean.getPackageX()+"");
        Log.e("SHAN",bean.getSign()+"");
        Log.e("SHAN",bean.getPartnerid()+"");
        // Each signed order field is copied from the bean into the request unchanged, and the
        // boolean returned by sendReq is only logged.
        PayReq request = new PayReq();
        request.appId = bean.getAppid();
        request.prepayId =bean.getPrepayid();
        request.nonceStr = bean.getNonceStr();
        request.timeStamp = bean.getTimestamp();
        request.packageValue = bean.getPackageX();
        request.sign = bean.getSign();
        request.partnerId = bean.getPartnerid();
        Log.e("SHAN", api.sendReq(request)+"");
    }
}
