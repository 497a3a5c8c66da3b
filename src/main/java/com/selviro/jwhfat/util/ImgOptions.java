/*
 * Returns fresh image-loader options that pass the goods placeholder drawable as both constructor
 * arguments.
 */
package com.selviro.jwhfat.util;

import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.selviro.jwhfat.R;

public class ImgOptions {
    public static ILoader.Options getOptions(){
        ILoader.Options options = new ILoader.Options( R.mipmap.ic_goods_placeholder , R.mipmap.ic_goods_placeholder);
        return options;
    }
}
