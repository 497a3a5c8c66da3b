/*
 * Screen for a daily drinking-water target and its reminder settings, backed by
 * WaterSettingPresent. The target is chosen from a picker, the reminder is turned on or off with a
 * switch, and two rows open the reminder and bell screens. Each change goes to the presenter with
 * the login token and the plan id. Answers come back through getWaterTargetSucceed and
 * getMyDrinkWaterPlan, which refill the views. The shared field id decides between creating a plan
 * and updating one, and isBinding stops those refills from being sent back as changes.
 */
package com.selviro.jwhfat.ui.activity.mine;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;

import com.bigkoo.pickerview.OptionsPickerView;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.DrinkWaterAssistantBean;
import com.selviro.jwhfat.bean.WaterSettingBean;
import com.selviro.jwhfat.present.WaterSettingPresent;
import com.selviro.jwhfat.util.SharePreferenceUtil;

import java.util.ArrayList;

public class DwaterSettingActivity extends BaseActivity<WaterSettingPresent> {

    @BindView(R.id.view_system)
    View viewSystem;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.more)
    ImageView more;
    @BindView(R.id.tv_water_ml)
    TextView tvWaterMl;
    @BindView(R.id.rl_target_water)
    RelativeLayout rlTargetWater;
    @BindView(R.id.btn_switch)
    Switch btnSwitch;
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;
    @BindView(R.id.tv_model)
    TextView tvModel;
    @BindView(R.id.more1)
    ImageView more1;
    @BindView(R.id.rl_notices)
    RelativeLayout rlNotices;
    @BindView(R.id.tv_system)
    TextView tvSystem;
    @BindView(R.id.more2)
    ImageView more2;
    @BindView(R.id.rl_bell)
    RelativeLayout rlBell;

    /**
     * Null or empty means no plan exists yet. The first chosen target is then sent through
     * drinkWaterSettingFirst without an id, and the id in its answer is kept here.
     */
    String id;
    /**
     * Set to true before each request the user starts and to false before the refresh in onResume.
     */
    private boolean isShowTs = false;
    /**
     * True while a loaded plan sets the switch from code, so the listener ignores the change.
     */
    private boolean isBinding = false;

    /**
     * Ring names, read in initData; getWaterTargetSucceed reads indexes 0 to 4, so the array needs
     * at least five entries.
     */
    private String[] bells;
    /**
     * Login token read once in initData and passed with every presenter call.
     */
    String token;
    /**
     * Last reminder flag received in getWaterTargetSucceed.
     */
    int isRemind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView uses btnSwitch, so the views must already be bound when super.onCreate returns.
        initView();
    }

    private void initView() {

        // This also fires when setChecked changes the state from code, as in getWaterTargetSucceed
        // and getMyDrinkWaterPlan. Those calls set isBinding, so loading a plan sends no request.
        btnSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isBinding) {
                    return;
                }
                // Only a change made by the user gets this far, so it is marked as a user request.
                isShowTs = true;
                if (isChecked) {
                    Log.e("DWATER", "onCheckedChanged: 请求1");
                    // An empty label means no target has been chosen yet, and the request needs
                    // that number.
                    if (TextUtils.isEmpty(tvWaterMl.getText().toString())) {
                        showTs("请先选择喝水量");
                        return;
                    }
                    // Strips the unit from the label, so "2000mL" is sent as "2000"; here the
                    // fourth argument is "1" for an enabled reminder.
                    getP().drinkWaterSetting(token, id, tvWaterMl.getText().toString().replace("mL", ""), "1", "", "", "");

                } else {
                    if (TextUtils.isEmpty(tvWaterMl.getText().toString())) {
                        showTs("请先选择喝水量");
                        return;
                    }
                    Log.e("DWATER", "onCheckedChanged: 请求0");
                    // Same request with the fourth argument "0" for a disabled reminder.
                    getP().drinkWaterSetting(token, id, tvWaterMl.getText().toString().replace("mL", ""), "0", "", "", "");

                }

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
        toolBarTitle.setText(R.string.water_target);
        toolBarTitle.setTextColor(getResources().getColor(R.color.black_333333));

        // Assumes a logged-in user is stored; the token comes from that record.
        token = SharePreferenceUtil.getLoginUser().getToken();

        bells = context.getResources().getStringArray(R.array.bells);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // When no extra or no value is passed, id stays null and the first target chosen
            // creates a new plan.
            id = extras.getString("USER_ID");
            Log.e("DWATER", "initData: " + id);

        }
    }

    @Override
    protected void onResume() {
        // Runs again on return from ReminderActivity or BellActivity, so settings changed there
        // are loaded again.
        super.onResume();
        //请求接口获取数据并显示
        getP().DrinkWaterAssistant(token);
        //非首次设置
        if (!TextUtils.isEmpty(id)) {
            isShowTs = false;

            // Sends the known id with every other value empty; this is marked as not coming from
            // the user.
            getP().drinkWaterSetting(token, id, "", "", "", "", "");

        }
    }

    @Override
    public WaterSettingPresent newP() {
        return new WaterSettingPresent();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_dwater_setting;
    }

    @OnClick({R.id.rl_target_water, R.id.btn_switch, R.id.rl_notices, R.id.rl_bell})
    public void onViewClicked(View view) {
        // Clicks reach this method through the bound listeners. Both navigation rows pass id,
        // which is still null before the first target is saved.
        switch (view.getId()) {
            case R.id.rl_target_water:
                //弹出喝水目标选择框
                showTargetPicker();
                break;
            // Toggling is handled by the checked-change listener set in initView, not here.
            case R.id.btn_switch:
                //开关修改提醒记录
                break;
            case R.id.rl_notices:
                //跳转喝水提醒
                ReminderActivity.toReminderActivity(context, id);
                break;
            case R.id.rl_bell:
                //跳转铃声
                BellActivity.toBellActivity(this, id);

                break;
        }
    }

    private void showTargetPicker() {
        final ArrayList<Integer> waterlist = new ArrayList<>();
        // Choices run from 1500 to 3000 inclusive in steps of 10, which gives 151 entries. The
        // picker index maps back through the list, so index 50 is 2000.
        for (int i = 1500; i <= 3000; i += 10) {
            waterlist.add(i);
        }

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                int tx = waterlist.get(options1);
                // The label is set first because the request below reads the number back from it.
                tvWaterMl.setText(tx + "mL");
                if (TextUtils.isEmpty(id)) {

                    //首次设置
                    isShowTs = true;
                    getP().drinkWaterSettingFirst(token, tvWaterMl.getText().toString().replace("mL", ""), "", "", "", "");

                } else {
                    //非首次设置

                    isShowTs = true;
                    getP().drinkWaterSetting(token, id, tvWaterMl.getText().toString().replace("mL", ""), "", "", "", "");
                }

            }
        })

                .setTextColorCenter(getResources().getColor(R.color.black_333333)) //设置选中项文字颜色
                .setContentTextSize(15)
                .setTitleText(getResources().getString(R.string.water))
                .setOutSideCancelable(false)
                .setCancelColor(getResources().getColor(R.color.black_333333))
                .setSubmitColor(getResources().getColor(R.color.black_333333))
                .setTitleColor(getResources().getColor(R.color.black_333333))
                .setSubCalSize(15)// 确定 取消字体大小
                .setTitleSize(18)
                .build();
        pvOptions.setPicker(waterlist);
        pvOptions.show();
    }

    public void getWaterTargetSucceed(WaterSettingBean waterSettingBean) {
        Log.e("DWATER", "getWaterTargetSucceed: 成功设置我的喝水目标");

        //设置模式

        if (waterSettingBean != null && waterSettingBean.getPattern() == 2) {
            tvModel.setText(R.string.model_coustom);
        } else {
            tvModel.setText(R.string.model);

        }

        if (waterSettingBean != null) {
            // A plan just created answers with its id, so later changes update that plan.
            if (TextUtils.isEmpty(id)) {
                id = waterSettingBean.getId();
            }
            // The label keeps the "mL" suffix, which the request code strips again.
            tvWaterMl.setText(waterSettingBean.getQuantity() + "mL");
            isRemind = waterSettingBean.getIsReminder();
            if (waterSettingBean.getIsReminder() == 1) {
                // isBinding keeps the checked-change listener from sending the setting back.
                isBinding = true;
                btnSwitch.setChecked(true);
                isBinding = false;
                Log.e("DWATER", "getIsReminder: 1");
                rlNotices.setVisibility(View.VISIBLE);
                rlBell.setVisibility(View.VISIBLE);
            } else {
                isBinding = true;
                btnSwitch.setChecked(false);
                isBinding = false;
                Log.e("DWATER", "getIsReminder: 0");
                rlNotices.setVisibility(View.GONE);
                rlBell.setVisibility(View.GONE);

            }

            // Each ring name maps to a fixed bells index. An unknown or null name leaves the text
            // unchanged, because equals is called on the literal.
            if ("system".equals(waterSettingBean.getAnroidRingAddress())) {
                tvSystem.setText(bells[0]);
            } else if ("dishui".equals(waterSettingBean.getAnroidRingAddress())) {
                tvSystem.setText(bells[2]);
            } else if ("nothing".equals(waterSettingBean.getAnroidRingAddress())) {
                tvSystem.setText(bells[4]);
            } else if ("daoshui".equals(waterSettingBean.getAnroidRingAddress())) {
                tvSystem.setText(bells[1]);
            } else if ("dingding".equals(waterSettingBean.getAnroidRingAddress())) {
                tvSystem.setText(bells[3]);
            }


        }


    }


    /**
     * Refreshes the target label, the switch and the visibility of the two rows like
     * getWaterTargetSucceed does, but leaves id, the mode text and the bell text as they are.
     */
    public void getMyDrinkWaterPlan(DrinkWaterAssistantBean waterSettingBean) {


        if (waterSettingBean != null) {
            tvWaterMl.setText(waterSettingBean.getQuantity() + "mL");
            if (waterSettingBean.getIsReminder() == 1) {
                isBinding = true;
                btnSwitch.setChecked(true);
                isBinding = false;
                rlNotices.setVisibility(View.VISIBLE);
                rlBell.setVisibility(View.VISIBLE);
            } else {
                isBinding = true;
                btnSwitch.setChecked(false);
                isBinding = false;
                rlNotices.setVisibility(View.GONE);
                rlBell.setVisibility(View.GONE);

            }

        }


    }

    /**
     * The id travels under "USER_ID", which initData reads; null opens the screen for a first
     * setup.
     */
    public static void toDwaterSettingActivity(Activity activity, String id) {
        Router.newIntent(activity).to(DwaterSettingActivity.class)
                .putString("USER_ID", id)
                .launch();
    }
}
