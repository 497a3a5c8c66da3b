/*
 * Shows the member's WeChat code image: initData finds the image view and passes the stored
 * member's id to the presenter's GetWeChatCode, and GetWeCHatCode, when handed the bean, loads its
 * URL into that view with Glide. initData must run first, since the view field is only set there.
 */
package com.selviro.jwhfat.ui.activity.mine;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import cn.droidlover.xdroidmvp.router.Router;

import com.bumptech.glide.Glide;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.WxCodeBean;
import com.selviro.jwhfat.present.WeChatCodePresenter;

/**
 * The member's WeChat mini-program code: the picture at the address the server gives for the
 * stored member.
 */
public class WxCodeActivity extends BaseActivity<WeChatCodePresenter> {
    private ImageView ivWxCode;

    public static void toWxCodeActivity(Activity activity) {
        Router.newIntent(activity).to(WxCodeActivity.class).launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wx_code;
    }

    @Override
    public WeChatCodePresenter newP() {
        return new WeChatCodePresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ivWxCode = findViewById(R.id.iv_wx_code);
        getP().GetWeChatCode(initUserInfoDTO().getId());
    }

    public void GetWeCHatCode(WxCodeBean bean) {
        // A null bean leaves the image empty, and nothing is retried.
        if (bean != null) {
            Glide.with(this).load(bean.getUrl()).into(ivWxCode);
        }
    }
}
