/* Stand-in for SmartRefreshLayout 1.0.x MaterialHeader (library not served): the refresh header,
 * a spinning progress circle that SmartRefreshLayout shows while the user pulls and while it
 * refreshes. */
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class MaterialHeader extends FrameLayout {

    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        setMinimumHeight((int) (60 * getResources().getDisplayMetrics().density));
        ProgressBar progress = new ProgressBar(context);
        progress.setIndeterminate(true);
        addView(progress, new LayoutParams(size, size, Gravity.CENTER));
    }
}
