/* Part of the FastBle stand-in (library not served; no such type in FastBle): what every simulated
   device shares (see package-info.java). A device is asleep until it is woken, set to "awake" or
   measures; awake and not connected, it advertises. Its reading is a JSON object from the setting
   or the test; measure() plays one measurement over time on the main looper. The standard Device
   Information (0x180A) and Battery (0x180F) services answer reads. */
package com.clj.fastble.sim;

import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.BleManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public abstract class SimDevice implements SimulatedPeripheral {
    public static final String DEVICE_INFO = "0000180a-0000-1000-8000-00805f9b34fb";
    public static final String BATTERY = "0000180f-0000-1000-8000-00805f9b34fb";
    private static int nextMac = 1;

    protected final JSONObject config;
    private final String mac;
    private JSONObject reading;
    private boolean awake;
    private boolean connected;
    private int epoch;
    private final Set<String> subscriptions = new HashSet<>();
    private Handler handler;

    protected SimDevice(JSONObject config) {
        this.config = config == null ? new JSONObject() : config;
        String m = this.config.optString("mac", "");
        this.mac = m.isEmpty() ? nextMac() : m.toUpperCase(Locale.US);
        this.reading = this.config.optJSONObject("reading");
        if (reading == null) {
            reading = new JSONObject();
        }
        this.awake = this.config.optBoolean("awake", false);
    }

    private static synchronized String nextMac() {
        return String.format(Locale.US, "C8:47:8C:00:%02X:%02X", (nextMac >> 8) & 0xFF, nextMac++ & 0xFF);
    }

    /** The app's device type number (bleManager/BlueDevice). */
    public abstract int getDeviceType();

    /** The advertisement while awake and not connected. */
    protected abstract byte[] advertisement();

    /** Plays one measurement with the current reading (frames over time). */
    protected abstract void play();

    /** Whether the app talks to it over a connection (else it only broadcasts). */
    public boolean isConnectable() {
        return false;
    }

    // ---- what a test or the setting does ----

    public JSONObject getReading() {
        return reading;
    }

    public void setReading(JSONObject reading) {
        this.reading = reading == null ? new JSONObject() : reading;
    }

    public void setReading(String json) {
        setReading(parse(json));
    }

    /** A measurement with this reading (a person steps on the scale, the cuff pumps up...). */
    public void measure(JSONObject reading) {
        setReading(reading);
        measure();
    }

    public void measure(String json) {
        measure(parse(json));
    }

    public void measure() {
        epoch++;
        awake = true;
        play();
        changed();
    }

    /** Makes it advertise, as a tap on a sleeping scale does. */
    public void wake() {
        awake = true;
        changed();
    }

    /** Stops advertising and any measurement in progress; a connection stays. */
    public void sleep() {
        awake = false;
        epoch++;
    }

    /** Switched off: asleep and its connection lost. */
    public void powerOff() {
        sleep();
        BleManager.getInstance().dropConnection(this);
    }

    public boolean isAwake() {
        return awake;
    }

    public boolean isConnected() {
        return connected;
    }

    /** Whether the app has subscribed to this characteristic (notify or indicate). */
    public boolean isSubscribed(String service, String characteristic) {
        return subscriptions.contains(lower(service) + "/" + lower(characteristic));
    }

    // ---- for the device classes ----

    protected double num(String key, double def) {
        return reading.optDouble(key, def);
    }

    protected int integer(String key, int def) {
        return reading.optInt(key, def);
    }

    protected boolean flag(String key, boolean def) {
        return reading.optBoolean(key, def);
    }

    /** Runs r after ms on the main looper unless another measurement or sleep came first. */
    protected void after(long ms, Runnable r) {
        final int e = epoch;
        handler().postDelayed(() -> {
            if (e == epoch) {
                r.run();
            }
        }, ms);
    }

    /** Its advertisement changed: a running scan hears it now. */
    protected void changed() {
        BleManager.getInstance().advertise(this);
    }

    /** Goes back to sleep holdMs after a result was shown. */
    protected void sleepLater() {
        after(config.optLong("holdMs", 10_000L), () -> awake = false);
    }

    /** Sends a value to the app's subscription; false when it is not subscribed. */
    protected boolean send(String service, String characteristic, byte[] value) {
        return BleManager.getInstance().notifyValue(this, service, characteristic, value);
    }

    /** Called when the app subscribed to a characteristic. */
    protected void onSubscribed(String service, String characteristic) {
    }

    /** The product id in the Device Information PnP ID. */
    protected int pnpProductId() {
        return config.optInt("productId", 0);
    }

    /** Plain PnP ID (source, vendor, product, version little-endian); SD/SE devices encrypt it. */
    protected byte[] pnpId() {
        int vendor = config.optInt("vendorId", 0x0601);
        int product = pnpProductId();
        int version = config.optInt("protocolVersion", 0);
        return new byte[]{1, (byte) vendor, (byte) (vendor >> 8), (byte) product, (byte) (product >> 8),
                (byte) version, (byte) (version >> 8)};
    }

    protected byte[] batteryLevel() {
        return new byte[]{(byte) config.optInt("battery", 90)};
    }

    // ---- SimulatedPeripheral ----

    @Override
    public String getMac() {
        return mac;
    }

    @Override
    public int getRssi() {
        return config.optInt("rssi", -60);
    }

    @Override
    public byte[] getScanRecord() {
        return awake && !connected ? advertisement() : null;
    }

    @Override
    public boolean onConnect() {
        if (!awake || !isConnectable()) {
            return false;
        }
        connected = true;
        return true;
    }

    @Override
    public void onDisconnect() {
        connected = false;
        subscriptions.clear();
    }

    @Override
    public byte[] onRead(String service, String characteristic) {
        if (DEVICE_INFO.equals(service)) {
            switch (characteristic) {
                case "00002a50-0000-1000-8000-00805f9b34fb":
                    return pnpId();
                case "00002a29-0000-1000-8000-00805f9b34fb":
                    return text(config.optString("manufacturer", "Selviro"));
                case "00002a24-0000-1000-8000-00805f9b34fb":
                    return text(config.optString("model", getClass().getSimpleName()));
                case "00002a26-0000-1000-8000-00805f9b34fb":
                case "00002a28-0000-1000-8000-00805f9b34fb":
                    return text(config.optString("firmware", "1.0.0"));
                case "00002a27-0000-1000-8000-00805f9b34fb":
                    return text(config.optString("hardware", "1.0"));
                default:
                    return null;
            }
        }
        if (BATTERY.equals(service) && "00002a19-0000-1000-8000-00805f9b34fb".equals(characteristic)) {
            return batteryLevel();
        }
        return null;
    }

    @Override
    public boolean onWrite(String service, String characteristic, byte[] data) {
        return false;
    }

    @Override
    public boolean onSubscribe(String service, String characteristic, boolean indicate) {
        return false;
    }

    @Override
    public void onScanStarted() {
        if (!isConnectable() && config.optBoolean("autoMeasure", false)) {
            measure();
        }
    }

    /** Subclasses that accept a subscription call this to record it (and to autoMeasure). */
    protected boolean subscribed(String service, String characteristic) {
        subscriptions.add(service + "/" + characteristic);
        handler().post(() -> {
            onSubscribed(service, characteristic);
            if (config.optBoolean("autoMeasure", false)) {
                measure();
            }
        });
        return true;
    }

    private Handler handler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    protected static byte[] text(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    private static String lower(String s) {
        return s == null ? "" : s.trim().toLowerCase(Locale.US);
    }

    private static JSONObject parse(String json) {
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + mac + ", " + getName() + "}";
    }
}
