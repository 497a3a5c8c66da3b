/* Part of the FastBle stand-in (library not served; no such type in FastBle): a simulated
   blood-pressure monitor, the app's device type 5 (type code 010201), an SD/SE device (key row 3).
   Connected (the default) it sends its messages on FF31 (BleDataParser.parserBloodNotifyData);
   broadcast only it puts them in its advertisement (parserBloodPresureDataV0). A measurement: at
   once a status message with no pressures (the cuff pumps up); when the status shows a problem the
   measurement ends there, else after 3 s the result follows. The app's order 01 42 starts one,
   01 43 0x switches mmHg/kPa. Reading keys: systolic, diastolic (mmHg), pulse, map (mean pressure,
   default diastolic + a third of the difference), and the status: cuffLoose, bodyMoved,
   wrongPosition, irregularPulse (booleans), pulseRange (0 normal, 1 high, 2 low). */
package com.clj.fastble.sim;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;

public class BloodPressurePeripheral extends SdicDevice {
    public static final String STATUS = "00002a49-0000-1000-8000-00805f9b34fb";

    private boolean kpa;
    private boolean result;

    public BloodPressurePeripheral(JSONObject config) {
        super(config);
    }

    @Override
    public int getDeviceType() {
        return 5;
    }

    @Override
    protected String typeCode() {
        return "010201";
    }

    @Override
    protected int keyRow() {
        return 3;
    }

    @Override
    protected boolean connectsByDefault() {
        return true;
    }

    /** Whether the monitor shows kPa (after the app's unit order). */
    public boolean isKpa() {
        return kpa;
    }

    private boolean problem() {
        return flag("cuffLoose", false) || flag("bodyMoved", false) || flag("wrongPosition", false);
    }

    @Override
    protected void run() {
        show(false);
        if (!problem()) {
            after(3000, () -> {
                show(true);
                if (!isConnectable()) {
                    sleepLater();
                }
            });
        }
    }

    private void show(boolean result) {
        this.result = result;
        if (isConnectable()) {
            sendMessage(2, message());
        } else {
            changed();
        }
    }

    private int pressure(String key) {
        int mmHg = key.equals("map")
                ? integer("map", integer("diastolic", 0) + (integer("systolic", 0) - integer("diastolic", 0)) / 3)
                : integer(key, 0);
        return !result ? 0 : kpa ? (int) Math.round(mmHg * 0.133322) : mmHg;
    }

    private long status() {
        long s = bit(0, 0, flag("bodyMoved", false));
        s = bit(s, 1, flag("cuffLoose", false));
        s = bit(s, 2, flag("irregularPulse", false));
        s = bits(s, 3, 2, integer("pulseRange", 0));
        return bit(s, 5, flag("wrongPosition", false));
    }

    /** The message on FF31: flags (2), systolic, diastolic, mean (2 each), pulse (2), status (2). */
    private byte[] message() {
        long flags = bit(0, 0, kpa);
        flags = bit(flags, 2, result);
        flags = bit(flags, 4, true);
        flags = bit(flags, 5, result);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        le(out, flags, 2);
        le(out, pressure("systolic"), 2);
        le(out, pressure("diastolic"), 2);
        le(out, pressure("map"), 2);
        if (result) {
            le(out, integer("pulse", 0), 2);
        }
        le(out, status(), 2);
        return out.toByteArray();
    }

    /** The advertised value: flags (1), systolic (2), diastolic (1), mean (1), pulse, status. */
    @Override
    protected byte[] value() {
        long flags = bit(0, 0, kpa);
        flags = bit(flags, 1, true);
        flags = bit(flags, 3, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write((int) flags);
        le(out, pressure("systolic"), 2);
        out.write(pressure("diastolic"));
        out.write(pressure("map"));
        out.write(result ? integer("pulse", 0) : 0);
        out.write((int) status());
        return out.toByteArray();
    }

    @Override
    public byte[] onRead(String service, String characteristic) {
        if (SERVICE.equals(service) && STATUS.equals(characteristic)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            le(out, status(), 2);
            return SimDevices.crypt(out.toByteArray(), keyRow() * 16);
        }
        return super.onRead(service, characteristic);
    }

    @Override
    protected boolean order(byte[] data) {
        if (data.length >= 2 && data[1] == 0x42) {
            after(100, this::measure);
            return true;
        }
        if (data.length == 3 && data[1] == 0x43) {
            kpa = data[2] == 1;
            return true;
        }
        return false;
    }
}
