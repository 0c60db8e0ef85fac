/*
 * Copies a navigation argument into CompensatedAmountActivity.amount. For an object of that type,
 * each parser in TheRouter.parserList is asked twice for a String, first with an empty key and
 * then with key compensatedAmount. Any non-null answer overwrites amount, so the last value found
 * wins. Objects of other types are left untouched.
 */
package com.jalvovik.Fedup.mine.view.activity

import androidx.annotation.Keep
import com.therouter.router.AutowiredItem
import com.therouter.TheRouter

@Keep
object CompensatedAmountActivity__TheRouter__Autowired {
  @JvmStatic
  val THEROUTER_APT_VERSION: String = "1.2.4"

  @JvmStatic
  val TAG: String = "Created by jdoe, and KSP Version is ${THEROUTER_APT_VERSION}."

  @JvmStatic
  public fun autowiredInject(obj: Any) {
    if (obj is CompensatedAmountActivity) {
      TheRouter.parserList.forEach {
        // If a parser throws, amount keeps its value and the stack trace prints only in debug
        // mode. The loop then goes on to the next lookup.
        try {
          val value_1 = it.parse(
            type = "kotlin.String",
            target = obj,
            item = AutowiredItem(
              type = "kotlin.String",
              key = "",
              id = 0,
              args = "",
              className = "com.jalvovik.Fedup.mine.view.activity.CompensatedAmountActivity",
              fieldName = "compensatedAmount",
              required = false,
              description = "",
            ),
          ) as String?
          if (value_1!=null) obj.amount = value_1
        } catch(e: Exception) {
          // 出现异常时保持原值
          if (TheRouter.isDebug) e.printStackTrace()
        }

        // Runs after the empty-key lookup, so a value found under compensatedAmount replaces
        // whatever the first lookup set.
        try {
          val value_2 = it.parse(
            type = "kotlin.String",
            target = obj,
            item = AutowiredItem(
              type = "kotlin.String",
              key = "compensatedAmount",
              id = 0,
              args = "",
              className = "com.jalvovik.Fedup.mine.view.activity.CompensatedAmountActivity",
              fieldName = "compensatedAmount",
              required = false,
              description = "No desc.",
            ),
          ) as String?
          if (value_2!=null) obj.amount = value_2
        } catch(e: Exception) {
          // 出现异常时保持原值
          if (TheRouter.isDebug) e.printStackTrace()
        }

      }
    }
  }
}
