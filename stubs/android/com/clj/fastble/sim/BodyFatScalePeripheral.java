/* Part of the FastBle stand-in (library not served; no such type in FastBle): a simulated body-fat
   scale, the app's device type 1 (type code 010302), an SD/SE device (SdicDevice). Connected (the
   default, config "connect") it sends body-composition messages on FF31 (key row 4,
   BleDataParser.parserBodyfatNotifyData); broadcast only it puts the weight and impedance in its
   advertisement (parserBodyFatScaleDataV0). A measurement: the weight rises over 0.6 s, then the
   stable result with the impedance and every composition value the reading gives (and, with a
   heart rate, a message while the heart rate is measured first).
   Reading keys: weightKg, impedance (ohm), and optionally bodyFat (%), bmi, muscle, subcutaneousFat,
   visceralFat, water, bmr, boneWeight, protein, bonePercent, bodyAge, fatLevel (with fatLevels),
   heartRate, height (cm), temperature; heartRateFails: true ends the heart rate in error.
   Config: protocol "chipsea" or "v99" broadcasts in those formats instead (kg only for v99;
   kg, lb or jin for chipsea), units (which of kg, lb, st, jin, st:lb it supports, e.g. [1,2,5]; all by default),
   unit (1 kg, 2 lb, 3 st, 4 jin, 5 st:lb), decimals (1 or 2). The app's unit orders (02 43 0u)
   switch the unit; a result on show is sent again in the new unit. */
package com.clj.fastble.sim;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;

public class BodyFatScalePeripheral extends SdicDevice {
    private int unit;
    /** What the scale shows now: the weight (kg), stable, calculation finished, heart rate state
     *  (0 measuring, 1 done, 2 failed). */
    protected double shownKg;
    protected boolean stable;
    private boolean finished;
    private int heart;

    public BodyFatScalePeripheral(JSONObject config) {
        super(config);
        unit = this.config.optInt("unit", 1);
    }

    @Override
    public int getDeviceType() {
        return 1;
    }

    @Override
    protected String typeCode() {
        return "010302";
    }

    @Override
    protected int keyRow() {
        return 4;
    }

    @Override
    protected boolean connectsByDefault() {
        return true;
    }

    /** The unit the scale shows (1 kg, 2 lb, 3 st, 4 jin, 5 st:lb). */
    public int unit() {
        return unit;
    }

    public boolean supportsUnit(int u) {
        JSONArray units = config.optJSONArray("units");
        if (units == null) {
            return u >= 1 && u <= 5;
        }
        for (int i = 0; i < units.length(); i++) {
            if (units.optInt(i) == u) {
                return true;
            }
        }
        return false;
    }

    protected int decimals() {
        return config.optInt("decimals", 1) == 2 ? 2 : 1;
    }

    private boolean hasHeartRate() {
        return getReading().has("heartRate");
    }

    @Override
    protected void run() {
        double kg = num("weightKg", 0);
        show(kg * 0.4, false, false, 0);
        after(300, () -> show(kg * 0.8, false, false, 0));
        after(600, () -> show(kg, false, false, 0));
        if (hasHeartRate() && isConnectable()) {
            after(1000, () -> show(kg, true, true, 0));
            after(2500, () -> show(kg, true, true, flag("heartRateFails", false) ? 2 : 1));
        } else {
            after(1000, () -> show(kg, true, true, 1));
        }
    }

    private void show(double kg, boolean stable, boolean finished, int heart) {
        this.shownKg = kg;
        this.stable = stable;
        this.finished = finished;
        this.heart = heart;
        if (isConnectable()) {
            sendMessage(1, message());
        } else {
            changed();
            if (stable) {
                sleepLater();
            }
        }
    }

    // ---- weight in the unit shown ----

    /** The weight field's raw value in the current unit (st:lb: st in the high byte, lb x 10 low). */
    protected int rawWeight(double kg) {
        double lb = kg * 2.20462;
        double scale = decimals() == 2 ? 100 : 10;
        switch (unit) {
            case 2:
                return (int) Math.round(lb * scale);
            case 3:
                return (int) Math.round(lb / 14 * scale);
            case 4:
                return (int) Math.round(kg * 2 * scale);
            case 5:
                int st = (int) (lb / 14);
                return (st << 8) | (int) Math.round((lb - st * 14) * 10);
            default:
                return (int) Math.round(kg * scale);
        }
    }

    // ---- broadcast (SD) ----

    @Override
    protected byte[] value() {
        boolean impedance = stable && getReading().has("impedance");
        long flags = 0;
        flags = bit(flags, 1, impedance);
        flags = bit(flags, 2, true);
        flags = bits(flags, 4, 2, decimalBits(decimals()));
        flags = bit(flags, 10, stable);
        flags = bits(flags, 11, 4, unit - 1);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        le(out, flags, 2);
        if (impedance) {
            le(out, integer("impedance", 0), 2);
        }
        le(out, rawWeight(shownKg), 2);
        return out.toByteArray();
    }

    /** Chipsea (kg, lb or jin) and "Sdicmicro" (kg) frames of the current state. */
    @Override
    protected byte[] otherAdvertisement() {
        int impedance = stable ? integer("impedance", 0) : 0;
        int dec = decimals();
        if ("v99".equals(protocol())) {
            int flags = 0x82 | (stable ? 0x20 : 0) | (getDeviceType() == 2 ? 0x40 : 0) | (dec == 2 ? 1 : 0);
            return v99((int) Math.round(shownKg * (dec == 2 ? 100 : 10)), impedance, flags);
        }
        int unitBits = unit == 4 ? 1 : unit == 2 ? 2 : 0;
        int raw = unitBits == 0 ? (int) Math.round(shownKg * (dec == 2 ? 100 : 10)) : rawWeight(shownKg);
        int flags = (stable ? 1 : 0) | (dec == 2 ? 4 : 0) | unitBits << 3 | (getDeviceType() == 2 ? 0 : 0x20);
        return chipseaScale(raw, impedance * 10, flags);
    }

    // ---- connected (SE) ----

    /** A live body-composition message with what the scale shows now. */
    protected byte[] message() {
        boolean all = stable && finished;
        JSONObject r = getReading();
        long features = 0;
        features = bit(features, 3, all && r.has("bmr"));
        features = bit(features, 4, all && r.has("bmi"));
        features = bit(features, 5, all && r.has("muscle"));
        features = bit(features, 6, all && r.has("subcutaneousFat"));
        features = bit(features, 7, all && r.has("visceralFat"));
        features = bit(features, 8, all && r.has("water"));
        features = bit(features, 9, stable && r.has("impedance"));
        features = bit(features, 10, true);
        features = bit(features, 11, all && r.has("height"));
        features = bit(features, 13, all && r.has("boneWeight"));
        features = bit(features, 14, all && r.has("protein"));
        features = bit(features, 15, all && r.has("temperature"));
        features = bit(features, 16, all && r.has("fatLevel"));
        features = bit(features, 17, hasHeartRate());
        features = bit(features, 18, all && r.has("bodyAge"));
        features = bit(features, 19, all && r.has("bonePercent"));
        long status = bits(0, 0, 2, decimalBits(decimals()));
        status = bit(status, 6, stable);
        status = bits(status, 7, 4, unit - 1);
        status = bit(status, 12, finished);
        status = bits(status, 13, 2, heart);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        le(out, features, 3);
        le(out, status, 2);
        le(out, all ? tenths("bodyFat") : 0, 2);
        if (all && r.has("bmr")) le(out, integer("bmr", 0), 2);
        if (all && r.has("bmi")) le(out, tenths("bmi"), 2);
        if (all && r.has("muscle")) le(out, tenths("muscle"), 2);
        if (all && r.has("subcutaneousFat")) le(out, tenths("subcutaneousFat"), 2);
        if (all && r.has("visceralFat")) le(out, tenths("visceralFat"), 2);
        if (all && r.has("water")) le(out, tenths("water"), 2);
        if (stable && r.has("impedance")) le(out, integer("impedance", 0) * 10L, 2);
        le(out, rawWeight(shownKg), 2);
        if (all && r.has("height")) le(out, integer("height", 0), 2);
        if (all && r.has("boneWeight")) le(out, tenths("boneWeight"), 2);
        if (all && r.has("protein")) le(out, tenths("protein"), 2);
        if (all && r.has("temperature")) le(out, integer("temperature", 0), 2);
        if (all && r.has("fatLevel")) {
            out.write(integer("fatLevels", 5));
            out.write(integer("fatLevel", 0));
        }
        if (hasHeartRate()) le(out, heart == 1 ? integer("heartRate", 0) : 0, 2);
        if (all && r.has("bodyAge")) out.write(integer("bodyAge", 0));
        if (all && r.has("bonePercent")) le(out, tenths("bonePercent"), 2);
        return out.toByteArray();
    }

    private long tenths(String key) {
        return Math.round(num(key, 0) * 10);
    }

    @Override
    public byte[] onRead(String service, String characteristic) {
        if (SERVICE.equals(service) && SUPPORT.equals(characteristic)) {
            return concat(new byte[]{(byte) (productId() >> 8), (byte) productId(), (byte) protocolVersion()},
                    SimDevices.crypt(support(), keyRow() * 16));
        }
        return super.onRead(service, characteristic);
    }

    /** What the scale supports (BleDataParser.parserBodyfatSupport): functions, units, features. */
    private byte[] support() {
        long functions = 0x0F;
        long units = 0;
        for (int u = 1; u <= 5; u++) {
            units = bit(units, u - 1, supportsUnit(u));
        }
        JSONObject r = getReading();
        long f = 0;
        f = bit(f, 2, r.has("bmr"));
        f = bit(f, 3, r.has("bmi"));
        f = bit(f, 4, r.has("muscle"));
        f = bit(f, 5, r.has("subcutaneousFat"));
        f = bit(f, 6, r.has("visceralFat"));
        f = bit(f, 7, r.has("water"));
        f = bit(f, 8, true);
        f = bit(f, 9, true);
        f = bit(f, 10, r.has("height"));
        f = bit(f, 18, r.has("boneWeight"));
        f = bit(f, 19, r.has("temperature"));
        f = bit(f, 20, r.has("protein"));
        f = bit(f, 21, hasHeartRate());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        le(out, functions, 2);
        le(out, units, 2);
        le(out, f, 4);
        return out.toByteArray();
    }

    @Override
    protected boolean order(byte[] data) {
        if (data.length == 3 && data[0] == 0x02 && data[1] == 0x43) {
            int u = data[2] + 1;
            if (!supportsUnit(u)) {
                return false;
            }
            unit = u;
            if (stable && isSubscribed(SERVICE, MEASURE)) {
                after(100, () -> sendMessage(1, message()));
            }
            return true;
        }
        return false;
    }
}
