/*
 * Copies route parameters into a FillInfoOneActivity's public fields and does nothing for any
 * other object. For each parser in TheRouter.parserList it asks for id, order_id and order_no: id
 * and order_id are asked for first under an empty key and then under the field's own name, while
 * order_no's empty-key lookup comes before order_id's named one. Only non-null results are
 * assigned, so a later lookup, or a later parser, overwrites what an earlier one set.
 */
package com.jalvovik.Fedup.attachment.view.activity

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser
import androidx.annotation.Keep
import kotlin.jvm.JvmStatic

@Keep
@Suppress(
  "UNNECESSARY_SAFE_CALL",
  "UNCHECKED_CAST",
)
internal object FillInfoOneActivity__TheRouter__Autowired {
  @JvmStatic
  val TAG: String = "Created by sample_dev, and KSP Version is 1.2.4."
  @JvmStatic
  val THEROUTER_APT_VERSION: String = "1.2.4"
  @JvmStatic
  fun autowiredInject(obj: Any) {
    // Besides filtering other types, this check smart-casts obj so the fields below can be
    // assigned without a cast.
    if (obj !is FillInfoOneActivity) return
    // Parsers run in list order, so the last parser that returns a non-null value decides each
    // field's final value.
    for (i in TheRouter.parserList)            {
        val service = i as AutowiredParser
        // Each lookup has its own try, so one failing lookup does not skip the rest. Stack traces
        // are printed only when TheRouter.isDebug is true.
        try {
          // This is the empty-key lookup for id; the lookup below uses the key "id". If both
          // return values, the second wins because it is assigned later.
          val value = service.parse("kotlin.Int", obj,
              AutowiredItem("kotlin.Int", "", 0, "",
              "com.jalvovik.Fedup.attachment.view.activity.FillInfoOneActivity", "id",
              false, "")) as Int?
          if (value != null) {
            obj.id = value
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          val value = service.parse("kotlin.Int", obj,
              AutowiredItem("kotlin.Int", "id", 0, "",
              "com.jalvovik.Fedup.attachment.view.activity.FillInfoOneActivity", "id",
              false, """No desc.""")) as Int?
          if (value != null) {
            obj.id = value
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          // The empty-key lookups for order_id and order_no both come before their named-key
          // lookups further down.
          val value = service.parse("kotlin.String", obj,
              AutowiredItem("kotlin.String", "", 0, "",
              "com.jalvovik.Fedup.attachment.view.activity.FillInfoOneActivity",
              "order_id", false, "")) as String?
          if (value != null) {
            obj.order_id = value
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          val value = service.parse("kotlin.String", obj,
              AutowiredItem("kotlin.String", "", 0, "",
              "com.jalvovik.Fedup.attachment.view.activity.FillInfoOneActivity",
              "order_no", false, "")) as String?
          if (value != null) {
            obj.order_no = value
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          // The named-key order_id lookup; if it is non-null it overrides the empty-key value set
          // above.
          val value = service.parse("kotlin.String", obj,
              AutowiredItem("kotlin.String", "order_id", 0, "",
              "com.jalvovik.Fedup.attachment.view.activity.FillInfoOneActivity",
              "order_id", false, """No desc.""")) as String?
          if (value != null) {
            obj.order_id = value
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          // The named-key order_no lookup, handled the same way as order_id.
          val value = service.parse("kotlin.String", obj,
              AutowiredItem("kotlin.String", "order_no", 0, "",
              "com.jalvovik.Fedup.attachment.view.activity.FillInfoOneActivity",
              "order_no", false, """No desc.""")) as String?
          if (value != null) {
            obj.order_no = value
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
      }
  }
}
