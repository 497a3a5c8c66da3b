/* Stand-in for FastBle's BleManager (library not served). There is no radio behind it: the
   peripherals are host-side SimulatedPeripheral objects registered with addPeripheral (the
   simulated devices of sim/, read from the -Dfastble.devices setting at init or added by a test;
   none by default, so a scan finds nothing and ends with an empty list). It keeps FastBle's
   behaviour where the app relies on it: one scan at a time, onLeScan for every advertisement
   (each advertising peripheral is heard every 500 ms while scanning) and onScanning for each new
   device, a scan rule with timeout (<= 0: until cancelScan) and MAC filter, onScanFinished on
   timeout or cancelScan, onStartConnect at once and the result later, a failed connection after
   10 s when nothing advertises at that address, writes split into 20-byte packets, separate
   notify and indicate subscriptions, disconnectAllDevice reporting active disconnects. The app's
   callbacks and the peripheral's connect/read/write/subscribe hooks run on the main thread. The
   radio is on unless -Dfastble.bluetooth=off; setBluetoothEnabled switches it as the user would
   in the system settings (the system's ACTION_STATE_CHANGED broadcast goes out; switched off, a
   scan hears nothing and connections are lost). */
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleIndicateCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.clj.fastble.sim.SimDevices;
import com.clj.fastble.sim.SimulatedPeripheral;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Every state change happens under the instance lock, while app callbacks and peripheral hooks are
 * posted or called after it is released. Scans are tagged by scanId, which each start, finish or
 * init bumps, so a timeout or advertising tick posted for an older scan finds a different id and
 * does nothing. Connections are keyed by the trimmed upper-case MAC and hold per-characteristic
 * notify and indicate callbacks under a lower-case service/characteristic key.
 */
public class BleManager {
    private static final String TAG = "FastBle";
    private static final int PACKET_SIZE = 20;
    private static final long CONNECT_OVER_TIME = 10_000L;
    private static final long ADVERTISING_INTERVAL = 500L;
    private static final BleManager INSTANCE = new BleManager();

    private static class Connection {
        final SimulatedPeripheral peripheral;
        final BleDevice device;
        final BleGattCallback callback;
        final Map<String, BleNotifyCallback> notifies = new HashMap<>();
        final Map<String, BleIndicateCallback> indicates = new HashMap<>();

        Connection(SimulatedPeripheral peripheral, BleDevice device, BleGattCallback callback) {
            this.peripheral = peripheral;
            this.device = device;
            this.callback = callback;
        }
    }

    private Application context;
    private boolean logEnabled;
    private int reConnectCount;
    private long reConnectInterval;
    private int operateTimeout = 5000;
    private boolean bluetoothEnabled = !"off".equals(System.getProperty("fastble.bluetooth"));
    private BleScanRuleConfig scanRule = new BleScanRuleConfig.Builder().build();

    private final List<SimulatedPeripheral> peripherals = new ArrayList<>();
    private final Map<String, Connection> connections = new LinkedHashMap<>();
    private BleScanState scanState = BleScanState.STATE_IDLE;
    private BleScanCallback scanCallback;
    private int scanId;
    private final Map<String, BleDevice> scanResults = new LinkedHashMap<>();

    public static BleManager getInstance() {
        return INSTANCE;
    }

    /** A new application (a new process, or a new test run in the same JVM) starts with no scan
     *  and no connections; registered peripherals stay, as they belong to the host. */
    public synchronized void init(Application app) {
        if (app != context) {
            scanState = BleScanState.STATE_IDLE;
            scanCallback = null;
            scanId++;
            scanResults.clear();
            for (Connection c : connections.values()) {
                c.peripheral.onDisconnect();
            }
            connections.clear();
        }
        this.context = app;
        SimDevices.loadSetting();
    }

    public BleManager enableLog(boolean enable) {
        logEnabled = enable;
        return this;
    }

    /**
     * Both values are only stored: a refused or timed-out connection here is reported once and
     * never retried, whereas FastBle retries a failed connection that many times at this interval.
     */
    public BleManager setReConnectCount(int count, long intervalMillis) {
        reConnectCount = count;
        reConnectInterval = intervalMillis;
        return this;
    }

    /**
     * Only stored: reads, writes and subscriptions here never fail by timeout, whereas FastBle
     * reports an operation that gets no answer within this time as a timeout failure.
     */
    public BleManager setOperateTimeout(int timeoutMillis) {
        operateTimeout = timeoutMillis;
        return this;
    }

    public synchronized void initScanRule(BleScanRuleConfig config) {
        scanRule = config;
    }

    /**
     * Always true here; FastBle's answer depends on whether the phone has Bluetooth LE.
     */
    public boolean isSupportBle() {
        return true;
    }

    public synchronized boolean isBlueEnable() {
        return bluetoothEnabled;
    }

    /**
     * Switches the simulated radio on at once and broadcasts the change, where FastBle asks the
     * phone's Bluetooth adapter to enable itself.
     */
    public void enableBluetooth() {
        setBluetoothEnabled(true);
    }

    // ---- scanning ----

    public synchronized BleScanState getScanSate() {
        return scanState;
    }

    public void scan(final BleScanCallback callback) {
        List<SimulatedPeripheral> present;
        synchronized (this) {
            if (!bluetoothEnabled || scanState == BleScanState.STATE_SCANNING) {
                post(() -> callback.onScanStarted(false));
                return;
            }
            scanState = BleScanState.STATE_SCANNING;
            scanCallback = callback;
            final int id = ++scanId;
            scanResults.clear();
            log("scan started, rule mac=" + scanRule.getDeviceMac() + " timeout=" + scanRule.getScanTimeOut());
            post(() -> callback.onScanStarted(true));
            long timeout = scanRule.getScanTimeOut();
            if (timeout > 0) {
                postDelayed(() -> {
                    synchronized (BleManager.this) {
                        if (id == scanId && scanState == BleScanState.STATE_SCANNING) {
                            finishScan();
                        }
                    }
                }, timeout);
            }
            present = new ArrayList<>(peripherals);
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    List<SimulatedPeripheral> heard;
                    synchronized (BleManager.this) {
                        if (id != scanId || scanState != BleScanState.STATE_SCANNING) {
                            return;
                        }
                        heard = new ArrayList<>(peripherals);
                    }
                    for (SimulatedPeripheral p : heard) {
                        advertise(p);
                    }
                    postDelayed(this, ADVERTISING_INTERVAL);
                }
            }, ADVERTISING_INTERVAL);
        }
        for (SimulatedPeripheral p : present) {
            p.onScanStarted();
            advertise(p);
        }
    }

    public synchronized void cancelScan() {
        if (scanState == BleScanState.STATE_SCANNING) {
            finishScan();
        }
    }

    private void finishScan() {
        final BleScanCallback callback = scanCallback;
        final List<BleDevice> found = new ArrayList<>(scanResults.values());
        scanState = BleScanState.STATE_IDLE;
        scanCallback = null;
        scanId++;
        log("scan finished, " + found.size() + " device(s)");
        post(() -> callback.onScanFinished(found));
    }

    // ---- connections ----

    public void connect(String mac, BleGattCallback callback) {
        SimulatedPeripheral p = findPeripheral(mac);
        connect(new BleDevice(p == null ? null : p.getName(), mac, p == null ? 0 : p.getRssi(), null), callback);
    }

    /**
     * Returns nothing, where FastBle's connect returns the BluetoothGatt of the attempt.
     */
    public void connect(final BleDevice device, final BleGattCallback callback) {
        if (!isBlueEnable()) {
            callback.onConnectFail(device, new BleException(BleException.ERROR_CODE_OTHER, "Bluetooth not enable!"));
            return;
        }
        callback.onStartConnect();
        final SimulatedPeripheral found = findPeripheral(device.getMac());
        // only an advertising peripheral can be reached; otherwise the attempt times out
        final SimulatedPeripheral p = found != null && found.getScanRecord() != null ? found : null;
        if (p == null) {
            postDelayed(() -> callback.onConnectFail(device,
                    new BleException(BleException.ERROR_CODE_TIMER, "Timeout Exception Occurred!")), CONNECT_OVER_TIME);
            return;
        }
        post(() -> {
            boolean accepted;
            synchronized (BleManager.this) {
                accepted = peripherals.contains(p) && p.onConnect();
                if (accepted) {
                    connections.put(key(device.getMac()), new Connection(p, device, callback));
                }
            }
            log("connect " + device.getMac() + (accepted ? " ok" : " refused"));
            if (accepted) {
                callback.onConnectSuccess(device, null, 0);
            } else {
                callback.onConnectFail(device, new BleException(BleException.ERROR_CODE_GATT, "Gatt Exception Occurred!"));
            }
        });
    }

    public synchronized List<BleDevice> getAllConnectedDevice() {
        List<BleDevice> list = new ArrayList<>();
        for (Connection c : connections.values()) {
            list.add(c.device);
        }
        return list;
    }

    public synchronized boolean isConnected(String mac) {
        return mac != null && connections.containsKey(key(mac));
    }

    public boolean isConnected(BleDevice device) {
        return device != null && isConnected(device.getMac());
    }

    public void disconnectAllDevice() {
        List<Connection> closed;
        synchronized (this) {
            closed = new ArrayList<>(connections.values());
            connections.clear();
        }
        for (final Connection c : closed) {
            c.peripheral.onDisconnect();
            post(() -> c.callback.onDisConnected(true, c.device, null, 0));
        }
    }

    /** Closes every connection without callbacks; the manager stays usable. */
    public void destroy() {
        List<Connection> closed;
        synchronized (this) {
            closed = new ArrayList<>(connections.values());
            connections.clear();
        }
        for (Connection c : closed) {
            c.peripheral.onDisconnect();
        }
    }

    // ---- GATT operations ----

    public void read(BleDevice device, String service, String characteristic, final BleReadCallback callback) {
        final Connection c = connection(device);
        if (c == null) {
            post(() -> callback.onReadFailure(notConnected()));
            return;
        }
        final String s = lower(service), ch = lower(characteristic);
        post(() -> {
            byte[] value = c.peripheral.onRead(s, ch);
            if (value != null) {
                callback.onReadSuccess(value.clone());
            } else {
                callback.onReadFailure(new BleException(BleException.ERROR_CODE_GATT, "read characteristic " + ch + " failed"));
            }
        });
    }

    public void write(BleDevice device, String service, String characteristic, final byte[] data, final BleWriteCallback callback) {
        final Connection c = connection(device);
        if (c == null) {
            post(() -> callback.onWriteFailure(notConnected()));
            return;
        }
        if (data == null || data.length == 0) {
            post(() -> callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "the data to be written is empty")));
            return;
        }
        final String s = lower(service), ch = lower(characteristic);
        post(() -> {
            int total = (data.length + PACKET_SIZE - 1) / PACKET_SIZE;
            for (int i = 0; i < total; i++) {
                byte[] packet = Arrays.copyOfRange(data, i * PACKET_SIZE, Math.min(data.length, (i + 1) * PACKET_SIZE));
                if (!c.peripheral.onWrite(s, ch, packet)) {
                    callback.onWriteFailure(new BleException(BleException.ERROR_CODE_GATT, "write characteristic " + ch + " failed"));
                    return;
                }
                callback.onWriteSuccess(i + 1, total, packet);
            }
        });
    }

    public void notify(BleDevice device, String service, String characteristic, final BleNotifyCallback callback) {
        final Connection c = connection(device);
        if (c == null) {
            post(() -> callback.onNotifyFailure(notConnected()));
            return;
        }
        final String s = lower(service), ch = lower(characteristic);
        post(() -> {
            if (c.peripheral.onSubscribe(s, ch, false)) {
                synchronized (BleManager.this) {
                    c.notifies.put(s + "/" + ch, callback);
                }
                callback.onNotifySuccess();
            } else {
                callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support notify!"));
            }
        });
    }

    public void indicate(BleDevice device, String service, String characteristic, final BleIndicateCallback callback) {
        final Connection c = connection(device);
        if (c == null) {
            post(() -> callback.onIndicateFailure(notConnected()));
            return;
        }
        final String s = lower(service), ch = lower(characteristic);
        post(() -> {
            if (c.peripheral.onSubscribe(s, ch, true)) {
                synchronized (BleManager.this) {
                    c.indicates.put(s + "/" + ch, callback);
                }
                callback.onIndicateSuccess();
            } else {
                callback.onIndicateFailure(new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support indicate!"));
            }
        });
    }

    public synchronized boolean stopNotify(BleDevice device, String service, String characteristic) {
        Connection c = device == null ? null : connections.get(key(device.getMac()));
        return c != null && c.notifies.remove(lower(service) + "/" + lower(characteristic)) != null;
    }

    public synchronized boolean stopIndicate(BleDevice device, String service, String characteristic) {
        Connection c = device == null ? null : connections.get(key(device.getMac()));
        return c != null && c.indicates.remove(lower(service) + "/" + lower(characteristic)) != null;
    }

    // ---- host side: simulated peripherals ----

    public synchronized void addPeripheral(SimulatedPeripheral peripheral) {
        if (!peripherals.contains(peripheral)) {
            peripherals.add(peripheral);
        }
    }

    /** Takes the peripheral away; a connection to it is lost as by dropConnection. */
    public void removePeripheral(SimulatedPeripheral peripheral) {
        synchronized (this) {
            peripherals.remove(peripheral);
        }
        dropConnection(peripheral);
    }

    public synchronized List<SimulatedPeripheral> getPeripherals() {
        return new ArrayList<>(peripherals);
    }

    /** The user switches Bluetooth on or off: while it is off a running scan hears nothing (it
     *  goes on until its timeout or cancelScan, as FastBle's does), connections are lost (passive
     *  disconnects) and the system's state broadcast reaches the app's receivers. */
    public void setBluetoothEnabled(boolean enabled) {
        Application app;
        synchronized (this) {
            if (bluetoothEnabled == enabled) {
                return;
            }
            bluetoothEnabled = enabled;
            app = context;
        }
        if (!enabled) {
            for (SimulatedPeripheral p : getPeripherals()) {
                dropConnection(p);
            }
        }
        if (app != null) {
            app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                    .putExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, enabled ? BluetoothAdapter.STATE_OFF : BluetoothAdapter.STATE_ON)
                    .putExtra(BluetoothAdapter.EXTRA_STATE, enabled ? BluetoothAdapter.STATE_ON : BluetoothAdapter.STATE_OFF));
        }
    }

    /** Delivers the peripheral's current advertisement to a running scan that its rule admits. */
    public void advertise(SimulatedPeripheral peripheral) {
        final byte[] record = peripheral.getScanRecord();
        final BleDevice device;
        final int id;
        synchronized (this) {
            String ruleMac = scanRule.getDeviceMac();
            if (!bluetoothEnabled || scanState != BleScanState.STATE_SCANNING || record == null || !peripherals.contains(peripheral)
                    || (ruleMac != null && !ruleMac.isEmpty() && !key(ruleMac).equals(key(peripheral.getMac())))) {
                return;
            }
            device = new BleDevice(peripheral.getName(), peripheral.getMac(), peripheral.getRssi(), record.clone());
            id = scanId;
        }
        post(() -> {
            BleScanCallback callback;
            boolean first;
            synchronized (BleManager.this) {
                if (id != scanId || scanCallback == null) {
                    return;
                }
                callback = scanCallback;
                first = scanResults.put(key(device.getMac()), device) == null;
            }
            callback.onLeScan(device);
            if (first) {
                callback.onScanning(device);
            }
        });
    }

    /** Sends a value from a characteristic to the app's notify and indicate subscriptions;
     *  returns whether the connected app had subscribed to it. */
    public boolean notifyValue(SimulatedPeripheral peripheral, String service, String characteristic, final byte[] value) {
        final BleNotifyCallback notify;
        final BleIndicateCallback indicate;
        synchronized (this) {
            Connection c = connections.get(key(peripheral.getMac()));
            if (c == null || c.peripheral != peripheral) {
                return false;
            }
            String k = lower(service) + "/" + lower(characteristic);
            notify = c.notifies.get(k);
            indicate = c.indicates.get(k);
        }
        if (notify != null) {
            post(() -> notify.onCharacteristicChanged(value.clone()));
        }
        if (indicate != null) {
            post(() -> indicate.onCharacteristicChanged(value.clone()));
        }
        return notify != null || indicate != null;
    }

    /** The peripheral ends its connection (switched off, out of range): the app sees a passive
     *  disconnect. */
    public void dropConnection(SimulatedPeripheral peripheral) {
        final Connection c;
        synchronized (this) {
            Connection found = connections.get(key(peripheral.getMac()));
            c = found != null && found.peripheral == peripheral ? connections.remove(key(peripheral.getMac())) : null;
        }
        if (c != null) {
            peripheral.onDisconnect();
            post(() -> c.callback.onDisConnected(false, c.device, null, 8));
        }
    }

    // ---- helpers ----

    private synchronized SimulatedPeripheral findPeripheral(String mac) {
        if (mac == null) {
            return null;
        }
        for (SimulatedPeripheral p : peripherals) {
            if (key(mac).equals(key(p.getMac()))) {
                return p;
            }
        }
        return null;
    }

    private synchronized Connection connection(BleDevice device) {
        return device == null ? null : connections.get(key(device.getMac()));
    }

    private static BleException notConnected() {
        return new BleException(BleException.ERROR_CODE_OTHER, "This device not connect!");
    }

    private static String key(String mac) {
        return mac == null ? "" : mac.trim().toUpperCase(Locale.US);
    }

    private static String lower(String uuid) {
        return uuid == null ? "" : uuid.trim().toLowerCase(Locale.US);
    }

    private void log(String message) {
        if (logEnabled) {
            Log.d(TAG, message);
        }
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static void postDelayed(Runnable r, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(r, delayMillis);
    }
}
