package com.selviro.jwhfat.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * A vertical LinearLayoutManager that never scrolls by itself, for a list shown in full inside an
 * outer scroll view.
 */
public class NotScrollVerticallyLinearLayoutManager extends LinearLayoutManager {

    public NotScrollVerticallyLinearLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
