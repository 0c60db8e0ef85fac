/* Stand-in for the JPush/JCore SDK (not served by the registry; a push service that needs its servers): only the members this app calls. No push ever arrives. */
package cn.jpush.android.api;

/** A notification the user opened or clicked; the app reads none of its fields. */
public class NotificationMessage {
}
