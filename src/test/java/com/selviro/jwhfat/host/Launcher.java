/*
 * Starts the shared backend and launches whichever activity the package's launcher intent names.
 * It then lets the main looper run for 500 ms so the first screen and any startup dialog can
 * appear. Finally it prints every visible, non-empty text on that screen and on each dialog still
 * showing. texts() collects them in a depth-first walk of each decor view.
 */
package com.selviro.jwhfat.host;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * The host's part of a start: runs the stand-in backend, launches the app from its launcher intent
 * (as a tap on its icon would) under Robolectric, and prints the text that the first screen shows.
 * Run with: mvn -q test -Dtest=Launcher  (README).
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void launch() throws Exception {
        StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher activity is looked up by name, so the printout follows whatever the
        // manifest declares; asSubclass fails at once if that class is not an Activity.
        Class<? extends Activity> first = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(first, intent).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));

        StringBuilder out = new StringBuilder("== " + first.getSimpleName() + " ==\n");
        texts(activity.getWindow().getDecorView(), out);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // getShownDialogs also returns dialogs that were shown and later dismissed, hence the
            // isShowing check.
            if (dialog.isShowing()) {
                out.append("-- dialog --\n");
                texts(dialog.getWindow().getDecorView(), out);
            }
        }
        System.out.println(out);
    }

    private static void texts(View view, StringBuilder out) {
        // A hidden or gone view ends the walk for its whole subtree, even for children that are
        // themselves visible; a parent's text is written before its children's, in child order.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
    }
}
