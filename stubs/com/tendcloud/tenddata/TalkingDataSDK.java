// Stand-in for the TalkingData analytics SDK (com.tendcloud.tenddata): no analytics server here; it keeps what is set.
package com.tendcloud.tenddata;

import android.content.Context;

public final class TalkingDataSDK {
    public static volatile String appId;
    public static volatile String channelId;
    public static volatile String custom;
    public static volatile boolean reportUncaughtExceptions;
    /** Name of the page between onPageBegin and onPageEnd, else null. */
    public static volatile String currentPage;

    private TalkingDataSDK() {
    }

    public static void initSDK(Context context, String appId, String channelId, String custom) {
        TalkingDataSDK.appId = appId;
        TalkingDataSDK.channelId = channelId;
        TalkingDataSDK.custom = custom;
    }

    public static void setReportUncaughtExceptions(boolean report) {
        reportUncaughtExceptions = report;
    }

    /** The OAID comes from the vendor service, which is not here: null. */
    public static String getOAID(Context context) {
        return null;
    }

    public static void onPageBegin(Context context, String pageName) {
        currentPage = pageName;
    }

    public static void onPageEnd(Context context, String pageName) {
        if (pageName != null && pageName.equals(currentPage)) {
            currentPage = null;
        }
    }
}
