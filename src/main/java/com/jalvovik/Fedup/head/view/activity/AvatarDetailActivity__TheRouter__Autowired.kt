package com.jalvovik.Fedup.head.view.activity

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser
import androidx.annotation.Keep

@Keep
public object AvatarDetailActivity__TheRouter__Autowired {
  @JvmStatic
  public val TAG: String = "Created by routerdev, and KSP Version is 1.2.4."

  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.2.4"

  @JvmStatic
  public fun autowiredInject(obj: Any): Unit {
    if (obj is AvatarDetailActivity) {
      val instance = obj
      val injectors = TheRouter.parserList
      // Every injector runs in order, so a non-null value from a later injector overwrites
      // avatarId from an earlier one.
      for (injectorO in injectors) {
        // This cast sits outside the try blocks, so a registry entry that is not an
        // AutowiredParser throws and stops injection for all remaining injectors.
        val injector = injectorO as AutowiredParser
        // First lookup without a key, then by the "head_id" key; a later non-null value wins.
        try {
          val value = injector.parse("kotlin.Int", instance, AutowiredItem(
            "kotlin.Int",
            "",
            0,
            "",
            "com.jalvovik.Fedup.head.view.activity.AvatarDetailActivity",
            "head_id",
            false,
            "",
          )) as kotlin.Int?
          if (value != null) {
            instance.avatarId = value
          }
        } catch (e: Exception) {
          // A failed parse is swallowed so the next lookup still runs.
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          val value = injector.parse("kotlin.Int", instance, AutowiredItem(
            "kotlin.Int",
            "head_id",
            0,
            "",
            "com.jalvovik.Fedup.head.view.activity.AvatarDetailActivity",
            "head_id",
            false,
            "No desc.",
          )) as kotlin.Int?
          if (value != null) {
            instance.avatarId = value
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
      }
    }
  }
}
