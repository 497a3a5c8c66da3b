/*
 * Input filter that limits an edit field to a number with at most one decimal point, at most
 * PONTINT_LENGTH digits after it, and a value no larger than MAX_VALUE. Each rejection returns the
 * text currently in the replaced range, which leaves the field unchanged.
 */
package com.selviro.jwhfat.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <pre>
 *     @des	: 限制输入框的数字范围
 * </pre>
 */
public class EditNumberRangeFilter implements InputFilter {

    Pattern pattern = Pattern.compile("[0-9]*");

    public static final int PONTINT_LENGTH = 2;//限制小数点位数
    /**
     * Each filter keeps its own limit; the one-argument constructor sets it.
     */
    public int MAX_VALUE = 5000;

    public EditNumberRangeFilter() {

    }

    public EditNumberRangeFilter(int MAX_VALUE) {
        this.MAX_VALUE = MAX_VALUE;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                               int dend) {
        String oldEditContent = dest.toString();
        if ("".equals(source.toString())) {
            return null;
        }
        Matcher matcher = pattern.matcher(source);
        // Once the field holds a point, a second point fails the digit pattern and is rejected;
        // before that, a lone point is the only non-digit allowed through.
        if (oldEditContent.contains(".")) {
            if (!matcher.matches()) {
                return dest.subSequence(dstart, dend);
            }
        } else {
            if (!matcher.matches()) {
                if (!source.toString().equals("."))
                    return dest.subSequence(dstart, dend);
            }
        }
        if (!source.toString().equals("")) {
            double num;
            try {
                num = Double.parseDouble(oldEditContent + source.toString());
            } catch (NumberFormatException e) {
                // 仅输入了小数点，无法解析为数字，不做范围判断
                num = 0;
            }
            //提示错误，不可大于MAX_VALUE
            if (num > MAX_VALUE) {
                return dest.subSequence(dstart, dend);
            }
            // At exactly the limit a point is refused, so with the default limit 5000 cannot
            // become 5000.x.
            if (num == MAX_VALUE && (source.toString().equals("."))) {
                return dest.subSequence(dstart, dend);
            }
        }
        // 判断小数点后只允许输入两位
        if (oldEditContent.contains(".")) {
            int index = oldEditContent.indexOf(".");
            // len counts characters from the point to the edit's end position. Example: old text
            // 1.23 with the cursor at the end gives dend 4, index 1 and len 3, which exceeds 2 and
            // is rejected; old text 1.2 gives len 2 and is accepted.
            int len = dend - index;
            if (len > PONTINT_LENGTH) {
                return dest.subSequence(dstart, dend);
            }
        }

        // Accepts source as typed, so it replaces any selected text.
        return null;
    }


}
