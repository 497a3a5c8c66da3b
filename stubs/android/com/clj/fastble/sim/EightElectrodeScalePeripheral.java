/* Part of the FastBle stand-in (library not served; no such type in FastBle): a simulated
   eight-electrode body-fat scale, the app's device type 8 (type code 010305). It speaks as the
   body-fat scale does (BodyFatScalePeripheral: same reading keys, units and messages). */
package com.clj.fastble.sim;

import org.json.JSONObject;

public class EightElectrodeScalePeripheral extends BodyFatScalePeripheral {
    public EightElectrodeScalePeripheral(JSONObject config) {
        super(config);
    }

    @Override
    public int getDeviceType() {
        return 8;
    }

    @Override
    protected String typeCode() {
        return "010305";
    }
}
