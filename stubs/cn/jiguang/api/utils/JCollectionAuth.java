/* Stand-in for the JPush/JCore SDK (not served by the registry; a push service that needs its servers): only the members this app calls. No push ever arrives. */
package cn.jiguang.api.utils;

import android.content.Context;

/** Records the privacy switches; nothing is collected either way. */
public final class JCollectionAuth {

    private static boolean auth;
    private static boolean autoWakeup;

    private JCollectionAuth() {
    }

    public static void setAuth(Context context, boolean enable) {
        auth = enable;
    }

    public static void enableAutoWakeup(Context context, boolean enable) {
        autoWakeup = enable;
    }
}
