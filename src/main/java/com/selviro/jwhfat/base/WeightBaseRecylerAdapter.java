package com.selviro.jwhfat.base;

import android.content.Context;

/**
 * List adapter base of the WeightBaseActivity screens; the same row handling as
 * BaseRecylerAdapter.
 */
public abstract class WeightBaseRecylerAdapter<T> extends BaseRecylerAdapter<T> {

    public WeightBaseRecylerAdapter(Context context) {
        super(context);
    }
}
