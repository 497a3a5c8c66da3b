/*
 * Configures the base capture screen to decode QR codes from the camera only inside a centred scan
 * area, with vibration on success. A decoded camera result, or a QR code read from a gallery
 * image, is returned to the caller under result code 100310 in a "qrcode" extra, and the screen
 * then finishes. On-screen buttons toggle the torch, pick an image after a storage-permission
 * request, or close the screen.
 */
package com.selviro.jwhfat.ui.activity.community;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.Result;
import com.king.zxing.CaptureActivity;
import com.king.zxing.DecodeConfig;
import com.king.zxing.DecodeFormatManager;
import com.king.zxing.analyze.MultiFormatAnalyzer;
import com.king.zxing.config.AspectRatioCameraConfig;
import com.king.zxing.util.CodeUtils;
import com.leaf.library.StatusBarUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.utils.GlideEngine;
import com.selviro.jwhfat.utils.PermissionUtils;
import com.selviro.jwhfat.utils.Toasty;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

public class QRCodeActivityActivity extends CaptureActivity {

    @BindView(R.id.iv_select_image)
    ImageView ivSelectImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the capture screen has set the layout: bind its image view and buttons
        ButterKnife.bind(this);
        // Runs after super.onCreate, so the layout from getLayoutId is already in place.
        StatusBarUtil.setTransparentForWindow(this);
    }

    @Override
    public void initCameraScan() {
        super.initCameraScan();
        // With full-area scan turned off, decoding is limited to a centred rectangle sized at 0.8
        // of the preview, with no vertical or horizontal offset.
        DecodeConfig decodeConfig = new DecodeConfig();
        decodeConfig.setHints(DecodeFormatManager.QR_CODE_HINTS)
                .setFullAreaScan(false)
                .setAreaRectRatio(0.8f)
                .setAreaRectVerticalOffset(0)
                .setAreaRectHorizontalOffset(0);
        // The aspect-ratio camera config is built for this activity; the analyzer uses the QR-only
        // hints above.
        getCameraScan().setCameraConfig(new AspectRatioCameraConfig(this))
        .setVibrate(true)
                .setAnalyzer(new MultiFormatAnalyzer(decodeConfig));
    }

    @Override
    public boolean onScanResultCallback(Result result) {
        resultBack(result.getText());
        // handled: the scanner must not replace this result with its own (RESULT_OK, SCAN_RESULT)
        return true;
    }

    /**
     * Callers must check for result code 100310 rather than RESULT_OK to find the "qrcode" string.
     */
    public void resultBack(String msg){
        Bundle bundle = new Bundle();
        bundle.putString("qrcode",msg);
        Intent i = new Intent();
        i.putExtras(bundle);
        setResult(100310, i);

        finish();
    }

    /**
     * Returns null when the file cannot be opened or read, and decodeStream also returns null for
     * data it cannot decode as an image.
     */
    public static Bitmap openImage(String filePath) {
        Bitmap bitmap = null;
        try {
            BufferedInputStream bis = new BufferedInputStream(new FileInputStream(filePath));
            bitmap = BitmapFactory.decodeStream(bis);
            bis.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qrcode_activity;
    }


    @OnClick({R.id.ll_select_image, R.id.ll_flashlight, R.id.iv_back})
    public void onClick(View v){
        // Dispatches on the view id for the three ids listed in @OnClick.
        switch (v.getId()){
            case R.id.ll_flashlight:
                toggleTorchState();
                break;
            case R.id.ll_select_image:
                checkPermission();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }


    public void checkPermission(){
            // The callback opens the picker whatever allGranted reports.
            PermissionUtils.requestStoragePremission(this, (permissions, allGranted) -> {
                showImageSelect();
            });
    }
    public String getStr(int res){
        return getResources().getString(res);
    }
    /**
     * 选择图片的操作
     */
    public void showImageSelect() {
        // 整体 UI 样式
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();

        // 底部面板样式
        BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
        // Replaces the bottom-bar preview labels with a single space.
        bottomNavBarStyle.setBottomPreviewSelectText(" ");
        bottomNavBarStyle.setBottomPreviewNormalText(" ");
        selectorStyle.setBottomBarStyle(bottomNavBarStyle);

        // Allows one image only; picking it returns at once, with no preview and no camera tile.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setSelectorUIStyle(selectorStyle)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDirectReturnSingle(true)
                .isPreviewImage(false)    // 图片预览
                .setImageEngine(GlideEngine.createGlideEngine())
                .isDisplayCamera(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // An empty selection does nothing and leaves the scanner open.
                        if (!result.isEmpty()) {
                            // The picked file's real path goes to openImage. A null bitmap is
                            // passed on to parseCode, and anything it throws is caught below.
                            String fileUri = result.get(0).getRealPath();
                            try {
                                Bitmap bitmap = openImage(fileUri);
                                String result1 = CodeUtils.parseCode(bitmap);
                                // A null parse shows an error toast. Any exception while decoding
                                // also shows it, and the scanner stays open.
                                if (result1 != null) {
                                    resultBack(result1);
                                } else {
                                    // Shows an error toast, and the scanner stays open for another
                                    // attempt.
                                    Toasty.showToastError("二维码识别错误");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toasty.showToastError("二维码识别错误");
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

}
