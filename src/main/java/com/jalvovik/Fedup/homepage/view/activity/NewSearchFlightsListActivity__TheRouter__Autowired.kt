/*
 * Copies routed values into a NewSearchFlightsListActivity's flightListData field. For each parser
 * in TheRouter.parserList it tries two lookups: one with an empty key, then one keyed by the field
 * name. Each non-null result overwrites the field, so later parsers and the named lookup win over
 * earlier ones. Any other kind of object passed in is ignored.
 */
package com.jalvovik.Fedup.homepage.view.activity

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import androidx.annotation.Keep
import java.util.ArrayList

@Keep
object NewSearchFlightsListActivity__TheRouter__Autowired {

    @JvmStatic
    val TAG: String = "Created by jdoe, and KSP Version is 1.2.4."
    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.4"

    @JvmStatic
    fun autowiredInject(obj: Any): Unit {
        if (obj is NewSearchFlightsListActivity) {
            for (router in TheRouter.parserList) {
                // A failed parse or cast is swallowed and the field keeps its previous value. The
                // stack trace prints only in debug mode.
                try {
                    (router.parse("kotlin.collections.ArrayList<com.jalvovik.Fedup.homepage.model.FlightInfoData>", obj, AutowiredItem("kotlin.collections.ArrayList<com.jalvovik.Fedup.homepage.model.FlightInfoData>","",0,"","com.jalvovik.Fedup.homepage.view.activity.NewSearchFlightsListActivity","flightListData",false,""), ) as ArrayList<com.jalvovik.Fedup.homepage.model.FlightInfoData>?)?.let {
                        obj.flightListData = it
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // Runs after the empty-key lookup, so a hit here replaces that value.
                try {
                    (router.parse("kotlin.collections.ArrayList<com.jalvovik.Fedup.homepage.model.FlightInfoData>", obj, AutowiredItem("kotlin.collections.ArrayList<com.jalvovik.Fedup.homepage.model.FlightInfoData>","flightListData",0,"","com.jalvovik.Fedup.homepage.view.activity.NewSearchFlightsListActivity","flightListData",false,"No desc."), ) as ArrayList<com.jalvovik.Fedup.homepage.model.FlightInfoData>?)?.let {
                        obj.flightListData = it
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
