/*
 * Copies route parameters into an ArilineInfo2Activity: airlineId as an Int from the key
 * airlineId, and airlineName as a String from the key airline_name. For each injector it makes two
 * requests per field, first with an empty key and then with the route key. Every non-null result
 * is written straight into the activity's public fields.
 */
package com.jalvovik.Fedup.community.view.activity

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import androidx.annotation.Keep

@Keep
object ArilineInfo2Activity__TheRouter__Autowired {
    /**
     * Neither constant is read inside this object.
     */
    @JvmStatic
    val TAG: String = "Created by example_dev, and KSP Version is 1.2.4."
    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.4"

    /**
     * Does nothing unless obj is an ArilineInfo2Activity. Every injector from TheRouter.parserList is asked for
     * each field. A null result leaves the field untouched, so the last injector returning a value
     * wins.
     */
    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj is com.jalvovik.Fedup.community.view.activity.ArilineInfo2Activity) {
            val activity = obj
            for (injector in TheRouter.parserList) {
                try {
                    (injector.parse("kotlin.Int", activity, AutowiredItem("kotlin.Int", "", 0, "", "com.jalvovik.Fedup.community.view.activity.ArilineInfo2Activity", "airlineId", false, "")) as Int?)?.let {
                        activity.airlineId = it
                    }
                } catch (e: Exception) {
                    // Failures, including a wrong-type cast, are swallowed. The trace prints only
                    // when TheRouter.isDebug is true.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }

                // Runs after the empty-key request for the same field, so within one injector a
                // non-null keyed result overrides the earlier one.
                try {
                    (injector.parse("kotlin.Int", activity, AutowiredItem("kotlin.Int", "airlineId", 0, "", "com.jalvovik.Fedup.community.view.activity.ArilineInfo2Activity", "airlineId", false, "No desc.")) as Int?)?.let {
                        activity.airlineId = it
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }

                // The String field follows the same two-step pattern, and the property airlineName
                // is matched under the name airline_name.
                try {
                    (injector.parse("kotlin.String", activity, AutowiredItem("kotlin.String", "", 0, "", "com.jalvovik.Fedup.community.view.activity.ArilineInfo2Activity", "airline_name", false, "")) as String?)?.let {
                        activity.airlineName = it
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }

                try {
                    (injector.parse("kotlin.String", activity, AutowiredItem("kotlin.String", "airline_name", 0, "", "com.jalvovik.Fedup.community.view.activity.ArilineInfo2Activity", "airline_name", false, "No desc.")) as String?)?.let {
                        activity.airlineName = it
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }

            }
        }
    }
}
