/*
 * Shows a four-page guide as one full-screen image at a time, then opens the index screen.
 * initData picks an image array for simplified Chinese, traditional Chinese or any other locale,
 * and shows the page passed through startGuide. Taps on the image or the exit view advance
 * currentStep. Reaching 4 opens IndexActivity with the original extras, sets result 100204 and
 * finishes. Back is ignored, so these taps are the only way out.
 */
package com.selviro.jwhfat.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.ui.activity.IndexActivity;
import com.selviro.jwhfat.utils.AppUtils;

public class GuideActivity extends BaseActivity {
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tv_know)
    TextView tvKnow;
    /**
     * Each array has four entries, matching the currentStep >= 4 exit check in onViewClicked.
     */
    private int[] mImageIds_cn = {R.mipmap.ic_guide_1, R.mipmap.ic_guide_2, R.mipmap.ic_guide_3, R.mipmap.ic_guide_4};
    private int[] mImageIds_en = {R.mipmap.ic_guide_en_1, R.mipmap.ic_guide_en_2, R.mipmap.ic_guide_en_3, R.mipmap.ic_guide_en_4};
    /**
     * Traditional Chinese reuses the simplified Chinese images.
     */
    private int[] mImageIds_tw = {R.mipmap.ic_guide_1, R.mipmap.ic_guide_2, R.mipmap.ic_guide_3, R.mipmap.ic_guide_4};
    private int[] mImageIds;
    @BindView(R.id.view_exit)
    View viewExit;

    /**
     * Index into mImageIds of the page being shown.
     */
    int currentStep = 0;


    @Override
    public void initData(Bundle savedInstanceState) {
        // Stored so the same extras can be forwarded to IndexActivity when the guide ends.
        extrasData = getIntent().getExtras();
        if (AppUtils.isCn(this)) { //简体中文
            mImageIds = mImageIds_cn;
        } else {
            boolean chinese = AppUtils.isCnTw(this);
            if (chinese) {//是否是繁体中文
                mImageIds = mImageIds_tw;
            } else {
                mImageIds = mImageIds_en;
            }
        }

        tvKnow.setVisibility(View.GONE);
        // Used directly as an array index, so startGuide callers must pass a step from 0 to 3.
        currentStep = getIntent().getIntExtra(STEP, 0);
        // The first page loads through Glide; later pages are set directly with setImageResource.
        Glide.with(this).load(mImageIds[currentStep]).into(ivBg);
        ivBg.setVisibility(View.VISIBLE);
    }

    /**
     * Shared key written by startGuide and read back in initData.
     */
    final static String STEP = "STEP";

    /**
     * 启动页面
     */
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

    @OnClick({R.id.iv_bg, R.id.tv_know, R.id.view_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_bg:
                // 跳转下一页
                currentStep++;
                // Starting at step 0, the first three taps show pages 1, 2 and 3, and the fourth
                // tap reaches 4 and leaves the guide.
                if (currentStep >= 4) {
                    // 进首页首页
                    showActivity(IndexActivity.class, extrasData);
                    setResult(100204);
                    finish();
                } else {
                    // 展示指定页
                    ivBg.setImageResource(mImageIds[currentStep]);
                }
                break;
            case R.id.view_exit:
                // The exit view leaves at once only while page 1 is shown; on any other page it
                // advances like an image tap. From step 0, one exit tap shows page 1 and a second
                // one leaves.
                if (currentStep == 1) {
                    showActivity(IndexActivity.class, extrasData);
                    setResult(100204);
                    finish();
                } else {
                    // 跳转下一页
                    currentStep++;
                    if (currentStep >= 4) {
                        // 进首页首页
                        showActivity(IndexActivity.class, extrasData);
                        setResult(100204);
                        finish();
                    } else {
                        // 展示指定页
                        ivBg.setImageResource(mImageIds[currentStep]);
                    }
                }

                break;
        }
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }


    /**
     * The empty body consumes the back press so the guide cannot be dismissed.
     */
    @Override
    public void onBackPressed() {
    }
}
