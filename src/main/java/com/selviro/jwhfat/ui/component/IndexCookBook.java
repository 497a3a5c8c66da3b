/*
 * Home-screen card that inflates its layout into itself and opens CookBookListActivity when
 * anywhere on it is tapped.
 */
package com.selviro.jwhfat.ui.component;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.activity.cookbook.CookBookListActivity;

public class IndexCookBook extends LinearLayout {

    public IndexCookBook(Context context) {
        super(context);
        initView(context);
    }

    public IndexCookBook(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.include_index_cook_book, this, true);
        // The listener sits on this whole layout, not on a child. It starts the activity from the
        // context given to the constructor.
        setOnClickListener(view1 -> {
            //菜谱
            Intent intent = new Intent(context, CookBookListActivity.class);
            context.startActivity(intent);
        });
    }
}
