/* Part of the FastBle stand-in (library not served; no such type in FastBle): a simulated baby
   scale, the app's device type 3 (type code 010310), an SD device that puts its weight in its
   advertisement (key row 3, BleDataParser.parserBabyScaleDataV0): the weight rises over 0.6 s,
   then stays stable until the scale sleeps (holdMs). Reading keys: weightKg, temperature (the
   room's, negative allowed). Config: unit in the app's numbers (1 kg, 2 lb, 3 st, 4 jin, 6 liang,
   8 oz; the weight is converted), decimals (0-3, default 2). */
package com.clj.fastble.sim;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;

public class BabyScalePeripheral extends SdicDevice {
    private double shownKg;
    private boolean stable;

    public BabyScalePeripheral(JSONObject config) {
        super(config);
    }

    @Override
    public int getDeviceType() {
        return 3;
    }

    @Override
    protected String typeCode() {
        return "010310";
    }

    @Override
    protected int keyRow() {
        return 3;
    }

    @Override
    protected void run() {
        double kg = num("weightKg", 0);
        show(kg * 0.4, false);
        after(300, () -> show(kg * 0.8, false));
        after(600, () -> show(kg, false));
        after(1000, () -> {
            show(kg, true);
            sleepLater();
        });
    }

    private void show(double kg, boolean stable) {
        this.shownKg = kg;
        this.stable = stable;
        changed();
    }

    @Override
    protected byte[] value() {
        int unit = config.optInt("unit", 1);
        int decimals = config.optInt("decimals", 2);
        int code;
        double shown;
        switch (unit) {
            case 2:
                code = 3;
                shown = shownKg * 2.20462;
                break;
            case 3:
                code = 6;
                shown = shownKg * 2.20462 / 14;
                break;
            case 4:
                code = 1;
                shown = shownKg * 2;
                break;
            case 6:
                code = 2;
                shown = shownKg * 20;
                break;
            case 8:
                code = 4;
                shown = shownKg * 35.274;
                break;
            default:
                code = 0;
                shown = shownKg;
        }
        boolean temperature = getReading().has("temperature");
        int celsius = integer("temperature", 0);
        long flags = bit(0, 1, true);
        flags = bit(flags, 3, temperature);
        flags = bits(flags, 4, 2, decimalBits(decimals));
        flags = bit(flags, 10, stable);
        flags = bits(flags, 11, 4, code);
        flags = bit(flags, 15, celsius < 0);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        le(out, flags, 2);
        le(out, Math.round(shown * Math.pow(10, decimals)), 2);
        if (temperature) {
            le(out, Math.abs(celsius), 2);
        }
        return out.toByteArray();
    }
}
