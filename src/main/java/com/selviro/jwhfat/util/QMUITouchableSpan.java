package com.selviro.jwhfat.util;

/**
 * Name kept for the screens that import it from this package; the span is
 * {@link com.selviro.jwhfat.utils.QMUITouchableSpan}.
 */
public abstract class QMUITouchableSpan extends com.selviro.jwhfat.utils.QMUITouchableSpan {

    public QMUITouchableSpan(int normalTextColor, int pressedTextColor,
                             int normalBackgroundColor, int pressedBackgroundColor) {
        super(normalTextColor, pressedTextColor, normalBackgroundColor, pressedBackgroundColor);
    }
}
