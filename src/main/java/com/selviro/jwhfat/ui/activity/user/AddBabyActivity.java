/*
 * Provides a screen for adding a child family member or editing one passed in through the intent.
 * initData reads the extras and parses a growth reference table from a bundled asset; in edit mode
 * it also fills the option rows from the passed user. Choosing a birthday looks up P50 head size,
 * height and weight for the child's month age. Choosing a sex swaps the relation choices, row
 * colours and placeholder avatar. Tapping the avatar requests an STS token through the presenter;
 * getStsTokenSuccess then opens the gallery and uploads the chosen image. Saving validates the
 * form and hands a parameter map to the presenter, and addBabySuccess posts an event and closes
 * the screen.
 */
package com.selviro.jwhfat.ui.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.BabyWeightBean;
import com.selviro.jwhfat.bean.StsTokenBean;
import com.selviro.jwhfat.bean.UserAgeEntity;
import com.selviro.jwhfat.bean.UserInfoEntity;
import com.selviro.jwhfat.even.IndexMessage;
import com.selviro.jwhfat.present.AddBabyPresenter;
import com.selviro.jwhfat.ui.component.SexSelectDialog;
import com.selviro.jwhfat.ui.popup.ItemSelectView;
import com.selviro.jwhfat.ui.popup.TimeSelectView;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.utils.AlertMessageUtils;
import com.selviro.jwhfat.utils.AssetUtils;
import com.selviro.jwhfat.utils.Constants;
import com.selviro.jwhfat.utils.DateUtils;
import com.selviro.jwhfat.utils.GlideEngine;
import com.selviro.jwhfat.utils.InputDialogUtils;
import com.selviro.jwhfat.utils.OssUploadUtils;
import com.selviro.jwhfat.utils.PermissionUtils;
import com.selviro.jwhfat.utils.Toasty;
import com.selviro.jwhfat.widget.OptionView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AddBabyActivity extends BaseActivity<AddBabyPresenter> implements OptionView.OnOptionClick {
    @BindView(R.id.opv_head_size)
    OptionView optionHeadSize;
    @BindView(R.id.opv_height)
    OptionView optionHeight;
    @BindView(R.id.opv_nickname)
    OptionView optionNickname;
    @BindView(R.id.opv_relation)
    OptionView optionRelation;
    @BindView(R.id.opv_sex)
    OptionView optionSex;
    @BindView(R.id.opv_weight)
    OptionView optionWeight;
    @BindView(R.id.app_toolbar)
    AppToolbar appToolbar;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.layoutMain)
    LinearLayout layoutMain;
    @BindView(R.id.opv_birthday)
    OptionView optionBirthday;

    /**
     * Relation choices for a girl. initData replaces them with localized strings, and sex changes
     * swap in the boy list; entry 0 is what the relation row shows after every sex change.
     */
    private String[] relation = {"女儿", "孙女", "其他"};
    /**
     * Starting estimates, with a head size of 0 meaning none is known. computeUserHeadSize
     * overwrites all three whenever the reference table has a row for the computed month.
     */
    private double currentWeight = 3.0;
    private double babyHight = 30;          //身高
    private double circumference = 0;        //头围
    private int sexIndex = 0;
    /**
     * The avatar URL. Empty means none chosen, and a value containing "default" is treated as a
     * stock avatar by changeUserHead.
     */
    private String avater = "";
    /**
     * Starts as today's date, which is also where the date picker first opens.
     */
    private String birthday = DateUtils.getDate();
    /**
     * Only "editRelation" changes behaviour; any other value leaves the screen in add mode.
     */
    private String type = "";

    private boolean isHasCircumference = false;
    /**
     * The oldest selectable age in years for the birthday picker; taken from the extras, with a
     * default of 15.
     */
    private int maxAge = 15;

    /**
     * Set by getStsTokenSuccess and read by uploadToOss, so an upload can only follow a completed
     * token request.
     */
    private StsTokenBean stsTokenBean;

    /**
     * Non-null only in edit mode. It decides the toolbar title, the id sent on save and the
     * success message.
     */
    private UserInfoEntity listBean;
    private BabyWeightBean babyWeightBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(Bundle bundle) {
        extrasData = this.getIntent().getExtras();
        if (extrasData != null) {
            type = extrasData.getString("TYPE", "");
            maxAge = extrasData.getInt("maxAge", 15);
            // The user bean is read only for "editRelation", so a userBean extra sent with any
            // other TYPE is ignored.
            if (type.equals("editRelation")) listBean = (UserInfoEntity) extrasData.getSerializable("userBean");
        }
        relation = new String[]{
                getStr(R.string.v3_daughter),
                getStr(R.string.v3_granddaughter),
                getStr(R.string.v3_qa_other)
        };

        // Parsed once per initData call. computeUserHeadSize, getHeadRealMonth and
        // getHeightRealMonth all read it, so it must be loaded before a birthday can be processed.
        babyWeightBean = JSON.parseObject(AssetUtils.getContent(context, "babyWeight.json"), BabyWeightBean.class);
        optionNickname.setOnOptionClick(this);
        optionHeadSize.setOnOptionClick(this);
        optionHeight.setOnOptionClick(this);
        optionRelation.setOnOptionClick(this);
        optionSex.setOnOptionClick(this);
        optionWeight.setOnOptionClick(this);
        optionBirthday.setOnOptionClick(this);
        // The add-mode default; edit mode overwrites it below.
        optionRelation.setContent(getStr(R.string.v3_daughter));

        //修改亲属关系过来
        if (listBean != null) {
            avater = listBean.getAvatar();
            appToolbar.setTitle(R.string.v3_chnage_head);
            //体重
            currentWeight = parserFatWeight(listBean.getBirthWeight());
            currentWeight = doubleScale(currentWeight, 2);
            //身高
            babyHight = parserHeight(listBean.getHeight());
            // Math.round makes the height whole before scaling, so a stored 75.6 becomes 76.
            babyHight = Math.round(babyHight);
            babyHight = doubleScale(babyHight, 1);
            //头围
            circumference = parserHeight(listBean.getCircumference());
            circumference = doubleScale(circumference, 1);

            //关系
            String shipType = listBean.getRelationship();
            // Girls accept relationship codes 5, 9 and 7, and boys accept 4, 8 and 7. Any other
            // stored code falls back to 5 or 4; for example, a girl stored with code "4" is shown
            // with the relation for "5".
            if (listBean.getSex().equals("GIRL")) {
                sexIndex = 0;
                if (shipType.equals("5") || shipType.equals("9") || shipType.equals("7")) {
                    optionRelation.setContent(Constants.UserConfig.getRelationshipByIndex(shipType, context));
                } else {
                    optionRelation.setContent(Constants.UserConfig.getRelationshipByIndex("5", context));

                }

            } else {
                sexIndex = 1;
                // Boys need the boy list so that the relation picker offers son and grandson.
                relation = new String[]{
                        getStr(R.string.v3_son),
                        getStr(R.string.v3_grandson),
                        getStr(R.string.v3_qa_other)
                };
                if (shipType.equals("4") || shipType.equals("8") || shipType.equals("7")) {
                    optionRelation.setContent(Constants.UserConfig.getRelationshipByIndex(shipType, context));
                } else {
                    optionRelation.setContent(Constants.UserConfig.getRelationshipByIndex("4", context));

                }
            }
            optionNickname.setContent(listBean.getNickName());
            optionWeight.setContent(currentWeight + getFatUnitName());
            optionHeight.setContent(toStringBy1(babyHight) + getHeightUnitName());
            //生日
            birthday = listBean.getBirthday();
            optionBirthday.setContent(birthday);
            computeUserHeadSize(birthday);
        }

        // Runs in both modes so the row colours, sex label and avatar all agree with sexIndex.
        changeOptionBg(sexIndex == 1);
        optionSex.setContent(getStr(sexIndex == 0 ? R.string.girl : R.string.boy));
        changeUserHead();
    }

    /**
     * With no avatar, shows the placeholder for the current sex. A stock avatar (containing
     * "default") is replaced by the stock avatar for the current sex at age 1, which keeps it
     * matching after a sex change. Any other URL is loaded with Glide.
     */
    private void changeUserHead() {
        if (avater.isEmpty()) {
            ivHead.setImageResource(sexIndex == 0 ? R.mipmap.ic_change_header_baby_girl : R.mipmap.ic_change_header_baby_boy);
        } else {
            if (avater.contains("default")) {
                avater = Constants.UserConfig.getUserHeadByUserAge(sexIndex == 0 ? "GIRL" : "BOY", 1);
                ivHead.setImageResource(sexIndex == 0 ? R.mipmap.ic_change_header_baby_girl : R.mipmap.ic_change_header_baby_boy);
            } else {
                Glide.with(context).load(avater).into(ivHead);
            }
        }
    }

    private void showSexDialog() {
        // Every pick, even of the same sex, resets the relation list and shows its first entry, so
        // an earlier relation choice is lost. The size estimates are not recomputed here; they
        // change only when a birthday is chosen.
        new XPopup.Builder(context)
                .asCustom(new SexSelectDialog(context, sexIndex, true, (type) -> {
                    sexIndex = type;
                    changeOptionBg(type == 1);
                    if (type == 0) {
                        relation = new String[]{getStr(R.string.v3_daughter), getStr(R.string.v3_granddaughter), getStr(R.string.v3_qa_other)};
                    } else {
                        relation = new String[]{getStr(R.string.v3_son), getStr(R.string.v3_grandson), getStr(R.string.v3_qa_other)};
                    }
                    changeUserHead();
                    optionRelation.setContent(relation[0]);
                    optionSex.setContent(getStr(type == 0 ? R.string.girl : R.string.boy));
                })).show();
    }

    private void changeOptionBg(boolean isBoy) {
        // Blue borders for a boy, red for a girl, applied to all seven option rows.
        int bgRes = isBoy ? R.drawable.shape_border_input_blue : R.drawable.shape_border_input_red;

        optionBirthday.setBgRes(bgRes);
        optionNickname.setBgRes(bgRes);
        optionHeadSize.setBgRes(bgRes);
        optionHeight.setBgRes(bgRes);
        optionRelation.setBgRes(bgRes);
        optionSex.setBgRes(bgRes);
        optionWeight.setBgRes(bgRes);


    }

    /**
     * Type 1 sets the relation row; any other type treats i as the sex index, 0 for girl and 1 for
     * boy. Within this class it is only called with type 1.
     */
    public void showOpotionSelect(String title, String[] items, int type) {
        new ItemSelectView(context)
                .setTitle(title)
                .setListItem(items)
                .show((i, item) -> {

                    if (type == 1) {
                        optionRelation.setContent(items[i]);
                    } else {
                        changeOptionBg(i == 1);
                        // The colour update above still runs when the sex is unchanged; only the
                        // list and avatar reset are skipped.
                        if (sexIndex == i) return;
                        sexIndex = i;
                        if (sexIndex == 0) {
                            ivHead.setImageResource(R.mipmap.ic_change_header_baby_girl);
                            relation = new String[]{getStr(R.string.v3_daughter), getStr(R.string.v3_granddaughter), getStr(R.string.v3_qa_other)};
                        } else {
                            ivHead.setImageResource(R.mipmap.ic_change_header_baby_boy);
                            relation = new String[]{getStr(R.string.v3_son), getStr(R.string.v3_grandson), getStr(R.string.v3_qa_other)};
                        }
                        optionRelation.setContent(relation[0]);
                        optionSex.setContent(items[i]);
                    }
                });

    }


    //头围、身高、体重
    public void computeUserHeadSize(String birthday) {
        // The month age from the birthday selects the table rows. isHasCircumference also picks
        // which height label is used.
        UserAgeEntity userAge = DateUtils.getBabyAge(birthday);
        int mounthAge = userAge.getMounthAge();
        isHasCircumference = userAge.isHasCircumference();
        int headRealMonth = getHeadRealMonth(mounthAge);
        // Any head size already known is shown first, so it stays visible when no table row
        // matches.
        if (circumference > 0) optionHeadSize.setContent(circumference + getHeightUnitName());
        if (!isHasCircumference) {
            optionHeight.setTitle(getStr(R.string.v3_current_str) + getStr(R.string.height));
        } else {
            optionHeight.setTitle(getStr(R.string.v3_current_str) + getStr(R.string.v3_baby_height_length));
        }

        //头围
        List<BabyWeightBean.BodyDTO> circumferenceBodys;
        // sexIndex selects the boy or girl table, so the estimates follow the sex chosen before
        // the birthday.
        if (sexIndex == 1) circumferenceBodys = babyWeightBean.getCircumferenceBoy();
        else circumferenceBodys = babyWeightBean.getCircumferenceGirl();
        for (BabyWeightBean.BodyDTO bodyBean : circumferenceBodys) {
            // The loop does not stop at the first match; if several rows share the month, the last
            // one's value wins.
            if (bodyBean.getMonth_age() == headRealMonth) {
                // P50 is truncated to an int before conversion, so 45.8 becomes 45.
                circumference = bodyBean.getP50().intValue();
                circumference = parserHeight(circumference);
                circumference = doubleScale(circumference, 1);
                optionHeadSize.setContent(circumference + getHeightUnitName());
            }
        }
        // This month is used for the weight lookup as well as the height lookup.
        int heightRealMonth = getHeightRealMonth(mounthAge);

        //身高
        List<BabyWeightBean.BodyDTO> heightBeans;
        if (sexIndex == 1) heightBeans = babyWeightBean.getBoyHeight();
        else heightBeans = babyWeightBean.getGirlHeight();
        for (BabyWeightBean.BodyDTO bodyBean : heightBeans) {
            if (bodyBean.getMonth_age() == heightRealMonth) {
                babyHight = bodyBean.getP50().intValue();
                // The cast after conversion keeps the displayed height whole.
                babyHight = (int) parserHeight(babyHight);
                optionHeight.setContent(babyHight + getHeightUnitName());
            }
        }

        //体重
        List<BabyWeightBean.BodyDTO> weightBeans;
        if (sexIndex == 1) weightBeans = babyWeightBean.getBoyWeight();
        else weightBeans = babyWeightBean.getGirlWeight();
        for (BabyWeightBean.BodyDTO bodyBean : weightBeans) {
            if (bodyBean.getMonth_age() == heightRealMonth) {
                currentWeight = bodyBean.getP50();
                currentWeight = parserFatWeight(currentWeight);
                currentWeight = doubleScale(currentWeight, 1);
                optionWeight.setContent(currentWeight + getFatUnitName());
            }
        }
    }
    @OnClick({R.id.iv_head, R.id.tv_save,})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_head:
                // With storage permission already held, the token is requested at once. Otherwise
                // an explanation dialog comes first, and its confirm button triggers the system
                // request.
                if (PermissionUtils.checkStoragePremission(context)) {
                    getP().getStsToken();
                } else {
                    new AlertMessageUtils.Builder()
                            .setTitle(getStr(R.string.v3_tips_notice))
                            .setMessage(getStr(R.string.request_permission_tips))
                            .build(context, new AlertMessageUtils.AlertMessageClick() {
                                @Override
                                public void onConfirm() {
                                    PermissionUtils.requestStoragePremission(context, (permissions, all) -> {
                                        // The callback ignores the grant result and requests the
                                        // token either way.
                                        getP().getStsToken();
                                    });
                                }

                                @Override
                                public void onCancle() {

                                }
                            });
                }
                break;
            case R.id.tv_save:
                // Only nickname and birthday are required; every other field has a default.
                if (optionNickname.isEmpty()) {
                    Toasty.showNormalToast(R.string.v3_please_input_baby_name);
                    return;
                }
                if (optionBirthday.isEmpty()) {
                    Toasty.showNormalToast(R.string.v3_please_input_baby_birthday);
                    return;
                }
                addAndUpdateUserinfo();

                break;
            default:
        }
    }


    public void addAndUpdateUserinfo() {
        String selectRelation = optionRelation.getContent();
        // The shown relation name is mapped back to its relationship code through the localized
        // names.
        String relationshipIndex = Constants.UserConfig.getRelationshipIndexByName(selectRelation, context);
        String birthday = optionBirthday.getContent();
        String name = optionNickname.getContent();
        // The weight is converted in place, so the field holds the converted value after this
        // call.
        currentWeight = parserFatWeightToKg(currentWeight);
        // The id is empty in add mode and the edited user's id in edit mode.
        String id = listBean != null ? listBean.getId() : "";
        if (avater.isEmpty()) {
            // Falls back to the stock avatar for the chosen sex at age 1 when none was uploaded.
            avater = Constants.UserConfig.getUserHeadByUserAge(sexIndex == 1 ? "BOY" : "GIRL", 1);
        }
        String sex = sexIndex == 0 ? "GIRL" : "BOY";
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        // Every request made here is sent with userType "2".
        params.put("userType", "2");
        params.put("sex", sex);
        params.put("birthday", birthday);
        params.put("nickName", name);
        params.put("avatar", avater);
        params.put("relationship", relationshipIndex);
        getP().addAndUpdateUser(params);
    }


    @Override
    public void onClick(View view) {
        // The height, weight and head-size rows also report here but match no case, so tapping
        // them does nothing.
        switch (view.getId()) {
            case R.id.opv_birthday:
                showDateChoice();
                break;
            case R.id.opv_nickname:
                new InputDialogUtils.Builder()
                        .setTitle(getStr(R.string.v3_please_input_baby_name))
                        .setMaxWorld(10)
                        .setCanCancle(true)
                        .setContext(context)
                        .show(s -> {
                            optionNickname.setContent(s);
                        });
                break;

            case R.id.opv_relation:
                showOpotionSelect(getStr(R.string.Add_Baby_Relationship_title), relation, 1);
                break;
            case R.id.opv_sex:
                showSexDialog();
                break;
        }
    }

    private void showDateChoice() {
        //选择范围
        String startDate = (DateUtils.getYear() - maxAge) + "-" + DateUtils.getMonth() + "-" + DateUtils.getDay();
        String endDate = DateUtils.getDate();
        //设置日期选择范围
        new TimeSelectView(context)
                .setTitle(getStr(R.string.birthday_nm))
                .setStartDate(startDate)
                .setEndDate(endDate)
                .setCurrentDate(birthday)
                .show((date, v) -> {
                    // The field is updated first so that computeUserHeadSize and a reopened picker
                    // both use the new date.
                    AddBabyActivity.this.birthday = date;
                    optionBirthday.setContent(date);
                    computeUserHeadSize(birthday);
                });
    }

    public void getStsTokenSuccess(StsTokenBean body) {
        // The token must be stored before the gallery opens, because each selected image goes
        // straight to uploadToOss.
        this.stsTokenBean = body;
        showImageSelect();
    }

    private void showImageSelect() {
        // The gallery allows one image, offers no camera and returns as soon as an image is
        // picked.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .isFastSlidingSelect(true)
                .setSelectionMode(1)
                .isDirectReturnSingle(true)
                .isPreviewImage(false)
                .setImageEngine(GlideEngine.createGlideEngine())
                .isDisplayCamera(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        for (LocalMedia localMedia : result) {
                            // Each result is uploaded from its real path; with the one-image
                            // limit, at most one upload starts.
                            uploadToOss(new File(localMedia.getRealPath()));
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void uploadToOss(File file) {
        showLoadDialog();
        // The client is built from the temporary credentials in the stored token.
        OssUploadUtils ossUploadUtils = new OssUploadUtils(stsTokenBean.getAccessKeyId(), stsTokenBean.getAccessKeySecret(), stsTokenBean.getSecurityToken());

        ossUploadUtils.uploadHeader(file, new OssUploadUtils.OssUploadCallback() {
            @Override
            public void onSuccess(String url) {
                dissmissLoadingDialog();
                // The avatar changes only on success; the new URL is what addAndUpdateUserinfo
                // sends next.
                avater = url;

                Glide.with(context).load(url).into(ivHead);
            }

            @Override
            public void onFailure(String error) {
                Toasty.showToastError(error);
                dissmissLoadingDialog();
            }

            @Override
            public void onProgress(long progress, long total) {

            }
        });
    }


    public void addBabySuccess() {
        // The message depends on the mode. Both modes then post MESSAGE_ADD_MEMBER on the default
        // EventBus and close the screen.
        Toasty.showToastOk(listBean != null ? getStr(R.string.v3_change_ok) : getStr(R.string.AddSuccess));
        EventBus.getDefault().post(new IndexMessage(IndexMessage.MESSAGE_ADD_MEMBER));
        finish();
    }

    /**
     * 从当前月龄往后寻找头围数据中存在的月龄，找不到则返回当前月龄
     */
    public int getHeadRealMonth(int mounthAge) {
        // Scans months from mounthAge up to 41 against the boy head-size table, which is used for
        // both sexes. For example, if the table holds months 0, 3 and 6, an age of 4 returns 6. An
        // age of 42 or more skips the loop.
        for (int i = mounthAge; i < 42; i++) {
            for (BabyWeightBean.BodyDTO bodyBean : babyWeightBean.getCircumferenceBoy()) {
                if (i == bodyBean.getMonth_age()) {
                    return i;
                }
            }
        }
        return mounthAge;
    }

    /**
     * 从当前月龄往后寻找身高数据中存在的月龄，找不到则返回当前月龄
     */
    public int getHeightRealMonth(int mounthAge) {
        // Works like getHeadRealMonth, but stops below month 210 and checks only the boy height
        // table, so a month absent from that table is never chosen even when the girl table has
        // it.
        for (int i = mounthAge; i < 210; i++) {
            for (BabyWeightBean.BodyDTO bodyBean : babyWeightBean.getBoyHeight()) {
                if (i == bodyBean.getMonth_age()) {
                    return i;
                }
            }
        }
        return mounthAge;
    }

    @Override
    public AddBabyPresenter newP() {
        return new AddBabyPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_baby;
    }


}
