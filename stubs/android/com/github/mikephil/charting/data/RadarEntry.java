/* Stand-in for MPAndroidChart's RadarEntry (library not served): one spoke value; its position is its index in the set. */
package com.github.mikephil.charting.data;

public class RadarEntry extends Entry {

    public RadarEntry(float value) {
        super(0f, value);
    }

    public float getValue() { return getY(); }
}
