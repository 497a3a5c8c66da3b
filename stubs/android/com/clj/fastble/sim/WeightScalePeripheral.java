/* Part of the FastBle stand-in (library not served; no such type in FastBle): a simulated weight
   scale, the app's device type 2 (type code 010301), an SD device that puts its weight in its
   advertisement (key row 0, BleDataParser.parserWeightScaleDataV0): the weight rises over 0.6 s,
   then stays stable until the scale sleeps (holdMs). Reading keys: weightKg, and height (cm) if it
   measures height. Config as the body-fat scale's (BodyFatScalePeripheral: unit, decimals,
   protocol "chipsea" or "v99"), but it never connects. */
package com.clj.fastble.sim;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;

public class WeightScalePeripheral extends BodyFatScalePeripheral {
    public WeightScalePeripheral(JSONObject config) {
        super(config);
    }

    @Override
    public int getDeviceType() {
        return 2;
    }

    @Override
    protected String typeCode() {
        return "010301";
    }

    @Override
    protected int keyRow() {
        return 0;
    }

    @Override
    public boolean isConnectable() {
        return false;
    }

    /** Flags (bit 1 weight, 3 height, 5-4 decimals, 10 stable, 14-11 unit), weight, height. */
    @Override
    protected byte[] value() {
        boolean height = stable && getReading().has("height");
        long flags = bit(0, 1, true);
        flags = bit(flags, 3, height);
        flags = bits(flags, 4, 2, decimalBits(decimals()));
        flags = bit(flags, 10, stable);
        flags = bits(flags, 11, 4, unit() - 1);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        le(out, flags, 2);
        le(out, rawWeight(shownKg), 2);
        if (height) {
            le(out, integer("height", 0), 2);
        }
        return out.toByteArray();
    }
}
