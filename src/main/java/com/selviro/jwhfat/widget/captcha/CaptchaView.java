/*
 * Shows a full-screen slide-puzzle captcha popup and ties its drag widget to a CaptchaPresenter
 * that fetches puzzles and checks answers. onCreate creates and attaches the presenter and looks
 * up the views. A successful fetch stores the images, token and key, loads the drag view and wires
 * its listener, so the end of a drag leads to checkCaptcha and a reset leads to getCaptchaData.
 * The public success and error methods update the drag view, the coloured tips line and the
 * optional OnCaptchaListener, which receives the encrypted verification string after the drag view
 * reports onCheckSuccess.
 */
package com.selviro.jwhfat.widget.captcha;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.mvp.IView;
import com.selviro.jwhfat.base.mvp.XPresent;
import com.selviro.jwhfat.bean.CaptchaCheckIt;
import com.selviro.jwhfat.bean.CaptchaGetIt;
import com.selviro.jwhfat.bean.Point;
import com.selviro.jwhfat.net.HandleError;
import com.selviro.jwhfat.present.CaptchaPresenter;
import com.selviro.jwhfat.utils.AESUtil;
import com.selviro.jwhfat.utils.AppUtils;
import com.selviro.jwhfat.utils.ImageUtil;
import com.selviro.jwhfat.utils.StringUtils;
import com.selviro.jwhfat.utils.Toasty;

import io.reactivex.subjects.BehaviorSubject;

public class CaptchaView<P extends XPresent> extends FullScreenPopupView implements IView<P> {

    /**
     * Duration in milliseconds of the tips slide animation.
     */
    private Long animeTime = 500l;

    public CaptchaView(Context context) {
        super(context);
    }

    private CaptchaPresenter captchaPresenter;

    private ImageView ivDelete, ivRefresh;
    private DragImageView dragView;
    private DiyStyleTextView drag_tv_tips;
    private String baseImageBase64;
    private String slideImageBase64;
    /**
     * token and key come from the latest fetch and are needed by checkCaptcha; captchaVerification
     * is built there and handed to the listener on success.
     */
    private String token, key, captchaVerification;

    private CaptchaView.OnCaptchaListener onCaptchaListener;

    /**
     * Ties Rx subscriptions to the ActivityEvent values pushed into lifecycleSubject.
     */
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    @Override
    protected void onCreate() {
        super.onCreate();
        captchaPresenter = new CaptchaPresenter();
        captchaPresenter.attachV(this);
        initView();
    }

    /**
     * Hides the tips and calls setSBUnMove(false) before asking for a new puzzle keyed by the
     * Android ID.
     */
    public void getCaptchaData() {
        tipsShowAnime(false);
        dragView.setSBUnMove(false);
        captchaPresenter.getCaptchaData(AppUtils.getAndroidId(getContext()));
    }

    /**
     * Relies on token and key stored by getCaptchaDataSuccess. The drag distance becomes x, with y
     * fixed at 5; the point's JSON is AES-encoded for the check request, and token + "---" + JSON
     * is encoded with the same key and kept for onCaptchaCheckSuccess.
     */
    public void checkCaptcha(double moveXLen) {
        Point point = new Point();
        point.setY(5);
        point.setX(moveXLen);
        String pointJsonStr = JSONObject.toJSONString(point);
        String pointJsonStr_AES = AESUtil.encode(pointJsonStr, key);
        captchaVerification = AESUtil.encode(token + "---" + pointJsonStr, key);
        captchaPresenter.checkCaptchaData(token, pointJsonStr_AES, AppUtils.getAndroidId(getContext()));
    }

    private void initView() {
        ivDelete = findViewById(R.id.iv_delete);
        ivRefresh = findViewById(R.id.iv_refresh);
        dragView = findViewById(R.id.dragView);
        drag_tv_tips = findViewById(R.id.drag_tv_tips);

        ivDelete.setOnClickListener(view -> dismiss());
        // A refetch is allowed only while the slider is at progress 0, so the puzzle is not
        // replaced during a drag.
        ivRefresh.setOnClickListener(view -> {
            if (dragView.getCurrentProgress() == 0) {
                captchaPresenter.getCaptchaData(AppUtils.getAndroidId(getContext()));
            }
        });
    }

    /**
     * Runs after each successful fetch, so drag events are handled only once a puzzle, token and
     * key are loaded.
     */
    private void initEvent() {
        dragView.setDragListenner(new DragImageView.DragListenner() {

            @Override
            public void onDrag(double moveXLen) {
                checkCaptcha(moveXLen);
            }

            @Override
            public void onReset() {
                getCaptchaData();
            }

            @Override
            public void onCheckSuccess() {
                dismiss();
                if (onCaptchaListener != null) {
                    onCaptchaListener.onCaptchaCheckSuccess(captchaVerification);
                }
            }
        });
    }

    /**
     * Token and key are stored before the bitmaps are decoded into the drag view; the thumb is
     * then reset and the drag events are wired.
     */
    public void getCaptchaDataSuccess(CaptchaGetIt captchaGetIt) {
        dragView.setSBUnMove(true);
        baseImageBase64 = captchaGetIt.getOriginalImageBase64();
        slideImageBase64 = captchaGetIt.getJigsawImageBase64();
        token = captchaGetIt.getToken();
        key = captchaGetIt.getSecretKey();
        dragView.setUp(ImageUtil.base64ToBitmap(baseImageBase64),
                ImageUtil.base64ToBitmap(slideImageBase64));
        dragView.setSBUnMove(true);
        dragView.resetThum();
        initEvent();
    }

    /**
     * A failed fetch toasts the mapped error, then calls setSBUnMove(false) and networkError on
     * the drag view.
     */
    public void getCaptchaDataError(String code, String msg) {
        Toasty.showToastError(HandleError.getCaptchaError(code, msg));
        dragView.setSBUnMove(false);
        dragView.networkError();
    }

    public void checkCaptchaDataSuccess(CaptchaCheckIt captchaCheckIt) {
        dragView.ok();
        float useTime = dragView.getTimeUse();
        // The score is 99 up to a useTime of 1 and drops one point per tenth above it, with a
        // floor of 1: useTime 2.5 gives 99 - 15 = 84, and 11 would give -1, raised to 1.
        int socre= useTime>1?(int) (99-(useTime-1)/0.1f):99;
        if(socre<1){
            socre=1;
        }
        drag_tv_tips.setTextColor(Color.parseColor("#FF14AF23"));
        drag_tv_tips.setText(StringUtils.format(R.string.TZ_captcha_check_success,useTime,socre));
        tipsShowAnime(true);
    }

    /**
     * The tips line shows the mapped message in red, but the listener gets the raw msg, which is
     * toasted when no listener is set.
     */
    public void checkCaptchaDataError(String code, String msg) {
        tipsShowAnime(true);
        drag_tv_tips.setTextColor(Color.parseColor("#FF5151"));
        drag_tv_tips.setText(HandleError.getCaptchaError(code, msg));
        dragView.fail();
        if (onCaptchaListener != null) {
            onCaptchaListener.onCaptchaCheckError(msg);
        } else {
            Toasty.showToastError(msg);
        }
    }

    /**
     * Showing slides the tips up from one own height below into place; hiding slides it down by
     * one height. Visibility changes right away, with the animation attached.
     */
    private void tipsShowAnime(boolean show) {
        TranslateAnimation mhideAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, show ? 1.0f : 0, Animation.RELATIVE_TO_SELF, show ? 0.0f : 1.0f);

        mhideAction.setDuration(animeTime);
        drag_tv_tips.setAnimation(mhideAction);
        drag_tv_tips.setVisibility(show ? VISIBLE : GONE);
    }

    public void onLoading() {
        if (onCaptchaListener != null) {
            onCaptchaListener.onLoading();
        }
    }

    public void onComplete() {
        if (onCaptchaListener != null) {
            onCaptchaListener.onComplete();
        }
    }

    public void onNetworkError() {
        dragView.networkError();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        captchaPresenter.detachV();
    }

    public void setOnCaptchaListener(CaptchaView.OnCaptchaListener onCaptchaListener) {
        this.onCaptchaListener = onCaptchaListener;
    }

    /**
     * Both width overrides return the screen width, so the popup spans it.
     */
    @Override
    protected int getPopupWidth() {
        return XPopupUtils.getScreenWidth(getContext());
    }

    @Override
    public int getMinimumWidth() {
        return XPopupUtils.getScreenWidth(getContext());
    }


    /**
     * block puzzle captcha .
     */
    public interface OnCaptchaListener {
        /**
         * 加载
         */
        void onLoading();

        /**
         * 完成
         */
        void onComplete();

        /**
         * 验证成功
         *
         * @param captchaVerification verification = token + '---' + JSON.stringify({x, y});
         *                            再进行一次aes加密 verification= aesEncrypto(verification, secretKey);
         */
        void onCaptchaCheckSuccess(String captchaVerification);

        /**
         * 校验出错
         */
        void onCaptchaCheckError(String msg);
    }

    /**
     * The popup content comes from this layout; the IView methods below return 0, null or nothing,
     * and the presenter is built in onCreate instead of newP.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_block_puzzle;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void bindUI(View rootView) {

    }

    @Override
    public void bindEvent() {

    }

    @Override
    public P newP() {
        return null;
    }
}
