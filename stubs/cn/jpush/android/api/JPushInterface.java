/* Stand-in for the JPush/JCore SDK (not served by the registry; a push service that needs its servers): only the members this app calls. No push ever arrives. */
package cn.jpush.android.api;

import android.content.Context;

public final class JPushInterface {

    private static boolean debugMode;
    private static boolean initialized;
    private static int badgeNumber;

    private JPushInterface() {
    }

    public static void setDebugMode(boolean enable) {
        debugMode = enable;
    }

    /** Records that init was asked for; nothing registers with a push server. */
    public static void init(Context context) {
        initialized = true;
    }

    public static void setBadgeNumber(Context context, int num) {
        badgeNumber = num;
    }
}
