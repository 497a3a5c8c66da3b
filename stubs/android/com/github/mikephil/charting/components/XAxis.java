/* Stand-in for MPAndroidChart's XAxis (library not served): the horizontal axis and where its labels go. */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.Utils;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP, BOTTOM
    }

    private XAxisPosition mPosition = XAxisPosition.TOP;

    public XAxis() {
        mYOffset = Utils.convertDpToPixel(4f);
    }

    public XAxisPosition getPosition() { return mPosition; }
    public void setPosition(XAxisPosition pos) { mPosition = pos; }

    /** Labels are drawn unrotated. */
    public float getLabelRotationAngle() { return 0f; }

    /** Labels sit on their values, not between them. */
    public boolean isCenterAxisLabelsEnabled() { return false; }

    /** The first and last labels are not shifted inward. */
    public boolean isAvoidFirstLastClippingEnabled() { return false; }
}
