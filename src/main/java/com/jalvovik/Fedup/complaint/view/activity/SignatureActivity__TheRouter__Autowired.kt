/*
 * Fills three properties of SignatureActivity from values that TheRouter parsers resolve:
 * flightData under the key paramFlightData, orderEdit under order_edit and orderId under orderId.
 * autowiredInject returns at once for any other object, then walks TheRouter.parserList in order.
 * Each parser tries every property twice, first with an empty name in the AutowiredItem and then
 * with the key named. Every non-null parse overwrites the property, so later attempts and later
 * parsers win. Exceptions are caught per attempt, so one failed lookup leaves its property as it
 * was while the rest still run.
 */
package com.jalvovik.Fedup.complaint.view.activity

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import androidx.annotation.Keep
import com.jalvovik.Fedup.complaint.param.ParamFlightData
import com.jalvovik.Fedup.mine.model.OrderEdit

@Keep
object SignatureActivity__TheRouter__Autowired {
    /**
     * 由 TheRouter 生成的用于自动参数注入的代码，不要随意修改。
     */
    @JvmStatic
    val TAG: String = "Created by routerdev, and KSP Version is 1.2.4."
    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.4"
    
    @JvmStatic
    fun autowiredInject(obj: Any) {
        // The type check lets callers pass any object: a different class is simply ignored. The
        // smart cast then gives typed access to the three properties.
        if (obj !is SignatureActivity) return
        val target = obj
        
        // With an empty parserList no property is touched. With two parsers that both return a
        // value, the second parser's value is the one that remains.
        TheRouter.parserList.forEach { injector ->
          try {
            val fieldValue = injector.parse<Any?>("com.jalvovik.Fedup.complaint.param.ParamFlightData", target, AutowiredItem("com.jalvovik.Fedup.complaint.param.ParamFlightData", "", 0, "", "com.jalvovik.Fedup.complaint.view.activity.SignatureActivity", "paramFlightData", false, ""))
            if (fieldValue != null) {
              // A value of another type throws ClassCastException here. The catch keeps the
              // previous flightData and prints the stack only when TheRouter.isDebug is
              // true.
              target.flightData = fieldValue as ParamFlightData
            }
          } catch (e: Exception) {
            if (TheRouter.isDebug) {
              e.printStackTrace()
            }
          }
          try {
            // This is the same key with the name filled in and "No desc."; if this lookup and the
            // one before both return non-null, this one's value stays.
            val fieldValue = injector.parse<Any?>("com.jalvovik.Fedup.complaint.param.ParamFlightData", target, AutowiredItem("com.jalvovik.Fedup.complaint.param.ParamFlightData", "paramFlightData", 0, "", "com.jalvovik.Fedup.complaint.view.activity.SignatureActivity", "paramFlightData", false, "No desc."))
            if (fieldValue != null) {
              target.flightData = fieldValue as ParamFlightData
            }
          } catch (e: Exception) {
            if (TheRouter.isDebug) {
              e.printStackTrace()
            }
          }
          try {
            // orderEdit is read under order_edit, which differs from the property name, using the
            // same empty-then-named pair of lookups.
            val fieldValue = injector.parse<Any?>("com.jalvovik.Fedup.mine.model.OrderEdit", target, AutowiredItem("com.jalvovik.Fedup.mine.model.OrderEdit", "", 0, "", "com.jalvovik.Fedup.complaint.view.activity.SignatureActivity", "order_edit", false, ""))
            if (fieldValue != null) {
              target.orderEdit = fieldValue as OrderEdit
            }
          } catch (e: Exception) {
            if (TheRouter.isDebug) {
              e.printStackTrace()
            }
          }
          try {
            val fieldValue = injector.parse<Any?>("com.jalvovik.Fedup.mine.model.OrderEdit", target, AutowiredItem("com.jalvovik.Fedup.mine.model.OrderEdit", "order_edit", 0, "", "com.jalvovik.Fedup.complaint.view.activity.SignatureActivity", "order_edit", false, "No desc."))
            if (fieldValue != null) {
              target.orderEdit = fieldValue as OrderEdit
            }
          } catch (e: Exception) {
            if (TheRouter.isDebug) {
              e.printStackTrace()
            }
          }
          try {
            // orderId keeps its own name as the key. A null result leaves the property unchanged
            // rather than clearing it.
            val fieldValue = injector.parse<Any?>("kotlin.String", target, AutowiredItem("kotlin.String", "", 0, "", "com.jalvovik.Fedup.complaint.view.activity.SignatureActivity", "orderId", false, ""))
            if (fieldValue != null) {
              target.orderId = fieldValue as String
            }
          } catch (e: Exception) {
            if (TheRouter.isDebug) {
              e.printStackTrace()
            }
          }
          try {
            val fieldValue = injector.parse<Any?>("kotlin.String", target, AutowiredItem("kotlin.String", "orderId", 0, "", "com.jalvovik.Fedup.complaint.view.activity.SignatureActivity", "orderId", false, "No desc."))
            if (fieldValue != null) {
              target.orderId = fieldValue as String
            }
          } catch (e: Exception) {
            if (TheRouter.isDebug) {
              e.printStackTrace()
            }
          }
        }
    }
}
