/*
 * Keeps a static list of activities under the class lock so that finishActivity can close every
 * live instance of one class.
 */
package com.soldador.sdk.soldador.view.activity;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录存活的 SDK Activity, 按类关闭
 */
public final class ActivityManager {

    private static final List<Activity> ACTIVITIES = new ArrayList<>();

    private ActivityManager() {
    }

    public static synchronized void addActivity(Activity activity) {
        ACTIVITIES.add(activity);
    }

    public static synchronized void removeActivity(Activity activity) {
        ACTIVITIES.remove(activity);
    }

    public static synchronized void finishActivity(Class<?> cls) {
        // Loops over a copy so that changes to the list during the loop cannot disturb it; the
        // class must match exactly, so subclasses stay open, and activities already finishing are
        // skipped.
        for (Activity activity : new ArrayList<>(ACTIVITIES)) {
            if (activity.getClass() == cls && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
