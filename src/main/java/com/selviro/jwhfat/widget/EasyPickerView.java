package com.selviro.jwhfat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

/**
 * A wheel over a list of texts. The listener hears every index the wheel passes and the index it
 * stops at; {@link #moveTo(int)} turns the wheel to an index from code and reports it as a stop.
 */
public class EasyPickerView extends NumberPicker {

    public interface OnScrollChangedListener {
        void onScrollChanged(int curIndex);

        void onScrollFinished(int curIndex);
    }

    private OnScrollChangedListener listener;

    public EasyPickerView(Context context) {
        this(context, null);
    }

    public EasyPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (listener != null) {
                listener.onScrollChanged(newVal);
            }
        });
        setOnScrollListener((view, scrollState) -> {
            if (scrollState == OnScrollListener.SCROLL_STATE_IDLE && listener != null) {
                listener.onScrollFinished(getValue());
            }
        });
    }

    public void setDataList(List<String> dataList) {
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, dataList.size() - 1));
        if (!dataList.isEmpty()) {
            setDisplayedValues(dataList.toArray(new String[0]));
        }
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.listener = listener;
    }

    public void moveTo(int index) {
        setValue(index);
        if (listener != null) {
            listener.onScrollFinished(getValue());
        }
    }
}
