/* Stand-in for MPAndroidChart's Legend (library not served): a row of colour squares and data set labels below the chart. */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.Utils;

public class Legend extends ComponentBase {

    private final float mFormSize = Utils.convertDpToPixel(8f);

    public Legend() {
        mYOffset = Utils.convertDpToPixel(3f);
    }

    public float getFormSize() { return mFormSize; }
}
