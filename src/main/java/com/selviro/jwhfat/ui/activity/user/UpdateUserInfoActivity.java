/*
 * Shows a form for editing the main user's profile or for adding or editing a related member, then
 * submits it through the presenter. The "TYPE" extra picks the mode: "edit" fills the form from
 * getUserSucceed and saves with updateMemberInfo, while "editRelation" (from a serialized bean)
 * and "add" (from defaults) save with addAndUpdateUser. Pickers and popups write into shared
 * fields (sexIndex, currentHeight, currentWeight, targetWeight, relationIndex, avatarUrl,
 * isDefaultHead) and their labels, and updateUserInfo reads the fields back. An avatar change runs
 * in order: permission check, STS token request, getStsTokenSuccess, gallery pick, upload.
 */
package com.selviro.jwhfat.ui.activity.user;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.base.Router;
import com.selviro.jwhfat.bean.LoginEntity;
import com.selviro.jwhfat.bean.StsTokenBean;
import com.selviro.jwhfat.bean.UpdateUserResult;
import com.selviro.jwhfat.bean.UserInfoEntity;
import com.selviro.jwhfat.even.IndexMessage;
import com.selviro.jwhfat.present.UpdateUserInfoPresenter;
import com.selviro.jwhfat.ui.component.SexSelectDialog;
import com.selviro.jwhfat.ui.popup.ItemSelectView;
import com.selviro.jwhfat.ui.popup.TimeSelectView;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.ui.view.CustomDialog;
import com.selviro.jwhfat.ui.view.CustomRuleView;
import com.selviro.jwhfat.ui.view.NumberKeyboard;
import com.selviro.jwhfat.ui.view.PopDialogUtils;
import com.selviro.jwhfat.utils.AlertMessageUtils;
import com.selviro.jwhfat.utils.AppCache;
import com.selviro.jwhfat.utils.Constants;
import com.selviro.jwhfat.utils.DateUtils;
import com.selviro.jwhfat.utils.GlideEngine;
import com.selviro.jwhfat.utils.OssUploadUtils;
import com.selviro.jwhfat.utils.PermissionUtils;
import com.selviro.jwhfat.utils.Toasty;
import com.selviro.jwhfat.widget.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 编辑个人信息
 */
public class UpdateUserInfoActivity extends BaseActivity<UpdateUserInfoPresenter> {

    @BindView(R.id.app_toolbar)
    AppToolbar appToolbar;
    @BindView(R.id.layoutMain)
    LinearLayout layoutMain;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.et_nick_name)
    EditText etNickName;
    @BindView(R.id.et_signature)
    EditText etSignature;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_relationship)
    TextView tvRelationship;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_target_weight)
    TextView tvTargetWeight;
    @BindView(R.id.linlay_relationship)
    LinearLayout linlayRelationShip;
    @BindView(R.id.linlay_signature)
    LinearLayout linlaySignature;
    private List<String> groupList = new ArrayList<>();
    /**
     * Labels from the relations array, rebuilt by initRelationData. The relationship picker shows
     * them and setUserInfo looks up its position in them.
     */
    private List<String> relationList = new ArrayList<>();
    private String[] groups;
    private String[] relations;
    private RequestOptions options;
    private String avatarUrl = "";
    /**
     * 0 means girl and 1 means boy, as used for the label, the "GIRL"/"BOY" parameter and the
     * default avatar.
     */
    private int sexIndex = 0;
    /**
     * Mode read from the "TYPE" extra. It stays empty when the activity starts without extras, and
     * then none of the mode branches in initData run.
     */
    private String type = "";
    /**
     * Member passed as "userBean"; only read for "editRelation" or "add".
     */
    private UserInfoEntity listBean;
    /**
     * While true, a sex change swaps the avatar for the default picture of the new sex. It turns
     * false once a custom avatar is loaded or uploaded.
     */
    private boolean isDefaultHead = true;
    private NumberKeyboard numberKeyboard;
    /**
     * Set by getStsTokenSuccess before the gallery opens. uploadToOss reads its credentials, so it
     * must not run before a token arrives.
     */
    private StsTokenBean stsTokenBean;
    /**
     * Initial weight after parserFatWeightToKg. The labels show it through parserFatWeightStr and
     * the unit name.
     */
    private double currentWeight = 0;
    /**
     * Height in the unit parserHeight returns. updateUserInfo turns it back with parserHeightToCm
     * before sending.
     */
    private double currentHeight = 0;
    private int relationIndex = 0;
    private double targetWeight = 45;
    private CustomDialog noticeDialog;

    @OnClick({R.id.btn_save, R.id.linlay_height, R.id.linlay_weight, R.id.linlay_birthday, R.id.linaly_sex, R.id.linlay_relationship, R.id.linlay_target_weight, R.id.rl_head})
    public void onClick(View v) {
        // Each tappable row opens its own picker, and each picker's callback writes both the
        // backing field and the row label.
        switch (v.getId()) {
            case R.id.rl_head: {
                // With storage permission the token request starts at once. Otherwise a notice
                // explains the request first, and the token is requested from the permission
                // callback.
                if (PermissionUtils.checkStoragePremission(context)) {
                    getP().getStsToken();
                } else {
                    AlertMessageUtils.Builder builder = new AlertMessageUtils.Builder();
                    builder.setTitle(getStr(R.string.v3_tips_notice))
                            .setMessage(getStr(R.string.request_permission_tips))
                            .build(context, new AlertMessageUtils.AlertMessageClick() {
                                @Override
                                public void onConfirm() {
                                    PermissionUtils.requestStoragePremission(context, (permissions, all) -> {
                                        // The callback ignores its arguments, so the token request
                                        // runs whatever the user granted.
                                        getP().getStsToken();
                                    });
                                }

                                @Override
                                public void onCancle() {

                                }
                            });
                }
            }
            break;
            case R.id.btn_save:
                updateUserInfo();
                break;
            case R.id.linlay_birthday:
                showDateChoice();
                break;
            case R.id.linaly_sex:
                showSexDialog();
                break;
            case R.id.linlay_relationship:
                // Opens on the stored relationIndex. Choosing an item updates both the index and
                // the visible label.
                new ItemSelectView(context)
                        .setTitle(context.getResources().getString(R.string.text_relation))
                        .setListItem(relationList)
                        .setSelectIndex(relationIndex)
                        .show((index, text) -> {
                            relationIndex = index;
                            tvRelationship.setText(text);
                        });
                break;
            case R.id.linlay_height:
                // The bounds 50 and 200 pass through parserHeight, so they are in the same unit as
                // currentHeight, then cut to int. sexIndex == 1 is passed as a flag for the boy
                // case.
                PopDialogUtils.showHeightSize(getStr(R.string.height), context, currentHeight, (int) parserHeight(50), (int) parserHeight(200), sexIndex == 1, false, layoutMain, new PopDialogUtils.onValueChangeCallback() {
                    @Override
                    public void onValueConfirm(double value) {
                        currentHeight = value;
                        tvHeight.setText(currentHeight + getHeightUnitName());
                    }

                    @Override
                    public void OnDismiss() {

                    }

                    @Override
                    public void onValueChange(double value) {

                    }
                });
                break;
            case R.id.linlay_target_weight:
                PopDialogUtils.showWeightSelect(getStr(R.string.YB_target_weight), targetWeight, 2, 200, getFatUnitName(), 2.5f, false, sexIndex == 1, layoutMain, context, new CustomRuleView.OnValueChangedListener() {
                    @Override
                    public void onValueChanged(float value, String scaleValue) {
                        // An empty scale value leaves the previous target weight and its label as
                        // they were.
                        if (scaleValue.isEmpty()) {
                            return;
                        }
                        // The raw ruler value is stored after parserFatWeightToKg, while the label
                        // shows the ruler's own text with the unit.
                        targetWeight = parserFatWeightToKg(value);
                        tvTargetWeight.setText(scaleValue + getFatUnitName());
                    }
                });
                break;
            case R.id.linlay_weight:
                PopDialogUtils.showWeightSelect(getStr(R.string.weight_init), currentWeight, 2, 200, getFatUnitName(), 2.5f, false, sexIndex == 1, layoutMain, context, new CustomRuleView.OnValueChangedListener() {
                    @Override
                    public void onValueChanged(float value, String scaleValue) {
                        // An empty scale value leaves the previous weight and its label as they
                        // were.
                        if (scaleValue.isEmpty()) {
                            return;
                        }
                        currentWeight = parserFatWeightToKg(value);
                        tvWeight.setText(scaleValue + getFatUnitName());

                    }
                });
                break;

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Records whether any requested permission was refused. For example, results {0, -1} store
        // true and an empty result stores false, since -1 is Android's denied value.
        boolean b = false;
        for (int grantResult : grantResults) {
            if (grantResult == -1) {
                b = true;
                break;
            }
        }
        getAppConfig().setReadPermissionDenied(b).save();
    }

    private void showImageSelect() {
        // Opens a gallery limited to one image, returned straight after the tap, with no camera
        // entry and no preview.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .isFastSlidingSelect(true)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDirectReturnSingle(true)
                .isPreviewImage(false)
                .setImageEngine(GlideEngine.createGlideEngine())
                .isDisplayCamera(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Each picked file is uploaded by its real path. In single mode this is
                        // one upload.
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
        // The loading dialog is closed on both success and failure. Progress reports are ignored.
        showLoadDialog();
        // A new uploader is built from the stored STS credentials on every call.
        OssUploadUtils ossUploadUtils = new OssUploadUtils(stsTokenBean.getAccessKeyId(), stsTokenBean.getAccessKeySecret(), stsTokenBean.getSecurityToken());
        ossUploadUtils.uploadHeader(file, new OssUploadUtils.OssUploadCallback() {
            @Override
            public void onSuccess(String url) {
                dissmissLoadingDialog();
                ivHead.setVisibility(View.VISIBLE);
                // avatarUrl changes only after a successful upload. On failure the previous avatar
                // stays and is what gets saved. An uploaded avatar is no default head any more.
                avatarUrl = url;
                isDefaultHead = false;
                Glide.with(context).load(url).apply(options).into(ivHead);
            }

            @Override
            public void onFailure(String error) {
                Toasty.showToastError(error);
                dissmissLoadingDialog();
            }

            @Override
            public void onProgress(long currentSize, long totalSize) {

            }
        });
    }

    private void showSexDialog() {
        // Picking a sex also resets the relationship label to daughter or son through
        // initRelationData. Any relationship chosen before is replaced.
        new XPopup.Builder(context).asCustom(new SexSelectDialog(context, sexIndex, index -> {
            sexIndex = index;
            tvSex.setText(sexIndex == 0 ? "女" : "男");
            initRelationData();
            // Only a default avatar follows the sex. When there is no member bean, a fixed age
            // group of 3 is used.
            if (isDefaultHead) {
                if (listBean != null) {
                    avatarUrl = Constants.UserConfig.getUserHeadByUserAge(sexIndex == 0 ? "GIRL" : "BOY", listBean.getUserAgeGroup());
                } else {
                    avatarUrl = Constants.UserConfig.getUserHeadByUserAge(sexIndex == 0 ? "GIRL" : "BOY", 3);
                }
                Glide.with(context).load(avatarUrl).into(ivHead);
            }
        })).show();
    }

    public void initKeyboard() {
        // A new keyboard is built and bound to a popup on each call. showHeightInput and
        // showWeightInput call this first because they use numberKeyboard right away.
        numberKeyboard = new NumberKeyboard(context);
        new XPopup.Builder(context)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(numberKeyboard);
    }

    public void showHeightInput() {
        initKeyboard();
        numberKeyboard.initHeightInput();
        numberKeyboard.setCurrentValue(currentHeight);
        // The lambda parameter hides the field, so the field is assigned through
        // UpdateUserInfoActivity.this.
        numberKeyboard.setInputCallBack(currentHeight -> {
            UpdateUserInfoActivity.this.currentHeight = currentHeight;
            tvHeight.setText(toStringBy1(UpdateUserInfoActivity.this.currentHeight) + getHeightUnitName());
        });
        numberKeyboard.showKeyboard();
    }

    public void showWeightInput() {
        initKeyboard();
        numberKeyboard.initWeightInput();
        numberKeyboard.setCurrentValue(currentWeight);
        // Same shadowing as the height input. The typed weight goes into the field and the label
        // with two decimals.
        numberKeyboard.setInputCallBack(currentWeight -> {
            UpdateUserInfoActivity.this.currentWeight = currentWeight;
            tvWeight.setText(toStringBy2(UpdateUserInfoActivity.this.currentWeight) + getFatUnitName());
        });
        numberKeyboard.showKeyboard();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run before setUserInfo, whose relationship lookup needs relationList filled.
        initPickData();
        extrasData = getIntent().getExtras();
        if (extrasData != null) {
            type = extrasData.getString("TYPE");
            // Only the member modes show the relationship row and hide the signature row. The bean
            // is read only in those modes.
            if (type.equals("editRelation") || type.equals("add")) {
                linlayRelationShip.setVisibility(View.VISIBLE);
                linlaySignature.setVisibility(View.GONE);
                listBean = (UserInfoEntity) extrasData.getSerializable("userBean");
            }
        }
        appToolbar.setTitle(getStr(R.string.add_members));
        options = new RequestOptions()
                .error(R.mipmap.ic_error)
                .placeholder(R.mipmap.ic_error);
        noticeDialog = new CustomDialog(this, R.layout.notice_permission, new int[]{R.id.tv_title, R.id.tv_info}, 0, true, true, 48);

        // Fills the form according to the mode. "edit" waits for getUserSucceed, while the other
        // two fill it at once.
        if (type.equals("edit")) {
            appToolbar.setTitle(getStr(R.string.changeMemberInfo));
            getP().getUserInfo();
        } else if (type.equals("editRelation")) {
            appToolbar.setTitle(getStr(R.string.changeMemberInfo));
            // A member of user type 2 keeps the signature row hidden.
            if (listBean.getUserType() == 2) {
                linlaySignature.setVisibility(View.GONE);
            }
            setUserInfo();
        } else if (type.equals("add")) {
            appToolbar.setTitle(getStr(R.string.add_members));
            setDefaultData();
        }
        // The nickname is capped at 16 characters, or 8 when iscn() is true.
        int maxLength = 16;
        if (iscn()) {
            maxLength = 8;
        }
        etNickName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    private void setUserInfo() {
        if (listBean != null) {
            // The stored height goes through parserHeight, so it matches the height popup's unit.
            currentHeight = parserHeight(listBean.getHeight());
            currentWeight = listBean.getInitialWeight();
            targetWeight = listBean.getWeight();
            etNickName.setText(listBean.getNickName());
            tvBirthday.setText(listBean.getBirthday());
            tvHeight.setText(toStringBy1(currentHeight) + getHeightUnitName());
            tvWeight.setText(parserFatWeightStr(currentWeight) + getFatUnitName());
            tvTargetWeight.setText(parserFatWeightStr(targetWeight) + getFatUnitName());
            tvTargetWeight.setTag(listBean.getInitialWeight());
            // Any sex other than "GIRL" counts as boy, index 1.
            sexIndex = listBean.getSex().equals("GIRL") ? 0 : 1;
            tvSex.setText(getStr(listBean.getSex().equals("GIRL") ? R.string.girl : R.string.boy));
            tvRelationship.setText(Constants.UserConfig.getRelationshipByIndex(listBean.getRelationship(), context));
            //定位选择项
            for (int i = 0; i < relationList.size(); i++) {
                if (relationList.get(i).equals(tvRelationship.getText().toString())) {
                    relationIndex = i;
                }
            }
            // A member without a default header keeps its stored avatar. Otherwise the picture is
            // derived from sex and age group.
            isDefaultHead = listBean.isDefaultHeader();
            if (!isDefaultHead) {
                avatarUrl = listBean.getAvatar();
                isDefaultHead = false;
            } else {
                avatarUrl = Constants.UserConfig.getUserHeadByUserAge(listBean.getSex(), listBean.getUserAgeGroup());
            }
            Glide.with(this).applyDefaultRequestOptions(options).load(avatarUrl).into(ivHead);
        }

    }

    private void initPickData() {
        groups = context.getResources().getStringArray(R.array.groups);
        relations = context.getResources().getStringArray(R.array.relations);
        // groups is only copied into groupList here. The relationship picker uses relationList.
        for (int i = 0; i < groups.length; i++) {
            groupList.add(groups[i]);
        }
        initRelationData();
    }

    public void getStsTokenSuccess(StsTokenBean bean) {
        this.stsTokenBean = bean;
        showImageSelect();
    }

    public void initRelationData() {
        // Cleared first, so the repeated calls from each sex change do not add the labels twice.
        relationList.clear();
        for (int i = 0; i < relations.length; i++) {
            relationList.add(relations[i]);
        }
        // The label always falls back to daughter or son, even if a relationship was already
        // shown.
        String defaultRelation = getStr(sexIndex == 0 ? R.string.v3_daughter : R.string.v3_son);
        tvRelationship.setText(defaultRelation);
    }

    private void showDateChoice() {
        String currentDate = tvBirthday.getText().toString();
        String startDate = "1900-01-01";
        // The latest selectable birthday is today minus 15 years, or minus 3 years in "edit" mode.
        // For example, in year Y, month M and day D the end becomes (Y-15)-M-D.
        String endDate = (DateUtils.getYear() - 15) + "-" + DateUtils.getMonth() + "-" + DateUtils.getDay();
        if (type.equals("edit")) {
            endDate = (DateUtils.getYear() - 3) + "-" + DateUtils.getMonth() + "-" + DateUtils.getDay();
        }
        // An empty label opens the picker on a fixed default date.
        if (currentDate.isEmpty()) {
            currentDate = "2000-01-01";
        }
        new TimeSelectView(context)
                .setTitle(getStr(R.string.birthday_nm))
                .setStartDate(startDate)
                .setEndDate(endDate)
                .setCurrentDate(currentDate)
                .show((date, obj) -> tvBirthday.setText(date));
    }

    /**
     * @param type edit, editRelation or add
     */
    public static void toUserInfoActivity(Activity activity, String type) {
        // Only "TYPE" is passed, so no "userBean" is attached by this launcher.
        Router.newIntent(activity)
                .to(UpdateUserInfoActivity.class)
                .putString("TYPE", type)
                .launch();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_update_user_info;
    }

    @Override
    public UpdateUserInfoPresenter newP() {
        return new UpdateUserInfoPresenter();
    }

    private void setDefaultData() {
        // Starting values for a new member: height 160 through parserHeight, weight 50 and target
        // 45. The labels use the same formatting as setUserInfo.
        tvBirthday.setText("2000-01-01");
        currentHeight = parserHeight(160);
        currentWeight = 50;
        targetWeight = 45;
        tvHeight.setText(toStringBy1(currentHeight) + getHeightUnitName());
        tvWeight.setText(parserFatWeightStr(currentWeight) + getFatUnitName());
        tvTargetWeight.setText(parserFatWeightStr(targetWeight) + getFatUnitName());
        // Matches sexIndex 0 (girl). isDefaultHead is still true, so a later sex change swaps this
        // picture.
        avatarUrl = "https://avatars.example/header/default/girl.png";
        //设置与小孩的关系
        String defaultRelation = getStr(sexIndex == 0 ? R.string.v3_daughter : R.string.v3_son);
        tvRelationship.setText(defaultRelation);

    }

    /**
     * 获取用户信息 成功
     */
    public void getUserSucceed(LoginEntity login) {
        UserInfoEntity user = login.getMainUser(login);
        if (user != null) {
            etNickName.setText(user.getNickName());
            tvBirthday.setText(user.getBirthday());
            // An empty avatar or one of the default boy/girl pictures counts as default and is
            // replaced by the default for the user's sex. isDefaultHead keeps its value in that
            // case.
            if (user.getAvatar().contains("boy.png") || user.getAvatar().contains("girl.png") || user.getAvatar().equals("")) {
                avatarUrl = user.getSex().equals("BOY") ? "https://avatars.example/header/default/boy.png" : "https://avatars.example/header/default/girl.png";
            } else {
                isDefaultHead = false;
                avatarUrl = user.getAvatar();
            }
            Glide.with(context).load(avatarUrl).apply(options).into(ivHead);
            // An empty introduction, or one equal to the placeholder text, shows the placeholder
            // text in the field. That text is then what a save sends.
            if (user.getSelfIntroduction().isEmpty() || user.getSelfIntroduction().equals(getStr(R.string.about_you))) {
                etSignature.setText(R.string.about_you);
            } else {
                etSignature.setText(user.getSelfIntroduction());
            }
            currentHeight = parserHeight(user.getHeight());
            currentWeight = user.getInitialWeight();
            targetWeight = user.getWeight();
            tvTargetWeight.setText(parserFatWeightStr(targetWeight) + getFatUnitName());
            // The label shows the converted target weight, while the tag keeps the raw stored
            // value.
            tvTargetWeight.setTag(user.getWeight());
            tvHeight.setText(toStringBy1(currentHeight) + getHeightUnitName());
            tvWeight.setText(parserFatWeightStr(currentWeight) + getFatUnitName());
            // isGirl decides both sexIndex and the label. Every other case is treated as boy,
            // index 1.
            if (user.isGirl()) {
                sexIndex = 0;
                tvSex.setText(getStr(R.string.girl));
            } else {
                sexIndex = 1;
                tvSex.setText(getStr(R.string.boy));
            }
        }

    }

    /**
     * 更新个人信息
     */
    public void updateUserInfoSuccess(LoginEntity login) {
        showSuccess(getResources().getString(R.string.save_success));
        // The returned login and its user go into the cache before the event is posted, and then
        // the screen closes.
        AppCache.saveLoginData(login);
        AppCache.saveCurrentUserInfo(login.getUser());
        EventBus.getDefault().post(new IndexMessage(IndexMessage.MESSAGE_ADD_MEMBER));
        finish();
    }

    /**
     * 编辑或添加用户信息（非QR二维码模式）
     */
    public void addAndUpdateUserNoQrSucceed(UpdateUserResult result) {
        // The toast text depends on the mode. The event carries the saved member's id from the
        // result.
        boolean isAdd = type.equals("add");
        Toasty.showToastOk(isAdd ? getStr(R.string.AddSuccess) : getStr(R.string.v3_change_ok));
        EventBus.getDefault().post(new IndexMessage(IndexMessage.MESSAGE_ADD_MEMBER, result.getId()));
        finish();
    }

    public void updateUserInfo() {
        String nickName = etNickName.getText().toString();
        // Checks run in order and stop at the first failure: nickname, birthday, height, weight. A
        // row still showing the "please select" text counts as unset.
        if (TextUtils.isEmpty(nickName)) {
            showTs(getResources().getString(R.string.please_input_nickname));
            return;
        }
        String birthDay = tvBirthday.getText().toString();
        if (context.getResources().getString(R.string.v3_please_select).equals(birthDay)) {
            showTs(getResources().getString(R.string.please_choice_birthday));
            return;
        }
        String heightStr = tvHeight.getText().toString();
        if (context.getResources().getString(R.string.v3_please_select).equals(heightStr)) {
            showTs(getResources().getString(R.string.please_choice_height));
            return;
        }
        String weightStr = tvWeight.getText().toString();
        if (context.getResources().getString(R.string.v3_please_select).equals(weightStr)) {
            showTs(getResources().getString(R.string.please_choice_weight));
            return;
        }
        //发送请求
        double height = parserHeightToCm(currentHeight);
        double weight = currentWeight;
        String name = etNickName.getText().toString();
        String signature = etSignature.getText().toString();
        String stringBirthday = tvBirthday.getText().toString();
        String sex = sexIndex == 0 ? "GIRL" : "BOY";
        HashMap<String, String> params = new HashMap<>();
        // The main user is sent with keys initialWeight and selfIntroduction, plus the region from
        // the cached login. The target weight is formatted by toStringBy2.
        if (type.equals("edit")) {
            LoginEntity loginUser = AppCache.getLoginUser();
            params.put("sex", sex);
            params.put("birthday", stringBirthday);
            params.put("nickName", name);
            params.put("height", height + "");
            params.put("initialWeight", weight + "");
            params.put("weight", toStringBy2(targetWeight));
            params.put("avatar", avatarUrl);
            params.put("selfIntroduction", signature);
            params.put("countriesAndRegions", loginUser.getCountriesAndRegions());
            getP().updateMemberInfo(params);
        } else {
            // Adding sends an empty id and user type 1. Editing a member reuses the bean's id and
            // type.
            String id = type.equals("editRelation") && listBean != null ? listBean.getId() : "";
            // The shown relationship label is turned back into the code the server expects, and
            // the weight is sent under the key currentWeight.
            String relationship = Constants.UserConfig.getRelationshipIndexByName(tvRelationship.getText().toString(), context);
            int userType = type.equals("editRelation") && listBean != null ? listBean.getUserType() : 1;
            params.put("id", id);
            params.put("userType", userType + "");
            params.put("sex", sex);
            params.put("birthday", stringBirthday);
            params.put("nickName", name);
            params.put("height", height + "");
            params.put("currentWeight", weight + "");
            // The target weight goes through doubleScale with 1 as the scale argument, while
            // "edit" mode formats it with toStringBy2.
            params.put("weight", doubleScale(targetWeight, 1) + "");
            params.put("avatar", avatarUrl);
            params.put("relationship", relationship);
            getP().addAndUpdateUser(params);
        }

    }
}
