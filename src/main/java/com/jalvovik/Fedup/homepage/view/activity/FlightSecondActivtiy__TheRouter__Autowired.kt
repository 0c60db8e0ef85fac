/*
 * Fills FlightSecondActivtiy's showInfo and showType from TheRouter's registered parsers, and
 * ignores any other object. For each parser it makes four lookups: showInfo with an empty key,
 * then with the key showInfo, and showType in the same way. Each non-null result is stored.
 * Because every match overwrites the field, the keyed lookup wins within one parser, and later
 * parsers win over earlier ones.
 */
package com.jalvovik.Fedup.homepage.view.activity

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import androidx.annotation.Keep

@Keep
object FlightSecondActivtiy__TheRouter__Autowired {

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.2.4"
    @JvmStatic
    val TAG = "Created by routerdev, and KSP Version is ${THEROUTER_APT_VERSION}."


    @JvmStatic
    fun autowiredInject(obj: Any) {
        if(obj is com.jalvovik.Fedup.homepage.view.activity.FlightSecondActivtiy) {
            // An empty parserList leaves both fields at their defaults, null and 0, so the
            // activity shows departure wording with no flight data.
            for (callback in TheRouter.parserList) {
                try {
                    var value = callback.parse<Any?>(
                        "com.jalvovik.Fedup.homepage.model.FlightInfoData", obj,
                        AutowiredItem(
                            "com.jalvovik.Fedup.homepage.model.FlightInfoData", "", 0, "", "com.jalvovik.Fedup.homepage.view.activity.FlightSecondActivtiy", "showInfo", false,""))
                    if (value != null) {
                        // A value of another type throws on this cast. The exception is caught
                        // below, and showInfo stays as it was.
                        obj.showInfo = value as com.jalvovik.Fedup.homepage.model.FlightInfoData
                    }
                } catch (e: Exception) {
                    // Errors are swallowed so that one bad lookup cannot stop the rest. Stack
                    // traces print only in debug mode.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    var value = callback.parse<Any?>(
                        "com.jalvovik.Fedup.homepage.model.FlightInfoData", obj,
                        AutowiredItem(
                            "com.jalvovik.Fedup.homepage.model.FlightInfoData", "showInfo", 0, "", "com.jalvovik.Fedup.homepage.view.activity.FlightSecondActivtiy", "showInfo", false,"No desc."))
                    if (value != null) {
                        obj.showInfo = value as com.jalvovik.Fedup.homepage.model.FlightInfoData
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    var value = callback.parse<Any?>(
                        "kotlin.Int", obj,
                        AutowiredItem(
                            "kotlin.Int", "", 0, "", "com.jalvovik.Fedup.homepage.view.activity.FlightSecondActivtiy", "showType", false,""))
                    // The Int read here decides whether the activity uses departure or arrival
                    // wording.
                    if (value != null) {
                        obj.showType = value as kotlin.Int
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    var value = callback.parse<Any?>(
                        "kotlin.Int", obj,
                        AutowiredItem(
                            "kotlin.Int", "showType", 0, "", "com.jalvovik.Fedup.homepage.view.activity.FlightSecondActivtiy", "showType", false,"No desc."))
                    if (value != null) {
                        obj.showType = value as kotlin.Int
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
