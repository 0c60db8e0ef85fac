/*
 * Assigns a ComplaintStep4Activity's cptype, orderId and retype from routing parameters. For each
 * parser in TheRouter.parserList, every field is requested first with an empty second
 * AutowiredItem argument and then with its name there. All empty-argument attempts come before the
 * named ones. Each non-null result is cast to String and written to the public field. A later
 * result overwrites an earlier one, so the named attempt of the last parser that returns non-null
 * decides the final value.
 */
package com.jalvovik.Fedup.complaint.view.activity

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import androidx.annotation.Keep

/**
 * Marks the object to be kept during code shrinking.
 */
@Keep
object ComplaintStep4Activity__TheRouter__Autowired {

    @JvmStatic
    val TAG = "Created by kymjs, and KSP Version is 1.2.4."

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.2.4"

    /**
     * Returns without doing anything unless obj is a ComplaintStep4Activity.
     */
    @JvmStatic
    fun autowiredInject(obj: Any) {
        if(obj is ComplaintStep4Activity) {
            obj.let {
                // Each parser runs all six attempts in turn. A later parser's non-null value
                // replaces what an earlier parser set.
                TheRouter.parserList.forEach { injector ->
                    try {
                        // A null from parse keeps the field's current value, which by default is
                        // an empty string. A non-String value fails the cast and is caught.
                        injector.parse<Any?>("kotlin.String", it, AutowiredItem("kotlin.String", "", 0, "", "com.jalvovik.Fedup.complaint.view.activity.ComplaintStep4Activity", "cptype", false, ""))?.let { value ->
                            it.cptype = value as String
                    }
                    } catch (e: Exception) {
                            // Caught per attempt, so a failed lookup or cast for one string still
                            // lets the rest be tried. The trace prints only when TheRouter.isDebug returns
                            // true.
                            if(TheRouter.isDebug) {
                                e.printStackTrace()
                            }
                    }
                    try {
                        // Empty-argument attempt for orderId. It runs before the named attempt
                        // that can override it.
                        injector.parse<Any?>("kotlin.String", it, AutowiredItem("kotlin.String", "", 0, "", "com.jalvovik.Fedup.complaint.view.activity.ComplaintStep4Activity", "orderId", false, ""))?.let { value ->
                            it.orderId = value as String
                    }
                    } catch (e: Exception) {
                            if(TheRouter.isDebug) {
                                e.printStackTrace()
                            }
                    }
                    try {
                        // Last of the empty-argument attempts. The named attempts follow for all
                        // three fields.
                        injector.parse<Any?>("kotlin.String", it, AutowiredItem("kotlin.String", "", 0, "", "com.jalvovik.Fedup.complaint.view.activity.ComplaintStep4Activity", "retype", false, ""))?.let { value ->
                            it.retype = value as String
                    }
                    } catch (e: Exception) {
                            if(TheRouter.isDebug) {
                                e.printStackTrace()
                            }
                    }
                    try {
                        // Named attempts begin here. Since they run after the empty-argument ones,
                        // their non-null results are the ones kept within a parser.
                        injector.parse<Any?>("kotlin.String", it, AutowiredItem("kotlin.String", "cptype", 0, "", "com.jalvovik.Fedup.complaint.view.activity.ComplaintStep4Activity", "cptype", false, "No desc."))?.let { value ->
                            it.cptype = value as String
                    }
                    } catch (e: Exception) {
                            if(TheRouter.isDebug) {
                                e.printStackTrace()
                            }
                    }
                    try {
                        // Named orderId attempt. When it is non-null, it replaces the value set by
                        // the empty-argument attempt.
                        injector.parse<Any?>("kotlin.String", it, AutowiredItem("kotlin.String", "orderId", 0, "", "com.jalvovik.Fedup.complaint.view.activity.ComplaintStep4Activity", "orderId", false, "No desc."))?.let { value ->
                            it.orderId = value as String
                    }
                    } catch (e: Exception) {
                            if(TheRouter.isDebug) {
                                e.printStackTrace()
                            }
                    }
                    try {
                        // Final attempt for each parser. A non-null retype here is what remains
                        // unless a later parser overrides it.
                        injector.parse<Any?>("kotlin.String", it, AutowiredItem("kotlin.String", "retype", 0, "", "com.jalvovik.Fedup.complaint.view.activity.ComplaintStep4Activity", "retype", false, "No desc."))?.let { value ->
                            it.retype = value as String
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
