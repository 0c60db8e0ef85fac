/*
 * Fills flightParam, orderEdit and orderId on SigningAuthorizationActivity from what each parser
 * in TheRouter.parserList resolves under paramFlightData, order_edit and orderId. autowiredInject
 * returns early for any other object. For each parser it tries every key twice, first with an
 * empty name and then with the key spelled out, and assigns only non-null results. As a result,
 * the last non-null value across all attempts and parsers is the one left on the activity. Each
 * attempt has its own catch, so a bad cast or parser error affects just that attempt.
 */
package com.jalvovik.Fedup.complaint.view.activity

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import androidx.annotation.Keep
import com.jalvovik.Fedup.complaint.param.ParamFlightData
import com.jalvovik.Fedup.mine.model.OrderEdit

@Keep
object SigningAuthorizationActivity__TheRouter__Autowired {
    /**
     * 由 TheRouter 生成的用于自动参数注入的代码，不要随意修改。
     */
    @JvmStatic
    val TAG: String = "Created by routerdev, and KSP Version is 1.2.4."
    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.4"
    
    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Objects of any other class fall through with no effect; after the check, target is typed
        // as the activity.
        if (obj !is SigningAuthorizationActivity) return
        val target = obj
        
        TheRouter.parserList.forEach { injector ->
          try {
            // The key paramFlightData feeds the property flightParam, so renaming either side
            // breaks the match independently.
            val fieldValue = injector.parse<Any?>("com.jalvovik.Fedup.complaint.param.ParamFlightData", target, AutowiredItem("com.jalvovik.Fedup.complaint.param.ParamFlightData", "", 0, "", "com.jalvovik.Fedup.complaint.view.activity.SigningAuthorizationActivity", "paramFlightData", false, ""))
            if (fieldValue != null) {
              // A value of a different type throws here, and the catch below leaves flightParam as
              // it was.
              target.flightParam = fieldValue as ParamFlightData
            }
          } catch (e: Exception) {
            if (TheRouter.isDebug) {
              e.printStackTrace()
            }
          }
          try {
            // The named variant with "No desc." runs after the empty one, so its non-null value
            // overrides the earlier one.
            val fieldValue = injector.parse<Any?>("com.jalvovik.Fedup.complaint.param.ParamFlightData", target, AutowiredItem("com.jalvovik.Fedup.complaint.param.ParamFlightData", "paramFlightData", 0, "", "com.jalvovik.Fedup.complaint.view.activity.SigningAuthorizationActivity", "paramFlightData", false, "No desc."))
            if (fieldValue != null) {
              target.flightParam = fieldValue as ParamFlightData
            }
          } catch (e: Exception) {
            if (TheRouter.isDebug) {
              e.printStackTrace()
            }
          }
          try {
            // orderEdit is read under the key order_edit; as above, a null parse keeps the
            // previous value.
            val fieldValue = injector.parse<Any?>("com.jalvovik.Fedup.mine.model.OrderEdit", target, AutowiredItem("com.jalvovik.Fedup.mine.model.OrderEdit", "", 0, "", "com.jalvovik.Fedup.complaint.view.activity.SigningAuthorizationActivity", "order_edit", false, ""))
            if (fieldValue != null) {
              target.orderEdit = fieldValue as OrderEdit
            }
          } catch (e: Exception) {
            if (TheRouter.isDebug) {
              e.printStackTrace()
            }
          }
          try {
            val fieldValue = injector.parse<Any?>("com.jalvovik.Fedup.mine.model.OrderEdit", target, AutowiredItem("com.jalvovik.Fedup.mine.model.OrderEdit", "order_edit", 0, "", "com.jalvovik.Fedup.complaint.view.activity.SigningAuthorizationActivity", "order_edit", false, "No desc."))
            if (fieldValue != null) {
              target.orderEdit = fieldValue as OrderEdit
            }
          } catch (e: Exception) {
            if (TheRouter.isDebug) {
              e.printStackTrace()
            }
          }
          try {
            // orderId is looked up under its own name, and a result that is not a String fails the
            // cast and is skipped.
            val fieldValue = injector.parse<Any?>("kotlin.String", target, AutowiredItem("kotlin.String", "", 0, "", "com.jalvovik.Fedup.complaint.view.activity.SigningAuthorizationActivity", "orderId", false, ""))
            if (fieldValue != null) {
              target.orderId = fieldValue as String
            }
          } catch (e: Exception) {
            if (TheRouter.isDebug) {
              e.printStackTrace()
            }
          }
          try {
            val fieldValue = injector.parse<Any?>("kotlin.String", target, AutowiredItem("kotlin.String", "orderId", 0, "", "com.jalvovik.Fedup.complaint.view.activity.SigningAuthorizationActivity", "orderId", false, "No desc."))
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
