/*
 * A TextView that colours every match of a regular expression in the text it is given. The setText
 * override wraps the text in a SpannableStringBuilder and, once setColorRegex has supplied a
 * pattern and colour, covers each match with a span that paints it in that colour.
 */
package com.selviro.jwhfat.widget.captcha;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DiyStyleTextView extends AppCompatTextView {

    private String colorRegex = "";
    //匹配的文字颜色
    private int color = 0;
    //保存需要改变的字符串索引 如 [0, 10]
    private ArrayList<Integer> indexArr = new ArrayList<Integer>();
    //保存需要改变的字符串
    private ArrayList<String> strArr = new ArrayList<String>();

    public DiyStyleTextView(Context context) {
        super(context);
    }

    public DiyStyleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Affects only later setText calls; the current text keeps its spans until it is set again.
     */
    public DiyStyleTextView setColorRegex(String colorRegex, int color) {
        this.colorRegex = colorRegex;
        this.color = color;
        return this;
    }

    /**
     * If this runs from the superclass constructor, field initializers have not run and colorRegex
     * is still null; TextUtils.isEmpty treats null as empty, so the pattern branch is skipped.
     */
    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(setText(text, false), type);
    }

    /**
     * Returns the spanned text; with calSize false, as from the override, nothing is set here.
     * Null or empty text comes back unchanged.
     */
    private CharSequence setText(CharSequence text, Boolean calSize) {
        if (TextUtils.isEmpty(text)) {
            if (calSize) {
                super.setText(text);
            }
            return text;
        }
        //创建一个 SpannableStringBuilder对象
        SpannableStringBuilder sb = new SpannableStringBuilder(text);
        //正则匹配需要改变颜色的部分
        if (!TextUtils.isEmpty(colorRegex)) {
            // Clearing both lists on every call keeps matches from earlier texts out of this one.
            // With the pattern \d+ and the text "Used 2.5s", the matches are "2" at 5 and "5" at
            // 7.
            indexArr.clear();
            strArr.clear();
            Pattern p = Pattern.compile(colorRegex);
            Matcher m = p.matcher(text);
            while (m.find()) {
                strArr.add(m.group());
                indexArr.add(m.start());
            }
            for (int i = 0; i < indexArr.size(); i++) {
                final int start = indexArr.get(i);
                final int len = strArr.get(i).length();
                // Exclusive-exclusive spans do not grow over text inserted at either edge.
                sb.setSpan(new TextViewClickSpan(strArr.get(i)), start, start + len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if (calSize) {
            super.setText(sb);
        }
        return sb;
    }

    /**
     * 内部类，用于给匹配的文字着色
     */
    private class TextViewClickSpan extends ClickableSpan {

        public TextViewClickSpan(String url) {


        }

        @Override
        public void onClick(View view) {

        }

        /**
         * The superclass styles the text as a link, including the underline, and then only the
         * colour is replaced with the configured one.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(color);
        }
    }
}
