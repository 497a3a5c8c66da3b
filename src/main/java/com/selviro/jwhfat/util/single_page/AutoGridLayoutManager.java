/*
 * Extends RecyclerView's GridLayoutManager without adding layout behaviour. Each constructor
 * passes its arguments unchanged to the matching superclass constructor, so items are laid out
 * exactly as GridLayoutManager does.
 */
package com.selviro.jwhfat.util.single_page;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.util.AttributeSet;

public class AutoGridLayoutManager extends GridLayoutManager {



    private int measuredWidth = 0;
    private int measuredHeight = 0;



    public AutoGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public AutoGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }



    /**
     * RecyclerView calls this four-argument form when the layout manager is named in XML
     * attributes.
     */
    public AutoGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

}
