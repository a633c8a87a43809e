/*
 * Activity lifecycle listener that, once registered with the Application, tracks every activity
 * that has been created and not yet destroyed. finishOtherActivities finishes every tracked
 * activity except the one passed in.
 */
package base.runtime.app.chat.support.callback;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's live activities, so one of them can close all the others (e.g. on IM logout).
 */
public class H5Paths implements Application.ActivityLifecycleCallbacks {
    private final List<Activity> activities = new ArrayList<>();

    public void finishOtherActivities(Activity keep) {
        // Iterates over a copy so that onActivityDestroyed removing entries cannot break the loop.
        // Activities are matched by reference, and passing null finishes every tracked activity.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity != keep) {
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Removing the activity here stops it from staying in the list after it is destroyed.
        activities.remove(activity);
    }
}
