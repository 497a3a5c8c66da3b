/*
 * Wraps ButterKnife so callers can pass any Object. Each bind picks the overload for an Activity,
 * Dialog or View and returns its Unbinder. Any other type gets Unbinder.EMPTY, which unbind then
 * skips.
 */
package com.selviro.jwhfat.base.mvp;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public class KnifeKit {
    public static Unbinder bind(Object target) {
        //target and source are the same
        if (target instanceof Activity) {
            return ButterKnife.bind((Activity) target);
        }
        if (target instanceof Dialog) {
            return ButterKnife.bind((Dialog) target);
        }
        if (target instanceof View) {
            return ButterKnife.bind((View) target);
        }
        // Any other type, including null, binds nothing.
        return Unbinder.EMPTY;
    }

    /**
     * Here source supplies the views and target receives the bindings.
     */
    public static Unbinder bind(Object target, Object source) {
        if (source instanceof Activity) {
            return ButterKnife.bind(target, (Activity) source);
        }
        if (source instanceof Dialog) {
            return ButterKnife.bind(target, (Dialog) source);
        }
        if (source instanceof View) {
            return ButterKnife.bind(target, (View) source);
        }
        return Unbinder.EMPTY;
    }

    public static void unbind(Unbinder binder) {
        if (binder != Unbinder.EMPTY) {
            binder.unbind();
        }
    }
}
