/*
 * Drives a screen that shows the user's drink-water plan and lets them switch between a common
 * reminder mode and a list of custom reminder times. Every server call goes through the
 * ReminderPresenter, and its results come back through getTimeSucceed, StartSucceed,
 * getMyDrinkWaterPlan and DelTimeSucceed. Most of those results trigger a fresh
 * DrinkWaterAssistant request, so the list and switch are always redrawn from a plan response. The
 * token from the logged-in user and the plan id from the latest response are shared by all
 * requests. The id stays null until a non-null plan has arrived.
 */
package com.selviro.jwhfat.ui.activity.mine;

import android.app.Activity;
import android.content.ContentResolver;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.DrinkWaterAssistantBean;
import com.selviro.jwhfat.bean.WaterSettingBean;
import com.selviro.jwhfat.present.ReminderPresenter;
import com.selviro.jwhfat.ui.adapter.mine.TimerAdapter;
import com.selviro.jwhfat.util.SharePreferenceUtil;
import com.selviro.jwhfat.util.StringUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ReminderActivity extends BaseActivity<ReminderPresenter> {

    public static final ArrayList<String> ITEMS = new ArrayList<String>();
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.btn_switch)
    Switch btnSwitch;
    @BindView(R.id.rl_model)
    RelativeLayout rlModel;
    @BindView(R.id.tv_custom)
    TextView tvCustom;
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.header)
    MaterialHeader header;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    MediaPlayer mediaPlayer;
    ContentResolver contentResolver;
    Calendar calendar = Calendar.getInstance();
    int year = calendar.get(Calendar.YEAR);
    int month = calendar.get(Calendar.MONTH) + 1;
    int day = calendar.get(Calendar.DAY_OF_MONTH);
    int hour = calendar.get(Calendar.HOUR_OF_DAY);
    int minute = calendar.get(Calendar.MINUTE);
    @BindView(R.id.ll_load_wrong)
    LinearLayout llLoadWrong;
    @BindView(R.id.tv_wrong_content)
    TextView tvWrongContent;
    @BindView(R.id.view_sys)
    View viewSystem;
    /**
     * Hour of day built from the 12-hour picker before it is sent.
     */
    int text_12;
    private TimePickerView pvTime;
    //list数据适配器
    TimerAdapter timerAdapter;
    String token;
    String userId;
    /**
     * Plan id taken from the latest plan response and sent with every drinkWaterSetting call.
     */
    String id;
    int isStart;
    /**
     * Id of the reminder time whose enable toggle was tapped last.
     */
    String startid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initRecView();
        initView();
    }

    private void initView() {
        btnSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // getMyDrinkWaterPlan calls setChecked itself, which also fires this listener.
                // Only real touches leave the view pressed, so redraws from the server send no
                // setting back.
                if (!buttonView.isPressed()) {
                    return;
                }
                if (isChecked) {//开启常规提醒，隐藏自定义列表
                    // Pattern "1" is the value getMyDrinkWaterPlan reads back as a checked switch;
                    // "2" below is custom mode.
                    getP().drinkWaterSetting(token, id, "", "", "", "", "1");
                    SharePreferenceUtil.saveRemindModel("common");
                    rvContent.setVisibility(View.GONE);
                } else {//关闭常规提醒，显示自定义列表
                    rvContent.setVisibility(View.VISIBLE);
                    getP().drinkWaterSetting(token, id, "", "", "", "", "2");
                }
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //设置view高度
        setSystemViewHeight(viewSystem);
        viewSystem.setBackground(context.getResources().getDrawable(R.color.white));
        setToolBar(toolBar, true);
        toolBar.setBackground(context.getResources().getDrawable(R.color.white));
        toolBar.setNavigationIcon(R.mipmap.ic_back_black);
        toolBarTitle.setText(R.string.tixing_Time);
        toolBarTitle.setTextColor(getResources().getColor(R.color.black_333333));
        // Every presenter call on this screen sends this token.
        token = SharePreferenceUtil.getLoginUser().getToken();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            userId = extras.getString("USER_ID");
            Log.e("SHAN", "initData: " + userId);
        }

        // Kept for reading the system 12/24-hour setting when a custom time is added.
        contentResolver = getContentResolver();
    }

    private void initRecView() {
        timerAdapter = new TimerAdapter(context);
        rvContent.setLayoutManager(new LinearLayoutManager(context));
        rvContent.setAdapter(timerAdapter);
        timerAdapter = new TimerAdapter(context);
        rvContent.setLayoutManager(new LinearLayoutManager(context));
        rvContent.setAdapter(timerAdapter);
        // The adapter reports which control in a row was hit through tag: 0 deletes that time and
        // 1 flips its isStart between 0 and 1. The toggle passes true, so the plan reload that
        // follows can force custom mode.
        timerAdapter.setRecItemClick(new RecyclerItemCallback<DrinkWaterAssistantBean.DrinkAssistantTimeDtoListBean, TimerAdapter.TimerViewHolder>() {
            @Override
            public void onItemClick(int position, DrinkWaterAssistantBean.DrinkAssistantTimeDtoListBean model, int tag, TimerAdapter.TimerViewHolder holder) {
                super.onItemClick(position, model, tag, holder);
                switch (tag) {
                    case 0://删除闹钟
                        getP().DeleteWaterTime(token, model.getId());
                        break;
                    case 1://点击开启
                        Log.e("SHAN", "onClick: 我点击了button---");
                        startid = model.getId();
                        if (model.getIsStart() == 0) {
                            getP().StartDrinkTime(token, startid, 1, true);
                            Log.e("SHAN", "onItemClick: " + startid);
                        } else {
                            getP().StartDrinkTime(token, startid, 0, true);
                            Log.e("SHAN", "onItemClick: " + startid);
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
//        在这里请求数据接口
        getP().DrinkWaterAssistant(token, false);
    }


    @Override
    public ReminderPresenter newP() {
        return new ReminderPresenter();
    }


    @OnClick({R.id.btn_switch, R.id.tv_custom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_switch:
                // Switch taps need nothing here; its state changes are handled by the listener set
                // in initView.
                break;
            case R.id.tv_custom://自定义
                // TIME_12_24 holds "12", "24" or null when never set. Anything but "24" opens the
                // 12-hour picker.
                String timeFormat = android.provider.Settings.System.getString(contentResolver, android.provider.Settings.System.TIME_12_24);
                if ("24".equals(timeFormat)) {
                    show24HourChoice();
                } else {
                    showTargetPicker();
                }

                break;
        }

    }

    /**
     * 24小时
     */
    private void show24HourChoice() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        selectedDate.set(Calendar.YEAR, selectedDate.get(Calendar.YEAR));
        Calendar startDate = Calendar.getInstance();
        // Only year, month and day are replaced, so the hour and minute wheels open on the current
        // time of day.
        startDate.set(2020, 0, 1);

        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Sends the picked hour and minute, formatted by StringUtil.formatDateHM, as a
                // custom-mode ("2") setting for the current plan id.
                getP().drinkWaterSetting(token, id, "", "1", StringUtil.formatDateHM(new Date(date.getTime())), "", "2");
            }
        })
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .setTitleBgColor(Color.WHITE)
                .setOutSideCancelable(false)
                .setTitleSize(18)//标题文字大小
                .setDate(startDate)//开始时间
                .setTitleText(getResources().getString(R.string.set_time))
                .setType(new boolean[]{false, false, false, true, true, false})//只显示时、分
                .build();
        pvTime.show();
    }

    /**
     * 12小时，展示上下午
     */
    private void showTargetPicker() {
        //选项1
        final List options1Items = new ArrayList();
        options1Items.add(getResources().getString(R.string.morning));
        options1Items.add(getResources().getString(R.string.afternoon));
        //选项2
        final List options2Items = new ArrayList();
        // Entry i-1 holds hour i, so indexes 0 to 10 are "01" to "11" and index 11 is "12".
        for (int i = 1; i <= 12; i++) {
            if (i < 10) {
                options2Items.add("0" + i);
            } else {
                options2Items.add("" + i);
            }
        }

        //选项3
        final List options3Items = new ArrayList();
        // Entry i holds minute i, which lets the current minute serve directly as the wheel index.
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                options3Items.add("0" + i);
            } else {
                options3Items.add("" + i);
            }
        }

        //获取当前时间
        Calendar cal = Calendar.getInstance();
        int cal1 = cal.get(Calendar.HOUR_OF_DAY);
        // HOUR runs 0 to 11, with twelve o'clock reported as 0.
        int cal2 = cal.get(Calendar.HOUR);
        int cal3 = cal.get(Calendar.MINUTE);
        int selectedDate = 0;
        int selected = 0;
        // Hours 12–23 select the afternoon entry; hours 0–11 select the morning entry.
        if (cal1 >= 12) {//根据时间判断显示上下午
            selectedDate = 1;
        } else {
            selectedDate = 0;
        }
        // Moves the hour onto the wheel index. For example, hour 3 gives (3 + 11) % 12 = 2, which
        // is "03", and hour 0 gives 11, which is "12".
        selected = (cal2 + 11) % 12;

        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (getResources().getString(R.string.monning_text).equals(options1Items.get(options1))) {//上午直接取选中的小时
                    text_12 = option2 == 11 ? -1 : option2;
                } else {
                    text_12 = option2 == 11 ? option2 : option2 + 12;//下午加上12小时
                }
                // Converts the wheel index back to an hour. For example, afternoon with index 2
                // ("03") gives 2 + 12 + 1 = 15; "12" gives 0 in the morning and 12 in the
                // afternoon. The hour has no leading zero and the minute always
                // has one, e.g. "15:05" or "3:05".
                text_12 += 1;
                Log.e("SHAN", "onOptionsSelect: " + text_12 + ":" + (String) options3Items.get(options3));
                // The hour and the padded minute go to the server as a custom-mode ("2") setting.
                // When that result reaches getTimeSucceed non-null, the plan is reloaded.
                getP().drinkWaterSetting(token, id, "", "1", text_12 + ":" + (String) options3Items.get(options3), "", "2");
                Log.e("SHAN", "onOptionsSelect: " + userId);
                showTs("添加成功");
            }
        }).setTextColorCenter(getResources().getColor(R.color.black_333333))
                .setContentTextSize(15)
                .setTitleText(getResources().getString(R.string.set_time))
                .setOutSideCancelable(false)
                .setCancelColor(getResources().getColor(R.color.black_333333))
                .setSubmitColor(getResources().getColor(R.color.black_333333))
                .setTitleColor(getResources().getColor(R.color.black_333333))
                .setCyclic(false, true, true)
                .setSelectOptions(selectedDate, selected, cal3)
                .setSubCalSize(15)
                .setTitleSize(18)
                .build();
        // The three lists are independent wheels, so each keeps the same entries whatever is
        // picked on the others.
        pvOptions.setNPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * @param bean 喝水计划设置接口
     */
    public void getTimeSucceed(WaterSettingBean bean) {
        // A null result triggers no reload, so the list keeps its old contents.
        if (bean != null) {
            getP().DrinkWaterAssistant(token, false);
        }
    }

    /**
     * @param isStartTime 开启计划接口
     */
    public void StartSucceed(boolean isStartTime) {
        // Reloads the plan and passes the flag along. When getMyDrinkWaterPlan gets true, any
        // enabled time forces custom mode.
        getP().DrinkWaterAssistant(token, isStartTime);
        //重新刷新数据,调用请求我的喝水计划接口
    }

    /**
     * 我的喝水计划接口回调
     */
    public void getMyDrinkWaterPlan(DrinkWaterAssistantBean bean, boolean isStartTime) {
        //当用户手动设置闹钟时需要获取数据到adapter
        Log.e("SHAN", "onCheckedChanged: 请求了喝水计划接口");
        // With a null bean the id, list and switch stay as they were. The isStartTime check below
        // still runs on the adapter's existing rows.
        if (bean != null) {
            id = bean.getId();
            if (bean.getDrinkAssistantTimeDtoList() != null && bean.getDrinkAssistantTimeDtoList().size() != 0) {
                // Only the first time entry's state is kept in isStart.
                isStart = bean.getDrinkAssistantTimeDtoList().get(0).getIsStart();
                Log.e("SHAN", "getId: " + id + "--isStart:" + isStart);
            }

            // Ends the pull-to-refresh animation once a plan has arrived.
            refresh.finishRefresh();

            if (bean.getDrinkAssistantTimeDtoList() != null && bean.getDrinkAssistantTimeDtoList().size() != 0) {
                llLoadWrong.setVisibility(View.GONE);
                rvContent.setVisibility(View.VISIBLE);
                timerAdapter.setData(bean.getDrinkAssistantTimeDtoList());
            } else {
                llLoadWrong.setVisibility(View.VISIBLE);
                rvContent.setVisibility(View.GONE);

            }
            // Runs after the empty check and overrides its list visibility. In pattern 1 the list
            // is hidden even when it has rows. Otherwise the list is shown even when empty, beside
            // the empty-state layout.
            if (bean.getPattern() == 1) {
                // The switch listener ignores this call because the view is not pressed, so no
                // setting is sent back.
                btnSwitch.setChecked(true);
                rvContent.setVisibility(View.GONE);
            } else {
                btnSwitch.setChecked(false);
                rvContent.setVisibility(View.VISIBLE);
            }
        }

        // After a start toggle or a delete, the first enabled time found switches the plan to
        // custom mode. It saves "custom" locally, sends pattern "2" and unchecks the switch, and
        // the break sends this only once.
        if (isStartTime) {
            List<DrinkWaterAssistantBean.DrinkAssistantTimeDtoListBean> dataSource = timerAdapter.getDataSource();
            for (int i = 0; i < dataSource.size(); i++) {
                if (dataSource.get(i).getIsStart() == 1) {
                    SharePreferenceUtil.saveRemindModel("custom");
                    rvContent.setVisibility(View.VISIBLE);
                    getP().drinkWaterSetting(token, id, "", "", "", "", "2");
                    btnSwitch.setChecked(false);
                    break;
                }
            }
        }
    }


    /**
     * @param bean 删除闹钟接口
     */
    public void DelTimeSucceed(DrinkWaterAssistantBean bean) {
        Log.e("SHAN", "onCheckedChanged: 请求了喝水时间删除接口");
        // Reloads with the flag set, so if any remaining time is still enabled, custom mode is
        // applied again.
        getP().DrinkWaterAssistant(token, true);
    }

    /**
     * Opens this screen with the user id under "USER_ID", the key initData reads back.
     */
    public static void toReminderActivity(Activity activity, String userId) {
        Router.newIntent(activity).to(ReminderActivity.class).putString("USER_ID", userId).launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reminder;
    }
}
