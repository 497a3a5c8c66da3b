/* Part of the FastBle stand-in (library not served; no such type in FastBle): the registry of the
   simulated devices (see package-info.java). It reads the -Dfastble.devices setting once, makes
   each device from its type's class and puts it in range of BleManager; tests add and take
   devices away here. It also holds the protocol's key table that the SD/SE devices encrypt with. */
package com.clj.fastble.sim;

import com.clj.fastble.BleManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class SimDevices {
    public static final String SETTING = "fastble.devices";
    private static final String[] TYPES = {"", "bodyFat", "weight", "baby", "nutrition", "bloodPressure",
            "jumpRope", "handScale", "eightElectrode"};
    private static final String[] CLASSES = {"", "BodyFatScalePeripheral", "WeightScalePeripheral",
            "BabyScalePeripheral", "NutritionScalePeripheral", "BloodPressurePeripheral", "JumpRopePeripheral",
            "HandScalePeripheral", "EightElectrodeScalePeripheral"};

    private static byte[] key = new byte[80];
    private static boolean settingRead;

    private SimDevices() {
    }

    /** Reads -Dfastble.devices (a file, or the JSON text itself) the first time; later calls do
     *  nothing. */
    public static synchronized void loadSetting() {
        if (settingRead) {
            return;
        }
        settingRead = true;
        String value = System.getProperty(SETTING, "").trim();
        if (value.isEmpty()) {
            return;
        }
        try {
            String text = value.startsWith("{") ? value : new String(Files.readAllBytes(Paths.get(value)), StandardCharsets.UTF_8);
            load(new JSONObject(text));
        } catch (IOException | JSONException e) {
            throw new IllegalArgumentException("bad -D" + SETTING + ": " + e.getMessage(), e);
        }
    }

    /** Sets the key table (if given) and adds every device of a setting. */
    public static List<SimDevice> load(JSONObject setting) throws JSONException {
        if (setting.has("key")) {
            setKey(setting.getString("key"));
        }
        List<SimDevice> added = new ArrayList<>();
        JSONArray devices = setting.optJSONArray("devices");
        for (int i = 0; devices != null && i < devices.length(); i++) {
            added.add(add(devices.getJSONObject(i)));
        }
        return added;
    }

    /** Makes a device of config's "type" and puts it in range. */
    public static SimDevice add(JSONObject config) {
        String name = CLASSES[typeNumber(config.opt("type"))];
        try {
            Class<?> c = Class.forName("com.clj.fastble.sim." + name);
            return add((SimDevice) c.getConstructor(JSONObject.class).newInstance(config));
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("no simulated device class " + name, e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot make " + name + ": " + e, e);
        }
    }

    public static SimDevice add(String json) {
        try {
            return add(new JSONObject(json));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    public static <T extends SimulatedPeripheral> T add(T device) {
        BleManager.getInstance().addPeripheral(device);
        return device;
    }

    /** Takes the device out of range (its connection drops). */
    public static void remove(SimulatedPeripheral device) {
        BleManager.getInstance().removePeripheral(device);
    }

    /** Takes every device out of range. */
    public static void clear() {
        for (SimulatedPeripheral p : BleManager.getInstance().getPeripherals()) {
            remove(p);
        }
    }

    public static SimulatedPeripheral get(String mac) {
        for (SimulatedPeripheral p : BleManager.getInstance().getPeripherals()) {
            if (p.getMac().equalsIgnoreCase(mac)) {
                return p;
            }
        }
        return null;
    }

    /** The app's device type number of a type name or number ("bodyFat" or 1). */
    public static int typeNumber(Object type) {
        if (type instanceof Number) {
            int t = ((Number) type).intValue();
            if (t >= 1 && t < TYPES.length) {
                return t;
            }
        } else if (type != null) {
            String s = type.toString().trim();
            for (int t = 1; t < TYPES.length; t++) {
                if (TYPES[t].equalsIgnoreCase(s) || String.valueOf(t).equals(s)) {
                    return t;
                }
            }
        }
        throw new IllegalArgumentException("unknown device type " + type);
    }

    /** The key table (80 bytes, hex) that the devices encrypt with; it must be the app's. */
    public static synchronized void setKey(String hex) {
        String h = hex.replaceAll("\\s", "");
        if (h.length() != 160) {
            throw new IllegalArgumentException("the key table has 80 bytes");
        }
        byte[] k = new byte[80];
        for (int i = 0; i < 80; i++) {
            k[i] = (byte) Integer.parseInt(h.substring(2 * i, 2 * i + 2), 16);
        }
        key = k;
    }

    /** XOR with the key table from entry start on, wrapping to entry 0 after the last one; the
     *  same call decrypts. */
    public static synchronized byte[] crypt(byte[] data, int start) {
        byte[] out = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            out[i] = (byte) (data[i] ^ key[(start + i) % key.length]);
        }
        return out;
    }

    static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format(Locale.US, "%02X", x & 0xFF));
        }
        return sb.toString();
    }
}
