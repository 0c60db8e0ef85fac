/*
 * Copies routed values into a SearchFlightsActivity's flightWrapData and isBaggage fields. For
 * each parser in TheRouter.parserList, each field gets an empty-key lookup and then a lookup keyed
 * by the field's own name. Non-null results overwrite, so the last parser that returns a value
 * decides. Objects of other types are left untouched.
 */
package com.jalvovik.Fedup.homepage.view.activity

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import androidx.annotation.Keep

@Keep
object SearchFlightsActivity__TheRouter__Autowired {

    @JvmStatic
    val TAG: String = "Created by jdoe, and KSP Version is 1.2.4."
    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.4"

    @JvmStatic
    fun autowiredInject(obj: Any): Unit {
        if (obj is SearchFlightsActivity) {
            for (router in TheRouter.parserList) {
                // Errors from parsing or the cast are caught per lookup, so one bad value doesn't
                // stop the rest. Traces print only in debug mode.
                try {
                    (router.parse("com.jalvovik.Fedup.homepage.model.FlightWrapData", obj, AutowiredItem("com.jalvovik.Fedup.homepage.model.FlightWrapData","",0,"","com.jalvovik.Fedup.homepage.view.activity.SearchFlightsActivity","flightWrapData",false,""), ) as com.jalvovik.Fedup.homepage.model.FlightWrapData?)?.let {
                        obj.flightWrapData = it
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // Keyed by the field name; a hit replaces the value from the empty-key lookup
                // above.
                try {
                    (router.parse("com.jalvovik.Fedup.homepage.model.FlightWrapData", obj, AutowiredItem("com.jalvovik.Fedup.homepage.model.FlightWrapData","flightWrapData",0,"","com.jalvovik.Fedup.homepage.view.activity.SearchFlightsActivity","flightWrapData",false,"No desc."), ) as com.jalvovik.Fedup.homepage.model.FlightWrapData?)?.let {
                        obj.flightWrapData = it
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // A null result leaves isBaggage unchanged, which is false unless an earlier
                // lookup set it.
                try {
                    (router.parse("kotlin.Boolean", obj, AutowiredItem("kotlin.Boolean","",0,"","com.jalvovik.Fedup.homepage.view.activity.SearchFlightsActivity","isBaggage",false,""), ) as Boolean?)?.let {
                        obj.isBaggage = it
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // The named lookup runs last for this parser, so its value replaces the empty-key
                // one.
                try {
                    (router.parse("kotlin.Boolean", obj, AutowiredItem("kotlin.Boolean","isBaggage",0,"","com.jalvovik.Fedup.homepage.view.activity.SearchFlightsActivity","isBaggage",false,"No desc."), ) as Boolean?)?.let {
                        obj.isBaggage = it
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
