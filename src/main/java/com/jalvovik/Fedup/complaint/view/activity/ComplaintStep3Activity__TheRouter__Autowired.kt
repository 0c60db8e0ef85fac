package com.jalvovik.Fedup.complaint.view.activity

import Q5.i_2
import W5.c_2
import androidx.annotation.Keep
import com.jalvovik.Fedup.complaint.param.ParamFlightData
import com.jalvovik.Fedup.mine.model.OrderEdit

/**
 * Same two-attempt pattern as step 2, but several keys differ from the property names they fill.
 * Renaming either side breaks the match.
 */
@Keep
object ComplaintStep3Activity__TheRouter__Autowired {

    @JvmStatic
    val TAG = "Created by kymjs, and KSP Version is 1.2.4."

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.2.4"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        if(obj is ComplaintStep3Activity) {
            obj.let {
                // Every injector runs all attempts, and the last non-null result for a property
                // wins.
                i_2.k().forEach { injector ->
                    try {
                        // A null result skips the assignment, so paramFlightData keeps its
                        // previous value.
                        injector.a("com.jalvovik.Fedup.complaint.param.ParamFlightData", it, c_2("com.jalvovik.Fedup.complaint.param.ParamFlightData", "", 0, "", "com.jalvovik.Fedup.complaint.view.activity.ComplaintStep3Activity", "paramFlightData", false, ""))?.let { value ->
                            it.paramFlightData = value as ParamFlightData
                    }
                    } catch (e: Exception) {
                            // Caught per attempt, so one failed lookup or cast never stops the
                            // others. The trace prints only when i_2.s() returns true.
                            if(i_2.s()) {
                                e.printStackTrace()
                            }
                    }
                    try {
                        injector.a("com.jalvovik.Fedup.complaint.param.ParamFlightData", it, c_2("com.jalvovik.Fedup.complaint.param.ParamFlightData", "paramFlightData", 0, "", "com.jalvovik.Fedup.complaint.view.activity.ComplaintStep3Activity", "paramFlightData", false, "No desc."))?.let { value ->
                            it.paramFlightData = value as ParamFlightData
                    }
                    } catch (e: Exception) {
                            if(i_2.s()) {
                                e.printStackTrace()
                            }
                    }
                    try {
                        // The key "order_edit" fills orderEdit.
                        injector.a("com.jalvovik.Fedup.mine.model.OrderEdit", it, c_2("com.jalvovik.Fedup.mine.model.OrderEdit", "", 0, "", "com.jalvovik.Fedup.complaint.view.activity.ComplaintStep3Activity", "order_edit", false, ""))?.let { value ->
                            it.orderEdit = value as OrderEdit
                    }
                    } catch (e: Exception) {
                            if(i_2.s()) {
                                e.printStackTrace()
                            }
                    }
                    try {
                        injector.a("com.jalvovik.Fedup.mine.model.OrderEdit", it, c_2("com.jalvovik.Fedup.mine.model.OrderEdit", "order_edit", 0, "", "com.jalvovik.Fedup.complaint.view.activity.ComplaintStep3Activity", "order_edit", false, "No desc."))?.let { value ->
                            it.orderEdit = value as OrderEdit
                    }
                    } catch (e: Exception) {
                            if(i_2.s()) {
                                e.printStackTrace()
                            }
                    }
                    try {
                        // The key "limit" fills channelLimit. A value that is not an Int throws,
                        // is caught, and leaves channelLimit unchanged.
                        injector.a("kotlin.Int", it, c_2("kotlin.Int", "", 0, "", "com.jalvovik.Fedup.complaint.view.activity.ComplaintStep3Activity", "limit", false, ""))?.let { value ->
                            it.channelLimit = value as Int
                    }
                    } catch (e: Exception) {
                            if(i_2.s()) {
                                e.printStackTrace()
                            }
                    }
                    try {
                        injector.a("kotlin.Int", it, c_2("kotlin.Int", "limit", 0, "", "com.jalvovik.Fedup.complaint.view.activity.ComplaintStep3Activity", "limit", false, "No desc."))?.let { value ->
                            it.channelLimit = value as Int
                    }
                    } catch (e: Exception) {
                            if(i_2.s()) {
                                e.printStackTrace()
                            }
                    }
                    try {
                        // The key "cptype" fills complaintType. The empty-key attempts for cptype,
                        // orderId and retype all run before their keyed attempts, so a non-null
                        // keyed value replaces one set here.
                        injector.a("kotlin.String", it, c_2("kotlin.String", "", 0, "", "com.jalvovik.Fedup.complaint.view.activity.ComplaintStep3Activity", "cptype", false, ""))?.let { value ->
                            it.complaintType = value as String
                    }
                    } catch (e: Exception) {
                            if(i_2.s()) {
                                e.printStackTrace()
                            }
                    }
                    try {
                        injector.a("kotlin.String", it, c_2("kotlin.String", "", 0, "", "com.jalvovik.Fedup.complaint.view.activity.ComplaintStep3Activity", "orderId", false, ""))?.let { value ->
                            it.orderId = value as String
                    }
                    } catch (e: Exception) {
                            if(i_2.s()) {
                                e.printStackTrace()
                            }
                    }
                    try {
                        // The key "retype" fills reType.
                        injector.a("kotlin.String", it, c_2("kotlin.String", "", 0, "", "com.jalvovik.Fedup.complaint.view.activity.ComplaintStep3Activity", "retype", false, ""))?.let { value ->
                            it.reType = value as String
                    }
                    } catch (e: Exception) {
                            if(i_2.s()) {
                                e.printStackTrace()
                            }
                    }
                    // The keyed attempts for the three strings are grouped after all empty-key
                    // ones. Moving them earlier would let an empty-key result win instead.
                    try {
                        injector.a("kotlin.String", it, c_2("kotlin.String", "cptype", 0, "", "com.jalvovik.Fedup.complaint.view.activity.ComplaintStep3Activity", "cptype", false, "No desc."))?.let { value ->
                            it.complaintType = value as String
                    }
                    } catch (e: Exception) {
                            if(i_2.s()) {
                                e.printStackTrace()
                            }
                    }
                    try {
                        injector.a("kotlin.String", it, c_2("kotlin.String", "orderId", 0, "", "com.jalvovik.Fedup.complaint.view.activity.ComplaintStep3Activity", "orderId", false, "No desc."))?.let { value ->
                            it.orderId = value as String
                    }
                    } catch (e: Exception) {
                            if(i_2.s()) {
                                e.printStackTrace()
                            }
                    }
                    try {
                        injector.a("kotlin.String", it, c_2("kotlin.String", "retype", 0, "", "com.jalvovik.Fedup.complaint.view.activity.ComplaintStep3Activity", "retype", false, "No desc."))?.let { value ->
                            it.reType = value as String
                    }
                    } catch (e: Exception) {
                            if(i_2.s()) {
                                e.printStackTrace()
                            }
                    }
                }
            }
        }
    }

}
