/*
 * Screen for editing one family member's profile: nickname, relation, sex, height, current and
 * target weight, group type, birthday and avatar. On the first resume it asks the presenter for
 * the member named by the "id" extra, and addAndUpdateUserNoQrSucceed(BindAccountNoQrBean) fills
 * the form from the bean it is given. Each picker writes its choice into a TextView, and that text
 * is the state: commit checks it for the please_choice placeholder, strips the units and sends it
 * with sex, groupType and headUrl. The group picker and the birthday picker share groupType and
 * betweenYears so each can reject a choice that does not fit the other. The avatar goes from the
 * select dialog to the camera or gallery (with a permission request if needed), then through
 * scaling, Luban compression and upload, and uploadFileSucceed stores the resulting URL.
 */
package com.selviro.jwhfat.ui.activity.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.BindAccountNoQrBean;
import com.selviro.jwhfat.present.ChangeMemberInfoPresenter;
import com.selviro.jwhfat.util.DateUtils;
import com.selviro.jwhfat.util.ImageUtil;
import com.selviro.jwhfat.util.SharePreferenceUtil;
import com.selviro.jwhfat.util.StringUtil;
import com.selviro.jwhfat.util.UpdateInfoUtils;
import com.selviro.jwhfat.widget.CircleImageView;
import com.selviro.jwhfat.widget.CommitDialog;
import com.selviro.jwhfat.widget.SelectDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 修改家庭成员
 */
public class ChangeMemberInfoActivity extends BaseActivity<ChangeMemberInfoPresenter> {
    /**
     * Each view field below is filled by ButterKnife from the layout id in its annotation, so none
     * of them may be touched before the layout is bound.
     */
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_relation)
    TextView tvRelation;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.view_system)
    View viewSystem;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_choice_relation)
    LinearLayout llChoiceRelation;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.et_nick_name)
    EditText etNickName;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.ll_height)
    LinearLayout llHeight;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.ll_weight)
    LinearLayout llWeight;
    @BindView(R.id.tv_weight_target)
    TextView tvWeightTarget;
    @BindView(R.id.ll_weight_target)
    LinearLayout llWeightTarget;
    /**
     * The group text sits in the ll_age row, so clicks on ll_age open the group picker and not an
     * age picker.
     */
    @BindView(R.id.tv_groupType)
    TextView tvGroupType;
    @BindView(R.id.ll_age)
    LinearLayout llAge;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.ll_birthday)
    LinearLayout llBirthday;
    @BindView(R.id.tv_boy)
    TextView tvBoy;
    @BindView(R.id.tv_girl)
    TextView tvGirl;
    private String type;
    /**
     * Member id taken from the "id" extra in initData; it is sent with both the load request in
     * onResume and the save request on commit.
     */
    private String id;
    /**
     * Raw resource arrays, copied into groupList and relationList by initPickData; a picker index
     * maps straight to an entry of those lists.
     */
    private String[] groups;
    private String[] relations;
    /**
     * Login token read once in initData and used for loading and saving; the avatar upload reads
     * it again from preferences.
     */
    private String token;

    /**
     * 人群类型
     */
    private int groupType = -1;
    /**
     * 年龄
     */
    private int betweenYears = -1;
    /**
     * 性别
     */
    private String sex = "BOY";
    private List<String> groupList = new ArrayList<>();
    private List<String> relationList = new ArrayList<>();
    /**
     * 3kg to 299kg, 297 entries, so picker index n shows (n + 3)kg; the same rule holds for the
     * target weight list.
     */
    private List<String> weightList = new ArrayList<>();
    private List<String> weightTargetList = new ArrayList<>();
    /**
     * 50cm to 199cm, 150 entries; index n shows (n + 50)cm.
     */
    private List<String> heightList = new ArrayList<>();
    private TimePickerView pvTime;
    private SelectDialog selectDialog;
    /**
     * Target file of the camera or the file picked from the gallery. It is saved in
     * onSaveInstanceState and restored in initData so a camera result can still be found after the
     * activity is recreated.
     */
    private File pictureFile;
    private String fileContent = "";
    /**
     * Used both as the activity request code for the camera and as the permission request code for
     * the camera permissions.
     */
    private static final int TAKE_PHOTO = 1;
    /**
     * Set only by uploadFileSucceed, so it stays null on commit unless an avatar upload in this
     * screen succeeded.
     */
    private String headUrl;
    /**
     * Glide options built in initView showing ic_error while loading and on failure.
     */
    RequestOptions options;
    /**
     * Guards onResume so the member is fetched once per activity instance.
     */
    private boolean memberLoaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The camera writes to pictureFile's path; storing it here lets onActivityResult find the
     * photo if the activity was destroyed while the camera app was open.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (null != pictureFile) {
            outState.putString("pictureFile", pictureFile.getAbsolutePath());
        }
    }

    /**
     * Order matters: the token and any saved picture path come first, the picker lists are filled
     * before any picker can be shown, and id is read from the extras before onResume uses it for
     * the load request.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        token = SharePreferenceUtil.getLoginUser().getToken();
        if (null != savedInstanceState && null != savedInstanceState.getString("pictureFile")) {
            pictureFile = new File(savedInstanceState.getString("pictureFile"));
        }
        initPickData();
        initView();
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            id = bundle.getString("id");
        }
        Log.e("SHAN", "initData: " + id + "---" + type);
    }

    @Override
    public ChangeMemberInfoPresenter newP() {
        return new ChangeMemberInfoPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chang_member_info;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The member is requested on the first resume only, so returning from the camera, the
        // gallery or a permission prompt keeps unsaved edits.
        if (!memberLoaded) {
            memberLoaded = true;
            getP().UpdateUserNoQr(token, id);
        }
    }

    /**
     * Appends to the lists, so it relies on being called once, from initData. Example: weight
     * index 42 gives "45kg", height index 50 gives "100cm".
     */
    private void initPickData() {
        groups = context.getResources().getStringArray(R.array.groups);
        relations = context.getResources().getStringArray(R.array.relations);
        for (int i = 0; i < groups.length; i++) {
            groupList.add(groups[i]);
        }
        for (int i = 0; i < relations.length; i++) {
            relationList.add(relations[i]);
        }
        for (int i = 3; i < 300; i++) {
            weightList.add(i + "kg");
        }
        for (int i = 3; i < 300; i++) {
            weightTargetList.add(i + "kg");
        }
        for (int i = 50; i < 200; i++) {
            heightList.add(i + "cm");
        }
    }

    /**
     * Giving the toolbar title focus keeps the nickname field from starting focused when the
     * screen opens.
     */
    private void initView() {
        toolBarTitle.setFocusable(true);
        toolBarTitle.setFocusableInTouchMode(true);
        toolBarTitle.requestFocus();
        setSystemViewHeight(viewSystem);
        viewSystem.setBackground(context.getResources().getDrawable(R.color.white));
        setToolBar(toolBar, true);
        toolBar.setBackground(context.getResources().getDrawable(R.color.white));
        toolBar.setNavigationIcon(R.mipmap.ic_back_black);
        toolBarTitle.setText(R.string.changeMemberInfo);
        toolBarTitle.setTextColor(getResources().getColor(R.color.black_333333));

        // The photo source dialog is built once here and only shown and dismissed later.
        initSelectPictureDialog();

        options = new RequestOptions()
                .error(R.mipmap.ic_error)
                .placeholder(R.mipmap.ic_error);
    }

    /**
     * Safe to call when the dialog was never shown or is already closed.
     */
    private void dialogDismiss() {
        if (null != selectDialog && selectDialog.isShowing()) {
            selectDialog.dismiss();
        }
    }

    /**
     * Both branches scale the picture with ImageUtil, then hand it to Luban, which leaves files
     * under 50 KB uncompressed and reports through compressListener. The gallery result carries a
     * Uri that is resolved to a file path first; the camera result relies on pictureFile having
     * been set when the camera was started.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ImageUtil.REQUEST_GALLERY && resultCode == RESULT_OK) {
            dialogDismiss();
            String path = ImageUtil.getRealPathFromUri(this, data.getData());
            pictureFile = new File(path);
            if (pictureFile.exists()) {
                /**压缩图片*/
                File file = ImageUtil.scalePicture(pictureFile);
                if (null != file && file.exists()) {
                    Luban.with(this).load(file).ignoreBy(50).filter(compressionPredicate).setCompressListener(compressListener).launch();
                }
            }
        } else if (requestCode == TAKE_PHOTO && resultCode == RESULT_OK) {
            dialogDismiss();
            // pictureFile was set by takePhoto before the camera opened, or restored from saved
            // state.
            if (pictureFile.exists()) {
                /**压缩图片*/
                File file = ImageUtil.scalePicture(pictureFile);
                if (null != file && file.exists()) {
                    /**图片压缩*/
                    Luban.with(this).load(file).ignoreBy(50).filter(compressionPredicate).setCompressListener(compressListener).launch();
                }
            } else {
                showTs("图片不存在");
            }
        }
    }

    /**
     * Each request code retries the action that asked for permission once it has been granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case TAKE_PHOTO:
                // Two results are required because the camera request asks for CAMERA and
                // READ_EXTERNAL_STORAGE together, and both must be granted.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    pictureFile = ImageUtil.PHOTO.takePhoto(this, TAKE_PHOTO);
                } else
                    showTs("您没有授予应用拍照权限");
                break;
            // 256 is the request code used for the gallery's storage permission in
            // initSelectPictureDialog.
            case 256:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ImageUtil.getPhotoFromPhotoGallery(this);
                } else
                    showTs("您没有授予读取手机存储权限");
                break;
            default:
                break;
        }
    }

    /**
     * Item positions follow the order of photoSource: 0 takes a photo, 1 opens the gallery.
     */
    private void initSelectPictureDialog() {
        List<String> photoSource = new ArrayList<>();
        photoSource.add(getString(R.string.take_photo));
        photoSource.add(getString(R.string.take_from_photo_album));
        selectDialog = new SelectDialog(this, R.style.dialog,
                new SelectDialog.SelectDialogListenerWithContext() {
                    @Override
                    public void onItemClick(Activity activity, AdapterView<?> parent, View view, int position, long rowId) {
                        switch (position) {
                            case 0:
                                //拍照
                                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                                    // 检查SD卡是否可用
                                    if (Build.VERSION.SDK_INT >= 23 && context.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                        ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, TAKE_PHOTO);
                                    } else {
                                        pictureFile = ImageUtil.PHOTO.takePhoto(ChangeMemberInfoActivity.this, TAKE_PHOTO);
                                    }
                                } else {
                                    Toast.makeText(ChangeMemberInfoActivity.this, "sdcard不可用", Toast.LENGTH_SHORT).show();
                                }
                                break;
                            case 1:
                                //选择手机相册
                                if (Build.VERSION.SDK_INT >= 23 && context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                    ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 256);
                                } else {
                                    ImageUtil.getPhotoFromPhotoGallery(ChangeMemberInfoActivity.this);
                                }
                                break;
                        }

                    }
                },
                photoSource,
                getResources().getString(R.string.open_way));
    }

    /**
     * 上传头像成功
     */
    public void uploadFileSucceed(String headFile) {
        headUrl = headFile;
        Glide.with(context).load(headFile).apply(options).into(ivHead);
    }


    /**
     * onStart opens the loading dialog and onError closes it. onSuccess shows the compressed local
     * file right away and passes it to the presenter for upload.
     */
    OnCompressListener compressListener = new OnCompressListener() {
        @Override
        public void onStart() {
            showLoadDialog();
        }

        @Override
        public void onSuccess(File file) {
            ivHead.setVisibility(View.VISIBLE);
            Glide.with(context).load(file).into(ivHead);
            getP().Upload(file, SharePreferenceUtil.getLoginUser().getToken());
        }

        @Override
        public void onError(Throwable e) {
            dissmissLoadingDialog();
        }
    };

    /**
     * Luban compresses only entries whose path is non-empty.
     */
    CompressionPredicate compressionPredicate = new CompressionPredicate() {
        @Override
        public boolean apply(String path) {
            return !TextUtils.isEmpty(path);
        }
    };

    /**
     * Every picker row opens a newly built picker; the last showPicker argument is the preselected
     * index, for example 50 for 100cm and 42 for 45kg.
     */
    @OnClick({R.id.iv_head, R.id.ll_choice_relation, R.id.tv_commit,
            R.id.ll_weight_target, R.id.ll_weight, R.id.ll_height, R.id.ll_age, R.id.ll_birthday,
            R.id.tv_boy, R.id.tv_girl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The boy and girl styles here match the ones applied when a member is loaded, so the
            // two paths must be changed together.
            case R.id.tv_boy:
                sex = "BOY";
                tvBoy.setTextColor(context.getResources().getColor(R.color.white));
                tvGirl.setTextColor(context.getResources().getColor(R.color.black_B3B3B3));
                tvBoy.setBackground(context.getResources().getDrawable(R.drawable.bg_blue_shadow_left));
                tvGirl.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_right));
                break;
            case R.id.tv_girl:
                sex = "GIRL";
                tvBoy.setTextColor(context.getResources().getColor(R.color.black_B3B3B3));
                tvGirl.setTextColor(context.getResources().getColor(R.color.white));
                tvGirl.setBackground(context.getResources().getDrawable(R.drawable.bg_blue_shadow_right));
                tvBoy.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_left));
                break;
            case R.id.iv_head:
                selectDialog.show();
                break;
            case R.id.ll_choice_relation:
                showPicker(relationList, tvRelation, context.getResources().getString(R.string.text_relation), 1);
                break;
            case R.id.ll_height:
                showPicker(heightList, tvHeight, context.getResources().getString(R.string.height), 50);
                break;
            case R.id.ll_weight:
                showPicker(weightList, tvWeight, context.getResources().getString(R.string.weight_now), 42);
                break;
            case R.id.ll_weight_target:
                showPicker(weightTargetList, tvWeightTarget, context.getResources().getString(R.string.weight_target), 45);
                break;
            case R.id.ll_age:
                showPicker(groupList, tvGroupType, context.getResources().getString(R.string.group), 2);
                break;
            case R.id.ll_birthday:
                // The date picker starts at the current year.
                showDateChoice(tvBirthday, Calendar.getInstance().get(Calendar.YEAR));
                break;
            // Checks run in a fixed order and stop at the first field still showing please_choice,
            // or an empty nickname. The dialog then reopens that field's picker; the relation
            // error passes an empty title and sets the dialog's relation flag.
            case R.id.tv_commit:
                /** 没有选择家庭成员间的关系 */
                if (context.getResources().getString(R.string.please_choice).equals(tvRelation.getText().toString())) {
                    showErrorDialog("", "relation");
                    return;
                }
                /** 没有输入成员昵称 */
                if (TextUtils.isEmpty(etNickName.getText().toString().trim())) {
                    showErrorDialog(context.getResources().getString(R.string.please_input_nickname), "nick");
                    return;
                }
                /** 没有选择身高*/
                if (context.getResources().getString(R.string.please_choice).equals(tvHeight.getText().toString())) {
                    showErrorDialog(context.getResources().getString(R.string.please_choice_height), "height");
                    return;
                }
                /** 没有选择当前体重*/
                if (context.getResources().getString(R.string.please_choice).equals(tvWeight.getText().toString())) {
                    showErrorDialog(context.getResources().getString(R.string.please_choice_weight), "weight");
                    return;
                }
                /** 没有选择目标体重*/
                if (context.getResources().getString(R.string.please_choice).equals(tvWeightTarget.getText().toString())) {
                    showErrorDialog(context.getResources().getString(R.string.please_choice_target_weight), "weight_target");
                    return;
                }

                /** 没有选择人群类型*/
                if (context.getResources().getString(R.string.please_choice).equals(tvGroupType.getText().toString())) {
                    showErrorDialog(context.getResources().getString(R.string.please_choice_group), "group");
                    return;
                }

                /** 没有选择生日*/
                if (context.getResources().getString(R.string.please_choice).equals(tvBirthday.getText().toString())) {
                    showErrorDialog(context.getResources().getString(R.string.please_choice_birthday), "birthday");
                    return;
                }
                Log.e("SHAN", "onViewClicked: " + tvRelation.getText().toString() + "----" + groupType);
                /** 装换人群类型*/
                if ("婴幼儿".equals(tvGroupType.getText().toString())) {
                    groupType = 1;
                } else if ("少儿".equals(tvGroupType.getText().toString())) {
                    groupType = 2;
                } else if ("青少年".equals(tvGroupType.getText().toString())) {
                    groupType = 3;
                } else if ("青年".equals(tvGroupType.getText().toString())) {
                    groupType = 4;
                } else if ("中年".equals(tvGroupType.getText().toString())) {
                    groupType = 5;
                } else if ("老年".equals(tvGroupType.getText().toString())) {
                    groupType = 6;
                } else if ("孕妇".equals(tvGroupType.getText().toString())) {
                    groupType = 7;
                } else if ("三高人群".equals(tvGroupType.getText().toString())) {
                    groupType = 8;
                }

                // Units are stripped from the shown text, so "170cm" is sent as "170"; the target
                // weight is passed before the current weight, and the relation text is sent as
                // shown.
                getP().addAndUpdateUserNoQr(token,
                        id,
                        "1", sex,
                        tvBirthday.getText().toString(),
                        etNickName.getText().toString(),
                        tvHeight.getText().toString().replace("cm", ""),
                        tvWeightTarget.getText().toString().replace("kg", ""),
                        tvWeight.getText().toString().replace("kg", ""),
                        headUrl,
                        groupType,
                        tvRelation.getText().toString());
                Log.e("SHAN", "onViewClicked: " + tvRelation.getText().toString());

                break;
        }
    }

    /**
     * type decides which picker the dialog button reopens: "relation" (which also flags the
     * dialog), "height", "weight" (current weight), "weight_target", "group"/"map_wrong_group"
     * and "birthday"/"map_wrong_birday". Any other type only closes the dialog.
     */
    private void showErrorDialog(String title, String type) {
        CommitDialog commitDialog = new CommitDialog(this,
                title,
                false,
                "", "",
                context.getString(R.string.commit));
        if ("relation".equals(type)) {
            commitDialog.setRelation(true);
        }
        // Only the bottom button acts: it reopens the picker for the field named by type.
        commitDialog.setOnOperationCliclListener(new CommitDialog.OnOperationClickListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {
            }

            @Override
            public void onBottomOneClickClick() {
                switch (type) {
                    case "relation":
                        showPicker(relationList, tvRelation, context.getResources().getString(R.string.text_relation), 1);
                        break;
                    case "height":
                        showPicker(heightList, tvHeight, context.getResources().getString(R.string.height), 50);
                        break;
                    case "weight":
                        showPicker(weightList, tvWeight, context.getResources().getString(R.string.weight), 42);
                        break;
                    case "weight_target":
                        showPicker(weightTargetList, tvWeightTarget, context.getResources().getString(R.string.weight_target), 45);
                        break;
                    case "group":
                    case "map_wrong_group":
                        showPicker(groupList, tvGroupType, context.getResources().getString(R.string.group), 2);
                        break;
                    case "birthday":
                    case "map_wrong_birday":
                        showDateChoice(tvBirthday, Calendar.getInstance().get(Calendar.YEAR));
                        break;
                    default:
                        break;
                }
            }
        });
        commitDialog.show();
    }

    /**
     * The selected entry's text goes into tvResult. The group picker is recognised by its title
     * equal to R.string.group, so that title string also serves as its identity. For groups 1 to
     * 5, once an age is known, the age band must match: 0 to 5 needs 1, 6 to 11 needs 2, 12 to 16
     * needs 3, 17 to 44 needs 4, 45 to 68 needs 5, and 69 or more needs 6. Example: age 30 with
     * group 2 resets the text and shows the mismatch dialog. Groups 6, 7 and 8 are accepted at any
     * age.
     */
    private void showPicker(List<String> datas, TextView tvResult, String title, int selectOption) {
        OptionsPickerView optionsPickerViewType = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                tvResult.setText(datas.get(options1));
                if (context.getResources().getString(R.string.group).equals(title)) {
                    groupType = options1 + 1;
                    /**拿到岁数了*/
                    if (betweenYears != -1) {
                        if (groupType < 6) {
                            if (betweenYears >= 0 && betweenYears < 6) {
                                if (groupType != 1) {
                                    tvResult.setText(context.getString(R.string.please_choice));
                                    showErrorDialog(context.getResources().getString(R.string.please_choice_group_right), "map_wrong_group");
                                }
                            } else if (betweenYears < 12) {
                                if (groupType != 2) {
                                    tvResult.setText(context.getString(R.string.please_choice));
                                    showErrorDialog(context.getResources().getString(R.string.please_choice_group_right), "map_wrong_group");
                                }
                            } else if (betweenYears < 17) {
                                if (groupType != 3) {
                                    tvResult.setText(context.getString(R.string.please_choice));
                                    showErrorDialog(context.getResources().getString(R.string.please_choice_group_right), "map_wrong_group");
                                }
                            } else if (betweenYears < 45) {
                                if (groupType != 4) {
                                    tvResult.setText(context.getString(R.string.please_choice));
                                    showErrorDialog(context.getResources().getString(R.string.please_choice_group_right), "map_wrong_group");
                                }
                            } else if (betweenYears < 69) {
                                if (groupType != 5) {
                                    tvResult.setText(context.getString(R.string.please_choice));
                                    showErrorDialog(context.getResources().getString(R.string.please_choice_group_right), "map_wrong_group");
                                }
                            } else {                  //betweenYears >= 69
                                if (groupType != 6) {
                                    tvResult.setText(context.getString(R.string.please_choice));
                                    showErrorDialog(context.getResources().getString(R.string.please_choice_group_right), "map_wrong_group");
                                }
                            }
                        }
                    }
                }
            }
        })
                .setDividerColor(0)
                .setTextColorCenter(getResources().getColor(R.color.black_333333))
                .setContentTextSize(16)
                .setTitleText(title)
                .setSelectOptions(selectOption)
                .setOutSideCancelable(false)
                .setCancelColor(getResources().getColor(R.color.black_333333))
                .setSubmitColor(getResources().getColor(R.color.black_333333))
                .setTitleColor(getResources().getColor(R.color.black_333333))
                .setSubCalSize(15)
                .setTitleSize(18)
                .build();
        // A single list is set, so only options1 carries the selection.
        optionsPickerViewType.setPicker(datas);
        optionsPickerViewType.show();
    }

    /**
     * betweenYears is updated from the picked date before any check, so later group picks compare
     * against it even when this date is rejected. The date is written only when no group 1 to 5 is
     * set, or when the age band matches that group by the same table as the group picker. Example:
     * 3650 days gives 10 years, which needs group 2. On a mismatch the text is left unchanged and
     * the dialog reopens this picker.
     */
    private void showDateChoice(TextView tvDate, int nowYear) {
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.set(Calendar.YEAR, nowYear);
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                betweenYears = (int) (DateUtils.dayBetween(date, new Date(System.currentTimeMillis())) / 365L);
                if (groupType != -1 && groupType < 6) {
                    if (betweenYears >= 0 && betweenYears < 6) {
                        if (groupType == 1) {
                            tvDate.setText(StringUtil.formatDateYMD(new Date(date.getTime())));
                        } else {
                            showErrorDialog(context.getResources().getString(R.string.please_choice_group_right), "map_wrong_birday");
                        }
                    } else if (betweenYears < 12) {
                        if (groupType == 2) {
                            tvDate.setText(StringUtil.formatDateYMD(new Date(date.getTime())));
                        } else {
                            showErrorDialog(context.getResources().getString(R.string.please_choice_group_right), "map_wrong_birday");
                        }
                    } else if (betweenYears < 17) {
                        if (groupType == 3) {
                            tvDate.setText(StringUtil.formatDateYMD(new Date(date.getTime())));
                        } else {
                            showErrorDialog(context.getResources().getString(R.string.please_choice_group_right), "map_wrong_birday");
                        }
                    } else if (betweenYears < 45) {
                        if (groupType == 4) {
                            tvDate.setText(StringUtil.formatDateYMD(new Date(date.getTime())));
                        } else {
                            showErrorDialog(context.getResources().getString(R.string.please_choice_group_right), "map_wrong_birday");
                        }
                    } else if (betweenYears < 69) {
                        if (groupType == 5) {
                            tvDate.setText(StringUtil.formatDateYMD(new Date(date.getTime())));
                        } else {
                            showErrorDialog(context.getResources().getString(R.string.please_choice_group_right), "map_wrong_birday");
                        }
                    } else {
                        if (groupType == 6) {
                            tvDate.setText(StringUtil.formatDateYMD(new Date(date.getTime())));
                        } else {
                            showErrorDialog(context.getResources().getString(R.string.please_choice_group_right), "map_wrong_birday");
                        }
                    }
                } else {
                    tvDate.setText(StringUtil.formatDateYMD(new Date(date.getTime())));
                }

                Log.e("SHAN", "相差的天数 = " + (DateUtils.dayBetween(date, new Date(System.currentTimeMillis())) / 365L));
            }
        })
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .setTitleBgColor(Color.WHITE)
                .setOutSideCancelable(false)
                .setTitleSize(18)
                .setTitleText(getResources().getString(R.string.birth_day))
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();
        pvTime.show();
    }

    /**
     * Starts this screen with the member id under "id", the key initData reads.
     */
    public static void toChangeMemberInfoActivity(Activity activity, String id) {
        Router.newIntent(activity)
                .to(ChangeMemberInfoActivity.class)
                .putString("id", id)
                .launch();
    }

    /**
     * Shows the success toast and closes the screen.
     */
    public void addAndUpdateUserNoQrSucceed() {
        showTs(getResources().getString(R.string.change_info_suc));
        finish();
    }

    /**
     * A null bean leaves the form untouched. Group codes outside 1 to 8 leave the group text as it
     * was. The groupType and betweenYears fields are not set here, so the group and birthday
     * cross-checks apply only after the user picks again.
     */
    public void addAndUpdateUserNoQrSucceed(BindAccountNoQrBean bindAccountNoQrBean) {
        UpdateInfoUtils.init().addUserInfo(initUserInfoDTO());
        if (null != bindAccountNoQrBean) {
            if (bindAccountNoQrBean.getGroupType() == 1) {
                tvGroupType.setText("婴幼儿");
            } else if (bindAccountNoQrBean.getGroupType() == 2) {
                tvGroupType.setText("少儿");
            } else if (bindAccountNoQrBean.getGroupType() == 3) {
                tvGroupType.setText("青少年");
            } else if (bindAccountNoQrBean.getGroupType() == 4) {
                tvGroupType.setText("青年");
            } else if (bindAccountNoQrBean.getGroupType() == 5) {
                tvGroupType.setText("中年");
            } else if (bindAccountNoQrBean.getGroupType() == 6) {
                tvGroupType.setText("老年");
            } else if (bindAccountNoQrBean.getGroupType() == 7) {
                tvGroupType.setText("孕妇");
            } else if (bindAccountNoQrBean.getGroupType() == 8) {
                tvGroupType.setText("三高人群");
            }
            // sex takes the bean's value only when it is non-empty, and the buttons are only
            // restyled then. Any value other than GIRL is shown as boy.
            if (!TextUtils.isEmpty(bindAccountNoQrBean.getSex())) {
                sex = bindAccountNoQrBean.getSex();
                if (bindAccountNoQrBean.getSex().equals("GIRL")) {
                    tvBoy.setBackground(getResources().getDrawable(R.drawable.bg_gray_left));
                    tvBoy.setTextColor(getResources().getColor(R.color.black_B3B3B3));
                    tvGirl.setBackground(getResources().getDrawable(R.drawable.bg_blue_shadow_right));
                    tvGirl.setTextColor(getResources().getColor(R.color.white));
                } else {
                    tvBoy.setBackground(getResources().getDrawable(R.drawable.bg_blue_shadow_left));
                    tvBoy.setTextColor(getResources().getColor(R.color.white));
                    tvGirl.setBackground(getResources().getDrawable(R.drawable.bg_gray_right));
                    tvGirl.setTextColor(getResources().getColor(R.color.black_B3B3B3));
                }
            }

            Glide.with(context).load(bindAccountNoQrBean.getAvatar()).apply(options).into(ivHead);
            etNickName.setText(bindAccountNoQrBean.getNickName());
            // The units are added back so that commit's replace calls strip them again.
            tvHeight.setText(bindAccountNoQrBean.getHeight() + "cm");
            tvWeight.setText(bindAccountNoQrBean.getCurrentWeight() + "kg");
            // getWeight is shown as the target weight and getCurrentWeight as the current weight,
            // matching the order of the arguments on commit.
            tvWeightTarget.setText(bindAccountNoQrBean.getWeight() + "kg");
            tvBirthday.setText(bindAccountNoQrBean.getBirthday());
            tvRelation.setText(bindAccountNoQrBean.getRelationship());
        }
    }
}
