/*
 * Shows one user profile (nickname, sex, birthday, height, weight and avatar), lets each field be
 * edited, and saves the result to the server. initView loads the passed UserInfoDTO, or a blank
 * one, copies it into the UpdateInfoParam request and renders height and weight in the user's
 * saved units. Each row opens a picker or dialog, and results arrive either through inline
 * callbacks or through the main-thread handler keyed by the SELECT_* codes. Every edit writes the
 * view, infoParam and userInfoDTO together so they stay in step. Avatars go camera or gallery,
 * then scale, Luban compression and the inherited upload, and updataSuccess receives the URL. The
 * title-bar button validates, adds or updates the user, then either hands it back to the caller or
 * marks it as default and stores it locally before finishing.
 */
package com.selviro.jwhfat.ui.activity.index_weight;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lidroid.xutils.util.LogUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.ys.module.dialog.EditDialogUtils;
import com.ys.module.select.OnPickerTimeClickListener;
import com.ys.module.select.TwoOptionsPicker;
import com.ys.module.select.UnLimitDatePicker;
import com.ys.module.title.TitleBar;
import com.ys.module.toast.ToastTool;
import com.ys.module.utils.ImageUtils;
import com.ys.module.utils.StringUtils;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.DataMessageDTO;
import com.selviro.jwhfat.bean.UserInfoDTO;
import com.selviro.jwhfat.net.http_weight.Param.DefRecordParam;
import com.selviro.jwhfat.net.http_weight.Param.UpdateInfoParam;
import com.selviro.jwhfat.net.http_weight.RequestListener;
import com.selviro.jwhfat.util.DateUtils;
import com.selviro.jwhfat.util.DialogUtils;
import com.selviro.jwhfat.util.ImageUtil;
import com.selviro.jwhfat.util.SharePreferenceUser;
import com.selviro.jwhfat.util.SpUnit;
import com.selviro.jwhfat.util.UnitSwitchHelper;
import com.selviro.jwhfat.util.UpdateInfoUtils;
import com.selviro.jwhfat.util.UserInfoUtils;
import com.selviro.jwhfat.widget.SelectDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Relies on inherited members not declared here: getValue for the incoming user, getHttp for
 * requests, updateNet for uploading, the info holder and initUserInfo.
 */
public class UserManageDetailsActivity extends ImageSelActivity {
    @ViewInject(R.id.tb_title)
    private TitleBar tb_title;
    @ViewInject(R.id.iv_head)
    private ImageView iv_head;
    @ViewInject(R.id.tv_nick_name)
    private TextView tv_nick_name;
    @ViewInject(R.id.tv_sex)
    private TextView tv_sex;
    @ViewInject(R.id.tv_bron_day)
    private TextView tv_bron_day;
    @ViewInject(R.id.tv_height)
    private TextView tv_height;
    @ViewInject(R.id.tv_weight)
    private TextView tv_weight;

    Context mContext;
    /**
     * One shared option list, reused by the weight, centimetre-height and sex pickers; each of
     * those cases clears it before refilling it. The feet-and-inches picker builds its own lists
     * instead.
     */
    private List<String> itemDatas = new ArrayList<>();
    private Toast toast;
    private SelectDialog selectDialog;
    /**
     * Holds the camera output file set when the camera is launched; onActivityResult reads it
     * again when the TAKE_PHOTO result comes back, so it must be set before that result arrives.
     */
    private File pictureFile;
    /**
     * Used both as the camera activity request code and as the permission request code for the
     * camera option.
     */
    private static final int TAKE_PHOTO = 1;
    /**
     * These codes travel to the picker dialogs and come back as msg.what in the handler, which
     * uses them to decide which field the chosen value belongs to.
     */
    private static final int SELECT_WEIGHT_CODE = 1002;
    private static final int SELECT_HEIGHT_CODE = 1003;
    private static final int SELECT_SEX_CODE = 1004;

    @ViewInject(R.id.rl_height)
    private View rl_height;

    @ViewInject(R.id.line_bottom_height)
    View line_bottom_height;

    @ViewInject(R.id.rl_weight)
    private View rl_weight;
    @ViewInject(R.id.line_bottom_weight)
    View line_bottom_weight;

    /** 数据更新 */
    UpdateInfoParam infoParam = new UpdateInfoParam();

    /**
     * The profile being edited, kept in step with infoParam; values here are in centimetres and
     * kilograms, and they are converted to display units only when shown.
     */
    UserInfoDTO userInfoDTO;

    /**
     * Display units for height and weight, loaded once in init; a height unit of 1 means
     * centimetres, and any other value selects the feet-and-inches format.
     */
    private SpUnit.Unit unit = null;

    /**
     * Overwritten in initView from the "userType" intent extra, which defaults to 1 when absent.
     */
    private int userType = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_userinfo;
    }

    @Override
    protected void init() {

        mContext = this;

        // Falls back to a default Unit when nothing is saved, so later unit checks never
        // dereference null.
        unit = SpUnit.readShareMember(this);
        if (unit == null) {
            unit = new SpUnit.Unit();
        }

        tb_title.setTitle(R.string.user_manage_text);
        tb_title.setRightBtnText(R.string.config_text);
        // The title-bar right button is the only save trigger; nothing is sent to the server until
        // it is pressed.
        tb_title.setRightCallback(new TitleBar.RightCallback() {
            @Override
            public void rightClick(View v) {
                updateInfo();
            }
        });

        initView();
    }

    private void initView() {

        userType = getIntent().getIntExtra("userType", 1);

        // A null value means a new user is being created: a blank DTO is made and tagged with the
        // intent's userType, and with no id the save path later treats it as an add.
        userInfoDTO = (UserInfoDTO) getValue();
        if(userInfoDTO == null){
            userInfoDTO = new UserInfoDTO();
            userInfoDTO.setUserType(userType);

            infoParam.userType = userType + "";
        }else{
            infoParam.userType = userInfoDTO.getUserType() + "";
        }

        LogUtils.e("debug==user==>" + userInfoDTO.toString());

        infoParam.id = userInfoDTO.getId();
        infoParam.nickName = userInfoDTO.getNickName();
        // Sex defaults to "GIRL" here, so infoParam.sex is never null afterwards; updataSuccess
        // relies on this when it compares the value.
        infoParam.sex = userInfoDTO.getSex() == null ? "GIRL" : userInfoDTO.getSex();

        infoParam.birthday = userInfoDTO.getBirthday();

        infoParam.avatar = userInfoDTO.getAvatar();

        infoParam.height = userInfoDTO.getHeight() + "";
        infoParam.weight = userInfoDTO.getWeight() + "";

        // For userType 2, height and weight are zeroed and their rows hidden, and the birthday is
        // set to today's date. This ensures validation still passes even though the user never
        // edits those fields.
        if(userType == 2){
            userInfoDTO.setHeight(0);
            rl_height.setVisibility(View.GONE);
            line_bottom_height.setVisibility(View.GONE);

            userInfoDTO.setWeight(0);
            rl_weight.setVisibility(View.GONE);
            line_bottom_weight.setVisibility(View.GONE);

            infoParam.groupType = 1;

            infoParam.birthday = DateUtils.format(DateUtils.YMD_SDF,new Date());

            infoParam.height = userInfoDTO.getHeight() + "";
            infoParam.weight = userInfoDTO.getWeight() + "";
        }else{
            rl_height.setVisibility(View.VISIBLE);
            line_bottom_height.setVisibility(View.VISIBLE);

            rl_weight.setVisibility(View.VISIBLE);
            line_bottom_weight.setVisibility(View.VISIBLE);
        }

        // Refreshes the nickname text and the head image from the DTO; it is called again after
        // sex or birthday changes.
        UserInfoUtils.setMember(this, userInfoDTO, tv_nick_name, iv_head);

        // Any sex other than "BOY", including empty, is shown as the female label, which matches
        // the "GIRL" default above.
        if(!StringUtils.isEmpty(userInfoDTO.getSex()) && userInfoDTO.getSex().equals("BOY")){
            tv_sex.setText(getString(R.string.man_text));
        }else {
            tv_sex.setText(getString(R.string.woman_text));
        }

        if(!StringUtils.isEmpty(userInfoDTO.getBirthday())){
            tv_bron_day.setText(userInfoDTO.getBirthday());
        }

        // In centimetres the stored value is shown as is. Otherwise it becomes whole feet plus
        // inches rounded up.
        if (userInfoDTO.getHeight() != null) {
            if (unit.getHeightUnit() == 1) {
                tv_height.setText(userInfoDTO.getHeight() + "cm");
            } else {
                // Example for 170 cm: 170 / 30.48 = 5.58 gives 5 feet; 170 − 152.4 = 17.6 cm, 17.6
                // / 2.54 = 6.93, and the ceiling gives 7, so the label reads 5' 7". An empty
                // height is treated as 160 cm.
                float height = Integer.valueOf(StringUtils.isEmpty(infoParam.height) ? "160" : infoParam.height);
                int m = (Double.valueOf(height / 30.48F)).intValue();

                int inch = Double.valueOf(Math.ceil((height - m * 12 * 2.54F) / 2.54F)).intValue();

                tv_height.setText(m + "' " + inch + "\"");
            }
        }

        if (userInfoDTO.getWeight() != null) {
            // Converts the stored kilograms to the chosen unit, then "%d" of intValue truncates
            // toward zero (for example 55.9 shows as 55) before the unit suffix is appended.
            double weightVal = UnitSwitchHelper.getWeightValFromKg(Double.valueOf(userInfoDTO.getWeight()), unit.getWeightUnit());
            String weitht = String.format("%d", Double.valueOf(weightVal).intValue());

            weitht = weitht + UnitSwitchHelper.getWeightUnitStr(unit.getWeightUnit());
            tv_weight.setText(weitht);
        }

        // Built once here so the avatar click only has to show the already-prepared dialog.
        initSelectPictureDialog();
    }

    @OnClick({R.id.iv_head, R.id.rl_nick_name, R.id.rl_sex, R.id.rl_born_day, R.id.rl_height, R.id.rl_weight})
    public void onClick(View v) {

        // Each case opens a picker prefilled with the current value; results are written back by
        // the handler or by the picker's own callback.
        switch (v.getId()) {
            case R.id.rl_weight://修改体重
                itemDatas.clear();
                // The weight options are whole numbers from the rounded-up converted 5 kg up to,
                // but not including, the rounded-up converted 200 kg, so they are in the display
                // unit.
                int start = Double.valueOf(Math.ceil(UnitSwitchHelper.getWeightValFromKg(5, unit.getWeightUnit()))).intValue();
                int end = Double.valueOf(Math.ceil(UnitSwitchHelper.getWeightValFromKg(200, unit.getWeightUnit()))).intValue();
                for (int i = start; i < end; i++) {
                    itemDatas.add(i + "");
                }

                // An empty weight is treated as 55 kg; it is converted and truncated so the
                // initial selection matches one of the integer options.
                String targetWeight = StringUtils.isEmpty(infoParam.weight) ? "55" : infoParam.weight;

                double targetWeightVal = UnitSwitchHelper.getWeightValFromKg(Double.valueOf(targetWeight), unit.getWeightUnit());
                targetWeight = String.format("%d", Double.valueOf(targetWeightVal).intValue());

                DialogUtils.showSingleDialog(UserManageDetailsActivity.this, "体重:kg", SELECT_WEIGHT_CODE, handler, targetWeight, itemDatas);
                break;
            case R.id.rl_height://修改身高
                // Centimetre mode offers 5 to 199 inclusive and routes the choice through the
                // handler as SELECT_HEIGHT_CODE.
                if (unit.getHeightUnit() == 1) {
                    itemDatas.clear();
                    for (int i = 5; i < 200; i++) {
                        itemDatas.add(i + "");
                    }
                    String height = StringUtils.isEmpty(infoParam.height) ? "160" : infoParam.height;
                    double heightVal = UnitSwitchHelper.getHeightValFromCm(Double.valueOf(height), unit.getHeightUnit());
                    height = String.format("%d", Double.valueOf(heightVal).intValue());

                    DialogUtils.showSingleDialog(UserManageDetailsActivity.this, "身高：cm", SELECT_HEIGHT_CODE, handler, height, itemDatas);
                } else {
                    List<String> itemDatas1 = new ArrayList<>();
                    List<String> itemDatas2 = new ArrayList<>();

                    // The feet-and-inches mode uses the same 160 cm default and the same rounding
                    // as initView, so the picker opens on the value shown in the row.
                    float height = Integer.valueOf(StringUtils.isEmpty(infoParam.height) ? "160" : infoParam.height);
                    int m = (Double.valueOf(height / 30.48F)).intValue();
                    int inch = Double.valueOf(Math.ceil((height - m * 12 * 2.54F) / 2.54F)).intValue();

                    // The first column is feet 1 to 8 and the second is inches 0 to 11; the
                    // callback turns the selected indexes back into these values.
                    for (int i = 1; i <= 8; i++) {
                        itemDatas1.add(i + "");
                    }

                    for (int i = 0; i <= 11; i++) {
                        itemDatas2.add(i + "");
                    }

                    DialogUtils.showTwoDialog(UserManageDetailsActivity.this, "身高：cm", SELECT_HEIGHT_CODE, new TwoOptionsPicker.OnSelectCallback() {
                        @Override
                        public void onSelect(int option1, int option2) {
                            // Option indexes are zero-based, and the feet list starts at 1, so
                            // index 4 means 5 feet; the inch list starts at 0, so its index is the
                            // inch count. Example: 4 and 7 give 67 inches, and 2.54 × 67 = 170.18
                            // is truncated to 170 cm.
                            int m = option1 + 1;

                            tv_height.setText(m + "' " + option2 + "\"");

                            float inch = m * 12 + option2;

                            int centimeter = Double.valueOf(2.54F * inch).intValue();

                            infoParam.height = centimeter + "";

                            userInfoDTO.setHeight(centimeter);

                        }
                    }, m + "", inch + "", itemDatas1, itemDatas2);
                }
                break;
            case R.id.rl_born_day://修改生日
                pickerDate();
                break;
            case R.id.rl_sex: //修改性别
                itemDatas.clear();
                itemDatas.add(getString(R.string.man_text));
                itemDatas.add(getString(R.string.woman_text));

                // Preselects the male label when sex is null or "BOY", and the female label
                // otherwise.
                String sex = (infoParam.sex == null || infoParam.sex.equals("BOY") ? itemDatas.get(0) : itemDatas.get(1));
                DialogUtils.showSingleDialog(UserManageDetailsActivity.this, "性别", SELECT_SEX_CODE, handler, sex, itemDatas);
                break;
            case R.id.rl_nick_name: //修改昵称
                // The dialog is prefilled with the trimmed current nickname when there is one;
                // confirming writes the new name to the view, the request and the DTO.
                EditDialogUtils editDialogUtils = new EditDialogUtils(this);
                editDialogUtils.builder();
                String nickName = tv_nick_name.getText().toString().trim();
                if (!StringUtils.isEmpty(nickName)) {
                    editDialogUtils.setContent(nickName);
                }
                editDialogUtils.setTitle(R.string.alter_nickname_text)
                        .setRightBack(new EditDialogUtils.RightCallBack() {
                            @Override
                            public void rightBtn(int id, String name) {
                                tv_nick_name.setText(name);

                                infoParam.nickName = name;

                                userInfoDTO.setNickName(name);
                            }
                        }).show();
                break;
            case R.id.iv_head: //修改头像
                selectDialog.show();
                break;
        }
    }

    /**
     * Stops at the first validation failure, which shows a toast, so no request is sent with an
     * incomplete profile.
     */
    private void updateInfo() {
        if (!vaild()) {
            return;
        }

        getHttp().addAndUpdateUser(infoParam, new RequestListener<DataMessageDTO<UserInfoDTO>>() {
            @Override
            public void onSuccess(DataMessageDTO<UserInfoDTO> info) {
               // A request with no id was a new user, so the returned user is recorded as added;
               // otherwise the existing entry is updated.
               if(StringUtils.isEmpty(infoParam.id)){
                   UpdateInfoUtils.init().addUserInfo(info.getData());
               }else {
                   UpdateInfoUtils.init().updateUserInfo(info.getData());
               }

               // Runs only after the add or update succeeds, using the server's returned user,
               // which carries its id.
               addDefUser(info.getData());
            }
        });
    }

    private void addDefUser(UserInfoDTO infoDto) {
        // When the caller passed request code 100, the saved user is returned in the "user" extra
        // and the screen closes without making it the default user.
        int requestCode = getIntent().getIntExtra("request",1);
        if(requestCode == 100){
            Intent intent = new Intent();
            intent.putExtra("user",infoDto);
            UserManageDetailsActivity.this.setResult(RESULT_OK,intent);
            finish();
            return;
        }

        // Refreshes the inherited user information before the default-user request is sent.
        initUserInfo();

        //设置默认用户
        DefRecordParam param = new DefRecordParam();
        param.defId = infoDto.getId();

        getHttp().defUserRecord(param, new RequestListener<DataMessageDTO>() {
            @Override
            public void onSuccess(DataMessageDTO info) {
                // Only after the server accepts the default change is the user marked "Y", stored
                // in preferences and made current. After that the screen closes with RESULT_OK.
                infoDto.setDef("Y");

                // Qualified with the activity because the callback's own parameter is also named
                // info and would otherwise hide the activity's field.
                UserManageDetailsActivity.this.info.setUser(infoDto);

                SharePreferenceUser.saveShareMember(UserManageDetailsActivity.this, UserManageDetailsActivity.this.info);

                UpdateInfoUtils.init().curret(infoDto);

                setResult(RESULT_OK);
                finish();
            }
        });
    }

    /**
     * Checks the fields in a fixed order (nickname, sex, height, birthday, weight) and toasts only
     * the first one that is empty.
     */
    private boolean vaild() {
        if (StringUtils.isEmpty(infoParam.nickName)) {
            ToastTool.showNormalShort(this, R.string.input_nickname_text);
            return false;
        }

        if (StringUtils.isEmpty(infoParam.sex)) {
            ToastTool.showNormalShort(this, R.string.select_sex_text);
            return false;
        }

        if (StringUtils.isEmpty(infoParam.height)) {
            ToastTool.showNormalShort(this, R.string.select_height_text);
            return false;
        }

        if (StringUtils.isEmpty(infoParam.birthday)) {
            ToastTool.showNormalShort(this, R.string.choose_birthday);
            return false;
        }

        if (StringUtils.isEmpty(infoParam.weight)) {
            ToastTool.showNormalShort(this, R.string.select_target_text);
            return false;
        }

        return true;
    }

    /**
     * Called with the uploaded avatar URL; the URL is kept for the save request, and the head is
     * reloaded with a placeholder chosen by sex.
     */
    @Override
    public void updataSuccess(String url) {
        super.updataSuccess(url);
        infoParam.avatar = url;
        userInfoDTO.setAvatar(url);
        // infoParam.sex is set to "BOY" or "GIRL" in initView and in the handler, so this equals
        // call does not meet a null.
        if (infoParam.sex.equals("BOY")) {
            ImageUtils.loadHead(this, infoParam.avatar, iv_head, R.mipmap.ico_head_man);
        } else {
            ImageUtils.loadHead(this, infoParam.avatar, iv_head, R.mipmap.ico_head_woman);
        }
    }

    /**
     * Opens the date picker on the displayed birthday. The chosen date is stored as yyyy-MM-dd in
     * the request, the DTO and the label.
     */
    private void pickerDate() {
        String borndate = tv_bron_day.getText().toString();

        // With no birthday shown, the picker starts at 2000-01-01.
        if (StringUtils.isEmpty(borndate)) {
            borndate = "2000-01-01";
        }

        new UnLimitDatePicker(UserManageDetailsActivity.this, borndate, new OnPickerTimeClickListener() {
            @Override
            public void onSelect(Date date, View v) {
                String time = new SimpleDateFormat("yyyy-MM-dd").format(date);

                infoParam.birthday = time;//保存到服务器

                userInfoDTO.setBirthday(infoParam.birthday);
                // Refreshes the header from the DTO after the change, as is also done after a sex
                // change.
                UserInfoUtils.setMember(UserManageDetailsActivity.this, userInfoDTO, tv_nick_name, iv_head);

                tv_bron_day.setText(time);

            }
        }).show();
    }

    /**
     * Bound to the main looper so picker results can update views directly; msg.obj carries the
     * chosen option text.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SELECT_HEIGHT_CODE://设置身高
                    String height = msg.obj.toString();
                    // The option text is parsed as a double and truncated, so a value such as
                    // "170.0" becomes "170" before display.
                    height = String.format("%d",Double.valueOf(height).intValue());

                    tv_height.setText(height + UnitSwitchHelper.getHeightUnitStr(unit.getHeightUnit()));

                    // Converts the display-unit value back to centimetres and stores the truncated
                    // integer, keeping stored heights in cm whatever unit was shown.
                    double heightCm = UnitSwitchHelper.getHeightValToCm(Double.valueOf(height), unit.getHeightUnit());
                    userInfoDTO.setHeight(Double.valueOf(heightCm).intValue());
                    infoParam.height = Double.valueOf(heightCm).intValue() + "";

                    break;
                case SELECT_WEIGHT_CODE:

                    String weight = msg.obj.toString();

                    weight = String.format("%d",Double.valueOf(weight).intValue());

                    tv_weight.setText(weight + UnitSwitchHelper.getWeightUnitStr(unit.getWeightUnit()));

                    double weightKg = UnitSwitchHelper.getWeightValToKg(Double.valueOf(weight), unit.getWeightUnit());
                    userInfoDTO.setWeight(Double.valueOf(weightKg).intValue());

                    infoParam.weight = Double.valueOf(weightKg).intValue() + "";

                    break;
                case SELECT_SEX_CODE://设置性别

                    // Maps the localized label back to the server values: the male label gives
                    // "BOY", and any other label gives "GIRL".
                    String sex = msg.obj.toString();
                    tv_sex.setText(sex);
                    if (sex.equals(getString(R.string.man_text))) {
                        infoParam.sex = "BOY";
                    } else {
                        infoParam.sex = "GIRL";
                    }

                    userInfoDTO.setSex(infoParam.sex);
                    UserInfoUtils.setMember(UserManageDetailsActivity.this, userInfoDTO, tv_nick_name, iv_head);

                    Log.e("userinfo", "类名===UserInfoActivity 方法名===handleMessage()" + sex);
                    break;
            }
        }
    };

    /**
     * Receives Luban's compressed file; only onSuccess acts, passing the file path to the
     * inherited upload.
     */
    OnCompressListener compressListener = new OnCompressListener() {
        @Override
        public void onStart() {

        }

        @Override
        public void onSuccess(File file) {

            // The size log is wrapped separately so a failure while measuring does not stop the
            // upload below.
            try {
                System.out.println("------- " + ImageUtil.getFileSize(file) / 1024);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Hands the compressed file's path to the inherited upload call.
            updateNet(file.toString());
        }

        @Override
        public void onError(Throwable e) {
        }
    };

    /**
     * Only non-empty paths pass Luban's filter.
     */
    CompressionPredicate compressionPredicate = new CompressionPredicate() {
        @Override
        public boolean apply(String path) {
            return !TextUtils.isEmpty(path);
        }
    };

    /**
     * Both branches dismiss the chooser, then downscale the picture, then compress it with Luban
     * (ignoreBy(50) leaves files under 50 KB uncompressed), then upload; a missing scaled file
     * ends the flow silently.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ImageUtil.REQUEST_GALLERY && resultCode == RESULT_OK) {
            dialogDismiss();
            // The gallery result is a content Uri, so it is turned into a file path before the
            // picture is scaled.
            pictureFile = new File(ImageUtil.getRealPathFromUri(this, data.getData()));
            if (pictureFile.exists()) {
                File  newPicture = ImageUtil.scalePicture(pictureFile, 640000);
                if (newPicture == null || !newPicture.exists()){
                    return;
                }
                Luban.with(this)
                        .load(newPicture)
                        .ignoreBy(50)
                        .filter(compressionPredicate)
                        .setCompressListener(compressListener)
                        .launch();
            }
        } else if (requestCode == TAKE_PHOTO && resultCode == RESULT_OK) {
            dialogDismiss();
            // The camera returns no data here; the file set in pictureFile when the camera was
            // launched is used instead.
            if (pictureFile.exists()) {
                File  newPicture = ImageUtil.scalePicture(pictureFile, 640000);
                if (newPicture == null || !newPicture.exists()){
                    return;
                }
                Luban.with(this)
                        .load(newPicture)
                        .ignoreBy(50)
                        .filter(compressionPredicate)
                        .setCompressListener(compressListener)
                        .launch();
            } else {
                showTs("图片不存在");
            }
        }
    }

    /**
     * 提示 Toast
     *
     * @param message
     */
    public void showTs(String message) {
        // Cancels any previous toast first so that quick successive messages replace one another
        // instead of queuing.
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
        toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
        toast.show();
    }


    /**
     * Position 0 takes a photo and position 1 picks from the album, matching the order the labels
     * are added.
     */
    private void initSelectPictureDialog() {
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.take_photo));
        list.add(getString(R.string.take_from_photo_album));
        selectDialog = new SelectDialog(this, R.style.dialog, new SelectDialog.SelectDialogListenerWithContext() {
            @Override
            public void onItemClick(Activity activity, AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        // The camera option requires mounted external storage; otherwise a toast
                        // is shown and nothing is launched.
                        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) { // 检测sd是否可用
                            if (Build.VERSION.SDK_INT >= 23 && mContext.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                // On API 23 and above, a missing CAMERA permission leads to a
                                // request for camera and storage read access; the camera is
                                // launched from the else branch.
                                ActivityCompat.requestPermissions(((Activity) mContext), new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, TAKE_PHOTO);
                            } else {
                                pictureFile = ImageUtil.PHOTO.takePhoto(UserManageDetailsActivity.this, TAKE_PHOTO);
                            }

                        } else {
                            Toast.makeText(UserManageDetailsActivity.this, "sdcard不可用", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 1:
                        // Gallery access needs READ_EXTERNAL_STORAGE on API 23 and above and is
                        // requested with code 256; otherwise the system gallery opens.
                        if (Build.VERSION.SDK_INT >= 23 && mContext.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(((Activity) mContext), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 256);
                        } else {
                            ImageUtil.getPhotoFromPhotoGallery(UserManageDetailsActivity.this);
                        }
                        break;
                    default:
                        break;
                }
            }
        }, list, getResources().getString(R.string.open_way));
    }

    /**
     * Checked first because the dialog may be absent or already closed when a result arrives.
     */
    private void dialogDismiss() {
        if (selectDialog != null && selectDialog.isShowing()) {
            selectDialog.dismiss();
        }
    }

}
