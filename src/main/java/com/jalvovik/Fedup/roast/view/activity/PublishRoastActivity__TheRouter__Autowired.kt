/*
 * Copies route arguments into a PublishRoastActivity: for each parser registered with TheRouter it
 * asks for an AirCompanyInfo under "complaintAirline" and a String under "complaint_order_id", and
 * stores any non-null result in airCompanyInfo or orderNo. Each field is parsed twice, first with
 * an empty second AutowiredItem argument and then with the field name there. A later non-null
 * result overwrites an earlier one, so the second attempt and later parsers in the list win.
 */
package com.jalvovik.Fedup.roast.view.activity

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import androidx.annotation.Keep
import com.jalvovik.Fedup.homepage.model.AirCompanyInfo
import kotlin.jvm.JvmStatic

@Keep
public object PublishRoastActivity__TheRouter__Autowired {
  @JvmStatic
  public val TAG: String = "Created by sample-author, and KSP Version is 1.2.4."

  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.2.4"

  @JvmStatic
  public fun autowiredInject(obj: Any) {
    // Any other object is returned from untouched, so this can be called with whatever object is
    // being injected.
    if (obj !is PublishRoastActivity) {
      return
    }
    val activity = obj
    // Every parser gets all four attempts. With two parsers that both return a value, the second
    // parser's value is what remains in the field.
    TheRouter.parserList.forEach { injector ->
      try {
        var result = injector.parse("com.jalvovik.Fedup.homepage.model.AirCompanyInfo", activity,
            AutowiredItem("com.jalvovik.Fedup.homepage.model.AirCompanyInfo", "", 0, "", "com.jalvovik.Fedup.roast.view.activity.PublishRoastActivity", "complaintAirline", false, "")) as AirCompanyInfo?
        if (result != null) {
          activity.airCompanyInfo = result
        }
      } catch (e: Exception) {
        // A throwing parse, including a failed cast to AirCompanyInfo?, only skips this one
        // attempt; the remaining attempts and parsers still run, and the stack trace is printed
        // only in debug mode.
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }
      try {
        var result = injector.parse("com.jalvovik.Fedup.homepage.model.AirCompanyInfo", activity,
            AutowiredItem("com.jalvovik.Fedup.homepage.model.AirCompanyInfo", "complaintAirline", 0, "", "com.jalvovik.Fedup.roast.view.activity.PublishRoastActivity", "complaintAirline", false, "No desc.")) as AirCompanyInfo?
        if (result != null) {
          activity.airCompanyInfo = result
        }
      } catch (e: Exception) {
        // Same handling as above: a failure here leaves whatever the first attempt stored.
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }
      try {
        var result = injector.parse("kotlin.String", activity,
            AutowiredItem("kotlin.String", "", 0, "", "com.jalvovik.Fedup.roast.view.activity.PublishRoastActivity", "complaint_order_id", false, "")) as String?
        if (result != null) {
          activity.orderNo = result
        }
      } catch (e: Exception) {
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }
      try {
        var result = injector.parse("kotlin.String", activity,
            AutowiredItem("kotlin.String", "complaint_order_id", 0, "", "com.jalvovik.Fedup.roast.view.activity.PublishRoastActivity", "complaint_order_id", false, "No desc.")) as String?
        if (result != null) {
          activity.orderNo = result
        }
      } catch (e: Exception) {
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }
    }
  }
}
