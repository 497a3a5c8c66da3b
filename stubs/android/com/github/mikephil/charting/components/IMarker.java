/* Stand-in for MPAndroidChart's IMarker (library not served): what a chart draws at the highlighted entry. */
package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public interface IMarker {

    /** Where the marker's top left corner goes, relative to the highlighted point. */
    MPPointF getOffset();

    /** Called before each draw with the highlighted entry. */
    void refreshContent(Entry e, Highlight highlight);

    void draw(Canvas canvas, float posX, float posY);
}
