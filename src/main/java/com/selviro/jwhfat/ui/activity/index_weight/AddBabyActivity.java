/*
 * Collects a new baby profile (nickname, sex, birthday and avatar) into an UpdateInfoParam and
 * submits it through the HTTP client. initData seeds the param with userType 2, groupType 1,
 * today's date as birthday, zeroed height and weight, and GIRL as the default sex. Each row click
 * opens a dialog that writes its choice into both infoParam and the local userInfoDTO. The avatar
 * runs from a camera or gallery pick, with runtime permission requests, through scaling and Luban
 * compression to the presenter's Upload; uploadFileSucceed then takes a remote path and stores it
 * as the avatar. Save runs vaild, then addAndUpdateUser, and on success hands the returned user to
 * UpdateInfoUtils, sets RESULT_OK and finishes.
 */
package com.selviro.jwhfat.ui.activity.index_weight;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.leaf.library.StatusBarUtil;
import com.ys.module.toast.ToastTool;
import com.ys.module.utils.StringUtils;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.DataMessageDTO;
import com.selviro.jwhfat.bean.UpdateUserInfoBean;
import com.selviro.jwhfat.bean.UserInfoDTO;
import com.selviro.jwhfat.net.http_weight.Param.UpdateInfoParam;
import com.selviro.jwhfat.net.http_weight.RequestListener;
import com.selviro.jwhfat.present.AddBabyPresenter;
import com.selviro.jwhfat.util.DateUtils;
import com.selviro.jwhfat.util.ImageUtil;
import com.selviro.jwhfat.util.InputDialogUtils;
import com.selviro.jwhfat.util.SharePreferenceUtil;
import com.selviro.jwhfat.util.StringUtil;
import com.selviro.jwhfat.util.UpdateInfoUtils;
import com.selviro.jwhfat.widget.CircleImageView;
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
 * Keeps two copies of the edited profile: infoParam is what gets validated and sent, and
 * userInfoDTO mirrors the same choices locally. Each editor below (nickname, sex, birthday,
 * avatar) writes to both.
 */
public class AddBabyActivity extends BaseActivity<AddBabyPresenter> {

    @BindView(R.id.iv_head)
    CircleImageView ivHead;

    /**
     * Starts at 0, but initData sets it to 2 before copying it into the DTO and the param.
     */
    private int userType = 0;
    UserInfoDTO userInfoDTO;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    private RequestOptions options;
    private TimePickerView pvTime;
    /**
     * Request body built up field by field. vaild checks nickName, sex, birthday and avatar on it,
     * and an empty id makes the success path add a user rather than update one.
     */
    UpdateInfoParam infoParam = new UpdateInfoParam();
    /**
     * For the camera flow this is the file takePhoto returned when the camera was launched, and
     * the TAKE_PHOTO result reads it back. A gallery pick replaces it with the resolved path of
     * the chosen image.
     */
    private File pictureFile;
    private boolean isUploadImage = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDarkMode(this);
    }

    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    /**
     * Serves as both the permission request code and the camera activity request code, so
     * onRequestPermissionsResult and onActivityResult branch on the same value. 0x100 plays the
     * same double role for the gallery.
     */
    private static final int TAKE_PHOTO = 0x200;
    private SelectDialog selectDialog;

    @OnClick({R.id.linlay_nike_name, R.id.linaly_sex,R.id.linlay_birthday,R.id.rl_head,R.id.btn_save})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.linlay_nike_name:
                // Prefills the dialog with the current label text. On confirm the text goes to the
                // label, infoParam and the DTO, so vaild only sees a nickname after a confirm.
                InputDialogUtils.showInputDialog("请输入昵称", tvNickName.getText().toString(), this, 10, new InputDialogUtils.OnDialogConfirmLinstener() {
                    @Override
                    public void onConfirm(String string) {
                        tvNickName.setText(string);
                        infoParam.nickName = string;
                        userInfoDTO.setNickName(string);
                    }
                });
                break;
            case R.id.linaly_sex:
                showSexDialog();
                break;
            case R.id.linlay_birthday:
                // Passes the current year. The picker's selectable range runs from 1900 to
                // DateUtils.getYear().
                showDateChoice(tvBirthday, Calendar.getInstance().get(Calendar.YEAR));
                break;
            case R.id.rl_head:
                showImageSelect();
                break;
            case R.id.btn_save://保存

                // Validation happens inside updateInfo, so a click with missing fields only shows
                // a toast.
                updateInfo();

                break;
        }
    }

    /**
     * Checks the fields in a fixed order and shows a toast for the first empty one only, returning
     * false. All four non-empty gives true. initData prefills sex and birthday, while nickname and
     * avatar stay as the new DTO left them until the user edits them.
     */
    private boolean vaild(){
        if (StringUtils.isEmpty(infoParam.nickName)) {
            ToastTool.showNormalShort(this, R.string.input_nickname_text);
            return false;
        } else if (StringUtils.isEmpty(infoParam.sex)) {
            ToastTool.showNormalShort(this, R.string.select_sex_text);
            return false;
        } else if (StringUtils.isEmpty(infoParam.birthday)) {
            ToastTool.showNormalShort(this, R.string.choose_birthday);
            return false;
        } else if (StringUtils.isEmpty(infoParam.avatar)) {
            ToastTool.showNormalShort(this, "请添加头像");
            return false;
        }

        return true;
    }

    /**
     * Only onSuccess is overridden. The returned user goes to UpdateInfoUtils as an add when
     * infoParam.id is empty and as an update otherwise. Here the id comes from the freshly made
     * UserInfoDTO in initData.
     */
    private void updateInfo(){
        if(!vaild()){
            return;
        }

        getHttp().addAndUpdateUser(infoParam, new RequestListener<DataMessageDTO<UserInfoDTO>>() {
            @Override
            public void onSuccess(DataMessageDTO<UserInfoDTO> response) {
                if (StringUtils.isEmpty(infoParam.id)) {
                    UpdateInfoUtils.init().addUserInfo(response.getData());
                } else {
                    UpdateInfoUtils.init().updateUserInfo(response.getData());
                }

                // RESULT_OK tells the calling screen that a user was added or updated before this
                // one closes.
                setResult(Activity.RESULT_OK);
                finish();
            }
        });


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_baby;
    }

    @BindView(R.id.view_system)
    View viewSystem;

    /**
     * Builds a blank baby profile by creating a new UserInfoDTO with userType 2 and copying its
     * fields into infoParam. Some copies are then replaced: height and weight are zeroed on the
     * DTO and re-read, so the param holds those zeros as strings, and birthday is replaced by
     * today's date.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        setSystemViewHeight(viewSystem);
        toolBarTitle.setText("添加宝宝");
        // These Glide options are used only when loading the uploaded avatar URL. The preview of
        // the local compressed file is loaded without them.
        options = new RequestOptions()
                .error(R.mipmap.ic_error)
                .placeholder(R.mipmap.ic_error);
        userType = 2;

        //本次修改的用户信息
        userInfoDTO = new UserInfoDTO();
        userInfoDTO.setUserType(userType);
        //本次修改的用户信息
        infoParam.userType = userType + "";
        infoParam.id = userInfoDTO.getId();
        infoParam.nickName = userInfoDTO.getNickName();
        // Falls back to GIRL when the DTO has no sex. This matches sexIndex 0, so the sex dialog
        // first opens with girl selected.
        infoParam.sex = userInfoDTO.getSex() == null ? "GIRL" : userInfoDTO.getSex();
        infoParam.birthday = userInfoDTO.getBirthday();
        infoParam.avatar = userInfoDTO.getAvatar();
        infoParam.height = userInfoDTO.getHeight() + "";
        infoParam.weight = userInfoDTO.getWeight() + "";
        userInfoDTO.setHeight(0);
        userInfoDTO.setWeight(0);
        infoParam.groupType = 1;
        // Overrides the birthday copied above with today's date in YMD_SDF format, so the birthday
        // check passes even if the picker is never used.
        infoParam.birthday = DateUtils.format(DateUtils.YMD_SDF, new Date());
        infoParam.height = userInfoDTO.getHeight() + "";
        infoParam.weight = userInfoDTO.getWeight() + "";


    }

    /**
     * Ignores its argument and shows the generic error string.
     */
    public void showError(UpdateUserInfoBean updateUserInfoBean) {
        showTs(getResources().getString(R.string.show_error));
    }

    @Override
    public AddBabyPresenter newP() {
        return new AddBabyPresenter();
    }

    /*****************  头像选择回调  *******************/
    private void dialogDismiss() {
        if (selectDialog != null && selectDialog.isShowing()) {
            selectDialog.dismiss();
        }
    }

    /**
     * Luban callback. onStart shows the loading dialog. onSuccess shows the compressed file in
     * ivHead as a preview and sends it to the presenter's Upload together with the stored login
     * user's token. onError dismisses the dialog.
     */
    OnCompressListener compressListener = new OnCompressListener() {

        @Override
        public void onStart() {
            showLoadDialog();
        }

        @Override
        public void onSuccess(File lubanFile) {
            ivHead.setVisibility(View.VISIBLE);
            Glide.with(context).
                    load(lubanFile).into(ivHead);
            getP().Upload(lubanFile, SharePreferenceUtil.getLoginUser().getToken());
        }

        @Override
        public void onError(Throwable e) {
            dissmissLoadingDialog();
        }
    };


    /**
     * Both branches feed the same scale-then-compress pipeline and differ only in where the file
     * comes from. For 0x100 it is the gallery result's Uri resolved to a path; for TAKE_PHOTO it
     * is the pictureFile set before the camera was launched. Other request codes and results other
     * than RESULT_OK are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0x100 && resultCode == Activity.RESULT_OK) {
            dialogDismiss();
            // Resolves the gallery Uri to a filesystem path and replaces pictureFile with it.
            pictureFile = new File(ImageUtil.getRealPathFromUri(AddBabyActivity.this, data.getData()));
            if (pictureFile.exists()) {
                File scaledPictureFile = ImageUtil.scalePicture(pictureFile);
                // A null or missing scaled file ends the flow quietly, with no toast and no
                // upload.
                if (scaledPictureFile == null || !scaledPictureFile.exists()) {
                    return;
                }
                // ignoreBy(50) leaves images under 50 KB uncompressed. The predicate decides which
                // paths are compressed, and the listener receives the resulting file.
                Luban.with(this)
                        .load(scaledPictureFile)                                   //传人要压缩的图片
                        .ignoreBy(50).filter(compressionPredicate)                                  // 忽略不压缩图片的大小
                        .setCompressListener(compressListener) //设置回调
                        .launch();
            } else {
                showTs("图片不存在");
            }
        } else if (requestCode == TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            dialogDismiss();
            // pictureFile was set by takePhoto, either directly in showImageSelect or after the
            // permission grant.
            if (pictureFile.exists()) {
                File scaledPictureFile = ImageUtil.scalePicture(pictureFile);
                if (scaledPictureFile == null || !scaledPictureFile.exists()) {
                    return;
                }
                Luban.with(this)
                        .load(scaledPictureFile)                                   //传人要压缩的图片
                        .ignoreBy(50).filter(compressionPredicate)                                  // 忽略不压缩图片的大小
                        .setCompressListener(compressListener) //设置回调
                        .launch();
            } else {
                showTs("图片不存在");
            }

        }
    }

    /**
     * Lets Luban compress any non-empty path and skips empty ones.
     */
    CompressionPredicate compressionPredicate = new CompressionPredicate() {
        @Override
        public boolean apply(String path) {
            return !TextUtils.isEmpty(path);
        }
    };


    /**
     * Remote avatar path from the last successful upload; it is empty until then.
     */
    String uri = "";

    /**
     * Stores the remote path in both infoParam.avatar, which satisfies vaild's avatar check, and
     * the DTO. It then reloads ivHead from the URL with the error placeholder options, replacing
     * the local preview.
     */
    public void uploadFileSucceed(String path) {
        isUploadImage = true;
        Log.e("SHAN1", "图片链接 = " + path);
        uri = path;
        infoParam.avatar = uri;
        userInfoDTO.setAvatar(uri);
        Glide.with(context).load(uri).apply(options).into(ivHead);
    }

    /**
     * Resumes the option the user picked once permissions come back. For TAKE_PHOTO both requested
     * permissions (camera and read storage) must be granted, so fewer than two results counts as
     * denial. For 0x100 only the first result is checked.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == TAKE_PHOTO) {
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                // Same call as the direct camera path, so pictureFile again points at the camera
                // output that onActivityResult will read.
                pictureFile = ImageUtil.PHOTO.takePhoto(AddBabyActivity.this, TAKE_PHOTO);
            } else {
                showTs("您没有授予应用拍照权限");
            }
        } else if (requestCode == 0x100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ImageUtil.getPhotoFromPhotoGallery(AddBabyActivity.this);
            } else {
                showTs("您没有授予读取手机存储权限");
            }
        }
    }


    //弹出日期选择 对话框
    private void showDateChoice(TextView tvDate, int nowYear) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, nowYear);
        // Builds a picker with only the year, month and day columns, bounded from 1900 to the
        // current year. A selection is formatted with formatDateYMD and written to the given
        // TextView, infoParam.birthday and the DTO.
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tvDate.setText(StringUtil.formatDateYMD(new Date(date.getTime())));
                infoParam.birthday = StringUtil.formatDateYMD(new Date(date.getTime()));
                userInfoDTO.setBirthday(infoParam.birthday);
                // The day difference to now, divided by 365 with integer division, gives whole
                // years and is only logged. For example, 800 days gives 2.
                long d = DateUtils.dayBetween(date, new Date(System.currentTimeMillis()));
                Log.e("SHAN", "相差的天数 = " + (d / 365));
            }
        })
                .setCancelColor(getResources().getColor(R.color.color_999999))
                .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                .setTextColorCenter(getResources().getColor(R.color.black))
                .setTextColorOut(getResources().getColor(R.color.color_999999))
                .setOutSideCancelable(true)
                .setTitleBgColor(Color.WHITE)
                .setSubCalSize(15)
                .setTitleText("")
                .setRange(1900, DateUtils.getYear())
                .setLabel("年", "月", "日", "", "", "")
                .setTitleText(getResources().getString(R.string.birth_day))
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();
        pvTime.show();
    }

    /**
     * 0 means girl and 1 means boy. The value stays on the activity between dialog openings, so
     * reopening the sex dialog shows the last choice. It starts at 0 to match the GIRL default in
     * initData.
     */
    private int sexIndex = 0;

    /**
     * Applies sexIndex to both the data and the dialog. It sets infoParam.sex to GIRL or BOY,
     * swaps the selected and unselected icons, gives the selected label the darker text color, and
     * then copies the sex onto the DTO.
     */
    public void changeSexImage(ImageView ivManSex, ImageView ivWomenSex, TextView tvMan, TextView tvWomen) {
        // sexIndex 为 0 时选中女
        if (sexIndex == 0) {
            infoParam.sex = "GIRL";
            ivWomenSex.setImageResource(R.mipmap.ic_setup_woman);
            // 将男的设置默认
            ivManSex.setImageResource(R.mipmap.man_no);
            tvMan.setTextColor(getResources().getColor(R.color.color_999999));
            tvWomen.setTextColor(getResources().getColor(R.color.color_333333));

        } else {
            infoParam.sex = "BOY";
            // 将女的设置默认
            ivWomenSex.setImageResource(R.mipmap.woman_no);
            ivManSex.setImageResource(R.mipmap.ic_setup_man);
            tvMan.setTextColor(getResources().getColor(R.color.color_333333));
            tvWomen.setTextColor(getResources().getColor(R.color.color_999999));
        }

        userInfoDTO.setSex(infoParam.sex);
    }

    /**
     * Offers taking a photo (position 0) or picking from the album (position 1). On Android M and
     * above, each option first checks its permission; if it is missing, it requests permissions
     * with the code onRequestPermissionsResult matches and returns without launching. The camera
     * option also needs external storage to be mounted.
     */
    private void showImageSelect() {
        List<String> itemName = new ArrayList<>();
        itemName.add(getString(R.string.take_photo));
        itemName.add(getString(R.string.take_from_photo_album));
        selectDialog = new SelectDialog(this, R.style.dialog, new SelectDialog.SelectDialogListenerWithContext() {
            @Override
            public void onItemClick(Activity activity, AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                // Only the camera permission is checked here, but camera and read
                                // storage are both requested, and the result handler needs both
                                // granted.
                                if (context.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

                                    ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, TAKE_PHOTO);
                                    return;
                                }
                            }
                            pictureFile = ImageUtil.PHOTO.takePhoto(AddBabyActivity.this, TAKE_PHOTO);
                        } else {
                            Toast.makeText(AddBabyActivity.this, "sdcard不可用", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 1:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0x100);
                                return;
                            }
                        }
                        ImageUtil.getPhotoFromPhotoGallery(AddBabyActivity.this);
                        break;
                }
            }
        }, itemName, getResources().getString(R.string.open_way));
        selectDialog.show();
    }

    /**
     * The window only exists after builder.show(), so sizing happens once the dialog is already
     * visible. Width is the screen width minus 300 px and height is the screen width minus 200 px;
     * on a 1080 px wide screen that gives 780 by 880.
     */
    private void showSexDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //加载自定义布局文件
        View inflate = View.inflate(this, R.layout.dialog_select_sex_item, null);
        //设置自定义布局文件
        builder.setView(inflate);
        //注意：在show 之后才能得到alertDialog中的window窗口
        final AlertDialog alertDialog = builder.show();
        Window window = alertDialog.getWindow();
        int widthPixels = getResources().getDisplayMetrics().widthPixels;
        //去除边框
        window.setBackgroundDrawableResource(R.drawable.dialog_radius);
        // 外边距离左右屏幕距离 150（px）
        int margin = 300;
        int width = widthPixels - margin;
        int height = widthPixels - 200;
        window.setLayout(width, height);

        ImageView ivWomenSex = inflate.findViewById(R.id.iv_sex_women);
        ImageView ivManSex = inflate.findViewById(R.id.iv_sex_man);
        final TextView tvWomen = inflate.findViewById(R.id.tv_sex_women);
        final TextView tvMan = inflate.findViewById(R.id.tv_sex_man);
        Button btnSave = inflate.findViewById(R.id.btn_save);

        // Paints the current sexIndex before any tap, so the dialog opens on the stored choice.
        changeSexImage(ivManSex, ivWomenSex, tvMan, tvWomen);

        ivManSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 切换选择的性别
                sexIndex = 1;
                changeSexImage(ivManSex, ivWomenSex, tvMan, tvWomen);
            }
        });
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only this button updates the tvSex label. The icon taps have already written the
                // sex to infoParam and the DTO.
                tvSex.setText(sexIndex == 0 ?   "女": "男");
                alertDialog.dismiss();
            }
        });

        ivWomenSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sexIndex = 0;
                changeSexImage(ivManSex, ivWomenSex, tvMan, tvWomen);
            }
        });
    }

    public void changeUserInfo(UpdateUserInfoBean updateUserInfoBean) {
    }
}
