/*
 * Copies route parameters into a TicketChannelActivity by asking each parser in
 * TheRouter.parserList for "limit" and "ota_id". Each parser gets four tries in order: limit with
 * an empty key, limit with key "limit", then the same two for ota_id. A non-null result overwrites
 * maxCount or selectedIds, so the last parser and try that gives a value wins. Parse or cast
 * failures are swallowed.
 */
package com.jalvovik.Fedup.complaint.view.activity

import androidx.annotation.Keep
import com.therouter.router.AutowiredItem
import com.therouter.TheRouter

// Fills TicketChannelActivity's route parameters from every registered injector.
@Keep
object TicketChannelActivity__TheRouter__Autowired {
  @JvmStatic
  val TAG: String = "Created by jdoe, and KSP Version is 1.2.4."

  @JvmStatic
  val THEROUTER_APT_VERSION: String = "1.2.4"

  @JvmStatic
  fun autowiredInject(obj: Any) {
    // Any other object type makes the whole call a no-op.
    if (obj is TicketChannelActivity) {
      val instance = obj
      // Parsers run in list order, so later parsers override values set by earlier ones.
      for (injector in TheRouter.parserList) {
        try {
          val limit = injector.parse("kotlin.Int", instance, AutowiredItem("kotlin.Int", "", 0, "", "com.jalvovik.Fedup.complaint.view.activity.TicketChannelActivity", "limit", false, "")) as Int?
          if (limit != null) { instance.maxCount = limit }
        } catch (e: Exception) {
          // The exception, including a ClassCastException from the nullable cast, prints only in
          // debug mode, and the remaining tries still run.
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }

        try {
          val limit = injector.parse("kotlin.Int", instance, AutowiredItem("kotlin.Int", "limit", 0, "", "com.jalvovik.Fedup.complaint.view.activity.TicketChannelActivity", "limit", false, "No desc.")) as Int?
          if (limit != null) { instance.maxCount = limit }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }

        try {
          val otaId = injector.parse("kotlin.String", instance, AutowiredItem("kotlin.String", "", 0, "", "com.jalvovik.Fedup.complaint.view.activity.TicketChannelActivity", "ota_id", false, "")) as String?
          if (otaId != null) { instance.selectedIds = otaId }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }

        try {
          val otaId = injector.parse("kotlin.String", instance, AutowiredItem("kotlin.String", "ota_id", 0, "", "com.jalvovik.Fedup.complaint.view.activity.TicketChannelActivity", "ota_id", false, "No desc.")) as String?
          if (otaId != null) { instance.selectedIds = otaId }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
      }
    }
  }
}
