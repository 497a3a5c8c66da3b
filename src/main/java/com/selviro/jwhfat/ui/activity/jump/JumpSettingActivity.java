/*
 * Lets the user choose the jump start countdown and the voice interval, held in a JumpSettingBean
 * that is read from AppCache in initData and written back in onDestroy. Tapping either row opens
 * an ItemSelectView listing the fixed options with an "s" suffix. The pick updates both the label
 * and the bean, so a change persists only once the activity is destroyed.
 */
package com.selviro.jwhfat.ui.activity.jump;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.JumpSettingBean;
import com.selviro.jwhfat.ui.popup.ItemSelectView;
import com.selviro.jwhfat.utils.AppCache;

import java.util.ArrayList;
import java.util.List;

public class JumpSettingActivity extends BaseActivity {
    /**
     * Countdown choices in seconds, shown as "5s", "10s" and "15s".
     */
    private int[] countDownTimes = new int[]{5, 10, 15};
    /**
     * Voice interval choices in seconds, from 60 to 1200.
     */
    private int[] voiceTime = new int[]{1 * 60, 2 * 60, 5 * 60, 10 * 60, 20 * 60};
    private int[] voiceCount = new int[]{10, 30, 60, 100, 500, 1000};

    /**
     * Shared by initData, the picker callback and onDestroy; it must be loaded before any click is
     * handled.
     */
    private JumpSettingBean jumpSettingBean;

    @BindView(R.id.tv_jump_count_down)
    TextView tvJumpCountDown;
    @BindView(R.id.tv_voice_time)
    TextView tvVoiceTime;
    @Override
    public void initData(Bundle savedInstanceState) {
        jumpSettingBean = AppCache.getJumpSetting();
        jumpSettingBean.getStartCountDownTime();
        // Both labels show the raw stored seconds followed by "s", even if that value is not one
        // of the listed options.
        tvJumpCountDown.setText(jumpSettingBean.getStartCountDownTime()+"s");
        tvVoiceTime.setText(jumpSettingBean.getVoiceTime()+"s");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The bean is saved after the parent's teardown, so every edit made while the screen was
        // open is written in one step.
        AppCache.saveJumpSetting(jumpSettingBean);
    }

    @OnClick({R.id.ll_jump_count_down, R.id.ll_jump_voice_time})
    public void onClick(View view) {
        switch (view.getId()) {
            // Type 0 tells the callback to update the countdown label and setter; type 1 does the
            // same for the voice interval.
            case R.id.ll_jump_count_down: {
                showSelectDialog(countDownTimes, 0,jumpSettingBean.getStartCountDownTime());
            }
            break;
            case R.id.ll_jump_voice_time: {
                showSelectDialog(voiceTime,1,jumpSettingBean.getVoiceTime());
            }
        }
    }

    /**
     * Builds the labels, and preselects the entry whose value equals selectValue. For example, 10
     * in countDownTimes gives index 1; a value not in the array leaves index 0.
     */
    private void showSelectDialog(int[] items,int type,int selectValue) {
        List<String> list = new ArrayList<>();
        int selectIndex=0;
        for (int i = 0; i < items.length; i++) {
            list.add(items[i]+"s");
            if(selectValue==items[i]){
                selectIndex=i;
            }
        }
        // The callback's pos indexes both the label list and the array chosen by type, so each
        // type must be paired with the array that built the list.
        new ItemSelectView(context).setListItem(list).setSelectIndex(selectIndex).show((pos, str) -> {
            switch (type) {
                case 0: {
                    tvJumpCountDown.setText(list.get(pos));
                    jumpSettingBean.setStartCountDownTime(countDownTimes[pos]);
                }
                break;
                case 1:
                    tvVoiceTime.setText(list.get(pos));
                    jumpSettingBean.setVoiceTime(voiceTime[pos]);
                    break;
                case 2:
                    tvJumpCountDown.setText(list.get(pos));
                    break;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jump_setting;
    }

    @Override
    public Object newP() {
        // No presenter is created for this screen.
        return null;
    }
}
