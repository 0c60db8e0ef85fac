/* Stand-in for the JPush/JCore SDK (not served by the registry; a push service that needs its servers): only the members this app calls. No push ever arrives. */
package cn.jpush.android.api;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

public final class JPushInterface {

    private static boolean debugMode;
    private static boolean initialized;
    private static int badgeNumber;
    private static String alias = "";
    private static String mobileNumber = "";
    private static final Set<String> tags = new LinkedHashSet<>();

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

    // Alias, tag and mobile-number requests are kept here; no push server confirms them.

    public static void setAlias(Context context, int sequence, String value) {
        alias = value == null ? "" : value;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = "";
    }

    public static void getAlias(Context context, int sequence) {
    }

    public static void setTags(Context context, int sequence, Set<String> values) {
        tags.clear();
        if (values != null) tags.addAll(values);
    }

    public static void addTags(Context context, int sequence, Set<String> values) {
        if (values != null) tags.addAll(values);
    }

    public static void deleteTags(Context context, int sequence, Set<String> values) {
        if (values != null) tags.removeAll(values);
    }

    public static void cleanTags(Context context, int sequence) {
        tags.clear();
    }

    public static void getAllTags(Context context, int sequence) {
    }

    public static void checkTagBindState(Context context, int sequence, String tag) {
    }

    public static void setMobileNumber(Context context, int sequence, String mobile) {
        mobileNumber = mobile == null ? "" : mobile;
    }
}
