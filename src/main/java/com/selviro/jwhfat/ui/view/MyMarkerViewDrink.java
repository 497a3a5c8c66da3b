/*
 * Fills the marker's text with the entry's y value rounded to a whole number plus "ml", then
 * offsets the bubble to sit centred above the bar.
 */
package com.selviro.jwhfat.ui.view;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.selviro.jwhfat.R;

/**
 * Marker of the drink record bar chart: the highlighted bar's volume in ml, above the bar.
 */
public class MyMarkerViewDrink extends MarkerView {

    private final TextView tvContent;

    public MyMarkerViewDrink(Context context) {
        super(context, R.layout.custom_marker_view_blue);
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Math.round of a float gives an int, so 249.5 shows as "250ml" and the text never has
        // decimals.
        tvContent.setText(Math.round(e.getY()) + "ml");
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Moves left by half the marker's width and up by its height plus 10 px, so the bubble's
        // bottom centre sits just above the point.
        return new MPPointF(-(getWidth() / 2f), -getHeight() - 10);
    }
}
