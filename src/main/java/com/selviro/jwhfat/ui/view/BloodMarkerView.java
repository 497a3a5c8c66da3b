/*
 * Shows a chart marker with the systolic and diastolic readings of the highlighted point.
 * refreshContent uses the entry's x value as an index into both lists and fills the two labels.
 * getOffset then places the marker using that stored index.
 */
package com.selviro.jwhfat.ui.view;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.utils.LogUtils;

import java.util.List;

public class BloodMarkerView extends MarkerView {


    private TextView tvDiastolic;
    private TextView tvSystolic;
    /**
     * Index of the latest highlighted point, written by refreshContent and read by getOffset.
     */
    private int index = 0;
    private Context context;
    private List<Entry> lowEntity;
    private List<Entry> highEntity;

    public BloodMarkerView(Context context, List<Entry> lowEntity, List<Entry> highEntity) {
        super(context, R.layout.layout_marker_view_blood);
        this.context = context;
        tvDiastolic = findViewById(R.id.tv_diastolic);
        tvSystolic = findViewById(R.id.tv_systolic);
        this.lowEntity = lowEntity;
        this.highEntity = highEntity;
    }

    @Override
    public MPPointF getOffset() {

        // For the last of several points, the marker sits fully left of the point instead of
        // centred. For example, width 200 and height 100 give (-200, -130) rather than (-130,
        // -130).
        if (index == highEntity.size() - 1 && highEntity.size() > 1) {
            return new MPPointF(-getWidth(), -getHeight() - 30);
        }

        return new MPPointF(-(getWidth() / 2) - 30, -getHeight() - 30);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        // Both lists must hold an entry at every x the chart can highlight, or get throws
        // IndexOutOfBoundsException.
        index = (int) e.getX();

        int highY = (int) highEntity.get(index).getY();
        int lowY = (int) lowEntity.get(index).getY();

        LogUtils.d("refreshContent:" + highY + "---" + lowY);
        tvSystolic.setText(context.getString(R.string.High_pressure) + ":" + highY);
        tvDiastolic.setText(context.getString(R.string.low_pressure) + ":" + lowY);
        super.refreshContent(e, highlight);

    }
}
