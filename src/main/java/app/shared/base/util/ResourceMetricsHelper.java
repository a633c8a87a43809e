/*
 * Two static fields shared by all activities, with no locking around them.
 */
package app.shared.base.util;

import java.lang.reflect.Field;

/**
 * Cache for BaseActivity.getResources(): the reflective Resources.mTmpMetrics lookup is tried once
 * per process.
 */
public class ResourceMetricsHelper {

    public static boolean initialized;

    public static Field metricsField;
}
