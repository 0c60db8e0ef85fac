/*
 * Copies route parameters into an OrderDetailsActivity. For each parser in TheRouter.parserList,
 * it makes four String parse attempts, an empty-key pass and then a named-key pass for each of two
 * fields. The key orderId fills orderId, and orderStateStr fills source. Non-null results
 * overwrite earlier ones, and nulls leave fields untouched. Each attempt has its own try, so one
 * failure does not stop the others.
 */
package com.jalvovik.Fedup.mine.view.activity

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser
import androidx.annotation.Keep
import kotlin.jvm.JvmStatic

@Keep
public object OrderDetailsActivity__TheRouter__Autowired {
  /**
   * 将路由参数注入到目标页面的字段
   */
  @JvmStatic
  public fun autowiredInject(obj: Any) {
    if (obj is OrderDetailsActivity) {
      for (autowiredApt in TheRouter.parserList) {
        autowiredApt as AutowiredParser
        // In the first pass, orderId is parsed with an empty key.
        try {
          autowiredApt.parse<Any?>("kotlin.String", obj,
            AutowiredItem("kotlin.String", "", 0, "", "com.jalvovik.Fedup.mine.view.activity.OrderDetailsActivity",
            "orderId", false, ""))?.let { result ->
            obj.orderId = result as String
          }
        } catch (e: Exception) {
          // Errors, including a result that is not a String, are printed only when
          // TheRouter.isDebug is set.
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        // The parameter orderStateStr is stored in the field source, not in a field of the same
        // name.
        try {
          autowiredApt.parse<Any?>("kotlin.String", obj,
            AutowiredItem("kotlin.String", "", 0, "", "com.jalvovik.Fedup.mine.view.activity.OrderDetailsActivity",
            "orderStateStr", false, ""))?.let { result ->
            obj.source = result as String
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        // The named-key pass runs after the empty-key pass, so a non-null value here replaces the
        // earlier one.
        try {
          autowiredApt.parse<Any?>("kotlin.String", obj,
            AutowiredItem("kotlin.String", "orderId", 0, "", "com.jalvovik.Fedup.mine.view.activity.OrderDetailsActivity",
            "orderId", false, "No desc."))?.let { result ->
            obj.orderId = result as String
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          autowiredApt.parse<Any?>("kotlin.String", obj,
            AutowiredItem("kotlin.String", "orderStateStr", 0, "", "com.jalvovik.Fedup.mine.view.activity.OrderDetailsActivity",
            "orderStateStr", false, "No desc."))?.let { result ->
            obj.source = result as String
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
      }
    }
  }

  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.2.4"

  @JvmStatic
  public val TAG: String = "Created by routerauthor, and KSP Version is 1.2.4."
}
