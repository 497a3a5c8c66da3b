/*
 * Presenter contract: attach a view, test for one, detach it.
 */
package com.selviro.jwhfat.base.mvp;

public interface IPresent<V> {
    void attachV(V v);

    boolean hasV();

    void detachV();
}
