/*
 * Collects a URL, a target ImageView, a Context and display options through chained setters, then
 * turns them into Glide RequestOptions and starts one Glide load into the view. The setters only
 * store values, and nothing loads until build() is called.
 */
package com.selviro.jwhfat.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.selviro.jwhfat.R;

public class ImageLoader {

    private String url;

    private int res;

    private int rounded = 0;

    private Context context;

    private ImageView imageView;

    private int loadingImageSrc;

    private int errorImageSrc;


    /**
     * Rounded corners apply only when rounded is positive; for example, 16 adds RoundedCorners(16)
     * as a bitmap transform. A positive errorImageSrc adds the default_food_image mipmap as both
     * the error and the placeholder image, on top of any rounding.
     */
    public void build(){
        RequestOptions requestOptions = null;
        if(rounded > 0)
            requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(rounded));
        //加载错误时显示默认图片
        if(errorImageSrc > 0){
            if(requestOptions == null)
                requestOptions = new RequestOptions();

            requestOptions = requestOptions.error(R.mipmap.default_food_image).placeholder(R.mipmap.default_food_image);
        }


        // The options are built before these checks, so a null context, view or URL returns here,
        // discards the options and starts no load.
        if(context == null)
            return;
        if(imageView == null)
            return;
        if(url == null)
            return;
        if(requestOptions == null)
            requestOptions = new RequestOptions();
        // The options are applied to this load only, not to the RequestManager shared by context.
        Glide.with(context).load(url).apply(requestOptions).into(imageView);
    }

    public String getUrl() {
        return url;
    }

    public ImageLoader setUrl(String url) {
        this.url = url;
        return this;
    }

    public int getRes() {
        return res;
    }

    public ImageLoader setRes(int res) {
        this.res = res;
        return this;
    }

    public Context getContext() {
        return context;
    }

    public ImageLoader setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public ImageLoader setImageView(ImageView imageView) {
        this.imageView = imageView;
        return this;
    }

    public int getRounded() {
        return rounded;
    }

    public ImageLoader setRounded(int rounded) {
        this.rounded = rounded;
        return this;
    }

    public int getLoadingImageSrc() {
        return loadingImageSrc;
    }

    public ImageLoader setLoadingImageSrc(int loadingImageSrc) {
        this.loadingImageSrc = loadingImageSrc;
        return this;
    }

    public int getErrorImageSrc() {
        return errorImageSrc;
    }

    public ImageLoader setErrorImageSrc(int errorImageSrc) {
        this.errorImageSrc = errorImageSrc;
        return this;
    }
}
