/*
 * Keeps one shared stack of activities. getInstance and getinstance return the same object, and
 * currentActivity and getTopActivity both read the top of its stack. finishAllActivity finishes
 * every listed activity and empties the stack.
 */
package base.utils;

import android.app.Activity;
import android.content.Context;

import com.kunminx.architecture.utils.Utils;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Stack of the open activities: the base activity adds and removes itself; logout finishes them all.
 */
public class AppManager {

    /**
     * Created when the class loads, so every caller shares this one stack.
     */
    private static final AppManager INSTANCE = new AppManager();

    public final Stack<Activity> activities = new Stack<>();

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public static AppManager getinstance() {
        return INSTANCE;
    }

    public static Context getContext() {
        return Utils.getApp();
    }

    /** The activity opened last, or null when none is open. */
    public static Activity currentActivity() {
        // lastElement is the most recently added activity, because add appends to the end.
        return INSTANCE.activities.isEmpty() ? null : INSTANCE.activities.lastElement();
    }

    public static Activity getTopActivity() {
        return currentActivity();
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void finishAllActivity() {
        // Iterating over a copy lets the stack change during the loop without a
        // ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity != null) {
                activity.finish();
            }
        }
        // Emptied here at once rather than waiting for each activity to remove itself.
        activities.clear();
    }

    public void finishAllActivities() {
        finishAllActivity();
    }
}
