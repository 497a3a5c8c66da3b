/*
 * A ScrollView that never intercepts down, move or up events, so its children always get the first
 * chance at taps and drags. It scrolls only with events those children leave unhandled. Its
 * onTouchEvent also swallows IllegalArgumentException from the base class.
 */
package com.selviro.jwhfat.widget;

import android.content.Context;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class TouchScrollview extends ScrollView {

    public TouchScrollview(Context context) {
        super(context);
    }


    public TouchScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public TouchScrollview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    @RequiresApi(api = 21)
    public TouchScrollview(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

    }



    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        // getAction is compared without masking, so cancel and the pointer-down and pointer-up of
        // extra fingers take the true branch and are intercepted.
        if (action == MotionEvent.ACTION_DOWN
                || action == MotionEvent.ACTION_MOVE
                || action == MotionEvent.ACTION_UP) {
            return false;
        }
        return true;
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            // An IllegalArgumentException from the base handling is printed, and the event is
            // reported as unhandled by returning false.
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return false;
    }
}
