/*
 * Base screen that reconnects a dropped scale by scanning for it on a timer. init registers the
 * screen as scanner and connection-state listener, starts a 21 s periodic scan and listens for a
 * reconnect broadcast. Each scan runs for 20 s. If the reconnect list is empty and nothing is
 * connected, the scan first fills the list from the logged-in user's first stored device of type
 * 2. When a scanned address is in the reconnect list, it is removed and connected. Connecting
 * clears the list and stops the cycle. onDestroy stops scanning, drops the connection and
 * unregisters everything.
 */
package com.selviro.jwhfat.ble.connect;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.text.TextUtils;

import com.lidroid.xutils.util.LogUtils;
import com.selviro.blue.BleManage;
import com.selviro.blue.bean.BlueDevice;
import com.selviro.blue.enums.BleScannerState;
import com.selviro.blue.enums.DeviceState;
import com.selviro.blue.enums.ScanNameType;
import com.selviro.blue.listener.BleScannerListener;
import com.selviro.blue.listener.BleStateListener;
import com.selviro.jwhfat.app.LightApplication;
import com.selviro.jwhfat.base.WeightBaseActivity;
import com.selviro.jwhfat.bean.DeviceEntity;
import com.selviro.jwhfat.bean.UserInfoDTO;
import com.selviro.jwhfat.ble.BleConstans;
import com.selviro.jwhfat.util.SharePreferenceUser;

import java.util.Timer;
import java.util.TimerTask;

import org.litepal.crud.DataSupport;

/**
 * 蓝牙重连接的界面如果页面返回，继续重连接该页面只实现断开重连
 * */

public abstract class BaseReconnectBlueActivity extends WeightBaseActivity implements
        BleStateListener, BleScannerListener {

	/**
	 * Period of 21 s against a 20 s scan window, so each scan is stopped before the next tick
	 * starts another.
	 */
	Timer blueTimer;//周期搜索
	TimerTask blueTask;//每隔21s搜索一次重连设备
	/**
	 * Any broadcast with the registered action starts a scan cycle; the intent's contents are not
	 * read.
	 */
	BroadcastReceiver myReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
				scanLeDevice(true);
		}
	};
    /**
     * The no-argument Handler binds to the looper of the thread creating the activity, so the
     * delayed stop runs there even when the scan was started from the Timer thread.
     */
    Handler bleHandler = new Handler() ;

	@Override
	protected void init() {
		BleManage.getInstance().getMyBleScannerDriver().addBleScannerLister(this);
		LightApplication.getDriver().addBleStateListener(this);
		initTask();
		initReceiver();
	}

	private void initReceiver() {
		IntentFilter intentFilter = new IntentFilter("com.selviro.ble.RECONNECT_SCANNER_STATE_CHANGLE");
		registerReceiver(myReceiver, intentFilter);
	}

	private void initTask() {
		// Stops any scan still running before the timer is set up.
		scanLeDevice(false);
		blueTask = new TimerTask() {
			@Override
			public void run() {
				LogUtils.e("开始搜索");
				LogUtils.e( "initTask:scanLeDevice(true)");
				scanLeDevice(true);
			}
		};
		//启动定时搜索
		blueTimer = new Timer();
		if (blueTask != null) {
			blueTimer.schedule(blueTask, 1000, 1000 * 21);
		}
	}

	
	@SuppressLint("NewApi") 
	public void scanLeDevice(final boolean enable) {
		// With the global switch off, neither starting nor stopping a scan does anything.
		if(!BleConstans.isOpenReconnectScanner){
			return;
		}

		if (enable) {
		    // Drops the pending 20 s stop from an earlier call, so an old stop cannot cut short
		    // this new scan.
		    bleHandler.removeCallbacksAndMessages(null);
			// An empty list with a state other than DISCONNECT or UNKNOW means a device is
			// connected or connecting, so no scan is needed.
			if(LightApplication.getDriver().getReconnect().size() == 0){
				if(LightApplication.getDriver().getDeviceState()!= DeviceState.DISCONNECT
                        && LightApplication.getDriver().getDeviceState() != DeviceState.UNKNOW){
					LogUtils.e("没有需要重连的设备");
					return;
				}
				UserInfoDTO userInfo = SharePreferenceUser.readShareMember(LightApplication.getApplication());
				if(userInfo != null && !TextUtils.isEmpty(userInfo.getId())){
					DeviceEntity deviceEntity =  DataSupport
							.where("createBy=?", userInfo.getId()).findFirst(DeviceEntity.class);
					if(deviceEntity == null){
						LogUtils.e("debug==用户没有绑定设备,不继续往后执行");
						return;
					}if(deviceEntity.getDeviceType() != 2){
						LogUtils.e("debug==当前设备是广播秤，不需要开启这个扫描");
						return;
					}
					if(deviceEntity == null){
						LogUtils.e("没有需要重连的设备");
						return;
					}
					LightApplication.getDriver().addReconnect(deviceEntity.getDeviceMac());
					LogUtils.e("添加设备到重连列表");
				}else{
					LogUtils.e("debug==登录的用户为空，不继续往后执行");
					return;
				}
			}
			// Scans without a name filter; the reconnect list is checked in scan() for each
			// result.
			BleManage.getInstance().getMyBleScannerDriver().scan(null, ScanNameType.ALL);
			// 只搜索20s ，20s后关闭。
			bleHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					LogUtils.e("stopLeScan");
					BleManage.getInstance().getMyBleScannerDriver().stop();
				}
			}, 20000);
		} else {
			BleManage.getInstance().getMyBleScannerDriver().stop();
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Resuming scans only when reconnects are pending, so it never runs the user and device
		// lookup.
		if(LightApplication.getDriver().getReconnect().size() != 0){
			LogUtils.e( "onResume:scanLeDevice(true)");
			scanLeDevice(true);
		}
	}

	@Override
	public void scanState(BleScannerState state) {
	}

	@Override
	public void scan(BlueDevice scanDevice) {
		if(LightApplication.getDriver().isReconnectList(scanDevice.getDevice().getAddress())){
			LogUtils.e("扫描到重连设备开始重连");
			//在重新连接的列表中
			LightApplication.getDriver().removeReconnect(scanDevice.getDevice().getAddress());
			LightApplication.getDriver().connect(scanDevice.getDevice().getAddress(), scanDevice.getDevice(), true);
			// With the list empty the scan is stopped; otherwise a fresh 20 s scan looks for the
			// remaining addresses.
			if(LightApplication.getDriver().getReconnect().size() == 0){
				scanLeDevice(false);
			}else{
				scanLeDevice(true);
			}
		}
	}


	@Override
	public void deviceStateChange(String mac, DeviceState deviceState) {
		LogUtils.e("设备状态" + DeviceState.getDeviceState(this, deviceState) + toString());
        if(deviceState == DeviceState.CONNECT || deviceState == DeviceState.CONNECTING){
			// Clearing the list on CONNECT or CONNECTING makes later timer ticks return early,
			// because the state is then neither DISCONNECT nor UNKNOW.
			LightApplication.getDriver().getReconnect().clear();
        }		
	}

	@Override
	public void reConnected(String mac) {
        LogUtils.e( "设备重连开始" + LightApplication.getDriver().getReconnect().size() + toString());
		// Rescans only when the driver has reconnect addresses pending.
		if(LightApplication.getDriver().getReconnect().size() != 0){
			LogUtils.e( "reConnected:scanLeDevice(true)");
			scanLeDevice(true);
		}		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		LogUtils.e("onDestroy:scanLeDevice(false)");
		scanLeDevice(false);
		LightApplication.getDriver().removeBleStateListener(this);
		BleManage.getInstance().getMyBleScannerDriver().removeBleScannerLister(this);
		// Leaving this screen drops the connection as well as the scanning.
		LightApplication.getDriver().disConnect(false);
		unregisterReceiver(myReceiver);
		// Cancels the periodic task so no tick calls scanLeDevice after the activity is gone; the
		// next line then clears any delayed stop still queued.
		blueTimer.cancel();
		bleHandler.removeCallbacksAndMessages(null);
	}

	@Override
	public void onNotifySuccess(String mac) {
	}

}
