package com.selviro.jwhfat.base.mvp;

import java.lang.ref.WeakReference;

/**
 * Presenter base for the Java screens: holds its view weakly between attachV and detachV.
 */
public class XPresent<V> implements IPresent<V> {
    private WeakReference<V> v;

    @Override
    public void attachV(V view) {
        v = new WeakReference<>(view);
    }

    @Override
    public boolean hasV() {
        return v != null && v.get() != null;
    }

    @Override
    public void detachV() {
        if (v != null) {
            v.clear();
            v = null;
        }
    }

    /**
     * The attached view; throws when none is attached, so a call after the screen is gone fails
     * loudly instead of acting on nothing.
     */
    protected V getV() {
        V view = v == null ? null : v.get();
        if (view == null) {
            throw new IllegalStateException("v can not be null");
        }
        return view;
    }
}
