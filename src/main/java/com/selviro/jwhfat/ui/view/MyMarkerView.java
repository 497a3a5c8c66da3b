package com.selviro.jwhfat.ui.view;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.selviro.jwhfat.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Chart marker of the home and record line charts: shows the highlighted entry's y value (up to
 * two decimals, trailing zeros dropped) in a bubble centred above the point.
 */
public class MyMarkerView extends MarkerView {

    private final TextView tvContent;

    public MyMarkerView(Context context) {
        super(context, R.layout.layout_for_custom_marker_view);
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        tvContent.setText(format(e.getY(), 2));
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2f), -getHeight() - 10);
    }

    /** The value rounded to at most {@code decimals} places, without trailing zeros. */
    static String format(float value, int decimals) {
        BigDecimal d = new BigDecimal(Float.toString(value)).setScale(Math.max(0, decimals), RoundingMode.HALF_UP);
        d = d.stripTrailingZeros();
        return d.scale() < 0 ? d.setScale(0).toPlainString() : d.toPlainString();
    }
}
