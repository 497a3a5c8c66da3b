/*
 * Holds the source, target class, extras and request code between the chained calls. launch builds
 * one Intent from them.
 */
package com.selviro.jwhfat.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Small builder for starting a screen: Router.newIntent(from).to(Screen.class).putString(k, v)
 * .requestCode(n).launch(). With a request code the screen is started for a result.
 */
public class Router {
    private final Activity from;
    private Class<?> to;
    private final Bundle data = new Bundle();
    /**
     * -1 means no result is wanted. Any negative value given to requestCode also starts the screen
     * normally.
     */
    private int requestCode = -1;

    private Router(Activity from) {
        this.from = from;
    }

    public static Router newIntent(Activity context) {
        return new Router(context);
    }

    public Router to(Class<?> to) {
        this.to = to;
        return this;
    }

    public Router putString(String key, String value) {
        data.putString(key, value);
        return this;
    }

    public Router requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public void launch() {
        // Without a source or a target class, launch does nothing and reports nothing.
        if (from == null || to == null) {
            return;
        }
        Intent intent = new Intent(from, to);
        intent.putExtras(data);
        if (requestCode < 0) {
            from.startActivity(intent);
        } else {
            from.startActivityForResult(intent, requestCode);
        }
    }
}
