/*
 * Starts and stops a Bluetooth LE scan on the default adapter and hands each result's device and
 * raw scan record to the subclass through onScan. Below API 21 it uses the adapter's
 * LeScanCallback. From API 21 it uses a cached BluetoothLeScanner in low-latency mode with no
 * filters. The isScan flag makes repeated startScan or stopScan calls do nothing, and a scan
 * failure clears it so the next startScan tries again.
 */
package com.selviro.jwhfat.ble;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.Log;

import com.lidroid.xutils.util.LogUtils;

import java.util.List;

abstract class BleAdvScanner{
	private boolean isScan = false;
	private BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();

	public boolean isEnabled(){
		return adapter.isEnabled();
	}
	/**
	 * enable and disable return whether the state change was started, not whether it has finished,
	 * so isEnabled may still be false right after open returns true.
	 */
	public boolean open(){
		return adapter.enable();
	}
	public boolean close(){
		return adapter.disable();
	}
	//5.0获取器
	BluetoothLeScanner bluetoothLeScanner = null;
	//5.0设置
	ScanSettings scanSettings = null;
	public void startScan(){
		// If Bluetooth is off, startScan returns without changing isScan; stopScan clears it,
		// as the system has already ended any scan.
		if (!isEnabled()){
			LogUtils.e(" 蓝牙没有打开--");
			return;
		}
		if (!isScan) {
			LogUtils.e("BLE:开始扫描");
			if (Build.VERSION.SDK_INT<21) {
				adapter.startLeScan(scanCallback43);
			}else {
				if (bluetoothLeScanner==null){
					bluetoothLeScanner = adapter.getBluetoothLeScanner();
				}
				if (scanSettings==null){
					scanSettings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
				}
				// A null filter list reports every advertising device. stopScan must pass this
				// same scanCallback50 instance to end the scan, which is why it is held in a final
				// field.
				bluetoothLeScanner.startScan(null,scanSettings,scanCallback50);
			}
			isScan = true;
		}
	}
	public void stopScan(){
		if (!isEnabled()){
			LogUtils.e(" 蓝牙没有打开--");
			isScan = false;
			return;
		}
		if (isScan) {
			LogUtils.e("BLE:停止扫描");
			if (Build.VERSION.SDK_INT<21) {
				adapter.stopLeScan(scanCallback43);
			}else {
				if (bluetoothLeScanner==null){
					bluetoothLeScanner = adapter.getBluetoothLeScanner();
				}
				bluetoothLeScanner.stopScan(scanCallback50);
			}
			isScan = false;
		}
	}
	/**
	 * Called once per scan result, so one device may be reported many times while a scan runs.
	 */
	protected abstract void onScan(BluetoothDevice device, byte[] scanRecord);

	final ScanCallback scanCallback50 = new ScanCallback() {
		@TargetApi(Build.VERSION_CODES.LOLLIPOP)
		@Override
		public void onScanResult(int callbackType, ScanResult result) {
			super.onScanResult(callbackType, result);
			BluetoothDevice device = result.getDevice();
			// getBytes returns the whole raw advertisement record, the same form the pre-21
			// callback passes as scanRecord.
			byte[] scanRecord = result.getScanRecord().getBytes();
			onScan(device,scanRecord);
		}
		@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
		@Override
		public void onBatchScanResults(List<ScanResult> results) {
			super.onBatchScanResults(results);
			for (ScanResult result : results) {
				BluetoothDevice device = result.getDevice();
				byte[] scanRecord = result.getScanRecord().getBytes();
				onScan(device,scanRecord);
			}
		}

		@Override
		public void onScanFailed(int errorCode) {
			super.onScanFailed(errorCode);
			LogUtils.e("BLE:扫描失败 " + errorCode);
			// Clearing the flag lets a later startScan begin a new scan instead of being skipped.
			isScan = false;
		}
	};
	final BluetoothAdapter.LeScanCallback scanCallback43 = new BluetoothAdapter.LeScanCallback() {
		@Override
		public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
			Log.e("BLE:"+device.getAddress(), ":::" + device.getName());
			onScan(device,scanRecord);
		}
	};

}
