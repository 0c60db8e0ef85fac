/*
 * Fills the latitude and longitude fields of a SelLocationActivity from values that the parsers in
 * TheRouter.parserList resolve, and ignores objects of any other type. For each parser in turn it
 * runs four lookups: lat and lng with empty key and description, then lat and lng again with
 * "lat"/"lng" and "No desc.". A non-null Double overwrites its field, so later lookups and later
 * parsers win over earlier ones. A null result leaves the field as it was.
 */
package com.jalvovik.Fedup.community.view.activity

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import androidx.annotation.Keep
import kotlin.jvm.JvmStatic

@Keep
public object SelLocationActivity__TheRouter__Autowired {
  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.2.4"

  @JvmStatic
  public val TAG: String =
      "Created by routerdev, and KSP Version is ${SelLocationActivity__TheRouter__Autowired.THEROUTER_APT_VERSION}."

  @JvmStatic
  public fun autowiredInject(obj: Any) {
    if (obj is SelLocationActivity) {
      val injectors = TheRouter.parserList.iterator()
      while(injectors.hasNext()) {
        val inject = injectors.next()
        try {
          // A non-null result that is not a Double makes the cast throw, and the catch below
          // absorbs it.
          val autoKoin = inject.parse("kotlin.Double", obj,
              AutowiredItem("kotlin.Double", "", 0, "",
              "com.jalvovik.Fedup.community.view.activity.SelLocationActivity", "lat", false, "")) as
              Double? ?: null
          if (autoKoin != null) obj.latitude = autoKoin
        }
        catch(e: Exception) {
          // Failures are otherwise swallowed. A stack trace is printed only when `TheRouter.isDebug` returns
          // true.
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        // Each lookup has its own try, so a failure for one key does not skip the others or the
        // remaining parsers.
        try {
          val autoKoin = inject.parse("kotlin.Double", obj,
              AutowiredItem("kotlin.Double", "", 0, "",
              "com.jalvovik.Fedup.community.view.activity.SelLocationActivity", "lng", false, "")) as
              Double? ?: null
          if (autoKoin != null) obj.longitude = autoKoin
        }
        catch(e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          // This pass differs from the first only in passing "lat" and "No desc." where the first
          // passed empty strings; a value found here replaces one found above.
          val autoKoin = inject.parse("kotlin.Double", obj, AutowiredItem("kotlin.Double",
              "lat", 0, "",
              "com.jalvovik.Fedup.community.view.activity.SelLocationActivity", "lat", false,
              "No desc.")) as Double? ?: null
          if (autoKoin != null) obj.latitude = autoKoin
        }
        catch(e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          val autoKoin = inject.parse("kotlin.Double", obj, AutowiredItem("kotlin.Double",
              "lng", 0, "",
              "com.jalvovik.Fedup.community.view.activity.SelLocationActivity", "lng", false,
              "No desc.")) as Double? ?: null
          if (autoKoin != null) obj.longitude = autoKoin
        }
        catch(e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
      }
    }
  }
}
