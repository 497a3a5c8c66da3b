/* Stand-in for ansen shape's AnsenLinearLayout (library not served): a LinearLayout with the shape background of ShapeBackground. */
package com.ansen.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AnsenLinearLayout extends LinearLayout {
    public AnsenLinearLayout(Context context) {
        this(context, null);
    }

    public AnsenLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeBackground.apply(this, context, attrs);
    }
}
