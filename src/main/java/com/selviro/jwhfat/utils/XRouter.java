package com.selviro.jwhfat.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Builder for starting a screen from any Context (base.Router needs an Activity):
 * XRouter.newIntent(context).to(Screen.class).putString(k, v).launch(). From a non-Activity
 * context the screen starts in a new task.
 */
public class XRouter {
    private final Context from;
    private Class<?> to;
    private final Bundle data = new Bundle();

    private XRouter(Context from) {
        this.from = from;
    }

    public static XRouter newIntent(Context context) {
        return new XRouter(context);
    }

    public XRouter to(Class<?> to) {
        this.to = to;
        return this;
    }

    public XRouter putString(String key, String value) {
        data.putString(key, value);
        return this;
    }

    public void launch() {
        if (from == null || to == null) {
            return;
        }
        Intent intent = new Intent(from, to);
        intent.putExtras(data);
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
    }
}
