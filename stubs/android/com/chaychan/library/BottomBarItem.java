/* Stand-in for chaychan's BottomBarItem (library not served): an icon over a text that switches
 * between its normal and selected icon and text color.
 * Optional XML attributes, read when the app declares them: iconNormal, iconSelected (drawables),
 * itemText (string), textColorNormal, textColorSelected (colors), itemTextSize, iconWidth,
 * iconHeight, itemMarginTop (dimensions). */
package com.chaychan.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BottomBarItem extends LinearLayout {
    private final ImageView imageView;
    private final TextView textView;
    private Drawable iconNormal, iconSelected;
    private int textColorNormal = 0xFF999999, textColorSelected = 0xFF46C01B;

    public BottomBarItem(Context context) {
        this(context, null);
    }

    public BottomBarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        float dp = getResources().getDisplayMetrics().density;
        String text = null;
        float textSize = 12 * getResources().getDisplayMetrics().scaledDensity;
        int iconW = ViewGroup.LayoutParams.WRAP_CONTENT, iconH = ViewGroup.LayoutParams.WRAP_CONTENT, marginTop = (int) (4 * dp);
        TypedArray t;
        if ((t = attr(context, attrs, "iconNormal")) != null) { iconNormal = t.getDrawable(0); t.recycle(); }
        if ((t = attr(context, attrs, "iconSelected")) != null) { iconSelected = t.getDrawable(0); t.recycle(); }
        if ((t = attr(context, attrs, "itemText")) != null) { text = t.getString(0); t.recycle(); }
        if ((t = attr(context, attrs, "textColorNormal")) != null) { textColorNormal = t.getColor(0, textColorNormal); t.recycle(); }
        if ((t = attr(context, attrs, "textColorSelected")) != null) { textColorSelected = t.getColor(0, textColorSelected); t.recycle(); }
        if ((t = attr(context, attrs, "itemTextSize")) != null) { textSize = t.getDimension(0, textSize); t.recycle(); }
        if ((t = attr(context, attrs, "iconWidth")) != null) { iconW = t.getDimensionPixelSize(0, iconW); t.recycle(); }
        if ((t = attr(context, attrs, "iconHeight")) != null) { iconH = t.getDimensionPixelSize(0, iconH); t.recycle(); }
        if ((t = attr(context, attrs, "itemMarginTop")) != null) { marginTop = t.getDimensionPixelSize(0, marginTop); t.recycle(); }
        imageView = new ImageView(context);
        textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        addView(imageView, new LayoutParams(iconW, iconH));
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = marginTop;
        addView(textView, lp);
        setStatus(false);
    }

    /**
     * This finds each attribute by name among the app package's attr resources, so an attribute
     * the app does not declare is skipped and its default kept. The library reads its attributes
     * from its own declared styleable.
     */
    private static TypedArray attr(Context c, AttributeSet set, String name) {
        int id = c.getResources().getIdentifier(name, "attr", c.getPackageName());
        return id == 0 || set == null ? null : c.obtainStyledAttributes(set, new int[]{id});
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void setStatus(boolean selected) {
        setSelected(selected);
        imageView.setImageDrawable(selected && iconSelected != null ? iconSelected : iconNormal);
        textView.setTextColor(selected ? textColorSelected : textColorNormal);
    }
}
