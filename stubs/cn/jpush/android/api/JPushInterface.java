/* Stand-in for the JPush/JCore SDK (not served by the registry; a push service that needs its servers): only the members this app calls. No push ever arrives. */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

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

    // Alias, tag and mobile-number requests are kept here, and each result is reported to the
    // app's receiver (action RECEIVE_MESSAGE) under the request's sequence, as the SDK does.

    /** The action of the broadcast that carries each result (extras operation, sequence, alias). */
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";

    /** The alias the push service holds for this device ("" when none). */
    public static String aliasOnServer() {
        return alias;
    }

    private static void report(Context context, String operation, int sequence) {
        Intent intent = new Intent(ACTION_RECEIVE_MESSAGE)
                .setPackage(context.getPackageName())
                .putExtra("operation", operation)
                .putExtra("sequence", sequence)
                .putExtra("alias", alias);
        context.sendBroadcast(intent);
    }

    public static void setAlias(Context context, int sequence, String value) {
        alias = value == null ? "" : value;
        report(context, "alias", sequence);
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = "";
        report(context, "alias", sequence);
    }

    public static void getAlias(Context context, int sequence) {
        report(context, "alias", sequence);
    }

    public static void setTags(Context context, int sequence, Set<String> values) {
        tags.clear();
        if (values != null) tags.addAll(values);
        report(context, "tag", sequence);
    }

    public static void addTags(Context context, int sequence, Set<String> values) {
        if (values != null) tags.addAll(values);
        report(context, "tag", sequence);
    }

    public static void deleteTags(Context context, int sequence, Set<String> values) {
        if (values != null) tags.removeAll(values);
        report(context, "tag", sequence);
    }

    public static void cleanTags(Context context, int sequence) {
        tags.clear();
        report(context, "tag", sequence);
    }

    public static void getAllTags(Context context, int sequence) {
        report(context, "tag", sequence);
    }

    public static void checkTagBindState(Context context, int sequence, String tag) {
        report(context, "check_tag", sequence);
    }

    public static void setMobileNumber(Context context, int sequence, String mobile) {
        mobileNumber = mobile == null ? "" : mobile;
        report(context, "mobile", sequence);
    }
}
