/*
 * Lets the user create or edit a medication reminder by choosing a drug, a start date, an end
 * date, one or more dose times and the days it repeats on. In edit mode (extra "Type" equal to
 * "edit"), initData asks the presenter for the plan, and getDrugsPlanDetailsSucceed writes it back
 * into the views and the time list. The pickers append rows to the RemindAdapter data source, and
 * each row's switch can be toggled. Saving checks every field against the placeholder text, turns
 * the rows into JSON and the repeat text into day codes, and passes them to the presenter with
 * remindId and DrugId. AddRemindSuc then opens MedicineActivity.
 */
package com.selviro.jwhfat.ui.activity.mine;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.AddRemindBean;
import com.selviro.jwhfat.bean.AlarmBean;
import com.selviro.jwhfat.bean.DrugPlanDetailBean;
import com.selviro.jwhfat.bean.DrugsBean;
import com.selviro.jwhfat.bean.TimeBean;
import com.selviro.jwhfat.present.AddRemindPresenter;
import com.selviro.jwhfat.ui.adapter.mine.RemindAdapter;
import com.selviro.jwhfat.ui.adapter.mine.TimerAdapter;
import com.selviro.jwhfat.util.SharePreferenceUtil;
import com.selviro.jwhfat.util.StringUtil;
import com.selviro.jwhfat.widget.DayWeekDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * @Describe 添加提醒
 */
public class AddRemindActivity extends BaseActivity<AddRemindPresenter> {

    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;
    @BindView(R.id.view_system)
    View viewSystem;
    @BindView(R.id.tv_drug)
    TextView tvDrug;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_continuous_time)
    TextView tvContinuousTime;
    @BindView(R.id.tv_taking_time)
    TextView tvTakingTime;
    @BindView(R.id.tv_repeat)
    TextView tvRepeat;
    @BindView(R.id.rl_drug)
    RelativeLayout rlDrug;
    @BindView(R.id.rl_start_time)
    RelativeLayout rlStartTime;
    @BindView(R.id.rl_continuous_time)
    RelativeLayout rlContinuousTime;
    @BindView(R.id.rl_taking_time)
    RelativeLayout rlTakingTime;
    @BindView(R.id.rl_repeat)
    RelativeLayout rlRepeat;
    /**
     * Shared by the date picker and the 24-hour time picker; each call builds a new picker and
     * replaces the one stored here.
     */
    private TimePickerView pvTime;
    /**
     * Unit labels for day, month and year, filled in initData.
     */
    private List<String> op1Items = new ArrayList<>();
    /**
     * Parallel to op1Items: index 0 holds "1".."30", index 1 holds "1".."12" and index 2 holds
     * "1".."10".
     */
    private List<ArrayList<String>> op2Items = new ArrayList<>();
    /**
     * Mode flag taken from the "Type" extra; "edit" switches to edit mode and loads the existing
     * plan.
     */
    String type;//编辑和新建标识
    String DrugId;//药品ID
    String DrugName;//药品名称
    private String eatTimeJson;
    private DrugsBean drugsBeans;
    DayWeekDialog dayWeekDialog;
    private long startData;
    /**
     * Rebuilt on each save as day codes, each followed by a comma, for example "1,5,".
     */
    String requestWeek = "";

    //刷新adapter
    List<AlarmBean.ListBean.DrugsAssistantTimeDtoListBean> list = new ArrayList<>();

    List<AddRemindBean> addRemindBeans = new ArrayList<>();
    List<DrugsBean> drugsBeanList = new ArrayList<>();
    /**
     * Gets the most recently picked eat time, and its on/off flag follows the switch toggles in
     * the list.
     */
    DrugsBean drugsBean = new DrugsBean();

    /**
     * Its data source is the list of reminder rows that the save handler serializes, so rows added
     * or toggled here are what gets sent.
     */
    RemindAdapter remindAdapter;
    OptionsPickerView optionsPickerView;

    /**
     * Set only inside the 12-hour picker callback; it holds the 0–23 hour of the chosen time.
     */
    int Time_hour;

    private String strTimeJson;
    int repeat;
    /**
     * "1" means every day and "2" means the weekdays listed in requestWeek.
     */
    String StrRepeat;
    /**
     * Used to read the system "time_12_24" setting, which decides the time picker style.
     */
    ContentResolver contentResolver;
    /**
     * Comes only from the launch intent in initData; onNewIntent does not read it, so the first
     * value stays.
     */
    String remindId;

    /**
     * Handles an intent delivered to an activity that is already running. It reloads the type and
     * drug extras, and when the type value is "Type" it shows the passed drug name in the drug
     * row.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras();
        if (extras != null) {
            type = extras.getString("Type");
            DrugId = extras.getString("DRUG_ID");
            DrugName = extras.getString("DRUG_NAME");
        }

        Log.e("SHAN", "onCreate: " + DrugId);
        Log.e("SHAN", "onCreate: " + DrugName);
        if ("Type".equals(type)) {
            tvDrug.setText(DrugName);
        } else if ("edit".equals(type)) {
            toolBarTitle.setText(R.string.edit_remind);
        }
    }
    /**
     * Must run before the edit-mode request in initData, because getDrugsPlanDetailsSucceed writes
     * into remindAdapter.
     */
    private void initRecView() {
        rvContent.setLayoutManager(new LinearLayoutManager(context));
        remindAdapter = new RemindAdapter(context);
        rvContent.setAdapter(remindAdapter);
        //注册响应事件
        remindAdapter.setRecItemClick(new RecyclerItemCallback<AlarmBean.ListBean.DrugsAssistantTimeDtoListBean
                , TimerAdapter.TimerViewHolder>() {
            @Override
            public void onItemClick(int position, AlarmBean.ListBean.DrugsAssistantTimeDtoListBean model, int tag, TimerAdapter.TimerViewHolder holder) {
                super.onItemClick(position, model, tag, holder);
                // Tag 1 is the switch on a row. It flips isStart between 0 and 1 on the row model
                // itself, so the save handler, which reads the models, sends the new state.
                switch (tag) {
                    case 0:
                        Log.e("SHAN", "onItemClick: ++++");
                        break;
                    case 1://开关
                        // Any value other than 0 is treated as on and becomes 0.
                        if (model.getIsStart() == 0) {
                            drugsBean.setIsStart(1);
                            model.setIsStart(1);
                        } else {
                            drugsBean.setIsStart(0);
                            model.setIsStart(0);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Reads the launch extras, styles the toolbar and builds the picker option lists. In edit mode
     * it requests the saved plan with the login token and remindId.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

        contentResolver = getContentResolver();
        initRecView();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            type = extras.getString("Type");
            DrugId = extras.getString("DRUG_ID");
            DrugName = extras.getString("DRUG_NAME");
            remindId = extras.getString("REMIND_ID");
        }

        setSystemViewHeight(viewSystem);
        viewSystem.setBackground(context.getResources().getDrawable(R.color.white));
        setToolBar(toolBar, true);
        toolBar.setBackground(context.getResources().getDrawable(R.color.white));
        toolBar.setNavigationIcon(R.mipmap.ic_back_black);
        // Only the exact "edit" value loads existing data; any other value, null included, starts
        // an empty new reminder.
        if ("edit".equals(type)) {
            toolBarTitle.setText(R.string.edit_remind);
            //请求数据回显
            getP().getDrugsPlanDetails(SharePreferenceUtil.getLoginUser().getToken(), remindId);
        } else {
            toolBarTitle.setText(R.string.add_remind);
        }
        toolBarTitle.setTextColor(getResources().getColor(R.color.black_333333));
        toolBarRight.setText(R.string.save);
        toolBarRight.setTextColor(getResources().getColor(R.color.blue_53ACD6));


        op1Items.add("天");
        op1Items.add("月");
        op1Items.add("年");

        ArrayList<String> op2Items_01 = new ArrayList<>();
        // The upper bound is exclusive, so this list holds 1 to 30; the later loops give 1–12 and
        // 1–10.
        for (int i = 1; i < 31; i++) {
            op2Items_01.add(i + "");
        }

        ArrayList<String> op2Items_02 = new ArrayList<>();
        for (int i = 1; i < 13; i++) {
            op2Items_02.add(i + "");
        }

        ArrayList<String> op2Items_03 = new ArrayList<>();
        for (int i = 1; i < 11; i++) {
            op2Items_03.add(i + "");
        }


        op2Items.add(op2Items_01);
        op2Items.add(op2Items_02);
        op2Items.add(op2Items_03);
    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    public AddRemindPresenter newP() {
        return new AddRemindPresenter();
    }

    /**
     * Shows a picker with only the hour and minute wheels, as the type array enables just
     * positions 3 and 4. Calendar.set(2020, 0, 1) changes only the date, so the wheels open at the
     * current time of day.
     */
    private void show24HourChoice() {
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.set(Calendar.YEAR, selectedDate.get(Calendar.YEAR));
        Calendar startDate = Calendar.getInstance();
        startDate.set(2020, 0, 1);

        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {

                AlarmBean.ListBean.DrugsAssistantTimeDtoListBean beans = new AlarmBean.ListBean.DrugsAssistantTimeDtoListBean();
                // StringUtil.formatDateHM formats the chosen time, and that string becomes the
                // row's reminder time.
                String strDate = StringUtil.formatDateHM(new Date(date.getTime()));

                beans.setReminderTime(strDate);
                // Copies the adapter's current rows and appends the new one, so each pick adds a
                // time and never replaces one.
                list.clear();
                list.addAll(remindAdapter.getDataSource());
                list.add(beans);

                drugsBean.setEatTime(strDate);
                // A newly added time starts with isStart 0, and the row itself does not set it.
                drugsBean.setIsStart(0);

                remindAdapter.setData(list);
            }
        })
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .setTitleBgColor(Color.WHITE)
                .setOutSideCancelable(false)
                .setTitleSize(18)
                .setDate(startDate)
                .setTitleText(getResources().getString(R.string.set_time))
                .setType(new boolean[]{false, false, false, true, true, false}).build();

        pvTime.show();
    }

    /**
     * Builds a three-column picker for the 12-hour display, with the half of the day, the hours
     * "01"–"12" and the minutes "00"–"59", and opens it at the current time.
     */
    private void show12HourChoice() {
        final List<String> options1Items = new ArrayList<>();
        options1Items.add(getResources().getString(R.string.morning));
        options1Items.add(getResources().getString(R.string.afternoon));
        final List<String> options2Items = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            if (i < 10) {
                options2Items.add("0" + i);
            } else {
                options2Items.add(i + "");
            }
        }

        final List<String> options3Items = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                options3Items.add("0" + i);
            } else {
                options3Items.add(i + "");
            }


        }
        //获取当前的时间
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        Log.e("SHAN", "111 = " + calendar.get(Calendar.HOUR_OF_DAY));
        Log.e("SHAN", "222 = " + calendar.get(Calendar.HOUR));
        Log.e("SHAN", "333 = " + calendar.get(Calendar.MINUTE));
        int H = calendar.get(Calendar.HOUR_OF_DAY);
        int HH = calendar.get(Calendar.HOUR);
        int MI = calendar.get(Calendar.MINUTE);
        // Sets the wheels to the current time. Column 1 is chosen when the hour is 12 or
        // above, so 12:xx starts on column 1. For 15:40, HOUR_OF_DAY is 15, giving
        // column 1; HOUR is 3, giving index 2 ("03"); and the minute index is 40.
        int time_M=H>=12?1:0;
        // HOUR is 0 at 12 o'clock, which maps to index 11 ("12"). Any other hour h maps to index
        // h-1, so 3 gives index 2 ("03").
        int time_H=HH==0?11:HH-1;
        optionsPickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                AlarmBean.ListBean.DrugsAssistantTimeDtoListBean beans = new AlarmBean.ListBean.DrugsAssistantTimeDtoListBean();
                //返回的分别是三个级别的选中位置
                if (getResources().getString(R.string.monning_text).equals(options1Items.get(options1))) {
                    // The hour column lists "01" to "12", so a position is one less than its hour;
                    // the +1 below restores it. For example, morning at position 2 gives 3, and
                    // any other first-column choice at position 2 gives 12 + 2 + 1 = 15. The "12"
                    // position gives 0 in the morning and 12 otherwise, so Time_hour runs from 0 to 23.
                    Time_hour = option2;//算小时数
                } else {
                    // Applies to every first-column choice that does not match the monning_text
                    // string.
                    Time_hour = 12 + option2;//算小时数
                }
                Time_hour = option2 == 11 ? Time_hour - 11 : Time_hour + 1;
                // Only the minute comes zero-padded from options3Items, so morning 03 with minute
                // 05 becomes "3:05", and the morning "12" gives "0:05".
                String time = Time_hour + ":" + options3Items.get(options3);

                beans.setReminderTime(time);
                list.clear();
                list.addAll(remindAdapter.getDataSource());
                list.add(beans);

                drugsBean.setEatTime(time);
                drugsBean.setIsStart(0);
                remindAdapter.setData(list);
            }
        })
                .setTextColorCenter(getResources().getColor(R.color.black_333333))
                .setContentTextSize(15)
                .setTitleText(getResources().getString(R.string.set_time))
                .setOutSideCancelable(false)
                .setCancelColor(getResources().getColor(R.color.black_333333))
                .setSubmitColor(getResources().getColor(R.color.black_333333))
                .setTitleColor(getResources().getColor(R.color.black_333333))
                .setSubCalSize(15)
                .setCyclic(false, true, true)
                .setSelectOptions(time_M, time_H, MI)
                .setTitleSize(18)
                .build();

        // setNPicker makes the three columns independent, so the hour and minute lists do not
        // change with the first column.
        optionsPickerView.setNPicker(options1Items, options2Items, options3Items);
        optionsPickerView.show();
    }

    /**
     * Handles the five form rows and the save item on the toolbar.
     */
    @OnClick({R.id.tool_bar_right,
            R.id.rl_drug,
            R.id.rl_start_time,
            R.id.rl_continuous_time,
            R.id.rl_taking_time,
            R.id.rl_repeat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_drug:
                // 跳转添加药箱

                startActivity(new Intent(this, DrugWarehouseActivity.class));
                break;
            // Both date rows use showDateChoice, which writes the formatted pick into the TextView
            // it receives.
            case R.id.rl_start_time:
                //选择开始时间
                showDateChoice(tvStartTime, "start", Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.YEAR) + 1);
                break;
            case R.id.rl_continuous_time:
                //选择结束时间
                showDateChoice(tvContinuousTime, "finish", Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.YEAR) + 1);
                break;
            // Only the exact setting value "24" gets the 24-hour picker. "12", or a null value
            // when the setting is unset, gets the 12-hour picker.
            case R.id.rl_taking_time:
                // 选择服药时间
                if ("24".equals(Settings.System.getString(contentResolver, "time_12_24"))) {
                    show24HourChoice();
                } else {
                    show12HourChoice();
                }
                break;
            // The dialog returns the chosen repeat text through getText, and the save handler
            // later parses that text into day codes.
            case R.id.rl_repeat:
                //选择服药重复日
                dayWeekDialog = new DayWeekDialog(this, AddRemindActivity.this);
                dayWeekDialog.show();
                dayWeekDialog.setCanceledOnTouchOutside(false);

                dayWeekDialog.OnClickListener(new DayWeekDialog.OnClickListener() {
                    @Override
                    public void getText(String text) {
                        tvRepeat.setText(text);
                    }
                });
                break;
            // Checks fields in the order drug, taking time, start date, end date, repeat. A field
            // still showing the please_choice placeholder shows its own message and stops the
            // save.
            case R.id.tool_bar_right:
                if (context.getResources().getString(R.string.please_choice).equals(tvDrug.getText().toString())) {
                    showTs(getResources().getString(R.string.please_choice_drugs));
                } else if (context.getResources().getString(R.string.please_choice).equals(tvTakingTime.getText().toString())) {
                    showTs(getResources().getString(R.string.please_choice_take_time));
                } else if (context.getResources().getString(R.string.please_choice).equals(tvStartTime.getText().toString())) {
                    showTs(getResources().getString(R.string.please_choice_start_time));
                } else if (context.getResources().getString(R.string.please_choice).equals(tvContinuousTime.getText().toString())) {
                    showTs(getResources().getString(R.string.please_choice_contious_time));
                } else if (context.getResources().getString(R.string.please_choice).equals(tvRepeat.getText().toString())) {
                    showTs(getResources().getString(R.string.please_choice_repeat));
                } else {
                    List<TimeBean> times = new ArrayList<>();
                    //数组缓存当中
                    List<AlarmBean.ListBean.DrugsAssistantTimeDtoListBean> timeList = remindAdapter.getDataSource();
                    for (int i = 0; i < timeList.size(); i++) {
                        // Each TimeBean pairs a row's isStart flag with its reminder time string.
                        // The rows keep their display order, which is the order they were added
                        // in.
                        TimeBean time = new TimeBean(timeList.get(i).getIsStart(), timeList.get(i).getReminderTime());
                        times.add(time);
                    }
                    Gson timeGson = new Gson();
                    // Gson writes the list as a JSON array, which is sent as the times argument.
                    strTimeJson = timeGson.toJson(times);
                    String strDay = tvRepeat.getText().toString();
                    // A repeat text equal to the everyday string gives repeat type "1". Any other
                    // text is parsed for weekday names.
                    if (context.getString(R.string.everyday).equals(strDay)) {
                        StrRepeat = "1";
                    } else {
                        StrRepeat = "2";
                        requestWeek = "";
                        // Codes come from containment tests in a fixed order: mon 1, tue 2, wed 3,
                        // tur 4, fri 5, sun 6, sta 7. The output is therefore always in that
                        // order, whatever order the text lists them in; for example, text holding
                        // fri and mon gives "1,5,".
                        if (strDay.contains(context.getString(R.string.mon))) {
                            requestWeek = requestWeek + "1" + ",";
                        }
                        if (strDay.contains(context.getString(R.string.tue))) {
                            requestWeek = requestWeek + "2" + ",";
                        }
                        if (strDay.contains(context.getString(R.string.wed))) {
                            requestWeek = requestWeek + "3" + ",";
                        }
                        if (strDay.contains(context.getString(R.string.tur))) {
                            requestWeek = requestWeek + "4" + ",";
                        }
                        if (strDay.contains(context.getString(R.string.fri))) {
                            requestWeek = requestWeek + "5" + ",";
                        }
                        if (strDay.contains(context.getString(R.string.sun))) {
                            requestWeek = requestWeek + "6" + ",";
                        }
                        if (strDay.contains(context.getString(R.string.sta))) {
                            requestWeek = requestWeek + "7" + ",";
                        }
                    }
                    // Type "1" sends an empty week, and type "2" drops the trailing comma with
                    // substring, turning "1,5," into "1,5".
                    if ("1".equals(StrRepeat)) {
                        getP().AddRemindPresenter(SharePreferenceUtil.getLoginUser().getToken(), remindId, DrugId,
                                strTimeJson,
                                tvStartTime.getText().toString(),
                                tvContinuousTime.getText().toString(),
                                StrRepeat, "");
                    } else {
                        getP().AddRemindPresenter(SharePreferenceUtil.getLoginUser().getToken(), remindId, DrugId,
                                strTimeJson,
                                tvStartTime.getText().toString(),
                                tvContinuousTime.getText().toString(),
                                StrRepeat, requestWeek.substring(0, requestWeek.length() - 1));
                    }
                }
                break;

        }

    }

    /**
     * Shows a picker with only the year, month and day wheels enabled. It stores the picked time
     * in milliseconds in startData and writes the date, formatted by StringUtil.formatDateYMD,
     * into tvDate.
     */
    private void showDateChoice(TextView tvDate, String tag, int startYear, int endtYear) {
        Calendar startDate = Calendar.getInstance();
        startDate.set(Calendar.YEAR, startYear);
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                startData = date.getTime();
                tvDate.setText(StringUtil.formatDateYMD(new Date(date.getTime())));
            }
        })
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .setTitleBgColor(Color.WHITE)
                .setOutSideCancelable(false)
                .setTitleSize(18)
                .setTitleText(getResources().getString(R.string.birth_day))
                .setType(new boolean[]{true, true, true, false, false, false}).build();

        pvTime.show();
    }

    /**
     * Same picker as showDateChoice, but the result always goes to tvContinuousTime, whatever
     * TextView is passed in.
     */
    private void showFinishDateChoice(TextView tvDate, String tag, int startYear, int endtYear) {
        Calendar startDate = Calendar.getInstance();
        startDate.set(Calendar.YEAR, startYear);
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                startData = date.getTime();
                tvContinuousTime.setText(StringUtil.formatDateYMD(new Date(date.getTime())));
            }
        })
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .setTitleBgColor(Color.WHITE)
                .setOutSideCancelable(false)
                .setTitleSize(18)
                .setTitleText(getResources().getString(R.string.birth_day))
                .setType(new boolean[]{true, true, true, false, false, false}).build();

        pvTime.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_remind;
    }


    /**
     * A second handler bound to the same toolbar item, with an empty body.
     */
    @OnClick(R.id.tool_bar_right)
    public void onViewClicked() {
    }

    /*跳转到添加界面*/
    public static void toAddRemindActivity(Activity activity, String TypeId, String Id, String TypeName, String remindId) {
        // The arguments map by position: TypeId goes to DRUG_ID, Id to DRUG_NAME and TypeName to
        // the "Type" flag. Passing "edit" as TypeName requires a valid remindId, because initData
        // uses it to load the plan.
        Router.newIntent(activity)
                .to(AddRemindActivity.class)
                .putString("DRUG_ID", TypeId)
                .putString("REMIND_ID", remindId)
                .putString("DRUG_NAME", Id)
                .putString("Type", TypeName)
                .launch();
    }

    /*创建提醒成功*/
    public void AddRemindSuc() {
        // Called after a successful save, and opens the medicine screen.
        startActivity(new Intent(this, MedicineActivity.class));
    }

    /**
     * Fills the form from a loaded plan; a null bean leaves the form as it is.
     */
    public void getDrugsPlanDetailsSucceed(DrugPlanDetailBean.ListBean bean) {
        if (bean != null) {
            tvDrug.setText(bean.getDrugsDto().getName());
            DrugId = bean.getDrugsId();
            // Keeps characters 0–9 of each timestamp, which is the date part when the value is
            // laid out as yyyy-MM-dd HH:mm:ss. A shorter string would throw
            // StringIndexOutOfBoundsException.
            tvStartTime.setText(bean.getStartTime().substring(0, 10));
            tvContinuousTime.setText(bean.getEndTime().substring(0, 10));
            List<DrugPlanDetailBean.ListBean.DrugsAssistantTimeDtoListBean> list2 = bean.getDrugsAssistantTimeDtoList();
            // A local list that hides the field of the same name; the adapter gets this new list,
            // and later time picks copy from the adapter's data source.
            List<AlarmBean.ListBean.DrugsAssistantTimeDtoListBean> list = new ArrayList<>();
            for (int i = 0; i < list2.size(); i++) {
                AlarmBean.ListBean.DrugsAssistantTimeDtoListBean bean2 = new AlarmBean.ListBean.DrugsAssistantTimeDtoListBean();
                bean2.setIsStart(list2.get(i).getIsStart());
                // Characters 11–15 give HH:mm for a yyyy-MM-dd HH:mm:ss value, so for example
                // "08:30" is shown in the row.
                bean2.setReminderTime(list2.get(i).getReminderTime().substring(11, 16));
                list.add(bean2);
            }
            remindAdapter.setData(list);
            // Repeat type "1" shows the everyday text and "2" rebuilds the weekday list. Any other
            // value leaves tvRepeat unchanged.
            if ("1".equals(bean.getRepeatType())) {
                tvRepeat.setText(context.getResources().getString(R.string.everyday));
            } else if ("2".equals(bean.getRepeatType())) {
                String strDay = bean.getWeek();
                String week = "";
                if (!TextUtils.isEmpty(strDay)) {
                    // A week value "1,5" splits into "1" and "5". Only the last part is converted
                    // without a trailing comma, giving the mon and fri names joined by a comma.
                    String[] weeks = strDay.split(",");
                    for (int i = 0; i < weeks.length; i++) {
                        if (i == weeks.length - 1) {
                            week = week + ChangeNumToWeek(weeks[i], true);
                        } else {
                            week = week + ChangeNumToWeek(weeks[i], false);
                        }
                    }
                }
                tvRepeat.setText(week);


            }
        }

    }

    /**
     * Reverses the save mapping: codes "1"–"7" become the mon, tue, wed, tur, fri, sun and sta
     * strings. The flag b leaves off the trailing comma for the last item, and an unknown code
     * returns an empty string.
     */
    private String ChangeNumToWeek(String week, boolean b) {
        String strWeek = "";
        switch (week) {
            case "1":
                if (b) {
                    strWeek = context.getString(R.string.mon);
                } else {
                    strWeek = context.getString(R.string.mon) + ",";
                }
                break;
            case "2":
                if (b) {
                    strWeek = context.getString(R.string.tue);
                } else {
                    strWeek = context.getString(R.string.tue) + ",";
                }
                break;
            case "3":
                if (b) {
                    strWeek = context.getString(R.string.wed);
                } else {
                    strWeek = context.getString(R.string.wed) + ",";
                }
                break;
            case "4":
                if (b) {
                    strWeek = context.getString(R.string.tur);
                } else {
                    strWeek = context.getString(R.string.tur) + ",";
                }
                break;
            case "5":
                if (b) {
                    strWeek = context.getString(R.string.fri);
                } else {
                    strWeek = context.getString(R.string.fri) + ",";
                }
                break;
            case "6":
                if (b) {
                    strWeek = context.getString(R.string.sun);
                } else {
                    strWeek = context.getString(R.string.sun) + ",";
                }
                break;
            case "7":
                if (b) {
                    strWeek = context.getString(R.string.sta);
                } else {
                    strWeek = context.getString(R.string.sta) + ",";
                }
                break;
        }
        return strWeek;
    }

}
