/*
 * Copies a route parameter into the flag property of SearchAirPortActivity. autowiredInject does
 * nothing for any other object; otherwise it asks each parser in TheRouter.parserList for an Int
 * under the mFlag key. Each parser is asked twice, and every non-null result overwrites flag, so
 * the last value found wins.
 */
package com.jalvovik.Fedup.complaint.view.activity

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import androidx.annotation.Keep

@Keep
object SearchAirPortActivity__TheRouter__Autowired {
    /**
     * 由 TheRouter 生成的用于自动参数注入的代码，不要随意修改。
     */
    @JvmStatic
    val TAG: String = "Created by routerdev, and KSP Version is 1.2.4."
    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.4"
    
    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj !is SearchAirPortActivity) return
        val target = obj
        
        TheRouter.parserList.forEach { injector ->
          try {
            // The first lookup passes an empty name and description, and the second passes mFlag
            // and "No desc."; both run, and the later non-null result is the one kept.
            val fieldValue = injector.parse<Any?>("kotlin.Int", target, AutowiredItem("kotlin.Int", "", 0, "", "com.jalvovik.Fedup.complaint.view.activity.SearchAirPortActivity", "mFlag", false, ""))
            if (fieldValue != null) {
              target.flag = fieldValue as Int
            }
          } catch (e: Exception) {
            // Any failure, including a failed Int cast, is swallowed here, so flag keeps its
            // earlier value and the remaining lookups and parsers still run.
            if (TheRouter.isDebug) {
              e.printStackTrace()
            }
          }
          try {
            val fieldValue = injector.parse<Any?>("kotlin.Int", target, AutowiredItem("kotlin.Int", "mFlag", 0, "", "com.jalvovik.Fedup.complaint.view.activity.SearchAirPortActivity", "mFlag", false, "No desc."))
            if (fieldValue != null) {
              target.flag = fieldValue as Int
            }
          } catch (e: Exception) {
            if (TheRouter.isDebug) {
              e.printStackTrace()
            }
          }
        }
    }
}
