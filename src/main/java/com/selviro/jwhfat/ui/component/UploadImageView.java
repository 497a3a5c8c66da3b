/*
 * Lets the user pick one gallery image, uploads it with OSS credentials supplied by the host, and
 * shows a before, uploading, error or finished state over a rounded preview. A tap on the image
 * asks for storage permission if needed, opens the picker, stores the picked path in localImage
 * and starts uploadImage. The upload callbacks hop to the UI thread to update the progress text,
 * imageUrl and the overlays, and forward each event to the optional UploadCallback.
 * setStsTokenBean must be called before a pick, or uploadImage returns without uploading. The
 * hosting Context must be an Activity, because permission requests and UI-thread posts cast it.
 */
package com.selviro.jwhfat.ui.component;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.CookbookEntity;
import com.selviro.jwhfat.bean.StsTokenBean;
import com.selviro.jwhfat.utils.AlertMessageUtils;
import com.selviro.jwhfat.utils.GlideEngine;
import com.selviro.jwhfat.utils.LogUtils;
import com.selviro.jwhfat.utils.OssUploadUtils;
import com.selviro.jwhfat.utils.PermissionUtils;
import com.selviro.jwhfat.utils.Toasty;

import java.io.File;
import java.util.ArrayList;

public class UploadImageView extends CustomLinearLayout {

    @BindView(R.id.ll_upload_before)
    LinearLayout llUploadBefore;

    @BindView(R.id.ll_uploading)
    LinearLayout llUploading;

    @BindView(R.id.ll_upload_error)
    LinearLayout llUploadError;

    @BindView(R.id.iv_setp_image)
    ImageView ivSetpImage;

    @BindView(R.id.tv_upload_progress)
    TextView tvUploadProgress;

    /**
     * Optional listener; every use checks it for null, so leaving it unset only drops the
     * notifications.
     */
    private UploadCallback uploadCallback;

    public void setUploadCallback(UploadCallback uploadCallback) {
        this.uploadCallback = uploadCallback;
    }

    /**
     * OSS key from the last successful upload, or the url set through showImage; empty means there
     * is no remote image.
     */
    private String imageUrl = "";
    /**
     * Credentials handed to OssUploadUtils; while this is null, uploadImage does nothing.
     */
    private StsTokenBean stsTokenBean;
    /**
     * Passed to the picker as the selection limit, but only the first result is ever read.
     */
    private int maxCount = 1;
    /**
     * Real file path of the last picked image; it is kept after upload so retry can resend it and
     * setImageUrl keeps previewing it.
     */
    private String localImage = "";

    public UploadImageView(Context context) {
        super(context);
        initView(context);
    }

    public UploadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // With attachToRoot true, inflate returns this layout itself, so the binding below fills
        // the fields of this object.
        View mView = LayoutInflater.from(context).inflate(R.layout.item_upload_image_view, this, true);
        ButterKnife.bind(mView);
    }

    @OnClick({R.id.tv_again_upload, R.id.iv_add_setp_image, R.id.iv_setp_image})
    public void onClick(View view) {
        // Both image views open the picker; the retry text resends the last picked file and does
        // nothing if none was picked.
        switch (view.getId()) {
            case R.id.iv_add_setp_image:
            case R.id.iv_setp_image:
                checkPermission();
                break;

            case R.id.tv_again_upload:
                if (!localImage.isEmpty()) {
                    uploadImage(new File(localImage));
                }
                break;
        }
    }

    public void checkPermission() {
        // When storage access is missing, a notice dialog comes first and the system request only
        // runs after the user confirms; the picker then opens from the permission result callback.
        if (PermissionUtils.checkStoragePremission(getContext())) {
            showImageSelect();
        } else {
            new AlertMessageUtils.Builder().setTitle(getStr(R.string.v3_tips_notice)).setMessage(getStr(R.string.request_permission_tips)).build(getContext(), new AlertMessageUtils.AlertMessageClick() {
                @Override
                public void onConfirm() {
                    PermissionUtils.requestStoragePremission((Activity) getContext(), (permissions, all) -> {
                        showImageSelect();
                    });
                }

                @Override
                public void onCancle() {

                }
            });
        }
    }

    /**
     * Each state hides the overlays it does not use; UPLOAD_SUCCESS hides all three so only the
     * image underneath stays visible.
     */
    public void setStatus(CookbookEntity.UploadStatus status) {
        switch (status) {
            case UPLOAD_BEFORE:
                goneView(llUploading, llUploadError);
                showView(llUploadBefore);
                break;
            case UPLOADING:
                goneView(llUploadError, llUploadBefore);
                showView(llUploading);
                break;

            case UPLOAD_SUCCESS:
                goneView(llUploadError, llUploadBefore, llUploading);
                break;

            case UPLOAD_ERROR:
                goneView(llUploadBefore, llUploading);
                showView(llUploadError);
                break;
        }
    }

    public void setStsTokenBean(StsTokenBean stsTokenBean) {
        this.stsTokenBean = stsTokenBean;
    }

    public void showImageSelect() {
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
        BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
        // Single spaces blank out the bottom bar's preview labels.
        bottomNavBarStyle.setBottomPreviewSelectText(" ");
        bottomNavBarStyle.setBottomPreviewNormalText(" ");
        selectorStyle.setBottomBarStyle(bottomNavBarStyle);
        PictureSelector.create(getContext())
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(maxCount)
                .setSelectorUIStyle(selectorStyle)
                // single selection mode
                .setSelectionMode(1)
                .isDirectReturnSingle(true)
                .isPreviewImage(false)
                .setImageEngine(GlideEngine.createGlideEngine())
                .isDisplayCamera(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first picked item is used; an empty list or a missing real path
                        // shows an error toast and leaves the state unchanged.
                        if (!result.isEmpty()) {
                            LocalMedia localMedia = result.get(0);
                            String realPath = localMedia.getRealPath();
                            if (realPath == null) {
                                Toasty.showToastError("图片选择错误");
                            } else {
                                localImage = realPath;
                                // The preview loads from the local file right away, before the
                                // upload starts.
                                setStatus(CookbookEntity.UploadStatus.UPLOADING);
                                setImageUrl();
                                uploadImage(new File(localImage));
                            }
                        } else {
                            Toasty.showToastError("图片选择错误");
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    public void uploadImage(File imageFile) {
        if (stsTokenBean == null) {
            return;
        }
        LogUtils.d("uploadImage:" + imageFile.getAbsolutePath());
        // A fresh uploader is built on each call from the current credentials, so a token set
        // later through setStsTokenBean applies to the next upload.
        OssUploadUtils ossUploadUtils = new OssUploadUtils(stsTokenBean);
        ossUploadUtils.uploadCookSetp(imageFile, new OssUploadUtils.OssUploadCallback() {
            @Override
            public void onProgress(long current, long total) {
                ((Activity) getContext()).runOnUiThread(() -> {
                    // Float division keeps the fraction: 512 of 2048 bytes gives 0.25 × 100 = 25,
                    // shown as "25%"; the cast truncates, so 99.9 shows as 99.
                    int progress = (int) ((float) current / (float) total * 100);
                    Log.d("oss-onProgress", "" + progress);
                    tvUploadProgress.setText(progress + "%");
                    // Re-applying UPLOADING on every tick brings the progress overlay back when a
                    // retry starts from the error state, since retry does not set it itself.
                    setStatus(CookbookEntity.UploadStatus.UPLOADING);
                    if (uploadCallback != null) {
                        uploadCallback.uploading(progress);
                    }
                });
            }

            @Override
            public void onSuccess(String ossKey) {
                Log.d("oss-onSuccess", "" + ossKey);
                // Stored before posting, so the UI-thread block and getImageUrl both see the new
                // key.
                imageUrl = ossKey;
                ((Activity) getContext()).runOnUiThread(() -> {

                    // The listener hears of success before the overlays are cleared and the
                    // preview reloaded.
                    if (uploadCallback != null) {
                        uploadCallback.uploadSuccess(imageUrl);
                    }
                    setStatus(CookbookEntity.UploadStatus.UPLOAD_SUCCESS);
                    setImageUrl();
                });
            }

            @Override
            public void onFailure(String error) {

                Log.d("oss-onFailure-xxxx", "" + error);
                ((Activity) getContext()).runOnUiThread(() -> {
                    Toasty.showToastError(R.string.xg_fail);
                    if (uploadCallback != null) {
                        uploadCallback.uploadError(error, localImage);
                    }
                    setStatus(CookbookEntity.UploadStatus.UPLOAD_ERROR);
                });
            }
        });
    }

    /**
     * Chooses the preview source: a non-empty localImage wins over imageUrl, so after a pick and
     * upload the local copy is still shown; imageUrl loads only when localImage is empty, and when
     * both are empty the grey placeholder drawable loads. Both paths round the corners with a 30
     * pixel radius.
     */
    public void setImageUrl() {

        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(30));
        String url = localImage.isEmpty() ? imageUrl : localImage;
        if (url.isEmpty()) {
            Glide.with(getContext()).applyDefaultRequestOptions(options).load(R.drawable.index_shape_grey_bg).into(ivSetpImage);
        } else {
            Glide.with(getContext()).applyDefaultRequestOptions(options).load(url).into(ivSetpImage);
        }
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Returns to the empty state; with both sources cleared, setImageUrl loads the placeholder.
     */
    public void clear() {
        this.imageUrl = "";
        this.localImage = "";
        setStatus(CookbookEntity.UploadStatus.UPLOAD_BEFORE);
        setImageUrl();
    }

    /**
     * Shows an image that is already uploaded; clearing localImage makes setImageUrl load this url
     * instead of a stale local file.
     */
    public void showImage(String imageUrl) {
        this.imageUrl = imageUrl;
        this.localImage = "";
        setStatus(CookbookEntity.UploadStatus.UPLOAD_SUCCESS);
        setImageUrl();
    }

    /**
     * Shows a local file as finished without uploading it; imageUrl is cleared, so getImageUrl
     * returns empty until an upload succeeds.
     */
    public void showLocalImage(String localImagePath) {
        this.imageUrl = "";
        this.localImage = localImagePath;
        setStatus(CookbookEntity.UploadStatus.UPLOAD_SUCCESS);
        setImageUrl();
    }

    /**
     * uploading, uploadSuccess and uploadError are invoked from inside runOnUiThread, so
     * implementations run on the UI thread.
     */
    public interface UploadCallback {

        public void uploading(int uploadProgress);

        public void uploadSuccess(String imgUrl);

        public void uploadError(String error, String localImagePath);

        public void startUpload();
    }
}
