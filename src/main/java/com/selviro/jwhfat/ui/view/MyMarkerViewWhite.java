package com.selviro.jwhfat.ui.view;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.selviro.jwhfat.R;

import java.util.Locale;

/**
 * Marker of the history record chart: the highlighted value with the current item's unit, in the
 * item's colour. Values show two decimals unless setPoint sets another count.
 */
public class MyMarkerViewWhite extends MarkerView {

    private final TextView tvContent;
    private final String unit;
    private int point = 2;

    public MyMarkerViewWhite(Context context, String unit, int color) {
        super(context, R.layout.custom_marker_view_white);
        this.unit = unit == null ? "" : unit;
        tvContent = findViewById(R.id.tvContent);
        tvContent.setTextColor(color);
    }

    /** Number of decimals shown. */
    public void setPoint(int point) {
        this.point = point;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        tvContent.setText(String.format(Locale.ENGLISH, "%." + Math.max(0, point) + "f", e.getY()) + unit);
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2f), -getHeight() - 10);
    }
}
