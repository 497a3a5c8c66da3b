/* Stand-in for com.ys.module.utils.ActivityCollectorUtils (private utility module, not served):
   keeps the activities that register themselves, so a screen can finish all of them or all but the
   most recently added one. Finished activities are dropped from the list. */
package com.ys.module.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityCollectorUtils {
    private static final List<Activity> activities = new ArrayList<>();

    private static void prune() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (activities.get(i).isFinishing() || activities.get(i).isDestroyed()) {
                activities.remove(i);
            }
        }
    }

    public static synchronized void addActivity(Activity activity) {
        prune();
        activities.remove(activity);
        activities.add(activity);
    }

    public static synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static synchronized void finishAll() {
        for (Activity a : activities) {
            if (!a.isFinishing()) {
                a.finish();
            }
        }
        activities.clear();
    }

    /** Finishes every registered activity except the most recently added one. */
    public static synchronized void finishOther() {
        prune();
        for (int i = 0; i < activities.size() - 1; i++) {
            activities.get(i).finish();
        }
        prune();
    }
}
