/*
 * Shows a sequence of four full-screen guide images, chosen by locale from a Chinese, traditional
 * Chinese or English resource set. The starting image comes from the STEP extra written by
 * startGuide. Each tap on the image moves to the next one, and the screen closes after the fourth.
 * The top spacer is sized to the status bar height.
 */
package com.selviro.jwhfat.ui.activity.guide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ys.module.utils.AppUtils;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.util.StatusBarUtils;

/**
 * 引导页面
 */

public class GuideActivity extends BaseActivity {
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tv_know)
    TextView tvKnow;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.tv_version)
    TextView tv_version;
    static final String STEP = "STEP";
    /**
     * Index of the image on screen, from 0 to 3 while the activity is showing.
     */
    int i = 0;
    /**
     * 装载bitmap图片id数组
     */
    private int[] mImageIds;
    /**
     * 中文
     */
    private int[] mImageIds_cn = new int[]{R.mipmap.ic_guide_1, R.mipmap.ic_guide_2, R.mipmap.ic_guide_3, R.mipmap.ic_guide_4};
    /**
     * 英文
     */
    private int[] mImageIds_en = new int[]{R.mipmap.ic_guide_en_1, R.mipmap.ic_guide_en_2,R.mipmap.ic_guide_en_3, R.mipmap.ic_guide_en_4};
    /**
     * 繁体
     */
    private int[] mImageIds_tw = new int[]{R.mipmap.ic_guide_1, R.mipmap.ic_guide_2, R.mipmap.ic_guide_3, R.mipmap.ic_guide_4};

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public Object newP() {
        // No presenter is used on this screen.
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The traditional Chinese set holds the same four resources as the Chinese set, so only
        // the English set shows different images.
        if (AppUtils.isCn(this)) {
            mImageIds = mImageIds_cn;
        } else if (AppUtils.isCnTw(this)){
            mImageIds = mImageIds_tw;
        }else{
            mImageIds = mImageIds_en;
        }
        tvKnow.setVisibility(View.GONE);
        // STEP must be 0 to 3, since it indexes a four-entry array directly.
        i = getIntent().getIntExtra(STEP, 0);

        // Glide loads only the first image. Later taps set the resource on the view directly.
        Glide.with(this).load(mImageIds[i]).into(ivBg);
        ivBg.setVisibility(View.VISIBLE);
        setSystemViewHeight(viewTop);
    }

    @Override
    public void setSystemViewHeight(View view) {
        // The cast requires viewTop's parent to be a LinearLayout. Any other layout params type
        // throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.height = StatusBarUtils.getStatusBarHeight2(this);
        view.setLayoutParams(layoutParams);
    }

    public static void startGuide(Context context, int step) {
        Intent intent = new Intent(context, GuideActivity.class);
        intent.putExtra(STEP, step);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.iv_bg, R.id.tv_know, R.id.fr_parent, R.id.bt_start,R.id.view_exit})
    public void onViewClicked(View view) {
        // Clicks from tv_know, fr_parent and bt_start reach this method but match no case, so they
        // have no effect.
        switch (view.getId()) {
            case R.id.iv_bg:
                // Example: started with STEP 2, one tap shows index 3, and the next tap makes i 4
                // and finishes the activity.
                i++;
                if (i >= 4) {
                    finish();
                } else {
                    ivBg.setImageResource(mImageIds[i]);
                }
                break;
            case R.id.view_exit:
                finish();
                break;
        }
    }
}
