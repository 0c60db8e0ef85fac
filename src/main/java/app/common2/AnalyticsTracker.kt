/*
 * Writes usage events to Logcat under one tag. Each single-name method funnels into trackEvent,
 * and onEventWithParams funnels into trackEventMap, which appends the map's toString to the name.
 * Every companion accessor returns the same eagerly created instance, built when the class loads.
 */
package app.common2

import android.util.Log

/**
 * Records the app's usage events. No analytics service is wired in, so each event becomes one
 * log line under [TAG].
 */
class AnalyticsTracker private constructor() {

    fun trackEvent(name: String) {
        Log.i(TAG, name)
    }

    fun trackEventMap(name: String, params: Map<String, Any?>) {
        // The map prints in its own toString form, so an event named share with a map of id to 3
        // logs as "share {id=3}".
        Log.i(TAG, "$name $params")
    }

    fun track(name: String) = trackEvent(name)

    fun onEvent(name: String) = trackEvent(name)

    fun record(name: String) = trackEvent(name)

    fun log(name: String) = trackEvent(name)

    fun enroll(name: String) = trackEvent(name)

    fun customEvent(name: String) = trackEvent(name)

    fun onEventWithParams(name: String, params: Map<String, Any?>) = trackEventMap(name, params)

    /**
     * Names the signed-in user in the log.
     */
    fun identifyUser(userId: String?, name: String?, phone: String?, email: String?, areaCode: String?) {
        // Only the id, name and area code reach the log; phone and email are accepted but not
        // written.
        Log.i(TAG, "user $userId $name $areaCode")
    }

    companion object {
        private const val TAG = "AnalyticsTracker"

        @JvmField
        val instance = AnalyticsTracker()

        @JvmField
        val lazyInstance = instance

        @JvmStatic
        fun getInstance() = instance

        @JvmStatic
        fun instance() = instance

        @JvmStatic
        fun get() = instance

        @JvmStatic
        fun getLazyInstance() = instance

        @JvmStatic
        fun getTracker() = instance

        @JvmStatic
        fun getEventTracker() = instance

        @JvmStatic
        fun getInstanceById() = instance
    }
}
