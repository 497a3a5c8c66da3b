/*
 * Text watcher that deletes newly typed or pasted text when any character in it matches an emoji
 * pattern. It works within onTextChanged by editing the buffer in place; the other callbacks do
 * nothing.
 */
package com.selviro.jwhfat.utils;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

import java.util.regex.Pattern;

public class TextEmojiChangeListener implements TextWatcher {
    private Context mContext;

    public TextEmojiChangeListener(Context context) {
        mContext = context;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int lengthAfter = start + count;
        int lengthBefor = start + before;
        // Only net insertions are checked, and only the inserted span from start to start + count.
        if ((count - before) >= 1) {
            String subSequence = s.subSequence(start, lengthAfter).toString();
            if (isEmoji(subSequence)) {
                // The whole inserted span is deleted, not just the emoji: pasting "ab" followed by
                // an emoji removes all of it. This relies on the buffer being a
                // SpannableStringBuilder; any other type makes the cast throw.
                SpannableStringBuilder builder = (SpannableStringBuilder) s;
                builder.delete(start, lengthAfter);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    private boolean isEmoji(String s) {
        // The pattern is compiled again on each call, and one match anywhere in the span is
        // enough.
        Pattern emoji = Pattern.compile(
                "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\ud83e\udc00-\ud83e\udfff]|[\u2100-\u2bff]|[\u3030\u303d\u3297\u3299]|[0-\u007f][\u20d0-\u20ff]|[\u00a9\u00ae]");
        return emoji.matcher(s).find();
    }

}
