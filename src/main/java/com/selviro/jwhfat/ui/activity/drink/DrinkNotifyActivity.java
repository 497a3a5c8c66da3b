/*
 * Edits a drink-water reminder plan (start time, end time, interval in minutes and repeat days)
 * along with an auto-append switch and a reminder on/off switch. The presenter's query results
 * arrive in queryDrinkRemindPlanSuccess and querySwitchSuccess. These fill shared fields (hours,
 * minutes, formatted times, interval, selects, planId), which the pickers then change and the save
 * click sends back. Days are held in selects as 1 to 7. The stored string writes day 7 as 0, so
 * reading maps 0 to 7 and saving maps 7 to 0. The on/off flag sent to the presenter is inverted: 0
 * means on and 1 means off.
 */
package com.selviro.jwhfat.ui.activity.drink;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnClick;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.DrinkNotifyPlanEntity;
import com.selviro.jwhfat.bean.NotifySwitchEntity;
import com.selviro.jwhfat.present.DrinkNotifyPresenter;
import com.selviro.jwhfat.ui.popup.ItemSelectView;
import com.selviro.jwhfat.ui.popup.TimeSelectView;
import com.selviro.jwhfat.utils.AlertMessageUtils;
import com.selviro.jwhfat.utils.DateUtils;
import com.selviro.jwhfat.utils.NotificationsUtils;
import com.selviro.jwhfat.utils.Toasty;
import com.selviro.jwhfat.widget.OptionView;

import java.util.ArrayList;

/**
 * 喝水提醒
 */
public class DrinkNotifyActivity extends BaseActivity<DrinkNotifyPresenter> implements OptionView.OnOptionClick {

    @BindView(R.id.st_append_water)
    Switch stAppendWater;
    @BindView(R.id.ll_notify_setting)
    LinearLayout llNotifySetting;
    @BindView(R.id.ov_start_time)
    OptionView ovStartTime;
    @BindView(R.id.ov_end_time)
    OptionView ovEndTime;
    @BindView(R.id.ov_gap)
    OptionView ovGap;
    @BindView(R.id.ov_repate_type)
    OptionView ovRepateType;
    @BindView(R.id.st_notify)
    Switch stNotify;

    /**
     * Defaults give an 08:00 to 20:00 window until a stored plan or a picker replaces them; the
     * hour and minute fields are what the pickers validate against.
     */
    private int startTimeHours = 8;//默认8点
    private int endTimeHours = 20;//默认20点
    private int startTimeMinute = 0;//默认0分
    private int endTimeMinute = 0;//默认0分
    /**
     * Starts as "8:00" without zero padding; once a time is picked or loaded it becomes "HH:mm".
     */
    private String startTime = startTimeHours + ":00";
    private String endTime = endTimeHours + ":00";
    /**
     * Interval in minutes; it must match one of the labels in showGapSelect for that option to be
     * preselected.
     */
    private int interval = 30;//默认30分钟
    /**
     * An empty planId makes save create a new plan; queryDrinkRemindPlanSuccess sets it so that
     * save edits the stored plan instead.
     */
    private String planId = "";
    /**
     * Can become null when a repeat result carries no "selects" list, so parserWeek and the save
     * path check for null.
     */
    private ArrayList<Integer> selects = new ArrayList<>(); //重复周期集合
    private ArrayList<String> weekList = new ArrayList<>();//星期集合

    /**
     * Set by the switch listener and by querySwitchSuccess; save sends it with the inverted 1/0
     * encoding.
     */
    private boolean isOpenNotify = false;//是否开启推送通知
    /**
     * Refreshed in onResume and after returning from the notification settings screen; it gates
     * both the switch state and whether save sends anything.
     */
    private boolean notifyPermission = false;//通知权限是否获取

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(Bundle bundle) {

        // The auto-append switch writes straight to app config on every change, independent of the
        // save button.
        stAppendWater.setChecked(getAppConfig().isAutoAppendWater());
        stAppendWater.setOnCheckedChangeListener((buttonView, isChecked) ->
                getAppConfig().setAutoAppendWater(isChecked).save());

        // The option rows report taps through OnOptionClick, which lands in onClick alongside the
        // save button.
        ovStartTime.setOnOptionClick(this);
        ovEndTime.setOnOptionClick(this);
        ovGap.setOnOptionClick(this);
        ovRepateType.setOnOptionClick(this);

        // Order matters: parserWeek reads label i at index i-1, so day 1 is the first entry and
        // day 7 the last.
        weekList.add(getStr(R.string.hs_drink_week1));
        weekList.add(getStr(R.string.YB_rl2));
        weekList.add(getStr(R.string.hs_drink_week3));
        weekList.add(getStr(R.string.hs_drink_week4));
        weekList.add(getStr(R.string.hs_drink_week5));
        weekList.add(getStr(R.string.hs_drink_week6));
        weekList.add(getStr(R.string.v3_calcender_day));

        getP().queryDrinkRemindPlan();

        //配置通知状态
        stNotify.setOnCheckedChangeListener((button, isOpenNotify) -> {
            // The listener also runs when code calls setChecked and the state changes, so cancel
            // in checkPermission, querySwitchSuccess and onActivityResult all pass through here.
            this.isOpenNotify = isOpenNotify;
            if (isOpenNotify) {
                checkPermission();//检查通知权限
            } else {
                goneView(llNotifySetting);
            }
            // Inverted encoding: switching on sends 0 and switching off sends 1, matching the flag
            // passed on save.
            int open = this.isOpenNotify ? 0 : 1;
            getP().setSwitch("water", open);
        });
    }

    /**
     * With permission the settings block is shown. Without it a dialog appears: confirm opens the
     * system notification settings, and cancel unchecks the switch, which re-enters the listener
     * to hide the block and send the off flag.
     */
    public void checkPermission() {
        if (!notifyPermission) {//没有通知权限
            new AlertMessageUtils.Builder()
                    .setTitle(getStr(R.string.v3_tips))
                    .setMessage("你还没有开启通知权限,开启后不再错过设置接收的消息")
                    .setConfirmText("立即开启")
                    .setCancleText(getStr(R.string.v3_cancle))
                    .setShowCancle(true)
                    .setCanDissmiss(true)
                    .setShowIcon(false)
                    .build(context, new AlertMessageUtils.AlertMessageClick() {
                        @Override
                        public void onConfirm() {
                            NotificationsUtils.openPush(context);
                        }

                        @Override
                        public void onCancle() {
                            stNotify.setChecked(false);
                        }
                    });
        } else {
            showView(llNotifySetting);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume so that a permission granted or revoked outside the app is
        // picked up before the switch state is applied.
        notifyPermission = NotificationsUtils.isNotificationEnabled(context);
        getP().querySwitch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drink_notify;
    }

    @Override
    public DrinkNotifyPresenter newP() {
        return new DrinkNotifyPresenter();
    }

    /**
     * Turns selects into a label on the repeat row. It clears the row first so the isEmpty check
     * below can tell whether a preset label matched. Any 7 entries show the every-day label, and
     * exactly [6,7] shows the weekend label. Exactly [1,2,3,4,5] in that order shows the workday
     * label. Otherwise the day labels are joined; for example [1,3] gives label1、label3 with the
     * trailing separator cut off. An empty list leaves the row empty, which save then rejects.
     */
    public void parserWeek() {
        ovRepateType.setContent("");
        if (selects == null) return;
        if (selects.size() == 7) {//周一到周天,7次每天
            ovRepateType.setContent(getStr(R.string.everyday));
        }
        if (selects.size() == 2 && selects.get(0) == 6 && selects.get(1) == 7) {//周周末
            ovRepateType.setContent(getStr(R.string.hs_drink_weekend));
        }
        if (selects.size() == 5 && selects.get(0) == 1 && selects.get(1) == 2 && selects.get(2) == 3 && selects.get(3) == 4 && selects.get(4) == 5) {//工作日
            ovRepateType.setContent(getStr(R.string.hs_drink_workday));
        }
        if (ovRepateType.isEmpty()) {
            String str = "";
            for (Integer select : selects) {
                // Accepts 0 as the seventh day so it maps to index 6 instead of -1.
                if (select == 0) select = 7;
                str += weekList.get(select - 1) + "、";
            }
            if (!str.isEmpty())
                ovRepateType.setContent(str.substring(0, str.length() - 1));
        }
    }

    /**
     * Only tv_save is bound by ButterKnife here; the option rows reach this method through
     * OptionView.OnOptionClick.
     */
    @Override
    @OnClick({R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ov_start_time://选择开始时间
                showDatePicker(getStr(R.string.start_text1), ovStartTime, startTimeHours, startTimeMinute);
                break;
            case R.id.ov_end_time://选择结束时间
                showDatePicker(getStr(R.string.End_time_text), ovEndTime, endTimeHours, endTimeMinute);
                break;
            case R.id.ov_gap://选择间隔时间
                showGapSelect(interval);
                break;
            case R.id.ov_repate_type://选择周期
                Bundle bundle = new Bundle();
                // The current selection is passed so the repeat screen can start from it; the
                // answer comes back in onActivityResult.
                bundle.putIntegerArrayList("selects", selects);
                showActivityForResult(NotifyRepeatActivity.class, bundle);
                break;
            case R.id.tv_save://保存喝水计划
                // Without notification permission, or with the switch off, the plan is not sent:
                // the screen just shows success and closes.
                if (!notifyPermission) {
                    Toasty.showToastOk(R.string.save_succeed);
                    finish();
                    return;
                }
                if (!stNotify.isChecked()) {
                    Toasty.showToastOk(R.string.save_succeed);
                    finish();
                    return;
                }
                if (ovStartTime.isEmpty()) {
                    Toasty.showToastError(R.string.please_choice_start_time);
                    return;
                }
                if (ovEndTime.isEmpty()) {
                    Toasty.showToastError(R.string.hs_drink_tips2);
                    return;
                }
                if (ovGap.isEmpty()) {
                    Toasty.showToastError(R.string.hs_drink_tips3);
                    return;
                }
                if (ovRepateType.isEmpty()) {
                    Toasty.showToastError(R.string.hs_drink_tips4);
                    return;
                }
                // Builds the stored day string, writing 7 as 0; for example [1,2,7] becomes
                // "1,2,0".
                String duplicate = "";
                if (selects != null) {
                    for (int select : selects) {
                        duplicate += (select == 7 ? 0 : select) + ",";
                    }
                    if (!duplicate.isEmpty()) duplicate = duplicate.substring(0, duplicate.length() - 1);
                }

                // The last argument repeats the inverted switch encoding: 0 when reminders are on,
                // 1 when off.
                if (planId.isEmpty())
                    getP().saveDrinkRemindPlan(startTime, endTime, interval, duplicate, !isOpenNotify ? 1 : 0);
                else
                    getP().editDrinkRemindPlan(startTime, endTime, interval, duplicate, planId, !isOpenNotify ? 1 : 0);
                break;
        }

    }

    /**
     * The picker's current value is built with zero padding, so hour 8 and minute 5 become
     * "<today> 08:05:00". Only the hour and minute of the chosen value are used.
     */
    public void showDatePicker(String title, final OptionView view, int hour, int minute) {
        String date = DateUtils.getDate();
        new TimeSelectView(context)
                .setTitle(title)
                .setStartDate(date + " 00:00:00")
                .setEndDate(date + " 59:59:59")
                .setCurrentDate(date + " " + (hour < 10 ? "0" + hour : hour) + ":" + (minute < 10 ? "0" + minute : minute) + ":00")
                .setOnlyHourAndMinute(true)
                .show((time, date1) -> {
                    int tempHour = date1.getHours();
                    int tempMinute = date1.getMinutes();
                    if (view.getId() == R.id.ov_start_time) {
                        // A start hour after the end hour is rejected only once an end time has
                        // been chosen. The equal-hour minute check below applies even against the
                        // default end of 20:00.
                        if (tempHour > endTimeHours && !ovEndTime.isEmpty()) {
                            Toasty.showErrorMessage(R.string.hs_endimes_tip1);
                            return;
                        }

                        if (tempHour == endTimeHours && tempMinute > endTimeMinute) {
                            Toasty.showErrorMessage(R.string.hs_endimes_tip1);
                            return;
                        }

                        this.startTimeHours = tempHour;
                        this.startTimeMinute = tempMinute;
                        // Fields change only after both checks pass, so a rejected pick leaves the
                        // previous start untouched.
                        startTime = (startTimeHours < 10 ? "0" + startTimeHours : startTimeHours) + ":" + (startTimeMinute < 10 ? "0" + startTimeMinute : startTimeMinute);//开始喝水时间
                        view.setContent(startTime);
                    } else {
                        // Mirror of the start checks: the end must not be earlier than the start,
                        // and an equal hour with a smaller minute is also rejected.
                        if (tempHour < startTimeHours && !ovStartTime.isEmpty()) {
                            Toasty.showErrorMessage(R.string.hs_endimes_tip1);
                            return;
                        }

                        if (tempHour == startTimeHours && tempMinute < startTimeMinute) {
                            Toasty.showErrorMessage(R.string.hs_endimes_tip1);
                            return;
                        }

                        this.endTimeHours = date1.getHours();
                        this.endTimeMinute = date1.getMinutes();
                        endTime = (endTimeHours < 10 ? "0" + endTimeHours : endTimeHours) + ":" + (endTimeMinute < 10 ? "0" + endTimeMinute : endTimeMinute);
                        view.setContent(endTime);
                    }
                });
    }

    //设置间隔时间选择
    private void showGapSelect(int defValue) {
        // If defValue matches none of the labels, the list opens on index 0 (30 minutes).
        int selectIndex = 0;
        ArrayList<String> list = new ArrayList<>();
        String minute = getStr(R.string.minute_text);
        list.add(30 + minute);
        list.add(45 + minute);
        list.add(60 + minute);
        list.add(80 + minute);
        list.add(100 + minute);
        list.add(120 + minute);

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals(defValue + minute)) {
                selectIndex = i;
            }
        }

        new ItemSelectView(context)
                .setSelectIndex(selectIndex)
                .setTitle(getStr(R.string.v3_drink_notify_gap_time))
                .setListItem(list)
                .show((position, view) -> {
                    // The minute value is recovered by removing the unit text from the chosen
                    // label, so "45" plus the unit parses back to 45. The labels must stay a plain
                    // number followed by that unit.
                    interval = Integer.parseInt((list.get(position)
                            .replace(minute, "")));
                    ovGap.setContent(list.get(position));
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Returning from the notification settings screen re-reads the permission and sets the
        // switch to match it. Each setChecked that changes state also runs the switch listener.
        if (requestCode == NotificationsUtils.REQUEST_CODE_NOTIFICATION_SETTINGS) {//通知权限开启
            notifyPermission = NotificationsUtils.isNotificationEnabled(context);
            if (notifyPermission) {
                stNotify.setChecked(true);
                showView(llNotifySetting);
            } else {
                stNotify.setChecked(false);
                goneView(llNotifySetting);
            }
        }

        // Checked separately from the request code: result code 100202 carries the new repeat days
        // under "selects", which replace the list and refresh the label.
        if (resultCode == 100202) {
            if (data.getExtras() == null) {
                return;
            }
            selects = data.getExtras().getIntegerArrayList("selects");
            parserWeek();
        }
    }

    /**
     * 查询是否开启了推送
     */
    public void querySwitchSuccess(ArrayList<NotifySwitchEntity> arrayList) {
        // Any entry whose model is "water" means the stored switch is on. An empty or null list
        // leaves it off.
        isOpenNotify = false;
        if (arrayList != null) {
            for (NotifySwitchEntity entity : arrayList) {

                if (entity.getModel().equals("water")) {
                    isOpenNotify = true;
                }
            }
        }
        //开关已开启时，还需有通知权限才算开启
        if (isOpenNotify) isOpenNotify = notifyPermission;

        // Setting the checked state here can run the switch listener and so send setSwitch again,
        // using the permission-gated value.
        stNotify.setChecked(isOpenNotify);
        showView(llNotifySetting, isOpenNotify);
        stNotify.setChecked(isOpenNotify);
    }

    /**
     * Called after a new plan is stored; closes the screen.
     */
    public void saveDrinkRemindPlanSuccess() {
        Toasty.showToastOk(R.string.save_succeed);
        finish();
    }

    public void editDrinkRemindPlanSuccess() {
        Toasty.showToastOk(R.string.v3_change_ok);
        finish();
    }

    /**
     * 查询提醒计划成功
     */
    public void queryDrinkRemindPlanSuccess(DrinkNotifyPlanEntity entity) {
        // Without a start time or day string nothing is applied, so the defaults stay and planId
        // stays empty, making the next save create a plan.
        if (entity == null) return;
        if (entity.getStartTime() == null || entity.getDuplicate() == null) return;
        selects.clear();
        planId = entity.getId();
        String tempStartTime = entity.getStartTime();
        if (tempStartTime.contains(":")) {
            startTimeHours = Integer.parseInt(tempStartTime.split(":")[0]);
            startTimeMinute = Integer.parseInt(tempStartTime.split(":")[1]);
            // Re-pads the stored value; for example "8:5" becomes hours 8, minute 5, and "08:05".
            startTime = (startTimeHours < 10 ? "0" + startTimeHours : startTimeHours) + ":" + (startTimeMinute < 10 ? "0" + startTimeMinute : startTimeMinute);
            ovStartTime.setContent(startTime);
        }
        String tempEndTime = entity.getEndTime();
        if (tempEndTime.contains(":")) {
            endTimeHours = Integer.parseInt(tempEndTime.split(":")[0]);
            endTimeMinute = Integer.parseInt(tempEndTime.split(":")[1]);
            endTime = (endTimeHours < 10 ? "0" + endTimeHours : endTimeHours) + ":" + (endTimeMinute < 10 ? "0" + endTimeMinute : endTimeMinute);
            ovEndTime.setContent(endTime);
        }
        interval = entity.getIntervalTime();
        ovGap.setContent(interval + getStr(R.string.minute_text));
        String sDuplicate = entity.getDuplicate();
        if (!sDuplicate.isEmpty()) {
            // Reverses the save encoding; for example "1,2,0" becomes [1,2,7].
            String[] duplicates = sDuplicate.split(",");
            for (String duplicate : duplicates) {
                int select = Integer.parseInt(duplicate);
                if (select == 0) select = 7;
                selects.add(select);
            }
        }
        parserWeek();
    }
}
