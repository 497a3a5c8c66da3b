package com.selviro.jwhfat.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Horizontal ruler for plain values (food weights, cup diameters): the CustomRuleView scale
 * without unit conversion, reporting only the value under the pointer.
 */
public class RuleView extends CustomRuleView {

    public interface OnValueChangedListener {
        void onValueChanged(float value);
    }

    public RuleView(Context context) {
        this(context, null);
    }

    public RuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNeedUnitSwitch(false);
    }

    public void setOnValueChangedListener(OnValueChangedListener listener) {
        setOnValueChangedListener(listener == null ? null
                : (CustomRuleView.OnValueChangedListener) (value, valueStr) -> listener.onValueChanged(value));
    }
}
