/*
 * Copies routing parameters into a ComplaintStep2Activity's fromBanner and airlineList fields.
 * Every parser in TheRouter.parserList is asked for each field twice, first with an empty second
 * AutowiredItem argument and then with the field's name there. A non-null result is cast and
 * assigned straight to the activity, and a null result leaves the field as it was. Because later
 * attempts and later parsers overwrite earlier ones, the last non-null value in that order wins.
 */
package com.jalvovik.Fedup.complaint.view.activity

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import androidx.annotation.Keep

/**
 * Marks the object to be kept during code shrinking.
 */
@Keep
object ComplaintStep2Activity__TheRouter__Autowired {

    @JvmStatic
    val TAG = "Created by kymjs, and KSP Version is 1.2.4."

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.2.4"

    /**
     * Returns without doing anything unless obj is a ComplaintStep2Activity.
     */
    @JvmStatic
    fun autowiredInject(obj: Any) {
        if(obj is ComplaintStep2Activity) {
            obj.let {
                // All four attempts run for each parser in list order, so a later parser's
                // non-null value overwrites what an earlier one set.
                TheRouter.parserList.forEach { injector ->
                    try {
                        // Empty-argument attempt. A null from parse skips the assignment, so
                        // fromBanner keeps its current value.
                        injector.parse<Any?>("kotlin.Boolean", it, AutowiredItem("kotlin.Boolean", "", 0, "", "com.jalvovik.Fedup.complaint.view.activity.ComplaintStep2Activity", "fromBanner", false, ""))?.let { value ->
                            it.fromBanner = value as Boolean
                        }
                    } catch (e: Exception) {
                            // Failures, including a failed cast, are caught per attempt so the
                            // remaining properties are still tried. The trace is printed only when
                            // TheRouter.isDebug returns true.
                            if(TheRouter.isDebug) {
                                e.printStackTrace()
                            }
                    }
                    try {
                        // Runs after the empty-argument attempt, so a non-null result here
                        // replaces any value set just before within the same parser.
                        injector.parse<Any?>("kotlin.Boolean", it, AutowiredItem("kotlin.Boolean", "fromBanner", 0, "", "com.jalvovik.Fedup.complaint.view.activity.ComplaintStep2Activity", "fromBanner", false, "No desc."))?.let { value ->
                            it.fromBanner = value as Boolean
                        }
                    } catch (e: Exception) {
                            if(TheRouter.isDebug) {
                                e.printStackTrace()
                            }
                    }
                    try {
                        // The cast checks only that the value is an ArrayList, because the element
                        // type is erased at runtime. A list holding other element types is
                        // assigned without error here.
                        injector.parse<Any?>("kotlin.collections.ArrayList<com.jalvovik.Fedup.complaint.param.Airline>", it, AutowiredItem("kotlin.collections.ArrayList<com.jalvovik.Fedup.complaint.param.Airline>", "", 0, "", "com.jalvovik.Fedup.complaint.view.activity.ComplaintStep2Activity", "airlineList", false, ""))?.let { value ->
                            it.airlineList = value as kotlin.collections.ArrayList<com.jalvovik.Fedup.complaint.param.Airline>
                        }
                    } catch (e: Exception) {
                            if(TheRouter.isDebug) {
                                e.printStackTrace()
                            }
                    }
                    try {
                        // Named-argument attempt for airlineList. It overrides the empty-argument
                        // result when it returns non-null.
                        injector.parse<Any?>("kotlin.collections.ArrayList<com.jalvovik.Fedup.complaint.param.Airline>", it, AutowiredItem("kotlin.collections.ArrayList<com.jalvovik.Fedup.complaint.param.Airline>", "airlineList", 0, "", "com.jalvovik.Fedup.complaint.view.activity.ComplaintStep2Activity", "airlineList", false, "No desc."))?.let { value ->
                            it.airlineList = value as kotlin.collections.ArrayList<com.jalvovik.Fedup.complaint.param.Airline>
                        }
                    } catch (e: Exception) {
                            if(TheRouter.isDebug) {
                                e.printStackTrace()
                            }
                    }
                }
            }
        }
    }

}
