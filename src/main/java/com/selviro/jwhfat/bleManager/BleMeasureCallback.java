/*
 * Listener pair receiving parsed scale readings during weighing and once weight stabilizes.
 */
package com.selviro.jwhfat.bleManager;

import com.selviro.jwhfat.bleManager.bean.BleParserEntity;

public interface BleMeasureCallback {

    //称量中
    void onMeasure(BleParserEntity bleParserEntity);

    //称量完成
    void onFinishMeasure(BleParserEntity bleParserEntity);

}
