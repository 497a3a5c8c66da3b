/*
 * Runs a feedback form: the user types a contact and a problem description, may pick a device
 * type, and may attach up to three images before submitting through the presenter. Picked images
 * upload to OSS one at a time with temporary credentials, and each upload's callback starts the
 * next. Each returned URL fills the first free preview slot and is appended to uploadeImages. A
 * slot counts as occupied while its ImageView tag holds that URL, so findFirstEmptySlot,
 * bindImageToSlot and clearSlot must keep the tags and uploadeImages in step. A pick made before
 * any credentials exist waits in mediaList until getStsTokenSuccess resumes it.
 */
package com.selviro.jwhfat.ui.fragment.mine;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lihang.ShadowLayout;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseFragment;
import com.selviro.jwhfat.bean.StsTokenBean;
import com.selviro.jwhfat.present.HelpFeedBackPresenter;
import com.selviro.jwhfat.ui.activity.mine.FeedBackMsgDetailActivity;
import com.selviro.jwhfat.ui.popup.ItemSelectView;
import com.selviro.jwhfat.utils.AlertMessageUtils;
import com.selviro.jwhfat.utils.AppCache;
import com.selviro.jwhfat.utils.AppUtils;
import com.selviro.jwhfat.utils.GlideEngine;
import com.selviro.jwhfat.utils.OssUploadUtils;
import com.selviro.jwhfat.utils.PermissionUtils;
import com.selviro.jwhfat.utils.RequestOptionUtils;
import com.selviro.jwhfat.utils.TextChangeCallback;
import com.selviro.jwhfat.utils.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedbackFragment extends BaseFragment<HelpFeedBackPresenter> {

    @BindView(R.id.et_contact)
    EditText etContact;

    @BindView(R.id.et_problem)
    EditText etProblem;

    @BindView(R.id.sl_submit)
    ShadowLayout slSubmit;

    @BindView(R.id.rellay_pic_add)
    RelativeLayout relAddPic;

    @BindView(R.id.iv_feedback_pic1)
    ImageView ivPic1;

    @BindView(R.id.iv_feedback_pic2)
    ImageView ivPic2;

    @BindView(R.id.iv_feedback_pic3)
    ImageView ivPic3;

    @BindView(R.id.et_device_name)
    EditText etDeviceName;


    @BindView(R.id.rellay_pic_1)
    RelativeLayout rellayPic1;

    @BindView(R.id.rellay_pic_2)
    RelativeLayout rellayPic2;

    @BindView(R.id.rellay_pic_3)
    RelativeLayout rellayPic3;

    @BindView(R.id.tv_device_type)
    TextView tvDeviceType;

    /**
     * Space-stripped copies of the two inputs, refreshed by the text watchers. Content is
     * submitted in this stripped form, so "my scale broke" is sent as "myscalebroke".
     */
    private String contact = "", content = "";

    /**
     * Latest non-empty gallery result; currentUpLoadIndex walks through it during the sequential
     * upload chain.
     */
    private List<LocalMedia> mediaList;

    /**
     * Uploaded URLs in upload order, not slot order: after slot 1 is deleted and another image
     * uploads, the new URL fills slot 1 but is appended at the end. Its size limits the gallery
     * pick and hides the add button at 3.
     */
    private ArrayList<String> uploadeImages = new ArrayList<>();

    /**
     * Sent as the type parameter; nothing in this class changes it, so it stays 1.
     */
    private int questionIndex = 1;

    /**
     * Upload credentials; null until the first getStsTokenSuccess, and uploadToOss defers every
     * upload while it is null.
     */
    private StsTokenBean stsTokenBean;

    /**
     * Slot last tapped or, after a delete, the first free slot (0 when all three are full).
     */
    private int currentIndex = 0;

    /**
     * Sent as contactsType; not changed in this class.
     */
    private String contactType = "1";

    /**
     * 1-based device code set by showDeviceList, or -1 while none is chosen, in which case
     * uploadCommit leaves deviceType out of the request.
     */
    private int deviceTypeIndex = -1;

    /**
     * Reset to 0 on each new pick and advanced after every success or failure, so a failed file is
     * skipped rather than retried.
     */
    private int currentUpLoadIndex = 0;//上传到第几张图片

    @Override
    public void initData(Bundle savedInstanceState) {
        // Requests credentials up front so the first picked image can usually upload at once.
        getP().getStsToken();
        etContact.addTextChangedListener(new TextChangeCallback() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only space characters are removed, so input made only of spaces counts as empty.
                // The button gets the primary color only when both fields are non-empty;
                // uploadCommit still validates on its own.
                contact = etContact.getText().toString().replaceAll(" ", "");
                if (contact.isEmpty() || content.isEmpty()) {
                    slSubmit.setLayoutBackground(Color.parseColor("#A4E6E6"));
                } else {
                    slSubmit.setLayoutBackground(getResources().getColor(R.color.colorPrimary));
                }
            }
        });
        etProblem.addTextChangedListener(new TextChangeCallback() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each watcher reads the other field's cached value, so the two watchers must
                // apply the same stripping and the same rule.
                content = etProblem.getText().toString().replaceAll(" ", "");
                if (contact.isEmpty() || content.isEmpty()) {
                    slSubmit.setLayoutBackground(Color.parseColor("#A4E6E6"));
                } else {
                    slSubmit.setLayoutBackground(getResources().getColor(R.color.colorPrimary));
                }
            }
        });
    }

    @Override
    public HelpFeedBackPresenter newP() {
        return new HelpFeedBackPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_feedback;
    }

    private void showImageSelect() {
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
        BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
        // A single space replaces the bottom bar's preview labels, leaving them blank.
        bottomNavBarStyle.setBottomPreviewSelectText(" ");
        bottomNavBarStyle.setBottomPreviewNormalText(" ");
        selectorStyle.setBottomBarStyle(bottomNavBarStyle);
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(3 - uploadeImages.size())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(selectorStyle)
                .isPreviewImage(false)
                .isDisplayCamera(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {


                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {

                        // An empty result leaves the previous mediaList and index untouched.
                        if (result.isEmpty()) {
                            return;
                        }
                        mediaList = result;
                        // Only the first file is started here; the callbacks in uploadToOss start
                        // each later one.
                        currentUpLoadIndex = 0;
                        uploadToOss(new File(mediaList.get(currentUpLoadIndex).getRealPath()));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }


    /**
     * waiting is computed before the assignment because it needs to know whether this is the first
     * token. A token that arrives while a chain is already running therefore does not start a
     * second chain.
     */
    public void getStsTokenSuccess(StsTokenBean stsTokenBean) {
        // A pick made before the first token arrived waits in mediaList; its upload starts now.
        boolean waiting = this.stsTokenBean == null && mediaList != null && currentUpLoadIndex < mediaList.size();
        this.stsTokenBean = stsTokenBean;
        if (waiting) {
            uploadToOss(new File(mediaList.get(currentUpLoadIndex).getRealPath()));
        }
    }

    /**
     * Clears the problem text, shows the thank-you toast and finishes the host activity, which
     * ends the form.
     */
    public void addFeekBackSuc() {
        etProblem.setText("");
        Toasty.showNormalMessage(getResources().getString(R.string.freeback_content));
        getActivity().finish();
    }

    /**
     * One handler for the nine views registered in FeedbackFragment_ViewBinding, dispatching on
     * the view id.
     */
    @OnClick({R.id.rellay_pic_1, R.id.rellay_pic_2, R.id.rellay_pic_3,
            R.id.iv_delete_pic1, R.id.iv_delete_pic2, R.id.iv_delete_pic3,
            R.id.rellay_pic_add, R.id.sl_submit, R.id.tv_device_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete_pic1:
                // Delete icons map to slots 0 to 2, and each delete frees both the slot's tag and
                // its URL in uploadeImages.
                clearSlot(0);
                break;
            case R.id.iv_delete_pic2:
                clearSlot(1);
                break;
            case R.id.iv_delete_pic3:
                clearSlot(2);
                break;
            case R.id.rellay_pic_1:
                // Tapping a shown image records its slot before imagePriview runs.
                currentIndex = 0;
                imagePriview();
                break;

            case R.id.rellay_pic_2:
                currentIndex = 1;
                imagePriview();
                break;
            case R.id.rellay_pic_3:
                currentIndex = 2;
                imagePriview();
                break;
            case R.id.rellay_pic_add:
                // At three images the add button is normally hidden, so this only stops a click
                // that arrives before it is hidden.
                if (uploadeImages.size() >= 3) {
                    return;
                }
                // Without storage permission, a notice is shown first, and permission is requested
                // only after the user confirms; cancelling does nothing.
                if (PermissionUtils.checkStoragePremission(context)) {
                    showImageSelect();
                } else {
                    new AlertMessageUtils.Builder()
                            .setTitle(getStr(R.string.v3_tips_notice))
                            .setMessage(getStr(R.string.request_permission_tips))
                            .build(context, new AlertMessageUtils.AlertMessageClick() {

                                @Override
                                public void onConfirm() {
                                    PermissionUtils.requestStoragePremission(context, (grantedList, isAllGranted) -> {
                                        showImageSelect();
                                    });
                                }

                                @Override
                                public void onCancle() {

                                }
                            });
                }
                break;
            case R.id.sl_submit:
                uploadCommit();
                break;
            case R.id.tv_qa_1:

                FeedBackMsgDetailActivity.toFeedBackMsgDetailActivity(context, "5");
                break;

            case R.id.tv_qa_2:
                FeedBackMsgDetailActivity.toFeedBackMsgDetailActivity(context, "6");
                break;

            case R.id.tv_qa_3:
                FeedBackMsgDetailActivity.toFeedBackMsgDetailActivity(context, "7");
                break;
            case R.id.tv_device_type:
                showDeviceList();
                break;
        }
    }


    /**
     * Persists whether any requested permission was denied; an empty grantResults array stores
     * false. The gallery itself is opened from the requestStoragePremission callback, not here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean hasDenied = false;
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                hasDenied = true;
                break;
            }
        }
        AppCache.getAppConfig().setReadPermissionDenied(hasDenied).save();

    }

    private void uploadCommit() {
        // Joins the URLs with commas and trims the trailing one, e.g. [a, b] gives "a,b," and then
        // "a,b"; with no images the value stays empty.
        String images = "";
        for (String image : uploadeImages) {
            images += image + ",";
        }
        if (images.endsWith(",")) {
            images = images.substring(0, images.length() - 1);
        }
        String brand = etDeviceName.getText().toString().replaceAll(" ", "");
        // Contact is checked before content, so only the first missing field is reported; both
        // checks use the cached stripped values.
        if (contact.isEmpty()) {
            Toasty.showToastError(R.string.feedback_contact);
            return;
        }
        if (content.isEmpty()) {
            Toasty.showToastError(R.string.v3_qa_content_input);
            return;

        }
        HashMap<String, String> params = new HashMap<>();
        // Session token and member id come from AppCache; title is sent as an empty string.
        params.put("token", AppCache.getToken());
        params.put("memberId", AppCache.getMemberId());
        params.put("deviceInfo", AppUtils.getDevicesInfo(context));
        params.put("content", content);
        params.put("contacts", contact);
        params.put("contactsType", contactType);
        params.put("type", questionIndex + "");
        params.put("brand", brand);
        params.put("feekBackImage", images);
        params.put("title", "");
        // deviceType goes out 1-based, matching the index + 1 stored by showDeviceList.
        if (deviceTypeIndex != -1) {
            params.put("deviceType", deviceTypeIndex + "");
        }
        getP().addFeekBack(params);
    }

    private void showDeviceList() {
        hideInputKeyboard(tvDeviceType);

        // List order defines the codes: the row at position i is sent as deviceType i + 1.
        List<String> list = new ArrayList<>();
        list.add(getStr(R.string.scale_questions));
        list.add(getStr(R.string.Weight_scale_text));
        list.add(getStr(R.string.v3_nutrition_scale));
        list.add(getStr(R.string.v3_device_blood_pressure));
        list.add(getStr(R.string.smart_rope_title));
        list.add(getStr(R.string.v3_device_baby_scale_text));
        // Converts the stored 1-based code back to a row, e.g. code 3 selects row 2. With none
        // chosen, -1 gives -2, which is clamped to the first row.
        int selectIndex = deviceTypeIndex - 1;
        if (selectIndex < 0) {
            selectIndex = 0;
        }
        new ItemSelectView(context)
                .setListItem(list)
                .setSelectIndex(selectIndex)
                .setTitle(getStr(R.string.Device_Type_title))
                .show((index, text) -> {
                    tvDeviceType.setText(list.get(index));
                    // Stored 1-based so that -1 stays free to mean none; the text is recolored
                    // once a value is set.
                    deviceTypeIndex = index + 1;
                    tvDeviceType.setTextColor(getResources().getColor(R.color.color_666666));

                });
    }

    /**
     * Uploads one file and, from its callback, the next one in mediaList. Without credentials it
     * only requests them and returns; getStsTokenSuccess then restarts at currentUpLoadIndex.
     */
    private void uploadToOss(File file) {
        if (stsTokenBean == null) {
            getP().getStsToken();
            return;
        }
        showLoadDialog();
        // A new uploader is built for each file from the current temporary credentials.
        OssUploadUtils uploadUtils = new OssUploadUtils(stsTokenBean.getAccessKeyId(), stsTokenBean.getAccessKeySecret(), stsTokenBean.getSecurityToken());
        uploadUtils.uploadFeedback(file, new OssUploadUtils.OssUploadCallback() {
            @Override
            public void onSuccess(String url) {
                dissmissLoadingDialog();
                // Slots fill in the first free position from the left, so a gap left by a delete
                // is reused first.
                int freeIndex = findFirstEmptySlot();
                // With no free slot, the URL is dropped and the chain stops, so later files in
                // mediaList are not sent.
                if (freeIndex == -1) {
                    // 没有空位了，按钮因为 images.size() == 3 会继续被 updateAddButtonVisibility 隐藏
                    updateAddButtonVisibility();
                    return;
                }
                // Tag and list are updated together so slot occupancy and the submitted URLs
                // agree.
                bindImageToSlot(freeIndex, url);
                uploadeImages.add(url);
                updateAddButtonVisibility();

                // Advances and continues until every picked file has been tried; the loading
                // dialog is shown again for each file.
                currentUpLoadIndex++;
                if (currentUpLoadIndex >= mediaList.size()) {
                    return;
                }
                uploadToOss(new File(mediaList.get(currentUpLoadIndex).getRealPath()));
            }

            @Override
            public void onFailure(String msg) {
                Toasty.showToastError(msg);
                dissmissLoadingDialog();

                // A failed file is skipped, not retried; after the toast the chain moves on to the
                // next file.
                currentUpLoadIndex ++;
                if (currentUpLoadIndex >= mediaList.size()) {
                    return;
                }
                uploadToOss(new File(mediaList.get(currentUpLoadIndex).getRealPath()));
            }

            @Override
            public void onProgress(long currentSize, long totalSize) {

            }
        });


    }


    /**
     * 寻找第一个空图片槽位 (从左到右)
     */
    private int findFirstEmptySlot() {
        // A null tag means the slot is free; only bindImageToSlot sets a tag.
        if (ivPic1.getTag() == null) return 0;
        if (ivPic2.getTag() == null) return 1;
        if (ivPic3.getTag() == null) return 2;
        return -1; // 没位置了
    }


    /**
     * 将上传成功的图片显示到对应槽位
     */
    private void bindImageToSlot(int index, String url) {
        switch (index) {
            case 0:
                rellayPic1.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(url)
                        .apply(RequestOptionUtils.getRoundOption(30))
                        .into(ivPic1);
                // The tag, not the loaded drawable, marks the slot occupied and keeps the URL for
                // removal in clearSlot.
                ivPic1.setTag(url);
                break;
            case 1:
                rellayPic2.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(url)
                        .apply(RequestOptionUtils.getRoundOption(30))
                        .into(ivPic2);
                ivPic2.setTag(url);
                break;
            case 2:
                rellayPic3.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(url)
                        .apply(RequestOptionUtils.getRoundOption(30))
                        .into(ivPic3);
                ivPic3.setTag(url);
                break;
        }
    }

    /**
     * 清空某个图片槽位
     *
     * @param index 0, 1, 2
     */
    private void clearSlot(int index) {
        switch (index) {
            case 0:
                // remove(Object) takes out the first equal string, so if two slots hold the same
                // URL, each delete still removes one entry.
                uploadeImages.remove(ivPic1.getTag());
                ivPic1.setTag(null);
                ivPic1.setImageDrawable(null);
                rellayPic1.setVisibility(View.GONE);
                break;
            case 1:
                uploadeImages.remove(ivPic2.getTag());
                ivPic2.setTag(null);
                ivPic2.setImageDrawable(null);
                rellayPic2.setVisibility(View.GONE);
                break;
            case 2:
                uploadeImages.remove(ivPic3.getTag());
                ivPic3.setTag(null);
                ivPic3.setImageDrawable(null);
                rellayPic3.setVisibility(View.GONE);
                break;
        }
        // 删除后设置下一个位置，循环利用

        int nextIndex = findFirstEmptySlot();
        if (nextIndex == -1) {
            currentIndex = 0;
        } else {
            currentIndex = nextIndex;
        }
        // Shows the add button again once fewer than three images remain.
        updateAddButtonVisibility();
    }

    /**
     * 动态控制添加按钮的显示隐藏
     */
    private void updateAddButtonVisibility() {
        // 如果已选中 3 张图片，隐藏添加按钮；否则显示
        relAddPic.setVisibility(uploadeImages.size() >= 3 ? View.GONE : View.VISIBLE);
    }


    public void imagePriview() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the slot tags along with the fragment's views.
        ivPic1.setTag(null);
        ivPic2.setTag(null);
        ivPic3.setTag(null);
    }
}
