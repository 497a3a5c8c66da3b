/*
 * Runs a cooking countdown timer. Three wheel pickers set hours, minutes and seconds; a food
 * picker can preset the minutes and seconds and show a weight hint; and a bell picker chooses the
 * alert sound. The hour, minute and second fields, written by the wheel listeners, are read once
 * by countDown when the user starts the timer. The countdown shows the seconds left on each
 * one-second tick. On finish it restores the pickers, plays the chosen sound unless the fifth bell
 * entry is selected, and posts a notification. The timer is cancelled by the cancel button and in
 * onDestroy.
 */
package com.selviro.jwhfat.ui.activity.mine;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.NotificationCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;

import com.bigkoo.pickerview.OptionsPickerView;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.WaterSettingBean;
import com.selviro.jwhfat.present.TimerPresenter;
import com.selviro.jwhfat.util.TimeCountUtil;
import com.selviro.jwhfat.widget.EasyPickerView;

import java.util.ArrayList;
import java.util.List;

public class TimerActivity extends BaseActivity<TimerPresenter> {
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.tv_timer_food)
    TextView tvTimerFood;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.more)
    ImageView more;
    @BindView(R.id.rl_timer)
    RelativeLayout rlTimer;
    @BindView(R.id.tv_bell)
    TextView tvBell;
    @BindView(R.id.rl_bell)
    RelativeLayout rlBell;
    @BindView(R.id.view_system)
    View viewSystem;
    @BindView(R.id.epv_h)
    EasyPickerView epvH;
    @BindView(R.id.epv_m)
    EasyPickerView epvM;
    @BindView(R.id.epv_s)
    EasyPickerView epvS;
    /**
     * Food names from R.array.foods, copied into foodList for the food picker.
     */
    private String[] foods;

    private List<String> foodList = new ArrayList<>();

    @BindView(R.id.tv_minute)
    TextView tvMinute;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.more1)
    ImageView more1;
    @BindView(R.id.rl_weight)
    RelativeLayout rlWeight;
    @BindView(R.id.now_Time_minute)
    TextView nowTimeMinute;
    @BindView(R.id.rl_time_result)
    RelativeLayout rlTimeResult;

    /**
     * The current wheel selections. Each stays 0 until its wheel reports a scroll, so an untouched
     * wheel adds nothing to the duration.
     */
    private int hour;
    private int minute;
    private int second;
    /**
     * Bell labels. Their order matters: onFinish compares tvBell's text with them, using the
     * default ringtone for entry 0, packaged sounds for entries 1 to 3, and silence for entry 4.
     */
    private String[] bells;
    private List<String> bellList = new ArrayList<>();
    long daytime;
    String EndTime;

    private TimeCountUtil hourMinuSecTimeCountUtil;
    private TimeCountUtil minuSecTimeCountUtil;
    private TimeCountUtil secTimeCountUtil;
    String name;
    String type;
    static final int NOTIFICATION_ID = 4387;

    String bell;
    /**
     * The running countdown, or null when none is running. Both the cancel button and onDestroy
     * stop it and clear it.
     */
    CountDownTimer timer;
    @BindView(R.id.tv_name_weight)
    TextView tvNameWeight;

    @BindView(R.id.ll_time)
    LinearLayout llTime;


    @Override
    public TimerPresenter newP() {
        return new TimerPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These calls need the wheel views. initHours also loads the bells array, which initData
        // indexes by position.
        initHours();
        initMinutes();
        initSeconds();

    }

    private void initHours() {
        foods = context.getResources().getStringArray(R.array.foods);
        bells = context.getResources().getStringArray(R.array.bells);
        for (int i = 0; i < bells.length; i++) {
            bellList.add(bells[i]);
        }
        for (int i = 0; i < foods.length; i++) {
            foodList.add(foods[i]);
        }
        List<String> hourList = new ArrayList<>();
        // Entries are two-digit strings from 00 to 23, so a list index equals its value: index 7
        // holds "07", which is parsed back to 7.
        for (int i = 0; i < 24; i++) {
            if (i <= 9) {
                hourList.add('0' + "" + i);
            } else {
                hourList.add(i + "");
            }
        }
        epvH.setDataList(hourList);
        epvH.setOnScrollChangedListener(new EasyPickerView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int curIndex) {
                // Both callbacks store the value, so the field follows the wheel while it moves
                // and after it stops.
                hour = Integer.parseInt(hourList.get(curIndex));
            }

            @Override
            public void onScrollFinished(int curIndex) {
                hour = Integer.parseInt(hourList.get(curIndex));
            }
        });
    }

    private void initMinutes() {
        List<String> minuteList = new ArrayList<>();
        // Values run from 00 to 59, so index and minute value coincide; choiceWeight relies on
        // this when it moves the wheel by index.
        for (int i = 0; i < 60; i++) {
            if (i <= 9) {
                minuteList.add('0' + "" + i);
            } else {
                minuteList.add(i + "");
            }
        }
        epvM.setDataList(minuteList);


        epvM.setOnScrollChangedListener(new EasyPickerView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int curIndex) {
                minute = Integer.parseInt(minuteList.get(curIndex));
            }

            @Override
            public void onScrollFinished(int curIndex) {
                minute = Integer.parseInt(minuteList.get(curIndex));
            }
        });
    }

    private void initSeconds() {
        List<String> secondList = new ArrayList<>();
        // The same 00 to 59 list as for minutes, so index 20 means 20 seconds.
        for (int i = 0; i < 60; i++) {
            if (i <= 9) {
                secondList.add('0' + "" + i);
            } else {
                secondList.add(i + "");
            }
        }
        epvS.setDataList(secondList);


        epvS.setOnScrollChangedListener(new EasyPickerView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int curIndex) {
                second = Integer.parseInt(secondList.get(curIndex));
            }

            @Override
            public void onScrollFinished(int curIndex) {
                second = Integer.parseInt(secondList.get(curIndex));
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setSystemViewHeight(viewSystem);
        viewSystem.setBackground(context.getResources().getDrawable(R.color.white));
        setToolBar(toolBar, true);
        toolBar.setBackground(context.getResources().getDrawable(R.color.white));
        toolBar.setNavigationIcon(R.mipmap.ic_back_black);
        toolBarTitle.setText(R.string.jishiqizhushou);
        toolBarTitle.setTextColor(getResources().getColor(R.color.black_333333));
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The USER_ID value is shown as the food text and is also compared with four codes to
            // preselect a bell label. Any other value, or a missing one, leaves the bell label
            // unchanged.
            name = bundle.getString("USER_ID");
            tvTimerFood.setText(name);
            if (name != null) {
                if ("system".equals(name)) {
                    tvBell.setText(bells[0]);
                } else if ("dishui".equals(name)) {
                    tvBell.setText(bells[1]);
                } else if ("daoshui".equals(name)) {
                    tvBell.setText(bells[2]);
                } else if ("nothing".equals(name)) {
                    tvBell.setText(bells[4]);
                }

            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops onTick and onFinish from touching views and posting the
        // notification after the screen has gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_timer;
    }

    @OnClick({R.id.rl_timer, R.id.rl_bell, R.id.tv_commit, R.id.tv_cancel, R.id.rl_weight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_timer:
                showPicker(foodList, tvTimerFood, getResources().getString(R.string.choice_foods));
                break;
            case R.id.rl_bell:
                showPicker(bellList, tvBell, getResources().getString(R.string.choice_bells));
                break;
            case R.id.tv_commit:
                // Starting needs a food label. If it is empty, a hint is shown and the pickers
                // stay in view.
                if (TextUtils.isEmpty(tvTimerFood.getText().toString())) {
                    showTs(getResources().getString(R.string.please_choice_foods));
                    return;
                }
                llTime.setVisibility(View.GONE);
                rlTimeResult.setVisibility(View.VISIBLE);
                EndTime = minute + ":" + second;
                // The duration is taken from the current hour, minute and second fields at this
                // moment.
                countDown();
                break;
            case R.id.tv_cancel:
                // Stops the running countdown, restores the picker view and re-enables start.
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                // Restores the same input view that onFinish restores, so the next start begins
                // from the pickers with the count reset.
                llTime.setVisibility(View.VISIBLE);
                rlTimeResult.setVisibility(View.GONE);
                nowTimeMinute.setText("0S");
                tvCommit.setEnabled(true);
                break;
        }
    }


    public void showPicker(final List<String> datas, final TextView tvResult, String title) {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the chosen row, an index into the same list that was passed to
                // setPicker.
                tvResult.setText(datas.get(options1));
                // This runs after either picker, but it reads only the food text, so picking a
                // bell re-applies the current food's preset.
                choiceWeight();
            }
        }).setDividerColor(0).setTextColorCenter(getResources().getColor(R.color.black_333333)).setContentTextSize(16).setTitleText(title).setOutSideCancelable(false).setCancelColor(getResources().getColor(R.color.black_333333)).setSubmitColor(getResources().getColor(R.color.black_333333)).setTitleColor(getResources().getColor(R.color.black_333333)).setSubCalSize(15).setTitleSize(18).build();
        pvOptions.setPicker(datas);
        pvOptions.show();
    }

    private void countDown() {
        // The duration in milliseconds. The largest wheel choice, 23:59:59, gives 82,800,000 +
        // 3,540,000 + 59,000 = 86,399,000, which is within int range. A zero duration makes
        // CountDownTimer finish at once.
        timer = new CountDownTimer(hour * 60 * 60 * 1000 + minute * 60 * 1000 + second * 1000, 1000) {
            final NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            /** 通知渠道的id */
            String channeId = "1";
            /** 用户可以看到的通知渠道的名字. */
            CharSequence channelName = "default";

            @Override
            public void onTick(long millisUntilFinished) {
                // Disabling start on each tick keeps a second press from creating another timer
                // while this one runs.
                tvCommit.setEnabled(false);
                // Shows whole seconds left by integer division, so 65,400 ms shows as 65.
                nowTimeMinute.setText(millisUntilFinished / 1000 + "");

            }

            @Override
            public void onFinish() {
                // Start is re-enabled and the picker view is restored before the alert is raised.
                tvCommit.setEnabled(true);
                rlTimeResult.setVisibility(View.GONE);
                llTime.setVisibility(View.VISIBLE);
                /** 重要性 */
                int importance = NotificationManager.IMPORTANCE_HIGH;
                // Channels exist only from Android 8.0. The channel id "1" matches the id the
                // builder below uses, so the notification is delivered on this high-importance
                // channel.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {  // 8.0 及以上
                    // 通知渠道
                    NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                    if (notificationManager != null) {
                        // 创建NotificationChannelGroup
                        NotificationChannelGroup notificationChannelGroup = new NotificationChannelGroup("MyGroupId", "自定义通知组");
                        notificationManager.createNotificationChannelGroup(notificationChannelGroup);
                        // 向NotificationChannelGroup中添加Channel
                        NotificationChannel notificationChannel = new NotificationChannel(channeId, channelName, importance);
                        // 将渠道分组到一个组中
                        notificationChannel.setGroup("MyGroupId");
                        // 开启提示灯
                        notificationChannel.enableLights(true);
                        // 开启震动
                        notificationChannel.enableVibration(true);
                        notificationManager.createNotificationChannel(notificationChannel);
                    }
                }
                NotificationCompat.Builder builder = new NotificationCompat.Builder(TimerActivity.this, "1");
                Intent intent = new Intent();
                final PendingIntent pendingIntent = PendingIntent.getActivity(TimerActivity.this, 0,
                        intent, 0);
                builder.setSmallIcon(R.mipmap.tizhicheng1);
                builder.setContentTitle("轻了么");
                builder.setLargeIcon(BitmapFactory.decodeResource(getResources(),
                        R.mipmap.tizhicheng1));
                builder.setContentText("您有一条未读消息!");
                builder.setWhen(System.currentTimeMillis());
                builder.setFullScreenIntent(pendingIntent, true);
                builder.setAutoCancel(true);
                Uri uri = null;
                // The sound is chosen by comparing the bell label's text with the bells array. A
                // label that matches none of the compared entries leaves uri null.
                if (bells[3].equals(tvBell.getText().toString())) {
                    uri = Uri.parse("android.resource://" + context.getPackageName() + "/2131689476");
                } else if (bells[2].equals(tvBell.getText().toString())) {
                    uri = Uri.parse("android.resource://" + context.getPackageName() + "/2131689477");
                } else if (bells[1].equals(tvBell.getText().toString())) {
                    uri = Uri.parse("android.resource://" + context.getPackageName() + "/2131689475");
                } else if (bells[0].equals(tvBell.getText().toString())) {
                    uri = RingtoneManager.getActualDefaultRingtoneUri(TimerActivity.this, RingtoneManager.TYPE_RINGTONE);
                } else if (bellList.get(4).equals(tvBell.getText().toString())) {
                }

                // Entry 4 of the bell list means silence, so no ringtone is played for it.
                if (!bellList.get(4).equals(tvBell.getText().toString())) {
                    Ringtone ringtone = RingtoneManager.getRingtone(context, uri);
                    ringtone.play();
                }
                builder.setTicker("您有一条轻了么信息未读");
                Notification notification = builder.build();
                // The notification is posted under the fixed id 100, so a later finish replaces
                // the previous notification instead of adding another.
                notificationManager.notify(100, notification);

            }
        }.start();
    }

    /**
     * Maps the chosen food label to a weight hint and moves the wheels by index, which equals the
     * value: for the hard-boiled egg, minute index 10 and second index 50 give 10 min 50 s. Only
     * the wheels named in a branch move, and a label that matches no branch changes nothing.
     */
    public void choiceWeight() {
        String result = tvTimerFood.getText().toString();
        if (getResources().getString(R.string.Liquid_egg).equals(result)) {
            tvWeight.setText("40-49g");
            epvM.moveTo(4);
        } else if (getResources().getString(R.string.Soft_boiled_egg).equals(result)) {
            tvWeight.setText("40-49g");
            epvM.moveTo(4);
            epvS.moveTo(20);
        } else if (getResources().getString(R.string.Hard_boiled_egg).equals(result)) {
            epvM.moveTo(10);
            epvS.moveTo(50);
            tvWeight.setText("40-49g");
        }else if (getResources().getString(R.string.Steamed_fish_tender).equals(result)) {
            epvM.moveTo(10);
            tvWeight.setText("1kg");
        }else if (getResources().getString(R.string.Steamed_fish_well_done).equals(result)) {
            epvM.moveTo(14);
            tvWeight.setText("1kg");
        }else if (getResources().getString(R.string.Instant_noodles).equals(result)) {
            epvM.moveTo(3);
            tvWeight.setText("80g");
        }
        else if (getResources().getString(R.string.Weifeng_cake_8_inches).equals(result)) {
            epvM.moveTo(40);
            tvWeight.setText("340g");
        }
        else if (getResources().getString(R.string.pizza).equals(result)) {
            epvM.moveTo(15);
            tvWeight.setText("244g");
        }
        else if (getResources().getString(R.string.Egg_tart).equals(result)) {
            tvWeight.setText("320g");
            epvM.moveTo(25);
        }
        else if (getResources().getString(R.string.donuts).equals(result)) {
            tvWeight.setText("340g");
            epvM.moveTo(12);
        }
        else if (getResources().getString(R.string.Creme_brulee).equals(result)) {
            tvWeight.setText("420g");
            epvM.moveTo(30);
        }
        else if (getResources().getString(R.string.cookies).equals(result)) {
            tvWeight.setText("500g");
            epvM.moveTo(10);
        }
        else if (getResources().getString(R.string.puff).equals(result)) {
            tvWeight.setText("550g");
            epvM.moveTo(20);
        }
        else if (getResources().getString(R.string.Cranberry_cookies).equals(result)) {
            tvWeight.setText("545g");
            epvM.moveTo(20);
        }
        else if (getResources().getString(R.string.Cake_volume).equals(result)) {
            epvM.moveTo(30);
            tvWeight.setText("300g");
        }
        else if (getResources().getString(R.string.Plain_soda_biscuit).equals(result)) {
            tvWeight.setText("520g");
            epvM.moveTo(10);
        }
        else if (getResources().getString(R.string.Croissants_fermentation_time).equals(result)) {
            tvWeight.setText("347g");
            epvM.moveTo(20);
        }
        else if (getResources().getString(R.string.croissant).equals(result)) {
            tvWeight.setText("347g");
            epvM.moveTo(20);
        }
    }

    /**
     * Opens this screen with the given string stored under USER_ID, which initData reads back.
     */
    public static void toTimerActivity(Activity activity, String userId) {
        Router.newIntent(activity)
                .to(TimerActivity.class)
                .putString("USER_ID", userId)
                .launch();

    }

    /**
     * Turns a stored ring code into a bell label. A null bean or an unknown code leaves the label
     * as it is. These literal labels trigger a sound in onFinish only if they equal entries of the
     * bells array.
     */
    public void getWaterTargetSucceed(WaterSettingBean waterSettingBean) {
        if (waterSettingBean != null) {
            if ("system".equals(waterSettingBean.getAnroidRingAddress())) {
                tvBell.setText("系统");
            } else if ("dishui".equals(waterSettingBean.getAnroidRingAddress())) {
                tvBell.setText("滴水");
            } else if ("nothing".equals(waterSettingBean.getAnroidRingAddress())) {
                tvBell.setText("无");
            } else if ("daoshui".equals(waterSettingBean.getAnroidRingAddress())) {
                tvBell.setText("倒水");
            } else if ("dingding".equals(waterSettingBean.getAnroidRingAddress())) {
                tvBell.setText("叮叮");
            }
        }
    }
}
