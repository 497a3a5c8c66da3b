/*
 * After each change, afterTextChanged passes the whole text through fix and, only when the result
 * differs, replaces all of it and puts the cursor at the end. The editing flag stops the watcher
 * from handling its own replacement.
 */
package com.selviro.jwhfat.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps a number field to at most {@code integerDigits} digits before the point and
 * {@code decimalDigits} after it; a leading "." becomes "0.". Extra digits typed are dropped.
 */
public class DecimalInputTextWatcher implements TextWatcher {
    private final EditText editText;
    private final int integerDigits;
    private final int decimalDigits;
    /**
     * Set while the text is being replaced, so the afterTextChanged call that the replace itself
     * triggers returns at once instead of recursing.
     */
    private boolean editing;

    public DecimalInputTextWatcher(EditText editText, int integerDigits, int decimalDigits) {
        this.editText = editText;
        this.integerDigits = integerDigits;
        this.decimalDigits = decimalDigits;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (editing) {
            return;
        }
        String text = s.toString();
        String fixed = fix(text);
        // Without this check, every keystroke would rewrite the field and move the cursor to the
        // end.
        if (!fixed.equals(text)) {
            editing = true;
            s.replace(0, s.length(), fixed);
            editText.setSelection(s.length());
            editing = false;
        }
    }

    private String fix(String text) {
        if (text.startsWith(".")) {
            text = "0" + text;
        }
        int point = text.indexOf('.');
        String integer = point < 0 ? text : text.substring(0, point);
        // Only the first point is kept, so "1.2.3" with 2 decimals becomes "1.23".
        String decimal = point < 0 ? null : text.substring(point + 1).replace(".", "");
        if (integer.length() > integerDigits) {
            integer = integer.substring(0, integerDigits);
        }
        if (decimal == null) {
            return integer;
        }
        // With no decimals allowed, the point is dropped too, so "12." becomes "12".
        if (decimalDigits <= 0) {
            return integer;
        }
        if (decimal.length() > decimalDigits) {
            decimal = decimal.substring(0, decimalDigits);
        }
        return integer + "." + decimal;
    }
}
