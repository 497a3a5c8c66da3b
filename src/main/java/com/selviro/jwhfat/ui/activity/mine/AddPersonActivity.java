/*
 * Collects a new member's profile, covering nickname, birthday, sex, height, weight, target weight
 * and relationship. Each row opens a picker or dialog that writes the choice as text into that
 * row's TextView. onCreate binds the views, reads the saved unit settings and the "TYPE" extra.
 * initData then builds the picker lists and adjusts the screen by type: "edit" asks the presenter
 * for user info with the logged-in user's token, and "ADDBABY" hides the relationship row. The
 * list rows share showPicker, birthday uses a date picker, and sex uses a custom dialog driven by
 * sexIndex.
 */
package com.selviro.jwhfat.ui.activity.mine;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.request.RequestOptions;
import com.leaf.library.StatusBarUtil;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.present.GetUserInfoPresenter;
import com.selviro.jwhfat.util.DateUtils;
import com.selviro.jwhfat.util.RandomUtils;
import com.selviro.jwhfat.util.SharePreferenceUtil;
import com.selviro.jwhfat.util.SpUnit;
import com.selviro.jwhfat.util.StringUtil;
import com.selviro.jwhfat.util.UnitSwitchHelper;
import com.selviro.jwhfat.widget.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The presenter comes from newP and is reached through getP() in initData.
 */
public class AddPersonActivity extends BaseActivity<GetUserInfoPresenter> {


  @BindView(R.id.tool_bar_title)
  TextView toolBarTitle;
  @BindView(R.id.iv_head)
  CircleImageView ivHead;
  @BindView(R.id.tv_birthday)
  TextView tvBirthday;
  @BindView(R.id.tv_sex)
  TextView tvSex;
  @BindView(R.id.tv_height)
  TextView tvHeight;
  @BindView(R.id.tv_weight)
  TextView tvWeight;
  @BindView(R.id.view_system)
  View viewSystem;
  @BindView(R.id.tv_relationship)
  TextView tvRelationship;
  @BindView(R.id.linlay_relationship)
  LinearLayout llRelationship;
  @BindView(R.id.tv_target_weight)
  TextView tvTargetWeight;

  /**
   * Raw resource arrays that initPickData copies into groupList and relationList.
   */
  private String[] groups;
  private String[] relations;
  private List<String> groupList = new ArrayList<>();
  private List<String> relationList = new ArrayList<>();
  /**
   * weightList and weightTargetList get identical entries but are separate lists, one per picker
   * row.
   */
  private List<String> weightList = new ArrayList<>();
  private List<String> weightTargetList = new ArrayList<>();
  private List<String> heightList = new ArrayList<>();

  private RequestOptions options;
  /**
   * Read in onCreate; setDefaultData calls methods on it, so it must be loaded before that runs.
   */
  private SpUnit.Unit unit = null;
  /**
   * 0 means female and 1 means male, judging by the labels set on save; it starts at 1.
   */
  private int sexIndex = 1;
  private int currentSex = 1;
  /**
   * The empty default makes every type branch in initData miss when no extras are passed.
   */
  private String type = "";
  private TimePickerView pvTime;
  @BindView(R.id.tv_nick_name)
  TextView tvNickName;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Binds the annotated fields and the onClick handler to this activity's views.
    ButterKnife.bind(this);
    StatusBarUtil.setDarkMode(this);
    setToolbarBackClick();
    Bundle bundle = getIntent().getExtras();
    unit = SpUnit.readShareMember(this);
    if (bundle != null) {
      type = bundle.getString("TYPE");
    }
  }


  @OnClick({2131296727, 2131296744, 2131296746, 2131296734, 2131296742, 2131296756, 2131296753})
  public void onClick(View view) {
    // The handler branches on the clicked view's id, and ids with no case here do nothing.
    switch (view.getId()) {
      case R.id.linlay_relationship:
        showPicker(relationList, tvRelationship,context.getResources().getString(R.string.text_relation), 1);
        break;
      case R.id.linlay_target_weight:
        // Every list picker is opened with selectIndex 1, so it starts on the second entry. For
        // example the weight lists begin at 3kg, so they open on "4kg", and height opens on
        // "51cm".
        showPicker(weightTargetList, tvTargetWeight,context.getResources().getString(R.string.text_relation), 1);
        break;
      case R.id.linlay_birthday:
        Calendar cal = Calendar.getInstance();
        // The birthday picker is started at the current year.
        showDateChoice(tvBirthday, cal.get(Calendar.YEAR));
        break;
      case R.id.linaly_sex:
        showSexDialog();
        break;
      case R.id.linlay_height:
        showPicker(heightList, tvHeight,context.getResources().getString(R.string.text_relation), 1);
        break;
      case R.id.linlay_weight:
        showPicker(weightList, tvWeight,context.getResources().getString(R.string.text_relation), 1);
        break;
    }
  }


  private void showSexDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    View layout = View.inflate(this, R.layout.dialog_select_sex_item, null);
    builder.setView(layout);
    // The window is sized after show(), once the dialog exists. On a 1080-pixel-wide screen it
    // becomes 780 by 880 pixels.
    AlertDialog dialog = builder.show();
    Window window = dialog.getWindow();
    int screenWidth = getResources().getDisplayMetrics().widthPixels;
    window.setBackgroundDrawableResource(R.drawable.dialog_radius);
    window.setLayout(screenWidth - 300, screenWidth - 200);
    ImageView ivWomen = layout.findViewById(R.id.iv_sex_women);
    ImageView ivMan = layout.findViewById(R.id.iv_sex_man);
    TextView tvWomen = layout.findViewById(R.id.tv_sex_women);
    TextView tvMan = layout.findViewById(R.id.tv_sex_man);
    Button btnSave = layout.findViewById(R.id.btn_save);
    ivMan.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Tapping an icon only updates sexIndex and the highlight; tvSex changes only when save is
        // pressed.
        sexIndex = 1;
        changeSexImage(ivMan, ivWomen, tvMan, tvWomen);
      }
    });
    ivWomen.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        sexIndex = 0;
        changeSexImage(ivMan, ivWomen, tvMan, tvWomen);
      }
    });
    btnSave.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // sexIndex 0 writes 女 and any other value writes 男.
        tvSex.setText(sexIndex == 0 ? "女" : "男");
        dialog.dismiss();
      }
    });
  }

  public void changeSexImage(ImageView manImage, ImageView womanImage, TextView manText, TextView womanText) {

    // The chosen side gets its highlighted icon and dark text, and the other side gets the muted
    // icon and grey text.
    if (sexIndex == 0) {
      womanImage.setImageResource(R.mipmap.ic_setup_woman);
      manImage.setImageResource(R.mipmap.man_no);
      manText.setTextColor(getResources().getColor(R.color.color_999999));
      womanText.setTextColor(getResources().getColor(R.color.color_333333));

    } else {
      womanImage.setImageResource(R.mipmap.woman_no);
      manImage.setImageResource(R.mipmap.ic_setup_man);
      manText.setTextColor(getResources().getColor(R.color.color_333333));
      womanText.setTextColor(getResources().getColor(R.color.color_999999));
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_add_person;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    initPickData();
    setSystemViewHeight(viewSystem);
    toolBarTitle.setText("添加成员");
    options = new RequestOptions()
            .error(R.mipmap.ic_error)
            .placeholder(R.mipmap.ic_error);
    // The "editRelation" type matches a branch that does nothing, so it keeps the default layout.
    if (type.equals("edit")) {
      getP().GetUserInfo(SharePreferenceUtil.getLoginUser().getToken());
    } else if (type.equals("editRelation")) {

    } else if (type.equals("ADDBABY")) {
      llRelationship.setVisibility(View.GONE);
    }
  }

  private void initPickData() {
    groups = context.getResources().getStringArray(R.array.groups);
    relations = context.getResources().getStringArray(R.array.relations);
    for (int i = 0; i < groups.length; i++) {
      groupList.add(groups[i]);
    }

    for (int i = 0; i < relations.length; i++) {
      relationList.add(relations[i]);
    }
    //kg体重
    for (int i = 3; i < 300; i++) {
      weightList.add(i + "kg");
    }
    for (int i = 3; i < 300; i++) {
      weightTargetList.add(i + "kg");
    }
    //cm身高
    for (int i = 50; i < 200; i++) {
      heightList.add(i + "cm");
    }
  }

  private void showPicker(List<String> datas, TextView tvResult,String title, int selectIndex) {

    // options1 is the index in datas, so the row shows exactly the chosen list entry.
    OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
      @Override
      public void onOptionsSelect(int options1, int option2, int options3, View v) {
        tvResult.setText(datas.get(options1));
      }
    })
            .setDividerColor(Color.WHITE)
            .setContentTextSize(16)
            .setSelectOptions(selectIndex)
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

    // The data is supplied after build as a single-level list, so only options1 is meaningful.
    pvOptions.setPicker(datas);
    pvOptions.show();
  }


  private void showDateChoice(TextView tvBirth, int year) {
    Calendar calendar = Calendar.getInstance();
    calendar.set(Calendar.YEAR, year);
    pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
      @Override
      public void onTimeSelect(Date date, View v) {
        tvBirth.setText(StringUtil.formatDateYMD(new Date(date.getTime())));
        // Logs the rough age in years by dividing the day count up to now by 365.
        Log.e("SHAN","相差的天数 = " + DateUtils.dayBetween(date,new Date(System.currentTimeMillis()))/365);
      }
    })
            .setCancelColor(getResources().getColor(R.color.color_999999))
            .setSubmitColor(getResources().getColor(R.color.colorPrimary))
            .setTextColorCenter(getResources().getColor(R.color.black))
            .setTextColorOut(getResources().getColor(R.color.color_999999))
            .setOutSideCancelable(true)
            .setTitleBgColor(Color.WHITE)//标题背景颜色
            .setSubCalSize(15)
            .setTitleText("")
            .setRange(1900, DateUtils.getYear())
            .setLabel("年", "月", "日", "", "", "")
            .setTitleText(getResources().getString(R.string.birth_day))
            .setType(new boolean[]{true, true, true, false, false, false})
            .build();
    pvTime.show();
  }


  public static void toUserInfoActivity(Activity activity, String type) {
    Router.newIntent(activity).to(AddPersonActivity.class).putString("TYPE", type).launch();
  }

  @Override
  public GetUserInfoPresenter newP() {
    return new GetUserInfoPresenter();
  }

  /**
   * Set to true once setDefaultData has filled the form.
   */
  boolean isSetDefault = false;

  private void setDefaultData() {
    isSetDefault = true;
    // Nickname gets a random four-character numeric suffix, so two members added in a row normally
    // differ.
    tvNickName.setText("SDICMicro" + RandomUtils.getRandomNumString(4));
    Calendar calendar = Calendar.getInstance();
    calendar.set(Calendar.YEAR, 2000);
    calendar.set(Calendar.MONTH, 1);
    calendar.set(Calendar.DAY_OF_YEAR, 1);
    // The shown birthday is this fixed text; the calendar above does not feed it.
    tvBirthday.setText("2000-01-01");
    // Height 165, weight 45 and target 50 take their unit suffix from the saved unit setting,
    // unlike the picker lists, which always use kg and cm.
    tvHeight.setText(165 + UnitSwitchHelper.getHeightUnitStr(unit.getHeightUnit()));
    tvWeight.setText(45 + UnitSwitchHelper.getWeightUnitStr(unit.getWeightUnit()));
    tvTargetWeight.setText(50 + UnitSwitchHelper.getWeightUnitStr(unit.getWeightUnit()));
  }

  /**
   * Empty override; pointer-capture changes are ignored.
   */
  @Override
  public void onPointerCaptureChanged(boolean hasCapture) {}

}
