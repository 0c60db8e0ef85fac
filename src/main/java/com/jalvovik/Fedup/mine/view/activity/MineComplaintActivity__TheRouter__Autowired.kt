/*
 * Copies route parameters into a MineComplaintActivity. For each parser registered in
 * TheRouter.parserList, it makes four parse attempts. Two are Boolean attempts that write
 * fromWidget, and two are Int attempts that write initialTab. In each pair, the first attempt uses
 * an empty key and the second uses the named key. Any non-null result is assigned, so a later
 * attempt or a later parser overwrites an earlier value. A null result leaves the field as it was.
 */
package com.jalvovik.Fedup.mine.view.activity

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser
import androidx.annotation.Keep
import kotlin.jvm.JvmStatic

@Keep
public object MineComplaintActivity__TheRouter__Autowired {
  /**
   * 将路由参数注入到目标页面的字段
   */
  @JvmStatic
  public fun autowiredInject(obj: Any) {
    // Any other object is ignored, so the wrong receiver gets nothing injected.
    if (obj is MineComplaintActivity) {
      for (autowiredApt in TheRouter.parserList) {
        // This cast sits outside the try blocks, so a list entry that is not an AutowiredParser
        // throws straight out of the loop.
        autowiredApt as AutowiredParser
        try {
          autowiredApt.parse<Any?>("kotlin.Boolean", obj,
            AutowiredItem("kotlin.Boolean", "", 0, "", "com.jalvovik.Fedup.mine.view.activity.MineComplaintActivity",
            "isAppWidget", false, ""))?.let { result ->
            obj.fromWidget = result as Boolean
          }
        } catch (e: Exception) {
          // Failures are swallowed, including a result that is not a Boolean. The trace is printed
          // only when TheRouter.isDebug is set, and the remaining attempts still run.
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        // This attempt runs after the empty-key one, so a non-null isAppWidget value replaces
        // whatever the first attempt wrote.
        try {
          autowiredApt.parse<Any?>("kotlin.Boolean", obj,
            AutowiredItem("kotlin.Boolean", "isAppWidget", 0, "", "com.jalvovik.Fedup.mine.view.activity.MineComplaintActivity",
            "isAppWidget", false, "No desc."))?.let { result ->
            obj.fromWidget = result as Boolean
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          // The route key is mType but the target field is initialTab.
          autowiredApt.parse<Any?>("kotlin.Int", obj,
            AutowiredItem("kotlin.Int", "", 0, "", "com.jalvovik.Fedup.mine.view.activity.MineComplaintActivity",
            "mType", false, ""))?.let { result ->
            obj.initialTab = result as Int
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          autowiredApt.parse<Any?>("kotlin.Int", obj,
            AutowiredItem("kotlin.Int", "mType", 0, "", "com.jalvovik.Fedup.mine.view.activity.MineComplaintActivity",
            "mType", false, "No desc."))?.let { result ->
            obj.initialTab = result as Int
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
