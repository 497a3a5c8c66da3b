/*
 * Shows a help screen as a three-image banner. The first image is shared, and the second and third
 * come from one of two sets chosen by AppUtils.isCn. Glide loads each image with rounded corners.
 * The banner does not auto-loop, uses circle indicators with fixed normal and selected colors, and
 * only logs page selection.
 */
package com.selviro.jwhfat.ui.activity.healthkit;

import android.graphics.Color;
import android.os.Bundle;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.utils.AppUtils;
import com.selviro.jwhfat.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class HuaweiHealthHelpActivity extends BaseActivity {

    @BindView(R.id.banner_huawei)
    Banner bannerHuawei;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_huawei_health_help;
    }

    @Override
    public void initData(Bundle bundle) {
        List<String> bannerList = new ArrayList<>();
        bannerList.add("https://static-assets.example/static/huawei_help_1.png");
        // A false result from isCn selects the "_en" images; otherwise the plain ones are used.
        if(!AppUtils.isCn(context)){
            bannerList.add("https://static-assets.example/static/huawei_help_en_2.png");
            bannerList.add("https://static-assets.example/static/huawei_help_en_3.png");
        }else{
            bannerList.add("https://static-assets.example/static/huawei_help_2.png");
            bannerList.add("https://static-assets.example/static/huawei_help_3.png");
        }
        // Auto-looping is off, so the user pages through the three images by hand.
        bannerHuawei.isAutoLoop(false);
        bannerHuawei.setAdapter(new BannerImageAdapter<String>(bannerList) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                // Glide is bound to the item view, so the load is tied to that view.
                // RoundedCorners(30) rounds each bitmap, separately from the 20f rounding set on
                // the banner itself.
                Glide.with(holder.itemView)
                        .load(data)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                        .into(holder.imageView);
            }
        }).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(this));

        bannerHuawei.setIndicator(new CircleIndicator(this));
        bannerHuawei.setBannerRound(20f);
        bannerHuawei.setIndicatorNormalColor(Color.parseColor("#EAEAEA"));
        bannerHuawei.setIndicatorSelectedColor(Color.parseColor("#1BC0C0"));
        // Only onPageSelected does anything, and it just logs the selected position.
        bannerHuawei.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LogUtils.d("onPageScrolled--" + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public Object newP() {
        return null;
    }
}
