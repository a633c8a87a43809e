/*
 * Static device-id helpers under one name. c reads the device id on a shared background thread
 * with a time limit. The string helpers return their characters unchanged, and every per-vendor
 * reader returns null, so callers never get a vendor id from here. Calls to c share one worker
 * thread and run in the order they are submitted.
 */
package device.id.client;

import android.content.Context;
import android.text.TextUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * The device-id helpers the files of this package call under this name (not fastjson's class, nor
 * the app's com.rennefen.gvet.utils.AppUtils).
 * The per-vendor readers need their vendor's id service, whose names are among the hidden strings;
 * they report that no id is available. The string helpers leave hidden strings as they are.
 */
public class JSONToken {
    /**
     * One worker thread serves every c call, so reads run one at a time in submission order.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    /** The device id read off the main thread, waiting at most timeoutMs; value is null on timeout. */
    public static IdHolder c(Context context, long timeoutMs) throws Exception {
        // DeviceIdHelper.getDeviceId runs on the worker thread, and the lambda carries the context
        // there.
        Future<String> id = EXECUTOR.submit(() -> DeviceIdHelper.getDeviceId(context));
        try {
            return new IdHolder(id.get(timeoutMs, TimeUnit.MILLISECONDS));
        } catch (java.util.concurrent.TimeoutException e) {
            // cancel(true) interrupts the worker so a stuck read can release the thread for the
            // next call. For example, with timeoutMs 500 and a read taking 2 s, the caller gets
            // IdHolder(null) after about 500 ms; other failures of get propagate through throws
            // Exception.
            id.cancel(true);
            return new IdHolder(null);
        }
    }

    /**
     * True for null or an empty string, as TextUtils.isEmpty defines it.
     */
    public static boolean h(String s) {
        return TextUtils.isEmpty(s);
    }

    /** The package of the device's id service; this one's own when none is known. */
    public static String d(Context context) {
        return context.getPackageName();
    }

    /**
     * f0, q1, x1 and v behave alike: the key is ignored and the result is the characters as a new
     * string.
     */
    public static String f0(char[] chars, String key) {
        return new String(chars);
    }

    public static String q1(char[] chars, String key) {
        return new String(chars);
    }

    public static String x1(char[] chars, String key) {
        return new String(chars);
    }

    public static String v(char[] chars, String key) {
        return new String(chars);
    }

    /**
     * Each vendor reader from here on returns null without using the context, so callers treat
     * every vendor as having no id.
     */
    public static String l1(Context context) { return null; }

    public static String n1(Context context) { return null; }

    public static String p1(Context context) { return null; }

    public static String w1(Context context) { return null; }

    public static String x(Context context) { return null; }

    public static String T(Context context) { return null; }

    public static String e0(Context context) { return null; }

    public static String i0(Context context) { return null; }

    public static String T0(Context context) { return null; }

    public static String H1(Context context) { return null; }

    public static String u(Context context) { return null; }

    public static String O0(Context context) { return null; }

    public static String q0(Context context) { return null; }
}
