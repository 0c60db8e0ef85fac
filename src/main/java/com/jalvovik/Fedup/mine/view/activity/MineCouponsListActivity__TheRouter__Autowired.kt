/*
 * Copies the route's mType into a MineCouponsListActivity. Each parser in TheRouter.parserList
 * makes two attempts, first with an empty key and then with the key mType. Every non-null Int
 * overwrites the previous value, and failures are swallowed.
 */
package com.jalvovik.Fedup.mine.view.activity

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser
import androidx.annotation.Keep
import kotlin.jvm.JvmStatic

@Keep
public object MineCouponsListActivity__TheRouter__Autowired {
  /**
   * 将路由参数注入到目标页面的字段
   */
  @JvmStatic
  public fun autowiredInject(obj: Any) {
    if (obj is MineCouponsListActivity) {
      for (autowiredApt in TheRouter.parserList) {
        autowiredApt as AutowiredParser
        // The first attempt uses an empty key. A null result keeps the default of 1.
        try {
          autowiredApt.parse<Any?>("kotlin.Int", obj,
            AutowiredItem("kotlin.Int", "", 0, "", "com.jalvovik.Fedup.mine.view.activity.MineCouponsListActivity",
            "mType", false, ""))?.let { result ->
            obj.mType = result as Int
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        // This attempt uses the explicit mType key and runs second, so its non-null value wins.
        try {
          autowiredApt.parse<Any?>("kotlin.Int", obj,
            AutowiredItem("kotlin.Int", "mType", 0, "", "com.jalvovik.Fedup.mine.view.activity.MineCouponsListActivity",
            "mType", false, "No desc."))?.let { result ->
            obj.mType = result as Int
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
