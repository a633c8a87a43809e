// Stand-in for JPush's cn.jpush.android.api.JPushInterface: no Jiguang push cloud here; it keeps what is set.
package cn.jpush.android.api;

import android.content.Context;

public final class JPushInterface {
    public static volatile boolean debugMode;
    public static volatile boolean initialized;
    public static volatile String alias;
    public static volatile int aliasSequence;
    public static volatile String lastOpenedMessageId;

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /**
     * Only stores values; JPush would register the device and report alias results to the
     * receiver.
     */
    public static void init(Context context) {
        initialized = true;
    }

    public static void setAlias(Context context, int sequence, String alias) {
        aliasSequence = sequence;
        JPushInterface.alias = alias;
    }

    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        JPushInterface.alias = alias;
    }

    public static void reportNotificationOpened(Context context, String msgId) {
        lastOpenedMessageId = msgId;
    }
}
