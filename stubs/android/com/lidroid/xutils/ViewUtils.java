/* Stand-in for xUtils 2's ViewUtils (library not served): inject sets every @ViewInject field of
   the handler (its class and superclasses) to the view with that id, found in the activity or in
   the given root view, and wires each @OnClick method to the views with its ids. A field whose view
   is absent stays null, as with the library. */
package com.lidroid.xutils;

import android.app.Activity;
import android.view.View;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ViewUtils {

    private interface Finder {
        View find(int id);
    }

    public static void inject(Activity activity) {
        inject(activity, activity::findViewById);
    }

    public static void inject(Object handler, View root) {
        inject(handler, root::findViewById);
    }

    private static void inject(final Object handler, Finder finder) {
        for (Class<?> c = handler.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            if (c.getName().startsWith("android.") || c.getName().startsWith("androidx.")) {
                break;
            }
            for (Field f : c.getDeclaredFields()) {
                ViewInject vi = f.getAnnotation(ViewInject.class);
                if (vi == null) {
                    continue;
                }
                View v = finder.find(vi.value());
                if (v != null) {
                    try {
                        f.setAccessible(true);
                        f.set(handler, v);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException("cannot inject " + f, e);
                    }
                }
            }
            for (final Method m : c.getDeclaredMethods()) {
                OnClick oc = m.getAnnotation(OnClick.class);
                if (oc == null) {
                    continue;
                }
                m.setAccessible(true);
                View.OnClickListener listener = v -> {
                    try {
                        m.invoke(handler, v);
                    } catch (InvocationTargetException e) {
                        Throwable t = e.getCause();
                        throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                };
                for (int id : oc.value()) {
                    View v = finder.find(id);
                    if (v != null) {
                        v.setOnClickListener(listener);
                    }
                }
            }
        }
    }
}
