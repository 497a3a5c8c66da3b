/*
 * Provides an abstract activity base that lets the user pick one image from the gallery or camera,
 * optionally crops it, and uploads it. showSelectImage opens the picker under CHOOSE_REQUEST.
 * onActivityResult then chooses a file path and passes it through updateImg to updateNet, which
 * uploads it with the token. The server's returned string reaches updataSuccess, which only logs
 * here and can be overridden by subclasses.
 */
package com.selviro.jwhfat.ui.activity.index_weight;

import android.content.Intent;

import com.lidroid.xutils.util.LogUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.selviro.jwhfat.base.WeightBaseActivity;
import com.selviro.jwhfat.bean.DataMessageDTO;
import com.selviro.jwhfat.net.http_weight.RequestListener;

import java.util.List;

public abstract class ImageSelActivity extends WeightBaseActivity {

    /**
     * inComing turns cropping on, with a square 300 by 300 crop that can still be freely adjusted.
     * Only one image can be chosen.
     */
    protected void showSelectImage(boolean inComing) {
        //图库选择
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isCamera(true)//是否显示拍照
                .enableCrop(inComing)//开启裁剪
                .cropWH(300, 300)//裁剪大小
                .scaleEnabled(true)//裁剪支持缩放，平移
                .selectionMode(PictureConfig.SINGLE)
                .freeStyleCropEnabled(true)//自由裁剪
                .withAspectRatio(1, 1)//裁剪宽高比例
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes get only the superclass handling.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Single selection mode means only the first item is read.
            LocalMedia media = selectList.get(0);
            media.getCompressPath();
            String path;
            // The path preference is compressed, then cropped, then original. For example, a
            // cropped but uncompressed image yields its cut path.
            if (media.isCompressed()) {
                //压缩后
                path = media.getCompressPath();
            } else {
                if (media.isCut()) {
                    //裁剪后
                    path = media.getCutPath();
                } else {
                    //原图
                    path = media.getPath();
                }
            }
            updateImg(path);

        }
    }

    /**
     * 选图成功回调
     */
    public void updateImg(String filePath) {
        LogUtils.e("filePath" + filePath);
        updateNet(filePath);
    }

    /**
     * 上传到网络
     */
    public void updateNet(String filePath) {
        //上传图片
        getHttp().upload(filePath, getToken(), new RequestListener<DataMessageDTO<String>>() {
            @Override
            public void onSuccess(DataMessageDTO<String> data) {
                // The response's data string is treated as the uploaded image's URL. Only the
                // success callback is handled.
                String url = data.getData();
                ImageSelActivity.this.updataSuccess(url);
            }
        });
    }

    /**
     * @function 会回调上传成功之后的url
     */
    public void updataSuccess(String url) {
        LogUtils.e("url" + url);
    }
}
