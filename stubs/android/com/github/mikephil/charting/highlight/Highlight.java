/* Stand-in for MPAndroidChart's Highlight (library not served): the selected entry (x, y) and its data set. */
package com.github.mikephil.charting.highlight;

public class Highlight {

    private final float mX;
    private final float mY;
    private final int mDataSetIndex;

    public Highlight(float x, float y, int dataSetIndex) {
        mX = x;
        mY = y;
        mDataSetIndex = dataSetIndex;
    }

    public float getX() { return mX; }
    public float getY() { return mY; }
    public int getDataSetIndex() { return mDataSetIndex; }

    public boolean equalTo(Highlight h) {
        return h != null && h.mX == mX && h.mY == mY && h.mDataSetIndex == mDataSetIndex;
    }
}
