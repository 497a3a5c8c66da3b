package com.selviro.jwhfat.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The weight ruler of WeightSetDialog. It is the app's {@link RuleViewVertical}: the ruler is
 * moved by an outer scroll view, whose offset {@code setScrollerChanaged} turns into the value
 * reported to the {@code onChangedListener}.
 */
public class RuleView extends RuleViewVertical {

    public RuleView(Context context) {
        super(context);
    }

    public RuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
