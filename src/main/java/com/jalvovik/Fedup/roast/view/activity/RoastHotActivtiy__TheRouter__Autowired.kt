/*
 * Copies the String route arguments "labelId" and "labelName" into a RoastHotActivtiy for each
 * parser registered with TheRouter. Each field is parsed twice, first with an empty second
 * AutowiredItem argument and then with the field name there. Only non-null results are assigned,
 * so a field keeps its empty default if no parser yields a value, and a later non-null result
 * overwrites an earlier one.
 */
package com.jalvovik.Fedup.roast.view.activity

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import androidx.annotation.Keep
import kotlin.jvm.JvmStatic

@Keep
public object RoastHotActivtiy__TheRouter__Autowired {
  @JvmStatic
  public val TAG: String = "Created by sample-author, and KSP Version is 1.2.4."

  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.2.4"

  @JvmStatic
  public fun autowiredInject(obj: Any) {
    // Objects of any other type are left untouched.
    if (obj !is RoastHotActivtiy) {
      return
    }
    val activity = obj
    // The order per parser is labelId, labelName, then both again with the named argument, so the
    // named attempts win when they return a value.
    TheRouter.parserList.forEach { injector ->
      try {
        var result = injector.parse("kotlin.String", activity,
            AutowiredItem("kotlin.String", "", 0, "", "com.jalvovik.Fedup.roast.view.activity.RoastHotActivtiy", "labelId", false, "")) as String?
        if (result != null) {
          activity.labelId = result
        }
      } catch (e: Exception) {
        // A failure skips only this attempt; the trace is printed only in debug mode.
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }
      try {
        var result = injector.parse("kotlin.String", activity,
            AutowiredItem("kotlin.String", "", 0, "", "com.jalvovik.Fedup.roast.view.activity.RoastHotActivtiy", "labelName", false, "")) as String?
        if (result != null) {
          activity.labelName = result
        }
      } catch (e: Exception) {
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }
      try {
        var result = injector.parse("kotlin.String", activity,
            AutowiredItem("kotlin.String", "labelId", 0, "", "com.jalvovik.Fedup.roast.view.activity.RoastHotActivtiy", "labelId", false, "No desc.")) as String?
        if (result != null) {
          activity.labelId = result
        }
      } catch (e: Exception) {
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }
      try {
        var result = injector.parse("kotlin.String", activity,
            AutowiredItem("kotlin.String", "labelName", 0, "", "com.jalvovik.Fedup.roast.view.activity.RoastHotActivtiy", "labelName", false, "No desc.")) as String?
        if (result != null) {
          activity.labelName = result
        }
      } catch (e: Exception) {
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }
    }
  }
}
