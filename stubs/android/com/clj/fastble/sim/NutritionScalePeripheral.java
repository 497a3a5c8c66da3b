/* Part of the FastBle stand-in (library not served; no such type in FastBle): a simulated kitchen
   (nutrition) scale, the app's device type 4 (type code 010306), an SD device that puts its weight
   in its advertisement (key row 2): protocolVersion 0 with 2 flag bytes and a 2-byte weight
   (BleDataParser.parserNutritionScaleDataV0), 1 with 3 flag bytes and a 3-byte weight
   (parserNutritionScaleDataV1, the default). The weight rises over 0.6 s, then stays stable until
   the scale sleeps (holdMs). Reading keys: weightG (grams; negative after a tare), temperature,
   count (pieces: count mode, version 1 only). Config: unitCode (the protocol's 5-bit unit: 0 g,
   2 oz, 3 ml, 4 lb, 5 kg; the weight is converted), decimals (0-3, default 1), protocol
   "chipsea" or "v99" (grams) to broadcast in those formats instead. */
package com.clj.fastble.sim;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;

public class NutritionScalePeripheral extends SdicDevice {
    private double shownG;
    private boolean stable;

    public NutritionScalePeripheral(JSONObject config) {
        super(config);
    }

    @Override
    public int getDeviceType() {
        return 4;
    }

    @Override
    protected String typeCode() {
        return "010306";
    }

    @Override
    protected int keyRow() {
        return 2;
    }

    @Override
    public int protocolVersion() {
        return config.optInt("protocolVersion", 1);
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

    /** Grams in the unit of the protocol's unit code. */
    static double inUnit(double g, int unitCode) {
        switch (unitCode) {
            case 2:
                return g / 28.3495;
            case 4:
                return g / 453.592;
            case 5:
                return g / 1000;
            default:
                return g;
        }
    }

    /** Chipsea and "Sdicmicro" frames (grams) of the current state. */
    @Override
    protected byte[] otherAdvertisement() {
        int decimals = config.optInt("decimals", 1);
        int raw = (int) Math.round(Math.abs(shownG) * Math.pow(10, decimals));
        if ("v99".equals(protocol())) {
            int bits = decimalBits(decimals);
            return v99(raw, 0, 0x02 | (stable ? 0x20 : 0) | (bits & 2) << 5 | (bits & 1));
        }
        return chipseaNutrition(raw, (stable ? 1 : 0) | decimals << 1 | (shownG < 0 ? 0x80 : 0));
    }

    @Override
    protected byte[] value() {
        boolean v1 = protocolVersion() == 1;
        boolean count = v1 && getReading().has("count");
        int decimals = count ? 0 : config.optInt("decimals", 1);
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
        le(out, flags, v1 ? 3 : 2);
        le(out, Math.round(Math.abs(shown) * Math.pow(10, decimals)), v1 ? 3 : 2);
        if (temperature) {
            le(out, integer("temperature", 0), 2);
        }
        return out.toByteArray();
    }
}
