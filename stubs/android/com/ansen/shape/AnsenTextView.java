/* Stand-in for ansen shape's AnsenTextView (library not served): a TextView with the shape background of ShapeBackground. */
package com.ansen.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AnsenTextView extends TextView {
    public AnsenTextView(Context context) {
        this(context, null);
    }

    public AnsenTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeBackground.apply(this, context, attrs);
    }
}
