/* Stand-in for MPAndroidChart's Description (library not served): the small text in the chart's lower right corner. */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.Utils;

public class Description extends ComponentBase {

    private final String mText = "Description Label";

    public Description() {
        mTextSize = Utils.convertDpToPixel(8f);
    }

    public String getText() { return mText; }
}
