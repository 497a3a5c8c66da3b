/*
 * Centred popup that inflates pop_share_item and allows a maximum width 10% above the default; the
 * height limit is left at the default.
 */
package com.selviro.jwhfat.widget;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.selviro.jwhfat.R;

public class SharePop extends CenterPopupView {
    public SharePop(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        int    width      = super.getMaxWidth();
        // A default of 600 gives 600 + 60 = 660.
        int    marginEnd  = (int) (width + (width * 0.1));
        return marginEnd;//如果不需要自定义宽度，省略本方法重写即可。
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_share_item;
    }
}
