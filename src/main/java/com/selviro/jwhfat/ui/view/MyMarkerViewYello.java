package com.selviro.jwhfat.ui.view;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.selviro.jwhfat.R;

/**
 * Marker of the blood record chart when one series is drawn alone (the pulse): the highlighted
 * whole value above the point.
 */
public class MyMarkerViewYello extends MarkerView {

    private final TextView tvContent;

    public MyMarkerViewYello(Context context) {
        super(context, R.layout.custom_marker_view_yello);
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        tvContent.setText(String.valueOf(Math.round(e.getY())));
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2f), -getHeight() - 10);
    }
}
