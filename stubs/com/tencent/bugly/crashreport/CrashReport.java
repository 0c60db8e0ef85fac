/* Stand-in for Bugly CrashReport (served, but it uploads to its server and its native crash capture needs a phone): only the members this app calls. Records the values; reports nothing. */
package com.tencent.bugly.crashreport;

import android.content.Context;

public final class CrashReport {

    private static String appId;
    private static String userId;

    private CrashReport() {
    }

    public static void initCrashReport(Context context, String crashReportAppID, boolean isDebug) {
        appId = crashReportAppID;
    }

    public static void setUserId(String id) {
        userId = id;
    }
}
