/*
 * Listener with three hooks, each given an activity and route class, the last also a Throwable.
 */
package com.selviro.jwhfat.base;

import android.app.Activity;

public interface RouterCallback {
     void onBefore(Activity activity, Class<?> route);
     void onNext(Activity activity, Class<?> route);
     void onError(Activity activity, Class<?> route, Throwable e);
}
