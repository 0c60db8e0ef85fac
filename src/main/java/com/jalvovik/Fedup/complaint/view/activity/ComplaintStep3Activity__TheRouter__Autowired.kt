/*
 * Fills a ComplaintStep3Activity's flight data, order edit, channel limit, complaint type, order
 * id and retype from routing parameters. For each parser in TheRouter.parserList, every field is
 * requested once with an empty second AutowiredItem argument and once with a name there. Each
 * non-null result is cast and assigned directly. Results applied later overwrite earlier ones,
 * both within one parser and across parsers. For the three String fields, all three empty-argument
 * attempts run before any of the named ones.
 */
package com.jalvovik.Fedup.complaint.view.activity

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import androidx.annotation.Keep
import com.jalvovik.Fedup.complaint.param.ParamFlightData
import com.jalvovik.Fedup.mine.model.OrderEdit

/**
 * Marks the object to be kept during code shrinking.
 */
@Keep
object ComplaintStep3Activity__TheRouter__Autowired {

    @JvmStatic
    val TAG = "Created by kymjs, and KSP Version is 1.2.4."

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.2.4"

    /**
     * Returns without doing anything for any object that is not a ComplaintStep3Activity.
     */
    @JvmStatic
    fun autowiredInject(obj: Any) {
        if(obj is ComplaintStep3Activity) {
            obj.let {
                // The whole sequence of attempts repeats for each parser. A value set by the first
                // parser survives only if no later parser returns non-null for that field.
                TheRouter.parserList.forEach { injector ->
                    try {
                        // A null from parse leaves paramFlightData unchanged. A value of another
                        // type fails the cast and is caught below.
                        injector.parse<Any?>("com.jalvovik.Fedup.complaint.param.ParamFlightData", it, AutowiredItem("com.jalvovik.Fedup.complaint.param.ParamFlightData", "", 0, "", "com.jalvovik.Fedup.complaint.view.activity.ComplaintStep3Activity", "paramFlightData", false, ""))?.let { value ->
                            it.paramFlightData = value as ParamFlightData
                    }
                    } catch (e: Exception) {
                            // Caught per attempt, so one failed lookup or cast never stops the
                            // others. The trace prints only when TheRouter.isDebug returns true.
                            if(TheRouter.isDebug) {
                                e.printStackTrace()
                            }
                    }
                    try {
                        // Runs after the empty-argument attempt, so a non-null result here
                        // replaces the one just assigned.
                        injector.parse<Any?>("com.jalvovik.Fedup.complaint.param.ParamFlightData", it, AutowiredItem("com.jalvovik.Fedup.complaint.param.ParamFlightData", "paramFlightData", 0, "", "com.jalvovik.Fedup.complaint.view.activity.ComplaintStep3Activity", "paramFlightData", false, "No desc."))?.let { value ->
                            it.paramFlightData = value as ParamFlightData
                    }
                    } catch (e: Exception) {
                            if(TheRouter.isDebug) {
                                e.printStackTrace()
                            }
                    }
                    try {
                        // The AutowiredItem carries the name order_edit, while the assignment goes
                        // to the orderEdit property directly, so the two names need not match.
                        injector.parse<Any?>("com.jalvovik.Fedup.mine.model.OrderEdit", it, AutowiredItem("com.jalvovik.Fedup.mine.model.OrderEdit", "", 0, "", "com.jalvovik.Fedup.complaint.view.activity.ComplaintStep3Activity", "order_edit", false, ""))?.let { value ->
                            it.orderEdit = value as OrderEdit
                    }
                    } catch (e: Exception) {
                            if(TheRouter.isDebug) {
                                e.printStackTrace()
                            }
                    }
                    try {
                        // Named attempt using order_edit. When it returns non-null, it overrides
                        // the empty-argument result.
                        injector.parse<Any?>("com.jalvovik.Fedup.mine.model.OrderEdit", it, AutowiredItem("com.jalvovik.Fedup.mine.model.OrderEdit", "order_edit", 0, "", "com.jalvovik.Fedup.complaint.view.activity.ComplaintStep3Activity", "order_edit", false, "No desc."))?.let { value ->
                            it.orderEdit = value as OrderEdit
                    }
                    } catch (e: Exception) {
                            if(TheRouter.isDebug) {
                                e.printStackTrace()
                            }
                    }
                    try {
                        // The name is limit, but the value lands in channelLimit. The cast to Int
                        // succeeds only for a boxed Integer, so a Long or a String throws
                        // ClassCastException, which the catch below absorbs.
                        injector.parse<Any?>("kotlin.Int", it, AutowiredItem("kotlin.Int", "", 0, "", "com.jalvovik.Fedup.complaint.view.activity.ComplaintStep3Activity", "limit", false, ""))?.let { value ->
                            it.channelLimit = value as Int
                    }
                    } catch (e: Exception) {
                            if(TheRouter.isDebug) {
                                e.printStackTrace()
                            }
                    }
                    try {
                        // Named attempt for limit. It overwrites channelLimit whenever it yields a
                        // non-null value.
                        injector.parse<Any?>("kotlin.Int", it, AutowiredItem("kotlin.Int", "limit", 0, "", "com.jalvovik.Fedup.complaint.view.activity.ComplaintStep3Activity", "limit", false, "No desc."))?.let { value ->
                            it.channelLimit = value as Int
                    }
                    } catch (e: Exception) {
                            if(TheRouter.isDebug) {
                                e.printStackTrace()
                            }
                    }
                    try {
                        // The empty-argument attempts for cptype, orderId and retype come first,
                        // in that order. For example, if one parser returns A here and B in the
                        // named cptype attempt further down, complaintType ends as B.
                        injector.parse<Any?>("kotlin.String", it, AutowiredItem("kotlin.String", "", 0, "", "com.jalvovik.Fedup.complaint.view.activity.ComplaintStep3Activity", "cptype", false, ""))?.let { value ->
                            it.complaintType = value as String
                    }
                    } catch (e: Exception) {
                            if(TheRouter.isDebug) {
                                e.printStackTrace()
                            }
                    }
                    try {
                        // Empty-argument attempt for orderId. A later named orderId attempt can
                        // still replace it.
                        injector.parse<Any?>("kotlin.String", it, AutowiredItem("kotlin.String", "", 0, "", "com.jalvovik.Fedup.complaint.view.activity.ComplaintStep3Activity", "orderId", false, ""))?.let { value ->
                            it.orderId = value as String
                    }
                    } catch (e: Exception) {
                            if(TheRouter.isDebug) {
                                e.printStackTrace()
                            }
                    }
                    try {
                        // Empty-argument attempt for retype, assigned to reType.
                        injector.parse<Any?>("kotlin.String", it, AutowiredItem("kotlin.String", "", 0, "", "com.jalvovik.Fedup.complaint.view.activity.ComplaintStep3Activity", "retype", false, ""))?.let { value ->
                            it.reType = value as String
                    }
                    } catch (e: Exception) {
                            if(TheRouter.isDebug) {
                                e.printStackTrace()
                            }
                    }
                    try {
                        // The named String attempts start here. They run after all three
                        // empty-argument ones, so their non-null results take precedence.
                        injector.parse<Any?>("kotlin.String", it, AutowiredItem("kotlin.String", "cptype", 0, "", "com.jalvovik.Fedup.complaint.view.activity.ComplaintStep3Activity", "cptype", false, "No desc."))?.let { value ->
                            it.complaintType = value as String
                    }
                    } catch (e: Exception) {
                            if(TheRouter.isDebug) {
                                e.printStackTrace()
                            }
                    }
                    try {
                        // Named orderId attempt. It overrides the earlier empty-argument orderId
                        // value when non-null.
                        injector.parse<Any?>("kotlin.String", it, AutowiredItem("kotlin.String", "orderId", 0, "", "com.jalvovik.Fedup.complaint.view.activity.ComplaintStep3Activity", "orderId", false, "No desc."))?.let { value ->
                            it.orderId = value as String
                    }
                    } catch (e: Exception) {
                            if(TheRouter.isDebug) {
                                e.printStackTrace()
                            }
                    }
                    try {
                        // Named retype attempt. It is the last assignment to reType for this
                        // parser.
                        injector.parse<Any?>("kotlin.String", it, AutowiredItem("kotlin.String", "retype", 0, "", "com.jalvovik.Fedup.complaint.view.activity.ComplaintStep3Activity", "retype", false, "No desc."))?.let { value ->
                            it.reType = value as String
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
