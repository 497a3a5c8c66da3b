/*
 * Collects a custom food entry, made of a name, calories, optional fat, carbohydrate and protein,
 * and a required photo, and saves it through the presenter. The photo follows a chain: tapping the
 * image shows a notice, confirming asks for storage permission, and the permission callback
 * requests an upload token. getStsTokenSuccess then stores the token and opens a single-image
 * picker, and the chosen file is uploaded with that token, leaving its URL in uploadImage. Save
 * checks the form with invild and sends the text as typed, with that URL and the isCustomMeal
 * flag; addFoodSuccess then closes the screen.
 */
package com.selviro.jwhfat.ui.activity.food;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.StsTokenBean;
import com.selviro.jwhfat.present.CustomFoodPresenter;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.utils.AlertMessageUtils;
import com.selviro.jwhfat.utils.DecimalInputTextWatcher;
import com.selviro.jwhfat.utils.GlideEngine;
import com.selviro.jwhfat.utils.OssUploadUtils;
import com.selviro.jwhfat.utils.PermissionUtils;
import com.selviro.jwhfat.utils.Toasty;

import java.io.File;
import java.util.ArrayList;

public class CustomFoodActivity extends BaseActivity<CustomFoodPresenter> {

    @BindView(R.id.et_food_name)
    EditText etFoodName;
    @BindView(R.id.et_calorie)
    EditText etCalorie;
    @BindView(R.id.et_fat)
    EditText etFat;
    @BindView(R.id.et_carbohydrate)
    EditText etCarbohydrate;
    @BindView(R.id.et_protein)
    EditText etProtein;
    @BindView(R.id.iv_select_food_image)
    ImageView ivFoodImage;
    @BindView(R.id.app_toolbar)
    AppToolbar appToolbar;

    /**
     * URL of the uploaded photo. Only a successful upload sets it, and save is refused until then.
     */
    private String uploadImage = "";
    /**
     * Upload credentials read by uploadToOss; the picker that leads there opens only after
     * getStsTokenSuccess has set this field.
     */
    private StsTokenBean stsTokenBean;
    /**
     * Read from the intent extras with a default of false, and passed unchanged to addCustomFood.
     */
    private boolean isCustomMeal = false;

    @Override
    public CustomFoodPresenter newP() {
        return new CustomFoodPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_custom_food;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        extrasData = getIntent().getExtras();
        if (extrasData != null) {
            isCustomMeal = extrasData.getBoolean("isCustomMeal", false);
        }

        // Any plus signs in the title string are removed before it is shown.
        appToolbar.setTitle(getStr(R.string.v3_custom_food_title).replace("+", ""));

        // Watchers are attached only to the three optional nutrient fields; the calorie field gets
        // none here.
        etFat.addTextChangedListener(new DecimalInputTextWatcher(etFat, 5, 1));
        etProtein.addTextChangedListener(new DecimalInputTextWatcher(etProtein, 5, 1));
        etCarbohydrate.addTextChangedListener(new DecimalInputTextWatcher(etCarbohydrate, 5, 1));
    }

    @OnClick({
            R.id.tv_save,
            R.id.iv_select_food_image})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_select_food_image:
                new AlertMessageUtils.Builder()
                        .setTitle(getStr(R.string.v3_tips_notice))
                        .setMessage(getStr(R.string.request_permission_tips))
                        .build(context, new AlertMessageUtils.AlertMessageClick() {
                            @Override
                            public void onConfirm() {
                                // The token request runs from the permission callback, and the
                                // picker opens only once the token arrives.
                                PermissionUtils.requestStoragePremission(context, (grantedList, isAllGranted) -> {
                                    getP().getStsToken();
                                });
                            }

                            @Override
                            public void onCancle() {

                            }
                        });
                break;

            case R.id.tv_save:
                // Nothing is sent unless every check in invild passes; a failing check has already
                // shown its own message.
                if (invild()) {
                    // The raw field text is sent, so the trailing-dot padding that invild applies
                    // for parsing is not carried over, and "12." goes out as typed.
                    String foodName = etFoodName.getText().toString();
                    String calorie = etCalorie.getText().toString();
                    String carbohydrate = etCarbohydrate.getText().toString();
                    String fat = etFat.getText().toString();
                    String protein = etProtein.getText().toString();

                    getP().addCustomFood(
                            calorie,
                            protein,
                            fat,
                            carbohydrate,
                            foodName,
                            uploadImage,
                            isCustomMeal);
                }
                break;
        }
    }

    /**
     * Configures a gallery-only picker for one image, with no camera tile and no preview; the
     * blank preview texts hide those labels. Each returned file is uploaded, which with one
     * allowed selection means a single upload.
     */
    private void showImageSelect() {
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
        BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
        bottomNavBarStyle.setBottomPreviewSelectText(" ");
        bottomNavBarStyle.setBottomPreviewNormalText(" ");
        selectorStyle.setBottomBarStyle(bottomNavBarStyle);

        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setSelectorUIStyle(selectorStyle)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDirectReturnSingle(true)
                .isPreviewImage(false)
                .isFastSlidingSelect(true) //是否开启滑动选择模式
                .setImageEngine(GlideEngine.createGlideEngine())
                .isDisplayCamera(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        for (LocalMedia media : result) {
                            File file = new File(media.getRealPath());
                            uploadToOss(file);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void uploadToOss(File file) {
        // The loading dialog opened here is closed in both the success and failure callbacks;
        // progress updates are ignored.
        showLoadDialog();
        OssUploadUtils ossUploadUtils = new OssUploadUtils(stsTokenBean.getAccessKeyId(), stsTokenBean.getAccessKeySecret(), stsTokenBean.getSecurityToken());
        ossUploadUtils.uploadFoodImage(file, new OssUploadUtils.OssUploadCallback() {
            @Override
            public void onSuccess(String url) {
                // Storing the URL lets invild pass its photo check; the image view then shows the
                // uploaded copy, not the local file.
                uploadImage = url;
                Glide.with(context).load(url).into(ivFoodImage);
                dissmissLoadingDialog();
            }

            @Override
            public void onFailure(String errorMsg) {
                Toasty.showToastError(errorMsg);
                dissmissLoadingDialog();
            }

            @Override
            public void onProgress(long currentSize, long totalSize) {
            }
        });

    }

    /**
     * 添加食物成功
     */
    public void addFoodSuccess() {
        Toasty.showToastOk(R.string.AddSuccess);
        // Returns result code 10005 to the launching screen, then closes.
        setResult(10005);
        finish();
    }

    /**
     * 获取oss证书
     */
    public void getStsTokenSuccess(StsTokenBean bean) {
        // The token must be stored before the picker opens, because the upload that follows reads
        // it.
        this.stsTokenBean = bean;
        showImageSelect();
    }


    /**
     * Validates the form input before saving.
     */
    public boolean invild() {
        // Removes every space, not only leading and trailing ones, and writes the result back into
        // the field, so "Green tea" becomes "Greentea" even when a later check fails.
        etFoodName.setText(etFoodName.getText().toString().replaceAll(" ", ""));
        if (TextUtils.isEmpty(etFoodName.getText().toString())) {
            String tipFoodEmpty = getResources().getString(R.string.input_food_name);
            showError(tipFoodEmpty);
            return false;
        }

        if (TextUtils.isEmpty(etCalorie.getText().toString())) {
            String tipCarrois = getResources().getString(R.string.input_Calorie);
            showError(tipCarrois);
            return false;
        }

        // Calories must parse as a whole number no greater than 20000; 20000 itself passes.
        if (Integer.parseInt(etCalorie.getText().toString()) > 20000) {
            Toasty.showToastError(getStr(R.string.calorie) + getStr(R.string.v3_maximum_value_cannot_exceed) + "20000");
            return false;
        }

        // Checked after the text fields, so the photo tip appears only once the name and calories
        // are valid.
        if (TextUtils.isEmpty(uploadImage)) {
            Toasty.showToastError(R.string.v3_please_upload_picture);
            return false;
        }

        String fat = etFat.getText().toString();
        String protein = etProtein.getText().toString();
        String carbohydrate = etCarbohydrate.getText().toString();

        // The three nutrients are optional, and an empty field skips its check. A trailing dot is
        // padded before parsing, so "12." becomes "12.0"; values above 5000 fail, while 5000
        // itself passes. The checks run protein, fat, then carbohydrate and stop at the first
        // failure.
        if (!TextUtils.isEmpty(protein)) {
            if (protein.endsWith(".")) {
                protein += "0";
            }

            Double doubleValue = Double.valueOf(Double.parseDouble(protein));
            if (doubleValue > 5000) {// 判断protein是否超过最大值
                Toasty.showToastError(getStr(R.string.protein) + getStr(R.string.v3_maximum_value_cannot_exceed) + 5000);
                return false;
            }
        }

        if (!TextUtils.isEmpty(fat)) {
            if (fat.endsWith(".")) {
                fat += "0";
            }

            Double doubleValue = Double.valueOf(Double.parseDouble(fat));
            if (doubleValue > 5000) {// 判断fat是否超过最大值
                Toasty.showToastError(getStr(R.string.YB_fat) + getStr(R.string.v3_maximum_value_cannot_exceed) + 5000);
                return false;
            }
        }

        if (!TextUtils.isEmpty(carbohydrate)) {
            if (carbohydrate.endsWith(".")) {
                carbohydrate += "0";
            }

            Double doubleValue = Double.valueOf(Double.parseDouble(carbohydrate));
            if (doubleValue > 5000) {// 判断carbohydrate是否超过最大值
                Toasty.showToastError(getStr(R.string.carbohydrate) + getStr(R.string.v3_maximum_value_cannot_exceed) + 5000);
                return false;
            }
        }

        return true;
    }
}
