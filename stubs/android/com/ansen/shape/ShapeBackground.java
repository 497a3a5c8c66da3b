/* Stand-in for ansen shape (library not served): builds the rounded, stroked background of the
 * Ansen views from optional XML attributes, read when the app declares them: solidColor,
 * strokeColor (colors), cornerRadius, strokeWidth (dimensions). Without any, the view keeps its
 * own background. */
package com.ansen.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

final class ShapeBackground {
    private ShapeBackground() {
    }

    static void apply(View view, Context c, AttributeSet set) {
        GradientDrawable d = new GradientDrawable();
        boolean any = false;
        int strokeColor = 0;
        float strokeWidth = 0;
        TypedArray t;
        if ((t = attr(c, set, "solidColor")) != null) { if (t.hasValue(0)) { d.setColor(t.getColor(0, 0)); any = true; } t.recycle(); }
        if ((t = attr(c, set, "cornerRadius")) != null) { if (t.hasValue(0)) { d.setCornerRadius(t.getDimension(0, 0)); any = true; } t.recycle(); }
        if ((t = attr(c, set, "strokeColor")) != null) { strokeColor = t.getColor(0, 0); any |= t.hasValue(0); t.recycle(); }
        if ((t = attr(c, set, "strokeWidth")) != null) { strokeWidth = t.getDimension(0, 0); any |= t.hasValue(0); t.recycle(); }
        if (strokeWidth > 0) d.setStroke((int) strokeWidth, strokeColor);
        if (any) view.setBackground(d);
    }

    private static TypedArray attr(Context c, AttributeSet set, String name) {
        int id = c.getResources().getIdentifier(name, "attr", c.getPackageName());
        return id == 0 || set == null ? null : c.obtainStyledAttributes(set, new int[]{id});
    }
}
