/*
 * Edits or creates a profile (nickname, avatar, birthday, sex, height, current and target weight,
 * signature, relationship) and sends it through the presenter. The TYPE launch extra picks the
 * mode in initData. "edit" loads the logged-in user from the server, "editRelation" fills the
 * screen from a passed member bean, and "add" and "ADDBABY" start from defaults. Values live as
 * display text in the TextViews, with unit suffixes taken from the stored unit preference;
 * updateUserInfo strips those suffixes and converts back before saving. A new avatar goes from
 * camera or gallery through scaling and Luban compression to a presenter upload, and the returned
 * URL replaces uri. Presenter callbacks refresh the screen, post EventBus messages and close the
 * screen after a successful save.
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
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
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
import com.leaf.library.StatusBarUtil;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.SeletedUserBean;
import com.selviro.jwhfat.bean.UpdateUserInfoBean;
import com.selviro.jwhfat.bean.UserInfoBean;
import com.selviro.jwhfat.bean.UserInfoDTO;
import com.selviro.jwhfat.even.IndexMessage;
import com.selviro.jwhfat.even.UserInfoEven;
import com.selviro.jwhfat.present.UpdateUserInfoPresenter;
import com.selviro.jwhfat.ui.IndexActivity;
import com.selviro.jwhfat.util.DateUtils;
import com.selviro.jwhfat.util.ImageUtil;
import com.selviro.jwhfat.util.InputDialogUtils;
import com.selviro.jwhfat.util.SharePreferenceUser;
import com.selviro.jwhfat.util.SharePreferenceUtil;
import com.selviro.jwhfat.util.SpUnit;
import com.selviro.jwhfat.util.StringUtil;
import com.selviro.jwhfat.util.UnitSwitchHelper;
import com.selviro.jwhfat.widget.CircleImageView;
import com.selviro.jwhfat.widget.SelectDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Views are bound with ButterKnife in onCreate. The presenter created by newP is reached through
 * getP() and calls back into the public methods below.
 */
public class UpdateUserInfoActivity extends BaseActivity<UpdateUserInfoPresenter> {

    /**
     * Avatar source chooser, kept as a field so onActivityResult can dismiss it once a picture
     * comes back.
     */
    private SelectDialog selectDialog;

    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_target_weight)
    TextView tvTargetWeight;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_signature)
    TextView tvSignature;
    @BindView(R.id.linlay_signature)
    LinearLayout linlaySignature;
    @BindView(R.id.linlay_relationship)
    LinearLayout linlayRelationShip;
    @BindView(R.id.tv_relationship)
    TextView tvRelationship;

    /**
     * Status bar spacer whose height initData sets through setSystemViewHeight.
     */
    @BindView(R.id.view_statuelar) View viewSystem;
    private TimePickerView pvTime;
    private String[] groups, relations;
    /**
     * Picker option lists filled once by initPickData. Each entry is a number followed by the
     * current unit suffix, the same format the matching TextView shows, so an equals lookup finds
     * the current selection.
     */
    private List<String> groupList = new ArrayList<>();
    private List<String> relationList = new ArrayList<>();
    private List<String> weightList = new ArrayList<>();
    private List<String> weightTargetList = new ArrayList<>();
    private List<String> heightList = new ArrayList<>();
    /**
     * Request code shared by the camera intent and the camera permission request, so
     * onActivityResult and onRequestPermissionsResult both branch on it.
     */
    private static final int TAKE_PHOTO = 0x200;
    /**
     * Set to true once an avatar upload succeeds.
     */
    private boolean isUploadImage = false;
    private RequestOptions options;
    private UserInfoBean userInfoBean;
    /**
     * Avatar URL sent on save. It comes from server data, from the default boy or girl image, or
     * from the upload result.
     */
    String uri = "";

    /**
     * Member read from the userBean extra in the "editRelation" and "add" modes; null in every
     * other mode.
     */
    private SeletedUserBean.ListBean listBean;
    /**
     * Height and weight unit preference read at the start of initData. It must be set before
     * initPickData runs and before any value is formatted or parsed.
     */
    private SpUnit.Unit unit = null;
    /**
     * 0 means girl and 1 means boy; saving turns it into "GIRL" or "BOY".
     */
    private int sexIndex = 0;
    private String type = "";//区分type是來至增加還是 編輯

    /**
     * Target file for the camera, assigned when the camera starts so the TAKE_PHOTO result can
     * read the photo back. The gallery path also stores its resolved file here.
     */
    private File pictureFile;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the @BindView fields and the @OnClick handler; the bound views are null before
        // this call.
        ButterKnife.bind(this);
        //用来显示状态栏图标为深颜色
        StatusBarUtil.setDarkMode(this);
        setToolbarBackClick();
    }

    /**
     * One handler serves every editable row and the save button. Text rows open input dialogs that
     * write straight into their TextView, and numeric rows open a wheel picker preselected on the
     * value currently shown.
     */
    @OnClick({R.id.rl_head,
            R.id.linlay_nike_name,
            R.id.linlay_birthday,
            R.id.linaly_sex,
            R.id.linlay_height,
            R.id.linlay_weight,
            R.id.linlay_target_weight,
            R.id.linlay_signature,
            R.id.linlay_relationship,
            R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.rl_head:
                //显示
                showImageSelect();
                break;
            // Opens with the current nickname as starting text; the confirmed text replaces the
            // label as typed.
            case R.id.linlay_nike_name:
                //昵称
                InputDialogUtils.showInputDialog(getStr(R.string.input_nickname_text), tvNickName
                                .getText().toString(),
                        this, 10, new InputDialogUtils
                                .OnDialogConfirmLinstener() {
                            @Override
                            public void onConfirm(String agrs) {
                                tvNickName.setText(agrs);
                            }
                        });
                break;
            // Passes the current label so the date picker opens on that date.
            case R.id.linlay_birthday:
                //生日
                String str = tvBirthday.getText().toString();
                showDateChoice(tvBirthday, str);
                break;
            case R.id.linaly_sex:
                showSexDialog();
                break;
            case R.id.linlay_height:
                //身高
                int index = 1;
                // Finds the list entry equal to the shown text. With nothing matching, such as a
                // prompt label, the picker opens at index 1. With 160 shown and the list starting
                // at 50, the match is index 110.
                for (int i = 0; i < heightList.size(); i++) {
                    if (heightList.get(i).equals(tvHeight.getText().toString())) {
                        index = i;
                        break;
                    }
                }
                showPicker(heightList, tvHeight, context.getResources().getString(R.string
                        .height), index);
                break;
            case R.id.linlay_weight:
                //体重
                int weightIndex = 1;
                // Same lookup for weight. The list starts at the converted 2 kg minimum, so the
                // index is the shown number minus that minimum.
                for (int i = 0; i < weightList.size(); i++) {
                    if (weightList.get(i).equals(tvWeight.getText().toString())) {
                        weightIndex = i;
                        break;
                    }
                }
                showPicker(weightList, tvWeight, context.getResources().getString(R.string
                        .text_relation), weightIndex);
                break;
            case R.id.linlay_target_weight:
                //目标体重
                int weightTargetIndex = 1;
                // Target weight uses its own list, which covers the same range as the weight list.
                for (int i = 0; i < weightTargetList.size(); i++) {
                    if (weightTargetList.get(i).equals(tvTargetWeight.getText().toString())) {
                        weightTargetIndex = i;
                        break;
                    }
                }
                showPicker(weightTargetList, tvTargetWeight, context.getResources()
                        .getString(R.string.text_relation), weightTargetIndex);
                break;
            case R.id.linlay_signature:
                //个性签名
                InputDialogUtils.showInputDialog(getStr(R.string.input_signature_text),
                        tvSignature.getText().toString(),
                        this, 15, new InputDialogUtils
                                .OnDialogConfirmLinstener() {
                            @Override
                            public void onConfirm(String agrs) {
                                tvSignature.setText(agrs);
                            }
                        });
                break;
            case R.id.linlay_relationship:
                // There is no break here, so if several entries matched, the last one would win.
                // Unmatched text leaves index 1.
                int relationIndex = 1;
                for (int i = 0; i < relationList.size(); i++) {
                    if (tvRelationship.getText().toString().equals(relationList.get(i))) {
                        relationIndex = i;
                    }
                }
                showPicker(relationList, tvRelationship, context.getResources()
                        .getString(R.string.text_relation), relationIndex);
                break;

            case R.id.btn_save:
                //保存
                updateUserInfo();
                break;
            default:
                break;
        }
    }

    /**
     * Offers camera or gallery. The camera needs mounted external storage first. On Android M and
     * above, a missing permission is requested and the action resumes in
     * onRequestPermissionsResult instead of starting here.
     */
    private void showImageSelect() {
        //1.创建Dialog对象
        final List<String> list = new ArrayList<>();
        list.add(getString(R.string.take_photo));
        list.add(getString(R.string.take_from_photo_album));
        selectDialog = new SelectDialog(UpdateUserInfoActivity.this, R.style.dialog, (SelectDialog.SelectDialogListenerWithContext) (activity, adapterView, view, i, l) -> {
            switch (i) {
                case 0:
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        // 创建File对象，用于存储拍照后的图片
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && UpdateUserInfoActivity.this.context.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            // Requests camera and storage read together; the result handler starts
                            // the camera only when both are granted.
                            ActivityCompat.requestPermissions(UpdateUserInfoActivity.this.context, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, TAKE_PHOTO);
                        } else {
                            // Keeps the returned file so the TAKE_PHOTO result can locate the
                            // photo.
                            pictureFile = ImageUtil.PHOTO.takePhoto(UpdateUserInfoActivity.this, TAKE_PHOTO);
                        }

                    } else {
                        Toast.makeText(UpdateUserInfoActivity.this, "sdcard不可用", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 1:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && UpdateUserInfoActivity.this.context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // Request code 256 routes the grant back to the gallery branch of
                        // onRequestPermissionsResult.
                        ActivityCompat.requestPermissions(UpdateUserInfoActivity.this.context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 256);
                    } else {
                        ImageUtil.getPhotoFromPhotoGallery(UpdateUserInfoActivity.this);
                    }
                    break;
                default:
                    break;
            }
        }, list, getResources().getString(R.string.open_way));
        //2.显示Diaog
        selectDialog.show();
    }

    /**
     * Custom sex chooser. Tapping an icon changes sexIndex and the preview at once, but only the
     * button writes the choice into tvSex.
     */
    private void showSexDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.dialog_select_sex_item, null);
        builder.setView(view);

        final AlertDialog dialog = builder.show();

        // 用来调整dialog的大小
        Window dialogWindow = dialog.getWindow();
        int width = getResources().getDisplayMetrics().widthPixels;
        //设置背景
        dialogWindow.setBackgroundDrawableResource(R.drawable.dialog_radius);
        // Sized as a square: screen width minus DIMEN_100PX for both width and height.
        dialogWindow.setLayout((int) (width-getResources().getDimension(R.dimen.DIMEN_100PX)),(int) (width-getResources().getDimension(R.dimen.DIMEN_100PX)));
        ImageView ivWomen = (ImageView) view.findViewById(R.id.iv_sex_women);
        ImageView ivMan = (ImageView) view.findViewById(R.id.iv_sex_man);

        TextView tvWomen = (TextView) view.findViewById(R.id.tv_sex_women);
        TextView tvMan = (TextView) view.findViewById(R.id.tv_sex_man);

        Button button = (Button) view.findViewById(R.id.btn_save);

        // Shows the current selection before any tap.
        changeSexImage(ivMan, ivWomen, tvMan, tvWomen);
        // Snapshots sexIndex and the relationship text so a cancel can roll back the live preview.
        // Dismissing through the button does not fire the cancel listener, so a confirmed choice
        // is kept.
        final int oldSexIndex = sexIndex;
        final CharSequence oldRelation = tvRelationship.getText();
        dialog.setOnCancelListener(d -> {
            sexIndex = oldSexIndex;
            // Re-running changeSexImage redraws the icons and, while the avatar is a default one,
            // switches uri back to the matching default image.
            changeSexImage(ivMan, ivWomen, tvMan, tvWomen);
            tvRelationship.setText(oldRelation);
        });

        ivMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sexIndex = 1;
                changeSexImage(ivMan, ivWomen, tvMan, tvWomen);
            }
        });

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSex.setText(sexIndex == 0 ? getStr((R.string.woman_text)) : getStr(R.string.man_text));
                dialog.dismiss();
            }
        });

        ivWomen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sexIndex = 0;
                changeSexImage(ivMan, ivWomen, tvMan, tvWomen);
            }
        });
    }


    /**
     * 改變性別顯示的圖片 并修改頭像
     *
     * @param iv_boy
     * @param iv_girl
     */
    public void changeSexImage(ImageView iv_boy, ImageView iv_girl, TextView tvBoy, TextView
            tvGirl) {
        // For babies, and for relation members whose userType is "2", the relationship label
        // follows the sex as daughter or son; other members keep their label.
        if (type.equals("ADDBABY")) {
            tvRelationship.setText(sexIndex == 0 ? getStr(R.string.v3_daughter) : getStr(R.string.v3_son));
        } else if (type.equals("editRelation")) {
            if (listBean != null && listBean.getUserType().equals("2")) {
                tvRelationship.setText(sexIndex == 0 ? getStr(R.string.v3_daughter) : getStr(R.string.v3_son));
            }
        }
        //女孩
        if (sexIndex == 0) {
            // While no custom avatar is set, switching sex also swaps uri to the default girl
            // image. The boy branch below does the same with the boy image.
            if (isDefaultHead) {
                uri = "http://files.example:8888/file/headImg/girl.png";
            }
            iv_girl.setImageResource(R.mipmap.ic_setup_woman);
            iv_boy.setImageResource(R.mipmap.man_no);
            tvBoy.setTextColor(getResources().getColor(R.color.color_999999));
            tvGirl.setTextColor(getResources().getColor(R.color.color_333333));
        } else {
            //男孩
            if (isDefaultHead) {
                uri = "http://files.example:8888/file/headImg/boy.png";
            }
            iv_girl.setImageResource(R.mipmap.woman_no);
            iv_boy.setImageResource(R.mipmap.ic_setup_man);
            tvBoy.setTextColor(getResources().getColor(R.color.color_333333));
            tvGirl.setTextColor(getResources().getColor(R.color.color_999999));
        }
        // Reloads ivHead from uri on every call, so the preview always matches whatever uri holds
        // now.
        Glide.with(context).load(uri).into(ivHead);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The unit is read first because initPickData and every formatting call below depend on
        // it.
        unit = SpUnit.readShareMember(this);
        initPickData();
        setSystemViewHeight(viewSystem);

        // Without extras, type stays "". No mode branch below matches, so the screen keeps the
        // add_members title and empty fields.
        if (getIntent().getExtras() != null) {
            this.type = getIntent().getExtras().getString("TYPE");
            if (type.equals("editRelation") || type.equals("add")) {
                //隐藏签名
                linlayRelationShip.setVisibility(View.VISIBLE);
                linlaySignature.setVisibility(View.GONE);

                // Only these two modes read the member bean. "add" also shows the relationship row
                // and hides the signature row.
                listBean = (SeletedUserBean.ListBean) getIntent().getExtras().getSerializable
                        ("userBean");
            }
        }

        // Default title, replaced below for the two edit modes.
        toolBarTitle.setText(getStr(R.string.add_members));
        options = new RequestOptions().error(R.mipmap.ic_error).placeholder(R.mipmap.ic_error);
        if (type.equals("edit")) {
            toolBarTitle.setText(getStr(R.string.changeMemberInfo));
            // The request is asynchronous; getUserSucceed fills the fields later.
            getP().GetUserInfo(SharePreferenceUtil.getLoginUser().getToken());
        } else if (type.equals("editRelation")) {
            toolBarTitle.setText(getStr(R.string.changeMemberInfo));
            //userType为2时不显示关系和签名
            if (listBean.getUserType().equals("2")) {
                linlayRelationShip.setVisibility(View.GONE);
                linlaySignature.setVisibility(View.GONE);
            }
            // setUserInfo relies on the listBean read from the extras above.
            setUserInfo();
        } else if (type.equals("add")) {
            toolBarTitle.setText(getStr(R.string.add_members));
            setDefaultData();
        } else if (type.equals("ADDBABY")) {
            // Babies get the same defaults as "add", with the relationship and signature rows
            // hidden.
            setDefaultData();
            linlayRelationShip.setVisibility(View.GONE);
            linlaySignature.setVisibility(View.GONE);
        }
    }

    /**
     * 用成员信息来设置界面
     */
    private void setUserInfo() {
        // Converts the member's stored height and weights through UnitSwitchHelper into the chosen
        // units. The int cast truncates them to whole numbers (172.6 becomes 172) so the text
        // matches a picker entry.
        if (listBean != null) {
            int height = (int) UnitSwitchHelper.getHeightValFromCm(listBean.getHeight(), unit.getHeightUnit());
            int weightTarget = (int) UnitSwitchHelper.getWeightValFromKg(listBean.getWeight(), unit.getWeightUnit());
            // currentWeight arrives as a string and is parsed here; a non-numeric value throws
            // NumberFormatException.
            int weight = (int) UnitSwitchHelper.getWeightValFromKg(Double.parseDouble(listBean.getCurrentWeight()), unit.getWeightUnit());

            tvNickName.setText(listBean.getNickName());

            tvBirthday.setText(listBean.getBirthday());
            tvHeight.setText(height + UnitSwitchHelper.getHeightUnitStr(unit.getHeightUnit()));
            tvWeight.setText(weight + UnitSwitchHelper.getWeightUnitStr(context, unit.getWeightUnit()));
            tvTargetWeight.setText(weightTarget + UnitSwitchHelper.getWeightUnitStr(context, unit.getWeightUnit()));
            // The tags keep the raw, unconverted values alongside the display text.
            tvHeight.setTag(listBean.getHeight());
            tvWeight.setTag(listBean.getCurrentWeight());
            tvTargetWeight.setTag(Double.valueOf(listBean.getWeight()));

            // Any sex value other than "GIRL" is treated as boy.
            sexIndex = listBean.getSex().equals("GIRL") ? 0 : 1;
            tvSex.setText(listBean.getSex().equals("GIRL") ? getStr(R.string.woman_text) : getStr
                    (R.string.man_text));
            tvRelationship.setText(listBean.getRelationship());
            // A server avatar containing boy.png or girl.png counts as a default. Then uri is
            // rebuilt from sex and isDefaultHead stays true, so later sex changes keep swapping
            // it. Otherwise the custom URL is kept and sex changes leave it alone.
            if (listBean.getAvatar().contains("boy.png") || listBean.getAvatar().contains("girl" +
                    ".png")) {
                uri = listBean.getSex().equals("BOY") ? "http://files.example:8888/file/headImg/boy" +
                        ".png" : "http://files.example:8888/file/headImg/girl.png";
            } else {
                uri = listBean.getAvatar();
                isDefaultHead = false;
            }
            // Shows the member's avatar as stored, with ic_error as both the placeholder and the
            // error image.
            Glide.with(this).applyDefaultRequestOptions(options).load(listBean.getAvatar()).into(ivHead);
        }
    }


    /**
     * Both weight lists hold every whole number between the converted values of 2 and 190,
     * inclusive. Height entries are 50 to 199 with the height suffix, the same numbers whatever
     * the unit.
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
        // The int casts truncate the converted bounds. If the conversion returns its input
        // unchanged, the lists hold 2 through 190, which is 189 entries.
        int maxWeight = (int) UnitSwitchHelper.getWeightValFromKg(190.0, unit.getWeightUnit());
        int minWeight = (int) UnitSwitchHelper.getWeightValFromKg(2.0, unit.getWeightUnit());
        for (int i =minWeight; i <= maxWeight; i++) {
            weightList.add( i+ UnitSwitchHelper.getWeightUnitStr(context, unit.getWeightUnit()));
        }

        for (int i =minWeight; i <= maxWeight; i++) {
            weightTargetList.add( i+UnitSwitchHelper.getWeightUnitStr(context, unit.getWeightUnit()));
        }


        for (int i = 50; i < 200; i++) {
            heightList.add(i + UnitSwitchHelper.getHeightUnitStr(unit.getHeightUnit()));
        }
    }


    /**
     * Single-column wheel with index preselected. Choosing an entry writes that string straight
     * into tvResult, so values stay in the number-plus-suffix form that updateUserInfo parses.
     */
    private void showPicker(List<String> datas, TextView tvResult, String title, int index) {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(UpdateUserInfoActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvResult.setText(datas.get(options1));
            }
        })
                .setDividerColor(Color.WHITE)
                .setContentTextSize(16)
                .setSelectOptions(index)
                .setTitleBgColor(Color.WHITE)
                .setCancelColor(getResources().getColor(R.color.color_999999))
                .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                .setTitleColor(getResources().getColor(R.color.black_333333))
                .setSubCalSize(14)
                .setBgColor(Color.WHITE)
                .setTextColorCenter(getResources().getColor(R.color.black))
                .setTextColorOut(getResources().getColor(R.color.color_999999))
                .setTitleSize(15)
                .build();
        pvOptions.setPicker(datas);
        pvOptions.show();
    }

    /**
     * Year-month-day picker bounded from 1900 to today, opening on the date parsed from str. The
     * choice is written back as text formatted by StringUtil.formatDateYMD, and that text is what
     * a save sends.
     */
    private void showDateChoice(TextView textView, String str) {
        //时间选择器
        Calendar calendar = Calendar.getInstance();
        // Calendar.set takes a zero-based month argument.
        calendar.set(1900, 1, 1);

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.set(DateUtils.getYear(), (DateUtils.getMonth() - 1), DateUtils.getDay());

        pvTime = new TimePickerView.Builder(this, (Date date, View v) -> {
            textView.setText(StringUtil.formatDateYMD(new Date(date.getTime())));

            // Logs the whole years between the chosen date and now by dividing the day count by
            // 365; for example, 7300 days gives 20. The display is not affected.
            Log.e("SHAN", "相差的天数 = " + DateUtils.dayBetween(date, new Date(System.currentTimeMillis
                    ())) / 365L);

        }).setCancelColor(getResources().getColor(R.color.color_999999))//设置取消按钮颜色文字
                .setSubmitColor(getResources().getColor(R.color.colorPrimary)).setTextColorCenter
                        (getResources().getColor(R.color.black))
                .setTextColorOut(getResources().getColor(R.color.color_999999))
                .setOutSideCancelable(true)
                .setTitleBgColor(Color.WHITE)
                .setDate(DateUtils.getCalendarFromStr(str))
                .setSubCalSize(15)
                .setTitleText("")
                .setRangDate(calendar, endCalendar)//起始终止年月日设定
                .setLabel(getStr(R.string.year), getStr(R.string.month), getStr(R.string
                        .ri), "", "", "")
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();
        pvTime.show();
    }

    //跳转到本页面，type 区分进入方式
    public static void toUserInfoActivity(Activity activity, String type) {
        // Only the TYPE extra is attached, so launches through this method carry no userBean
        // extra.
        Router.newIntent(activity).to(UpdateUserInfoActivity.class)
                .putString("TYPE", type)
                .launch();
    }




    @Override
    public UpdateUserInfoPresenter newP() {
        return new UpdateUserInfoPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_user_info;
    }

    /**
     * Set by setDefaultData. changeUserInfo combines it with the deleted-account flag to decide
     * whether to open IndexActivity.
     */
    boolean isSetDefault = false;
    /**
     * Stays true until server data supplies a non-default avatar.
     */
    private boolean isDefaultHead = true;

    /**
     * Fills fixed defaults: birthday 2000-1-1, height 160, weight 45 and target 50, each taken as
     * a number in the current unit. It also sets the default girl avatar and a relationship label
     * that matches sexIndex.
     */
    private void setDefaultData() {
        isSetDefault = true;
        Calendar calendar = Calendar.getInstance();
        tvBirthday.setText("2000" + "-" + "1" + "-" + "1");

        tvHeight.setText((160) + UnitSwitchHelper.getHeightUnitStr(unit.getHeightUnit()));
        tvWeight.setText((45) + UnitSwitchHelper.getWeightUnitStr(this, unit.getWeightUnit()));
        tvTargetWeight.setText((50) + UnitSwitchHelper.getWeightUnitStr(this, unit.getWeightUnit()));
        uri = "http://files.example:8888/file/headImg/girl.png";
        tvRelationship.setText(sexIndex == 0 ? getStr(R.string.v3_daughter) : getStr(R.string.v3_son));
    }

    /**
     * Both branches run the same pipeline: dismiss the chooser, scale the file with
     * ImageUtil.scalePicture, then pass the scaled file to Luban, after which compressListener
     * takes over. Any other request code and any cancelled result are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == ImageUtil.REQUEST_GALLERY && resultCode == Activity.RESULT_OK) {
            //从相册中选择的图片
            dialogDismiss();

            // The gallery URI is resolved to a file path so the File-based pipeline below can
            // handle it.
            pictureFile = new File(ImageUtil.getRealPathFromUri(this, data.getData()));

            if (pictureFile.exists()) {
                File compressFile = ImageUtil.scalePicture(pictureFile);
                if (compressFile != null) {
                    if (compressFile.exists()) {
                        // With ignoreBy(50), Luban leaves files under 50 KB uncompressed.
                        // compressionPredicate skips empty paths.
                        Luban.with(this)
                                .load(compressFile)
                                .ignoreBy(50)
                                .filter(compressionPredicate)
                                .setCompressListener(compressListener).launch();
                    }
                }
            } else {
                showTs("图片不存在");
            }
        } else if (requestCode == TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            //拍照的结果处理

            dialogDismiss();
            // pictureFile here is the file chosen when the camera was launched.
            if (pictureFile.exists()) {
                File compressFile = ImageUtil.scalePicture(pictureFile);
                if (compressFile != null) {
                    if (compressFile.exists()) {
                        Luban.with(this)
                                .load(compressFile)
                                .ignoreBy(50)
                                .filter(compressionPredicate)
                                .setCompressListener(compressListener).launch();
                    }
                }
            } else {
                showTs("图片不存在");
            }
        }
    }

    /**
     * Avoids dismissing a chooser that was never created or is already closed.
     */
    private void dialogDismiss() {
        if (selectDialog != null && selectDialog.isShowing()) {
            selectDialog.dismiss();
        }
    }

    /**
     * Presenter callback for GetUserInfo. A null result changes nothing. For the types "login" and
     * "register", fields show prompts and then receive defaults. Otherwise the server values are
     * converted into the chosen units and shown.
     */
    public void getUserSucceed(UserInfoBean s) {
        userInfoBean = s;
        Log.e("SHAN", "onNext:拿到用户信息了");
        if (s != null) {
            if ("login".equals(type) || "register".equals(type)) {
                tvNickName.setText(R.string.please_input_nick);
                tvBirthday.setText(R.string.please_choice);
                tvWeight.setText(R.string.please_choice);
                tvTargetWeight.setText(R.string.please_choice);
                tvHeight.setText(R.string.please_choice);

                // setDefaultData then overwrites birthday, height, weight and target with
                // defaults, so only the nickname keeps its prompt.
                setDefaultData();
            } else {
                tvNickName.setText(s.getNickName());
                tvBirthday.setText(s.getBirthday());
                int height = (int) UnitSwitchHelper.getHeightValFromCm(s.getHeight(), unit.getHeightUnit());

                // Same default-avatar detection as in setUserInfo.
                if (s.getAvatar().contains("boy.png") || s.getAvatar().contains("girl" +
                        ".png")) {
                    uri = s.getSex().equals("BOY") ? "http://files.example:8888/file/headImg/boy" +
                            ".png" : "http://files.example:8888/file/headImg/girl.png";
                } else {
                    uri = s.getAvatar();
                    isDefaultHead = false;
                }
                Glide.with(context).load(uri).apply(options).into(ivHead);
                tvSignature.setText(s.getSelfIntroduction());
                int weightTarget = (int) UnitSwitchHelper.getWeightValFromKg(s.getWeight(), unit.getWeightUnit());

                int weight = (int) UnitSwitchHelper.getWeightValFromKg(s.getCurrentWeight(), unit.getWeightUnit());
                tvHeight.setTag(s.getHeight());
                tvWeight.setTag(s.getCurrentWeight());
                tvTargetWeight.setTag(s.getWeight());

                tvHeight.setText(height + UnitSwitchHelper.getHeightUnitStr(unit.getHeightUnit()));
                tvWeight.setText(weight + UnitSwitchHelper.getWeightUnitStr(this, unit.getWeightUnit()));
                tvTargetWeight.setText(weightTarget + UnitSwitchHelper.getWeightUnitStr(this, unit.getWeightUnit()));
                // An empty sex leaves sexIndex and tvSex unchanged.
                if (!TextUtils.isEmpty(s.getSex())) {
                    if (s.getSex().equals("GIRL")) {
                        sexIndex = 0;
                        tvSex.setText(getStr(R.string.woman_text));
                    } else {
                        sexIndex = 1;
                        tvSex.setText(getStr(R.string.man_text));
                    }
                }
            }
        }
    }

    /**
     * The returned URL replaces uri, so the next save sends the uploaded avatar.
     */
    public void uploadFileSucceed(String uri) {
        isUploadImage = true;
        Log.e("SHAN1", "图片链接 = " + uri);
        this.uri = uri;
        Glide.with(context).load(uri).apply(options).into(ivHead);
    }

    /**
     * Shows a generic error toast; the response object is not inspected.
     */
    public void showError(UpdateUserInfoBean s) {
        showTs(getResources().getString(R.string.show_error));
    }

    /**
     * Success callback for UpdateUserInfo in "edit" mode. It runs in order: notify listeners,
     * fetch the profile again, store the response locally, tell the home screen to refresh, then
     * close this screen.
     */
    public void changeUserInfo(UpdateUserInfoBean s) {
        //更新首页用户信息页面成功消息
        UserInfoEven userEven = new UserInfoEven();
        EventBus.getDefault().post(userEven);
        //更新成功 需要获取用户信息
        Log.e("SHAN1", "getToken11111");
        getP().GetUserInfo(SharePreferenceUtil.getLoginUser().getToken());
        //存储用户信息
        UserInfoDTO dto = new UserInfoDTO();

        UserInfoDTO dto2 = new UserInfoDTO();
        dto2.setLastLoginTime(s.getLastLoginTime());
        dto2.setToken(s.getToken());
        dto2.setId(s.getId());
        dto2.setAvatar(s.getAvatar());
        dto2.setBirthday(s.getBirthday());
        dto2.setEmail(s.getEmail());
        dto2.setNickName(s.getNickName());
        dto2.setSex(s.getSex());
        dto2.setUserName(s.getUserName());

        if (s.getUser() != null) {
            dto.setId(s.getUser().getId());
            dto.setMemberId(s.getUser().getMemberId());
            dto.setAvatar(s.getUser().getAvatar());
            dto.setBirthday(s.getUser().getBirthday());
            dto.setHeight(s.getUser().getHeight());
            dto.setSex(s.getUser().getSex());
            dto.setNickName(s.getUser().getNickName());
            dto2.setUser(dto);
        }

        SharePreferenceUser.saveShareMember(this, dto2);
        showTs(getResources().getString(R.string.save_success));
        //发一个更新首页消息
        EventBus.getDefault().post(new IndexMessage(IndexMessage.MESSAGE_ADD_MEMBER));
        // Runs only when defaults were filled and the account was flagged as deleted. It clears
        // the flag and opens IndexActivity before finishing.
        if (isSetDefault && SharePreferenceUtil.getHasDeleteAccount()) {
            //如果是当前账号已经删除 将值初始化
            SharePreferenceUtil.setHasDeleteAccount(false);
            showActivity(IndexActivity.class);
        }
        UpdateUserInfoActivity.this.finish();
    }

    /**
     * Success callback for the member add or update request: refresh the home screen, then close.
     */
    public void addAndUpdateUserNoQrSucceed() {
        //发一个更新首页消息
        EventBus.getDefault().post(new IndexMessage(IndexMessage.MESSAGE_ADD_MEMBER));

        UpdateUserInfoActivity.this.finish();
    }

    /**
     * Validation runs in the order nickname, birthday, height, weight. The first failure shows a
     * toast and returns before any value is parsed or sent.
     */
    public void updateUserInfo() {
        if (TextUtils.isEmpty(tvNickName.getText().toString())) {
            showTs(getResources().getString(R.string.please_input_nickname));
            return;
        }

        // The please_choice prompt text marks a field that was never chosen.
        if (context.getResources().getString(R.string.please_choice).equals(tvBirthday.getText().toString())) {
            showTs(getResources().getString(R.string.please_choice_birthday));
            return;
        }
        if (context.getResources().getString(R.string.please_choice).equals(tvHeight.getText().toString())) {
            showTs(getResources().getString(R.string.please_choice_height));
            return;
        }
        if (context.getResources().getString(R.string.please_choice).equals(tvWeight.getText().toString())) {
            showTs(getResources().getString(R.string.please_choice_weight));
            return;
        }

        // Each value drops its unit suffix, is parsed as a double, converted and truncated. For
        // example, text 62 plus the suffix becomes 62.0, and a converted 28.1 would be sent as 28.
        int weightResult = (int) UnitSwitchHelper.getWeightValToKg(Double.parseDouble(tvWeight.getText().toString()
                .replace(UnitSwitchHelper.getWeightUnitStr(this, unit.getWeightUnit()), "")), unit.getWeightUnit());
        int heightResult = (int) (UnitSwitchHelper.getHeightValToCm(Double.parseDouble(tvHeight.getText()
                .toString().replace(UnitSwitchHelper.getHeightUnitStr(unit.getHeightUnit()), "")), unit.getHeightUnit()));

        int weightTargetResult = (int) UnitSwitchHelper.getWeightValToKg(Double.parseDouble(tvTargetWeight.getText().toString()
                .replace(UnitSwitchHelper.getWeightUnitStr(this, unit.getWeightUnit()), "")), unit.getWeightUnit());


        // "edit" updates the logged-in user's own profile, including the signature. Every other
        // mode goes through addAndUpdateUserNoQr, which sends the relationship instead of the
        // signature.
        if (type.equals("edit")) {
            getP().UpdateUserInfo(SharePreferenceUtil.getLoginUser().getToken()
                    , uri
                    , tvBirthday.getText().toString()
                    , sexIndex == 0 ? "GIRL" : "BOY"
                    , weightResult + ""
                    , weightTargetResult + ""
                    , heightResult + ""
                    , tvNickName.getText().toString()
                    , tvSignature.getText().toString());
        } else {
            // memberId stays empty except when editing an existing member that has a bean.
            String memberId = "";
            if (type.equals("editRelation")) {
                if (listBean != null) {
                    memberId = listBean.getId();
                }
            }

            // "editRelation" keeps the member's stored type and falls back to "1" when there is no
            // bean.
            String uType = "1";
            if (type.equals("ADDBABY")) {
                //uType为2时是宝宝 1时是成员
                uType = "2";
            } else if (type.equals("editRelation")) {
                uType = listBean != null ? listBean.getUserType() : "1";
            }

            getP().addAndUpdateUserNoQr(SharePreferenceUtil.getLoginUser().getToken(), memberId, uType, sexIndex == 0 ? "GIRL" : "BOY", tvBirthday.getText().toString(),
                    tvNickName.getText().toString(), heightResult + "", weightTargetResult + "", weightResult + "",
                    uri, tvRelationship.getText().toString());

        }
    }

    /**
     * Compression callbacks. onStart shows the loading dialog. onSuccess previews the compressed
     * file locally and uploads it, and the resulting URL arrives later in uploadFileSucceed.
     * onError only hides the loader.
     */
    OnCompressListener compressListener = new OnCompressListener() {
        @Override
        public void onStart() {
            showLoadDialog();
        }

        @Override
        public void onSuccess(File file) {
            ivHead.setVisibility(View.VISIBLE);
            Glide.with(((Activity) context)).load(file).into(ivHead);
            ((UpdateUserInfoPresenter) getP()).Upload(file, SharePreferenceUtil.getLoginUser().getToken());
        }

        @Override
        public void onError(Throwable e) {
            dissmissLoadingDialog();
        }
    };

    /**
     * 只压缩路径不为空的图片
     */
    CompressionPredicate compressionPredicate = new CompressionPredicate() {
        @Override
        public boolean apply(String path) {
            return !TextUtils.isEmpty(path);
        }
    };

    /**
     * Resumes the action that asked for permission. The camera code needs CAMERA and
     * READ_EXTERNAL_STORAGE both granted, in the order they were requested; code 256 needs the
     * storage permission. Any denial shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == TAKE_PHOTO) {
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                // 创建File对象，用于存储拍照后的图片
                pictureFile = ImageUtil.PHOTO.takePhoto(UpdateUserInfoActivity.this, TAKE_PHOTO);
            } else {
                showTs(getStr(R.string.v3_permission_camera));
            }
        } else if (requestCode == 256) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ImageUtil.getPhotoFromPhotoGallery(this);
            } else {
                showTs(getStr(R.string.v3_permission_sdcard));
            }
        }
    }

    /**
     * Empty override; pointer capture changes have no effect on this screen.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {}
}
