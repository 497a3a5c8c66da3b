/*
 * Formats chart values as text through the device unit's parserFatWeightStr, fetched from AppCache
 * on every call.
 */
package com.selviro.jwhfat.utils;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class UnitValueFormatter extends ValueFormatter {

    @Override
    public String getFormattedValue(float value) {
        return AppCache.getDeviceUnit().parserFatWeightStr(value);
    }
}
