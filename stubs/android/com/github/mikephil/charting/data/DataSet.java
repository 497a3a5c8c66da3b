/* Stand-in for MPAndroidChart's DataSet/BaseDataSet (library not served): a labelled list of entries with
 * its colours, value text and highlight colour. The list passed in is kept, not copied. */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> {

    protected List<T> mEntries;
    private final String mLabel;
    protected final List<Integer> mColors = new ArrayList<>();
    private int mValueTextColor = Color.BLACK;
    private float mValueTextSize = Utils.convertDpToPixel(17f);
    private ValueFormatter mValueFormatter;
    private boolean mDrawValues = true;
    private int mHighLightColor = Color.rgb(255, 187, 115);
    protected float mYMax, mYMin, mXMax, mXMin;

    public DataSet(List<T> entries, String label) {
        mEntries = entries == null ? new ArrayList<T>() : entries;
        mLabel = label;
        mColors.add(Color.rgb(140, 234, 255));
        calcMinMax();
    }

    public void calcMinMax() {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        for (T e : mEntries) {
            mYMax = Math.max(mYMax, e.getY());
            mYMin = Math.min(mYMin, e.getY());
            mXMax = Math.max(mXMax, e.getX());
            mXMin = Math.min(mXMin, e.getX());
        }
    }

    public float getYMin() { return mYMin; }
    public float getYMax() { return mYMax; }
    public float getXMin() { return mXMin; }
    public float getXMax() { return mXMax; }

    public int getEntryCount() { return mEntries.size(); }
    public T getEntryForIndex(int index) { return mEntries.get(index); }
    public List<T> getValues() { return mEntries; }

    public boolean addEntry(T e) {
        if (e == null) return false;
        mEntries.add(e);
        calcMinMax();
        return true;
    }

    /** The entry whose x is closest to the given x, or null for an empty set. */
    public T getEntryForXValue(float x) {
        // A linear scan that keeps the first of equally close entries; the library's lookup also
        // takes a closestToY argument and binary-searches entries it expects sorted by x.
        T best = null;
        for (T e : mEntries) {
            if (best == null || Math.abs(e.getX() - x) < Math.abs(best.getX() - x)) best = e;
        }
        return best;
    }

    public String getLabel() { return mLabel; }

    public void setColor(int color) {
        mColors.clear();
        mColors.add(color);
    }

    public int getColor() { return mColors.get(0); }
    public int getColor(int index) { return mColors.get(index % mColors.size()); }

    public void setDrawValues(boolean enabled) { mDrawValues = enabled; }
    public boolean isDrawValuesEnabled() { return mDrawValues; }

    /** Size in dp, kept between 6 and 24. */
    public void setValueTextSize(float size) {
        mValueTextSize = Utils.convertDpToPixel(Math.max(6f, Math.min(24f, size)));
    }

    public float getValueTextSize() { return mValueTextSize; }
    public void setValueTextColor(int color) { mValueTextColor = color; }
    public int getValueTextColor() { return mValueTextColor; }
    public void setValueFormatter(ValueFormatter f) { mValueFormatter = f; }

    /** The formatter set by the app; null means the chart's default. */
    public ValueFormatter getValueFormatter() { return mValueFormatter; }

    public void setHighLightColor(int color) { mHighLightColor = color; }
    public int getHighLightColor() { return mHighLightColor; }

    /**
     * Always LEFT in this stub; in the library the dependency is a field, LEFT by default, that
     * setAxisDependency changes.
     */
    public YAxis.AxisDependency getAxisDependency() { return YAxis.AxisDependency.LEFT; }
}
