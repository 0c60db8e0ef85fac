package com.jalvovik.Fedup.homepage.view.activity

import registry.RouterRegistry
import autowired.AutowiredParam
import androidx.annotation.Keep

@Keep
object SearchFlightsActivity__TheRouter__Autowired {

    @JvmStatic
    val TAG: String = "Created by jdoe, and KSP Version is 1.2.4."
    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.4"

    @JvmStatic
    fun autowiredInject(obj: Any): Unit {
        // flightWrapData and isBaggage are filled only when obj is a SearchFlightsActivity.
        if (obj is SearchFlightsActivity) {
            // Each injector is queried for both fields under two key names, first empty and then
            // the field name. Any later non-null result overwrites an earlier one.
            for (router in RouterRegistry.injectors()) {
                try {
                    (router.getValue("com.jalvovik.Fedup.homepage.model.FlightWrapData", obj, AutowiredParam("com.jalvovik.Fedup.homepage.model.FlightWrapData","",0,"","com.jalvovik.Fedup.homepage.view.activity.SearchFlightsActivity","flightWrapData",false,""), ) as com.jalvovik.Fedup.homepage.model.FlightWrapData?)?.let {
                        obj.flightWrapData = it
                    }
                } catch (e: Exception) {
                    // A failed lookup is swallowed so the remaining fields are still tried. The
                    // trace is printed only when the registry is in debug mode.
                    if (RouterRegistry.isDebug()) {
                        e.printStackTrace()
                    }
                }
                try {
                    (router.getValue("com.jalvovik.Fedup.homepage.model.FlightWrapData", obj, AutowiredParam("com.jalvovik.Fedup.homepage.model.FlightWrapData","flightWrapData",0,"","com.jalvovik.Fedup.homepage.view.activity.SearchFlightsActivity","flightWrapData",false,"No desc."), ) as com.jalvovik.Fedup.homepage.model.FlightWrapData?)?.let {
                        obj.flightWrapData = it
                    }
                } catch (e: Exception) {
                    if (RouterRegistry.isDebug()) {
                        e.printStackTrace()
                    }
                }
                // isBaggage keeps its default of false unless some lookup returns a non-null
                // Boolean.
                try {
                    (router.getValue("kotlin.Boolean", obj, AutowiredParam("kotlin.Boolean","",0,"","com.jalvovik.Fedup.homepage.view.activity.SearchFlightsActivity","isBaggage",false,""), ) as Boolean?)?.let {
                        obj.isBaggage = it
                    }
                } catch (e: Exception) {
                    if (RouterRegistry.isDebug()) {
                        e.printStackTrace()
                    }
                }
                try {
                    (router.getValue("kotlin.Boolean", obj, AutowiredParam("kotlin.Boolean","isBaggage",0,"","com.jalvovik.Fedup.homepage.view.activity.SearchFlightsActivity","isBaggage",false,"No desc."), ) as Boolean?)?.let {
                        obj.isBaggage = it
                    }
                } catch (e: Exception) {
                    if (RouterRegistry.isDebug()) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
