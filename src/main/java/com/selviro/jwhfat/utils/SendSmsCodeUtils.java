/*
 * Keeps a countdown for the SMS code button alive per phone number, even when the user edits the
 * number or leaves the screen. start binds the button and number field, loads the cached countdown
 * entries from AppCache, resumes a timer if the typed number still has seconds left, and registers
 * this object as the field's text watcher. Each edit re-checks the list and, when the number
 * changes, records the running timer's remaining time under the previous number. startCountdown
 * begins a fresh timer after a send, save prunes and persists the list, and stop cancels, detaches
 * and drops everything. All state lives in one shared instance, so start must run before edits
 * arrive.
 */
package com.selviro.jwhfat.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.selviro.jwhfat.bean.SmsCountdownEntity;

import java.util.ArrayList;

public class SendSmsCodeUtils implements TextWatcher {

    private String account = "";
    private SmsCountdownEntity smsCountdownEntity;
    private ArrayList<SmsCountdownEntity> countdownEntityList;
    private MyCountTimer countTimer;
    private EditText etAccount;
    private TextView tvSend;
    /**
     * Set true on every edit and cleared by startCountdown; save uses it to decide whether the
     * running timer belongs to the typed number or to lastAccount.
     */
    private boolean isChangeAccount = false;
    /**
     * The number the current countdown was started or resumed for; entries written on a number
     * change are keyed by it.
     */
    private String lastAccount;
    private static SendSmsCodeUtils sendSmsCodeUtils;


    public static SendSmsCodeUtils getInstance() {
        if (null == sendSmsCodeUtils) {
            sendSmsCodeUtils = new SendSmsCodeUtils();
        }
        return sendSmsCodeUtils;
    }

    public void refreshData(){
        countdownEntityList = AppCache.getSmsPhoneList();
    }

    public void start(TextView tv, EditText editText) {
        tvSend = tv;
        etAccount = editText;
        account = editText.getText().toString();
        lastAccount = account;

        countdownEntityList = AppCache.getSmsPhoneList();

        smsCountdownEntity = getEntityByList(account);

        if (smsCountdownEntity != null) {
            LogUtils.d("获取到相同的手机号:" + smsCountdownEntity);
            // Despite the name this is elapsed seconds: an entry stamped 25 s ago with leftTime 60
            // resumes a timer of (60 - 25) * 1000 = 35000 ms.
            int currentLeftTime = (int) ((System.currentTimeMillis() - smsCountdownEntity.getTimeStamp()) / 1000);
            int leftTime = smsCountdownEntity.getLeftTime();
            LogUtils.d("获取到相同的手机号:currentLeftTime" + currentLeftTime + "---leftTime:" + leftTime);
            // An entry whose time has run out, or an empty field, starts no timer.
            if (leftTime > currentLeftTime && !TextUtils.isEmpty(account)) {
                if (countTimer != null) {
                    countTimer.cancel();
                }
                LogUtils.d("获取到相同的手机号:开始倒计时：剩余时间" + (leftTime - currentLeftTime));
                countTimer = new MyCountTimer(tv, (leftTime - currentLeftTime) * 1000);
                countTimer.start();
            }
        }
        // Removing before adding keeps repeated start calls from registering the watcher twice.
        editText.removeTextChangedListener(this);
        editText.addTextChangedListener(this);
    }

    /**
     * Clearing isChangeAccount and setting lastAccount ties the new timer to this number for save
     * and for later number changes.
     */
    public void startCountdown(TextView tv,String account){
        isChangeAccount = false;
        if (countTimer != null) {
            countTimer.cancel();
        }

        lastAccount = account;

        countTimer = new MyCountTimer(tv);
        countTimer.start();
    }

    public interface SendSmsCallback {
        void onTimerFinish();
    }

    /**
     * 从缓存列表中取出对应手机号的数据
     */
    public SmsCountdownEntity getEntityByList(String account) {
        if (countdownEntityList != null) {
            for (SmsCountdownEntity countdownEntity : countdownEntityList) {
                if (countdownEntity.getPhone().equals(account)) {
                    return countdownEntity;
                }
            }
        }

        return null;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the bound field rather than s; both hold the same text during this callback.
        account = etAccount.getText().toString();
        isChangeAccount = true;
        // Every keystroke looks the full text up again, so a number is only matched once it is
        // typed exactly as stored.
        smsCountdownEntity = getEntityByList(account);
        if (smsCountdownEntity != null) {
            if (account.equals(smsCountdownEntity.getPhone())) {//相同手机号
                LogUtils.d("输入了相同的手机号:" + account);
                int currentLeftTime = (int) ((System.currentTimeMillis() - smsCountdownEntity.getTimeStamp()) / 1000);
                int leftTime = smsCountdownEntity.getLeftTime();
                LogUtils.d("输入了相同的手机号:currentLeftTime:" + currentLeftTime + "----leftTime:" + leftTime);
                // Same resume rule as in start, but the timer is drawn on the button stored by
                // start.
                if (leftTime > currentLeftTime && !TextUtils.isEmpty(account)) {
                    if (countTimer != null) {
                        countTimer.cancel();
                    }
                    countTimer = new MyCountTimer(tvSend, (leftTime - currentLeftTime) * 1000);
                    countTimer.start();
                }
            } else {//与缓存不同的手机号 直接停止计时
                if (countTimer != null) {
                    countTimer.onFinish();
                    countTimer.cancel();
                }
            }
        } else {//不在缓存的手机号 直接停止计时
            if (countTimer != null) {
                // A timer still running when the user switches to an uncached number has its
                // remaining time stored under lastAccount with a fresh timestamp, so typing that
                // number back resumes it through the branch above.
                if (!countTimer.isFinish()) {//倒计时已开始
                    for (int i = 0; i < countdownEntityList.size(); i++) {
                        if (countdownEntityList.get(i).getPhone().equals(lastAccount)) {
                            countdownEntityList.remove(i);
                        }
                    }
                    LogUtils.d("新增验证码：account:" + lastAccount + "----left：" + countTimer.getLeftTime());
                    countdownEntityList.add(new SmsCountdownEntity(System.currentTimeMillis(), countTimer.getLeftTime(), lastAccount));
                }
                countTimer.onFinish();
                countTimer.cancel();
            }
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * True only while a timer exists and has not finished.
     */
    public boolean isStart() {
        if (countTimer != null) {
            return !countTimer.isFinish();
        }
        return false;
    }

    /**
     * Clearing the list as well means the next start reloads entries from AppCache.
     */
    public void stop() {
        if (countTimer != null) {
            countTimer.cancel();
        }

        if (etAccount != null) {
            etAccount.removeTextChangedListener(this);
        }
        etAccount = null;
        tvSend = null;

        if (countdownEntityList != null) {
            countdownEntityList.clear();
        }
        countdownEntityList = null;

    }

    public void save() {
        // With no edit since the last start or send, the timer belongs to lastAccount, so that
        // number is what gets stored.
        if (!isChangeAccount){
            account = lastAccount;
        }
        if (countdownEntityList != null) {
            for (int i = 0; i < countdownEntityList.size(); i++) {
                if (countdownEntityList.get(i).getPhone().equals(account)) {//有相同的手机号则移除
                    // Decrementing i after remove keeps the loop on the element that shifted into
                    // this slot.
                    countdownEntityList.remove(i--);
                    LogUtils.d("移除相同的手机号：" + account);
                } else {//移除已过期的数据
                    int currentLeftTime = (int) ((System.currentTimeMillis() - countdownEntityList.get(i).getTimeStamp()) / 1000);
                    // Entries stamped more than 60 s ago are dropped, e.g. one saved 75 s ago goes
                    // while one saved 40 s ago stays.
                    if (currentLeftTime > 60) {
                        LogUtils.d("移除超时的手机号：" + countdownEntityList.get(i).getPhone());
                        countdownEntityList.remove(i--);
                    }
                }
            }

            // The current timer's remaining time is written under the active number before the
            // list is handed to AppCache, so start can resume it later.
            if (countTimer != null) {
                countdownEntityList.add(new SmsCountdownEntity(System.currentTimeMillis(), countTimer.getLeftTime(), account));
                countTimer.cancel();
            }
            AppCache.saveSmsPhoneList(countdownEntityList);

        }

    }


}
