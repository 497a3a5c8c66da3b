/*
 * Collects a new family member's profile (avatar, nickname, sex, birthday, age group, height,
 * weight, target weight and relation) and submits it through BindAccountNoQrPresenter. An avatar
 * from the camera or gallery is scaled by ImageUtil, compressed by Luban, shown locally and then
 * uploaded; the URL handed to uploadFileSucceed is kept in headUrl for the submit. Birthday and
 * age group are cross-checked through the shared fields betweenYears and groupType, where -1 means
 * not yet chosen. Each picker can reject a value whose age band disagrees with the other and open
 * an error dialog that reopens the right picker. Submit checks the picked fields in a fixed order,
 * maps the group label to a number and calls addAndUpdateUserNoQr; addAndUpdateUserNoQrSucceed
 * then records the user and closes the screen.
 */
package com.selviro.jwhfat.ui.activity.index;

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
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.present.BindAccountNoQrPresenter;
import com.selviro.jwhfat.util.DateUtils;
import com.selviro.jwhfat.util.ImageUtil;
import com.selviro.jwhfat.util.RandomUtils;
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
 * The presenter is created by newP and reached through getP(); the annotated view fields below are
 * filled by ButterKnife.bind in onCreate.
 */
public class BindAccountNoQrActivity extends BaseActivity<BindAccountNoQrPresenter> {
    @BindView(R.id.tool_bar)
    Toolbar                    toolBar;
    @BindView(R.id.tool_bar_title)
    TextView                   toolBarTitle;
    @BindView(R.id.tool_bar_right)
    TextView                   toolBarRight;
    @BindView(R.id.view_system)
    View                       viewSystem;
    @BindView(R.id.iv_right)
    ImageView                  ivRight;
    @BindView(R.id.iv_head)
    CircleImageView            ivHead;
    @BindView(R.id.et_nick_name)
    EditText                   etNickName;
    @BindView(R.id.tv_account)
    TextView                   tvAccount;
    @BindView(R.id.tv_boy)
    TextView                   tvBoy;
    @BindView(R.id.tv_girl)
    TextView                   tvGirl;
    @BindView(R.id.tv_birthday)
    TextView                   tvBirthday;
    @BindView(R.id.ll_birthday)
    LinearLayout               llBirthday;
    @BindView(R.id.tv_age)
    TextView                   tvAge;
    @BindView(R.id.ll_age)
    LinearLayout               llAge;
    @BindView(R.id.tv_height)
    TextView                   tvHeight;
    @BindView(R.id.ll_height)
    LinearLayout               llHeight;
    @BindView(R.id.tv_weight)
    TextView                   tvWeight;
    @BindView(R.id.ll_weight)
    LinearLayout               llWeight;
    @BindView(R.id.tv_weight_target)
    TextView                   tvWeightTarget;
    @BindView(R.id.ll_weight_target)
    LinearLayout               llWeightTarget;
    @BindView(R.id.tv_relation)
    TextView                   tvRelation;
    @BindView(R.id.ll_choice_relation)
    LinearLayout               llChoiceRelation;
    @BindView(R.id.tv_commit)
    TextView                   tvCommit;

    /**
     * groups and relations hold the raw resource arrays; the List copies are what the option
     * pickers show, and a picked index is looked up in the same list.
     */
    private String[]           groups;
    private String[]           relations;
    private List<String>       groupList       = new ArrayList<>();
    private List<String>       relationList    = new ArrayList<>();
    private List<String>       weightList      = new ArrayList<>();
    private List<String>       weightTargetList= new ArrayList<>();
    private List<String>       heightList      = new ArrayList<>();
    private SelectDialog       selectDialog;
    /**
     * Both codes double as permission request codes, so onRequestPermissionsResult tells the
     * camera request from the gallery one by the same values.
     */
    private static final int   TAKE_PHOTO = 0x01;         // 拍照请求码
    private static final int   PHOTO_REQUEST_GALLERY = 256; // 从相册选择请求码
    /**
     * Holds the file returned by ImageUtil.PHOTO.takePhoto, which onActivityResult reads back for
     * the TAKE_PHOTO result; its path is saved in onSaveInstanceState and restored in onCreate so
     * it survives recreation of the activity.
     */
    private File               pictureFile;               // 要改变尺寸转换并且压缩的图片
    private TimePickerView     pvTime;
    /**
     * Read once in initData and used for the submit; the avatar upload in compressListener reads
     * the token again from SharePreferenceUtil instead.
     */
    private String             token;
    /**
     * Sent as "BOY" or "GIRL"; the tv_boy and tv_girl clicks switch it together with their
     * highlight.
     */
    private String sex = "BOY";
    /**
     * Holds 1 to 8, set by the group picker (index + 1) or by the label mapping on submit; -1
     * means unset or rejected, which turns off the group check in showDateChoice.
     */
    private int groupType = -1;//1婴幼儿0-5岁
    /**
     * Error and placeholder images apply only when loading the uploaded URL in uploadFileSucceed,
     * not to the local compressed file shown in compressListener.
     */
    RequestOptions             options;
    /**
     * Stays null until uploadFileSucceed runs and is passed as is to addAndUpdateUserNoQr.
     */
    private String             headUrl;
    /**
     * id and type come from the "id" and "Type" extras when present; toBindAccountNoQrActivity
     * starts this screen without extras, so on that path both stay null.
     */
    private String id;
    private String type;
    /**
     * Whole years from the accepted birthday to now, -1 until a birthday is accepted; showPicker
     * uses it to validate the chosen group.
     */
    private int betweenYears = -1;



    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_noqr;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        token = SharePreferenceUtil.getLoginUser().getToken();
        // The lists must be filled before any picker opens; initView then builds the photo-source
        // dialog and the Glide options used later.
        initPickData();
        initView();
        Bundle extras = getIntent().getExtras();
        if (extras!=null) {
            id = extras.getString("id");
            type = extras.getString("Type");
        }
        Log.e("BIND", "initData: "+id+"---"+type);
    }

    /**
     * Weight and target weight run from 3 to 299 kg, so index i shows (i + 3)kg; height runs from
     * 50 to 199 cm, so index i shows (i + 50)cm. The default indexes in onViewClicked follow from
     * this: weight 42 is "45kg", target 47 is "50kg" and height 100 is "150cm".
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
     * Requesting focus on the toolbar title first keeps the nickname EditText from taking focus
     * when the screen opens. The white toolbar and status-bar spacer are styled here.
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
        toolBarTitle.setText(R.string.add_member);
        toolBarTitle.setTextColor(getResources().getColor(R.color.black_333333));
        initSelectPictureDialog();
        options = new RequestOptions()
                .error(R.mipmap.ic_error)
                .placeholder(R.mipmap.ic_error);
    }

    @Override
    public BindAccountNoQrPresenter newP() {
        return new BindAccountNoQrPresenter();
    }

    /**
     * Restoring pictureFile from the saved path lets a camera result that arrives after the
     * activity was recreated still find its file; without it pictureFile would be null in
     * onActivityResult.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        if (savedInstanceState != null && savedInstanceState.getString("pictureFile") != null) {
            pictureFile = new File(savedInstanceState.getString("pictureFile"));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved only once a photo has been started; a missing key leaves pictureFile null on
        // restore.
        if (pictureFile != null) {
            outState.putString("pictureFile", pictureFile.getAbsolutePath());
        }
    }


    /**
     * Called once an image result arrives so the photo-source dialog is not left open over the
     * form.
     */
    private void dialogDismiss() {
        if (selectDialog != null && selectDialog.isShowing())
            selectDialog.dismiss();
    }

    /**
     * Both branches run the same pipeline: ImageUtil.scalePicture makes a resized copy, then Luban
     * compresses it, skipping files under 50 KB (ignoreBy), and the result goes to
     * compressListener. Any other request code or a cancelled result is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PHOTO_REQUEST_GALLERY && resultCode == RESULT_OK) {
            dialogDismiss();
            // The gallery returns a content URI, so its real file path is resolved first and
            // pictureFile is replaced by that file.
            String fileByPhotoAlbum = ImageUtil.getRealPathFromUri(this, data.getData());
            pictureFile = new File(fileByPhotoAlbum);
            if (pictureFile.exists()) {
                File img = ImageUtil.scalePicture(pictureFile);
                // If scalePicture returns null or a file that does not exist, nothing is
                // compressed or uploaded and no message is shown.
                if (img != null && img.exists()) {
                    Luban.with(this)
                            .load(img)
                            .ignoreBy(50)
                            .filter(compressionPredicate)
                            .setCompressListener(compressListener)
                            .launch();
                }
            }
        } else if (requestCode == TAKE_PHOTO && resultCode == RESULT_OK) {
            dialogDismiss();
            // The camera branch reuses the pictureFile set when the camera was launched; if that
            // file does not exist, a toast reports it and nothing is uploaded.
            if (pictureFile.exists()) {
                File img = ImageUtil.scalePicture(pictureFile);
                if (img != null && img.exists()) {
                    Luban.with(this)
                            .load(img)
                            .ignoreBy(50)
                            .filter(compressionPredicate)
                            .setCompressListener(compressListener)
                            .launch();
                }
            } else {
                showTs("图片不存在");
            }
        }
    }

    /**
     * The camera needs both results, CAMERA at index 0 and READ_EXTERNAL_STORAGE at index 1 in the
     * order requested, before it is launched straight away. The gallery needs only the first
     * result. A denial only shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == TAKE_PHOTO) {
            // 请求的是相机和存储权限
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                pictureFile = ImageUtil.PHOTO.takePhoto(this, TAKE_PHOTO);
            } else {
                showTs("您没有授予应用拍照权限");
            }
        } else if (requestCode == PHOTO_REQUEST_GALLERY) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ImageUtil.getPhotoFromPhotoGallery(this);
            } else {
                showTs("您没有授予读取手机存储权限");
            }
        }
    }

    /**
     * Fills the form with a sample profile: a nickname ending in
     * RandomUtils.getRandomNumString(4), girl selected, birthday 2000-01-01, 165 cm, 45 kg, a 50
     * kg target and the 青年 group. Only the label is set, not groupType, so the birthday check in
     * showDateChoice is not armed by it; submit maps the label later.
     */
    private void setDefaultData() {
        etNickName.setText("ScaleUser" + RandomUtils.getRandomNumString(4));
        tvBoy.setBackground(getResources().getDrawable(R.drawable.bg_gray_left));
        tvBoy.setTextColor(getResources().getColor(R.color.black_B3B3B3));
        tvGirl.setBackground(getResources().getDrawable(R.drawable.bg_blue_shadow_right));
        tvGirl.setTextColor(getResources().getColor(R.color.white));
        sex = "GIRL";
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, 2000);
        calendar.set(Calendar.MONTH, 1);
        // DAY_OF_YEAR is set after MONTH, so Calendar resolves the date from YEAR and DAY_OF_YEAR,
        // giving January 1; the time of day stays the current one.
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        // Days / 365, truncated: for example 9131 days gives 25, which is in the 17–44 band that
        // matches 青年 (groupType 4).
        betweenYears = (int) (DateUtils.dayBetween(calendar.getTime(),new Date(System.currentTimeMillis()))/365);
        tvBirthday.setText("2000-01-01");
        tvHeight.setText("165cm");
        tvWeight.setText("45kg");
        tvWeightTarget.setText("50kg");
        tvAge.setText("青年");
    }


    /**
     * Option 0 opens the camera and option 1 the gallery. On API 23 and above, a missing
     * permission is requested under the matching request code and the click returns;
     * onRequestPermissionsResult then carries on with the action. For the camera the request asks
     * for CAMERA and READ_EXTERNAL_STORAGE, but only the CAMERA check decides whether to ask.
     */
    private void initSelectPictureDialog() {
        List<String> listDialog = new ArrayList<>();
        listDialog.add(getString(R.string.take_photo));
        listDialog.add(getString(R.string.take_from_photo_album));
        selectDialog = new SelectDialog(this, R.style.dialog,
                new SelectDialog.SelectDialogListenerWithContext() {
                    @Override
                    public void onItemClick(Activity activity, AdapterView<?> parent, View view, int position, long id) {
                        switch (position) {
                            case 0:
                                // The camera path needs mounted external storage; without it a
                                // toast is shown and no permission is asked.
                                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                                    if (Build.VERSION.SDK_INT >= 23) {
                                        if (context.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                            String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
                                            ActivityCompat.requestPermissions(context, permissions, TAKE_PHOTO);
                                            return;
                                        }
                                    }
                                    pictureFile = ImageUtil.PHOTO.takePhoto(BindAccountNoQrActivity.this, TAKE_PHOTO);
                                } else {
                                    Toast.makeText(BindAccountNoQrActivity.this, "sdcard不可用", Toast.LENGTH_SHORT).show();
                                }
                                break;
                            case 1:
                                if (Build.VERSION.SDK_INT >= 23) {
                                    if (context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE};
                                        ActivityCompat.requestPermissions(context, permissions, PHOTO_REQUEST_GALLERY);
                                        return;
                                    }
                                }
                                ImageUtil.getPhotoFromPhotoGallery(BindAccountNoQrActivity.this);
                                break;
                            default:
                                break;
                        }
                    }
                }, listDialog, getResources().getString(R.string.open_way));
    }

    /**
     * onStart shows the loading dialog and onError hides it. onSuccess shows the compressed file
     * in ivHead at once and then uploads it with the current login token, so the avatar appears
     * before the upload finishes.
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
     * Any non-empty path is compressed; an empty path is passed through uncompressed.
     */
    CompressionPredicate compressionPredicate = new CompressionPredicate() {

        @Override
        public boolean apply(String path) {
            return !TextUtils.isEmpty(path);
        }
    };


    /**
     * Stores the uploaded image URL for the submit and reloads the avatar from it, falling back to
     * ic_error if that load fails.
     */
    public void uploadFileSucceed(String url) {
        headUrl = url;
        Glide.with(context).load(url).apply(options).into(ivHead);
    }


    /**
     * Picker rows call showPicker with the default index each list expects, and the birthday row
     * opens the date picker; the sex buttons swap the highlight between the two halves.
     */
    @OnClick({R.id.iv_head, R.id.ll_birthday, R.id.ll_age, R.id.ll_height, R.id.ll_weight, R.id.ll_weight_target, R.id.ll_choice_relation, R.id.tv_boy, R.id.tv_girl, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_head:
                selectDialog.show();
                break;
            case R.id.ll_birthday:
                int nowYear = Calendar.getInstance().get(Calendar.YEAR);
                showDateChoice(tvBirthday, nowYear);
                break;
            case R.id.ll_age:
                showPicker(groupList, tvAge, context.getResources().getString(R.string.group), 3);
                break;
            case R.id.ll_height:
                showPicker(heightList, tvHeight, context.getResources().getString(R.string.height), 100);
                break;
            case R.id.ll_weight:
                showPicker(weightList, tvWeight, context.getResources().getString(R.string.weight_now), 42);
                break;
            case R.id.ll_weight_target:
                showPicker(weightTargetList, tvWeightTarget, context.getResources().getString(R.string.weight_target), 47);
                break;
            case R.id.ll_choice_relation:
                showPicker(relationList, tvRelation, context.getResources().getString(R.string.text_relation), 0);
                break;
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
            case R.id.tv_commit:
                // Checks run in a fixed order (relation, nickname, height, weight, target weight,
                // group, birthday) and only the first failure is shown. A picked field fails while
                // its text still equals the please_choice string. The relation failure passes
                // empty content and is marked by its "relation" type.
                if (context.getResources().getString(R.string.please_choice).equals(tvRelation.getText().toString())) {
                    showErrorDialog("", "relation");
                } else if (TextUtils.isEmpty(etNickName.getText().toString().trim())) {
                    showErrorDialog(context.getResources().getString(R.string.please_input_nickname), "nick");
                } else if (context.getResources().getString(R.string.please_choice).equals(tvHeight.getText().toString())) {
                    showErrorDialog(context.getResources().getString(R.string.please_choice_height), "height");
                } else if (context.getResources().getString(R.string.please_choice).equals(tvWeight.getText().toString())) {
                    showErrorDialog(context.getResources().getString(R.string.please_choice_weight), "weight");
                } else if (context.getResources().getString(R.string.please_choice).equals(tvWeightTarget.getText().toString())) {
                    showErrorDialog(context.getResources().getString(R.string.please_choice_target_weight), "weight_target");
                } else if (context.getResources().getString(R.string.please_choice).equals(tvAge.getText().toString())) {
                    showErrorDialog(context.getResources().getString(R.string.please_choice_group), "group");
                }  else if (context.getResources().getString(R.string.please_choice).equals(tvBirthday.getText().toString())) {
                    showErrorDialog(context.getResources().getString(R.string.please_choice_birthday), "birthday");
                }  else {
                    // Maps the group label to 1–8; a label that matches none of these eight leaves
                    // groupType as it was.
                    if ("婴幼儿".equals(tvAge.getText().toString())) {
                        groupType = 1;
                    }else if ("少儿".equals(tvAge.getText().toString())) {
                        groupType = 2;
                    }else if ("青少年".equals(tvAge.getText().toString())) {
                        groupType = 3;
                    }else if ("青年".equals(tvAge.getText().toString())) {
                        groupType = 4;
                    }else if ("中年".equals(tvAge.getText().toString())) {
                        groupType = 5;
                    }else if ("老年".equals(tvAge.getText().toString())) {
                        groupType = 6;
                    }else if ("孕妇".equals(tvAge.getText().toString())) {
                        groupType = 7;
                    }else if ("三高人群".equals(tvAge.getText().toString())) {
                        groupType = 8;
                    }
                    Log.e("BIND", "onViewClicked: "+tvAge.getText().toString()+"----"+groupType );
                    // Units are stripped before sending, so "165cm" becomes "165" and "45kg"
                    // becomes "45"; birthday, nickname and relation go as displayed, and headUrl
                    // may still be null.
                    getP().addAndUpdateUserNoQr(token, "", "1", sex, tvBirthday.getText().toString(), etNickName.getText().toString(), tvHeight.getText().toString().replace("cm", ""),
                            tvWeight.getText().toString().replace("kg", ""), tvWeightTarget.getText().toString().replace("kg", ""), headUrl, groupType,
                            tvRelation.getText().toString());
                }
                break;
            default:
                break;
        }
    }

    /**
     * The dialog's bottom button reopens the picker for the field named by type. "nick" has no
     * case, so that dialog reopens nothing. The "map_wrong_*" types, raised after a group and
     * birthday mismatch, reopen the same pickers as "group" and "birthday". Only "relation" turns
     * on setRelation(true).
     */
    private void showErrorDialog(String content, final String type) {
        CommitDialog commitDialog = new CommitDialog(this, content, false,
                "", "", context.getString(R.string.commit));
        if ("relation".equals(type)) {
            commitDialog.setRelation(true);
        }
        commitDialog.setOnOperationCliclListener(new CommitDialog.OnOperationClickListener() {
            @Override
            public void onBottomOneClickClick() {
                switch (type) {
                    case "birthday":
                    case "map_wrong_birday":
                        showDateChoice(tvBirthday, Calendar.getInstance().get(Calendar.YEAR));
                        break;
                    case "group":
                    case "map_wrong_group":
                        showPicker(groupList, tvAge, context.getResources().getString(R.string.group), 3);
                        break;
                    case "weight":
                        showPicker(weightList, tvWeight, context.getResources().getString(R.string.weight_now), 42);
                        break;
                    case "weight_target":
                        showPicker(weightTargetList, tvWeightTarget, context.getResources().getString(R.string.weight_target), 47);
                        break;
                    case "height":
                        showPicker(heightList, tvHeight, context.getResources().getString(R.string.height), 100);
                        break;
                    case "relation":
                        showPicker(relationList, tvRelation, context.getResources().getString(R.string.text_relation), 0);
                        break;
                }
            }

            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {

            }
        });
        commitDialog.show();
    }

    /**
     * Opens a one-column option picker over ls, preselected at index num, and writes the chosen
     * entry into tv. The list and view are captured by the listener, so each call binds its own
     * pair.
     */
    private void showPicker(List<String> ls, TextView tv, String title, int num) {
        OptionsPickerView kindPicker = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tv.setText(ls.get(options1));
                // The group picker is recognised only by its title text; the other lists never
                // touch groupType.
                if (context.getResources().getString(R.string.group).equals(title)) {
                    groupType = options1+1;
                    // Bands in whole years: 0–5 needs group 1, 6–11 needs 2, 12–16 needs 3, 17–44
                    // needs 4, 45–68 needs 5, and 69 or more accepts none of 1–5. Groups 6 to 8
                    // skip the check. For example, betweenYears 25 with index 4 gives groupType 5
                    // instead of 4, so the pick is rejected.
                    if (betweenYears!=-1 && groupType<6) {
                        if(betweenYears>=0 && betweenYears<6){
                            if (groupType!=1) {
                                tv.setText(context.getString(R.string.please_choice));
                                showErrorDialog(context.getResources().getString(R.string.please_choice_group_right), "map_wrong_group");
                            }
                        }else if(betweenYears<12){
                            if (groupType!=2) {
                                tv.setText(context.getString(R.string.please_choice));
                                showErrorDialog(context.getResources().getString(R.string.please_choice_group_right), "map_wrong_group");
                            }
                        }else if(betweenYears<17){
                            if (groupType!=3) {
                                tv.setText(context.getString(R.string.please_choice));
                                showErrorDialog(context.getResources().getString(R.string.please_choice_group_right), "map_wrong_group");
                            }
                        }else if(betweenYears<45){
                            if (groupType!=4) {
                                tv.setText(context.getString(R.string.please_choice));
                                showErrorDialog(context.getResources().getString(R.string.please_choice_group_right), "map_wrong_group");
                            }
                        }else if(betweenYears<69){
                            if (groupType!=5) {
                                tv.setText(context.getString(R.string.please_choice));
                                showErrorDialog(context.getResources().getString(R.string.please_choice_group_right), "map_wrong_group");
                            }
                        }else{
                            if (groupType!=6) {
                                tv.setText(context.getString(R.string.please_choice));
                                showErrorDialog(context.getResources().getString(R.string.please_choice_group_right), "map_wrong_group");
                            }
                        }
                        // A rejected pick leaves please_choice in tv, so groupType is cleared to
                        // -1 and the date picker stops checking against it.
                        if (context.getString(R.string.please_choice).equals(tv.getText().toString())) {
                            groupType = -1;
                        }
                    }
                }
            }
        }).setDividerColor(0)
                .setTextColorCenter(getResources().getColor(R.color.black_333333))
                .setContentTextSize(16)
                .setTitleText(title)
                .setOutSideCancelable(false)
                .setCancelColor(getResources().getColor(R.color.black_333333))
                .setSubmitColor(getResources().getColor(R.color.black_333333))
                .setTitleColor(getResources().getColor(R.color.black_333333))
                .setSubCalSize(15)
                .setTitleSize(18)
                .setSelectOptions(num)
                .build();
        kindPicker.setPicker(ls);
        kindPicker.show();
    }

    /**
     * Opens a date picker whose listener writes an accepted date into tv in
     * StringUtil.formatDateYMD format and updates betweenYears.
     */
    private void showDateChoice(final TextView tv, int nowYear) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, nowYear);
        //时间选择器
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Age in whole years is days / 365, truncated. For example, 2190 days gives 6,
                // which falls in the 6–11 band. The value is kept only when the date below is
                // accepted.
                int previousYears = betweenYears;
                betweenYears = (int) (DateUtils.dayBetween(date,new Date(System.currentTimeMillis()))/365);

                // With group 1–5 chosen, the date is kept only if its age band matches that group,
                // using the same bands as showPicker. Otherwise tv keeps its old text and a
                // map_wrong_birday dialog reopens the date picker. With no group, or group 6–8,
                // any date is accepted.
                if (groupType!=-1 && groupType<6) {
                    if(betweenYears>=0 && betweenYears<6){
                        if (groupType==1) {
                            tv.setText(StringUtil.formatDateYMD(new Date(date.getTime())));
                        }else{
                            showErrorDialog(context.getResources().getString(R.string.please_choice_group_right), "map_wrong_birday");
                        }
                    }else if(betweenYears<12){
                        if (groupType==2) {
                            tv.setText(StringUtil.formatDateYMD(new Date(date.getTime())));
                        }else{
                            showErrorDialog(context.getResources().getString(R.string.please_choice_group_right), "map_wrong_birday");
                        }
                    }else if(betweenYears<17){
                        if (groupType==3) {
                            tv.setText(StringUtil.formatDateYMD(new Date(date.getTime())));
                        }else{
                            showErrorDialog(context.getResources().getString(R.string.please_choice_group_right), "map_wrong_birday");
                        }
                    }else if(betweenYears<45){
                        if (groupType==4) {
                            tv.setText(StringUtil.formatDateYMD(new Date(date.getTime())));
                        }else{
                            showErrorDialog(context.getResources().getString(R.string.please_choice_group_right), "map_wrong_birday");
                        }
                    }else if(betweenYears<69){
                        if (groupType==5) {
                            tv.setText(StringUtil.formatDateYMD(new Date(date.getTime())));
                        }else{
                            showErrorDialog(context.getResources().getString(R.string.please_choice_group_right), "map_wrong_birday");
                        }
                    }else{
                        if (groupType==6) {
                            tv.setText(StringUtil.formatDateYMD(new Date(date.getTime())));
                        }else{
                            showErrorDialog(context.getResources().getString(R.string.please_choice_group_right), "map_wrong_birday");
                        }
                    }
                }else{
                    tv.setText(StringUtil.formatDateYMD(new Date(date.getTime())));
                }
                // Acceptance is detected by whether tv now shows the new date; if it does not,
                // betweenYears is restored so the group check keeps using the last accepted
                // birthday.
                if (!StringUtil.formatDateYMD(new Date(date.getTime())).equals(tv.getText().toString())) {
                    betweenYears = previousYears;
                }
                Log.e("BIND", "相差的天数 = " + DateUtils.dayBetween(date,new Date(System.currentTimeMillis()))/365);
            }
        }).setCancelColor(Color.BLACK)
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
     * Starts this screen from the given activity through Router, with no extras.
     */
    public static void toBindAccountNoQrActivity(Activity activity) {
        Router.newIntent(activity).to(BindAccountNoQrActivity.class).launch();
    }

    /**
     * After a successful add, shows a toast, passes initUserInfoDTO()'s result to
     * UpdateInfoUtils.addUserInfo and finishes the activity.
     */
    public void addAndUpdateUserNoQrSucceed() {
        showTs(getResources().getString(R.string.AddSuccess));
        UpdateInfoUtils.init().addUserInfo(initUserInfoDTO());
        finish();
    }
}
