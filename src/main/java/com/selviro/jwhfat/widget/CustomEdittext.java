/*
 * Edit text that reports a back-key release while the soft keyboard is up, before the input method
 * handles it. onKeyPreIme calls the listener on the back-key up event and then returns false, so
 * the event still reaches the input method and the keyboard closes as usual.
 */
package com.selviro.jwhfat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 自定义edittext 用于重新key_back 实现键盘的关闭
 */
public class CustomEdittext extends AppCompatEditText {
    /**
     * Optional; when it is null, back is passed on without a callback.
     */
    OnKeyBoardHideListener onKeyBoardHideListener;
    public CustomEdittext(Context context) {
        super(context);
    }

    public CustomEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEdittext(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the up event triggers the callback, so one back press notifies once; down events go
        // straight to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            super.onKeyPreIme(keyCode, event);

            if (onKeyBoardHideListener != null) {
                onKeyBoardHideListener.onKeyHide(keyCode, event);
            }
            // Returning false leaves the event unconsumed, so normal back handling still runs.
            return false;
        } else
            return super.onKeyPreIme(keyCode, event);
    }

    public void setOnKeyBoardHideListener(OnKeyBoardHideListener onKeyBoardHideListener) {
        this.onKeyBoardHideListener = onKeyBoardHideListener;
    }

    public interface OnKeyBoardHideListener {
        void onKeyHide(int keyCode, KeyEvent event);
    }
}
