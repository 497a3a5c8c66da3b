/* Part of the FastBle stand-in (library not served; no such type in FastBle): a simulated hand
   (pocket) scale, the app's device type 7 (type code 010303), an SD device that puts its weight in
   its advertisement (key row 0, 3 flag bytes and a 3-byte weight, BleDataParser.parserHandScaleData).
   The weight rises over 0.6 s, then stays stable until the scale sleeps (holdMs). Reading keys:
   weightG (grams), temperature, count (pieces: count mode). Config: protocolVersion (0 or 1),
   unitCode (0 g, 1 ct, 2 dwt, 3 ozt, 4 oz, 5 gn; the weight is converted), decimals (0-3,
   default 2). */
package com.clj.fastble.sim;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;

public class HandScalePeripheral extends SdicDevice {
    private double shownG;
    private boolean stable;

    public HandScalePeripheral(JSONObject config) {
        super(config);
    }

    @Override
    public int getDeviceType() {
        return 7;
    }

    @Override
    protected String typeCode() {
        return "010303";
    }

    @Override
    protected int keyRow() {
        return 0;
    }

    @Override
    protected void run() {
        double g = num("weightG", 0);
        show(g * 0.4, false);
        after(300, () -> show(g * 0.8, false));
        after(600, () -> show(g, false));
        after(1000, () -> {
            show(g, true);
            sleepLater();
        });
    }

    private void show(double g, boolean stable) {
        this.shownG = g;
        this.stable = stable;
        changed();
    }

    private static double inUnit(double g, int unitCode) {
        switch (unitCode) {
            case 1:
                return g * 5;
            case 2:
                return g / 1.55517;
            case 3:
                return g / 31.1035;
            case 4:
                return g / 28.3495;
            case 5:
                return g * 15.4324;
            default:
                return g;
        }
    }

    @Override
    protected byte[] value() {
        boolean count = getReading().has("count");
        int decimals = count ? 0 : config.optInt("decimals", 2);
        boolean temperature = getReading().has("temperature");
        double shown = count ? integer("count", 0) : inUnit(shownG, config.optInt("unitCode", 0));
        long flags = bit(0, 0, true);
        flags = bit(flags, 1, temperature);
        flags = bits(flags, 2, 2, decimalBits(decimals));
        flags = bit(flags, 8, stable);
        flags = bits(flags, 9, 5, config.optInt("unitCode", 0));
        flags = bit(flags, 15, shown < 0);
        flags = bit(flags, 16, count);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        le(out, flags, 3);
        le(out, Math.round(Math.abs(shown) * Math.pow(10, decimals)), 3);
        if (temperature) {
            le(out, integer("temperature", 0), 2);
        }
        return out.toByteArray();
    }
}
