/* Stand-in for MPAndroidChart's ChartData (library not served): the data sets of one chart and their overall range. */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends DataSet<? extends Entry>> {

    protected final List<T> mDataSets;
    protected float mYMax, mYMin, mXMax, mXMin;

    public ChartData() {
        this(new ArrayList<T>());
    }

    public ChartData(List<T> sets) {
        mDataSets = sets;
        calcMinMax();
    }

    /** Recomputes the range over all entries (the data sets' lists may have changed). */
    public void calcMinMax() {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        for (T set : mDataSets) {
            set.calcMinMax();
            if (set.getEntryCount() == 0) continue;
            mYMax = Math.max(mYMax, set.getYMax());
            mYMin = Math.min(mYMin, set.getYMin());
            mXMax = Math.max(mXMax, set.getXMax());
            mXMin = Math.min(mXMin, set.getXMin());
        }
        if (getEntryCount() == 0) {
            mYMax = mYMin = mXMax = mXMin = 0f;
        }
    }

    /** The data sets' entries have changed: recomputes the range. */
    public void notifyDataChanged() {
        calcMinMax();
    }

    public float getYMin() { return mYMin; }
    public float getYMax() { return mYMax; }
    public float getXMin() { return mXMin; }
    public float getXMax() { return mXMax; }

    public int getDataSetCount() { return mDataSets.size(); }
    public List<T> getDataSets() { return mDataSets; }

    public T getDataSetByIndex(int index) {
        if (index < 0 || index >= mDataSets.size()) return null;
        return mDataSets.get(index);
    }

    public void addDataSet(T d) {
        if (d == null) return;
        mDataSets.add(d);
        calcMinMax();
    }

    /** Removes all data sets. */
    public void clearValues() {
        mDataSets.clear();
        calcMinMax();
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : mDataSets) count += set.getEntryCount();
        return count;
    }

    /**
     * Returns the highest entry count, or 0 with no sets; the library's method of this name
     * returns the data set with the most entries instead.
     */
    public int getMaxEntryCountSet() {
        int max = 0;
        for (T set : mDataSets) max = Math.max(max, set.getEntryCount());
        return max;
    }

    public void setDrawValues(boolean enabled) {
        for (T set : mDataSets) set.setDrawValues(enabled);
    }

    public void setValueTextColor(int color) {
        for (T set : mDataSets) set.setValueTextColor(color);
    }

    public void setValueTextSize(float size) {
        for (T set : mDataSets) set.setValueTextSize(size);
    }
}
