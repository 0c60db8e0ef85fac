/*
 * Copies router values into a SmokeAreaActivity. For each parser in TheRouter.parserList, it
 * requests String values under the keys IATA_Code and name, assigning each non-null result to
 * iataCode or areaName. Every parser makes four lookups, and a later non-null result overwrites an
 * earlier one, so the last parser that returns a value decides each field. Objects of any other
 * type are left untouched.
 */
package com.jalvovik.Fedup.homepage.view.activity

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import androidx.annotation.Keep
import kotlin.jvm.JvmStatic

@Keep
object SmokeAreaActivity__TheRouter__Autowired {
    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.4"

    @JvmStatic
    val TAG: String = "Created by jdoe, and KSP Version is 1.2.4."

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Injection runs only for SmokeAreaActivity instances; any other object passes through
        // with no effect.
        if (obj is SmokeAreaActivity) {
            val targetObj = obj
            for (injector in TheRouter.parserList) {
                try {
                    // A null result leaves iataCode unchanged. A non-String result makes the cast
                    // throw, and the catch below absorbs it.
                    injector.parse<Any?>("kotlin.String", targetObj, AutowiredItem("kotlin.String", "", 0, "", "com.jalvovik.Fedup.homepage.view.activity.SmokeAreaActivity", "IATA_Code", false, ""))?.let { targetObj.iataCode = it as String }
                } catch (e: Exception) {
                    // The stack trace is printed only when TheRouter.isDebug returns true; otherwise the
                    // failure is silent.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // Same pattern for the name key, writing into areaName. Each lookup has its own
                // try block, so one failure does not skip the rest.
                try {
                    injector.parse<Any?>("kotlin.String", targetObj, AutowiredItem("kotlin.String", "", 0, "", "com.jalvovik.Fedup.homepage.view.activity.SmokeAreaActivity", "name", false, ""))?.let { targetObj.areaName = it as String }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    // Repeats the IATA_Code lookup with a different AutowiredItem; a non-null
                    // result overwrites the value set above.
                    injector.parse<Any?>("kotlin.String", targetObj, AutowiredItem("kotlin.String", "IATA_Code", 0, "", "com.jalvovik.Fedup.homepage.view.activity.SmokeAreaActivity", "IATA_Code", false, "No desc."))?.let { targetObj.iataCode = it as String }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    // Repeats the name lookup in the same way, and the last non-null value wins
                    // for areaName.
                    injector.parse<Any?>("kotlin.String", targetObj, AutowiredItem("kotlin.String", "name", 0, "", "com.jalvovik.Fedup.homepage.view.activity.SmokeAreaActivity", "name", false, "No desc."))?.let { targetObj.areaName = it as String }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
