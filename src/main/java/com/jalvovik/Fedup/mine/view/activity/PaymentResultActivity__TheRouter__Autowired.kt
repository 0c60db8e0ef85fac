/*
 * Copies route values into a PaymentResultActivity's fields. For such an activity it asks each
 * parser in TheRouter.parserList to read each field, and it assigns a value only when the parse
 * returns non-null, so missing extras keep the field defaults. Each field is tried twice: first
 * with an empty second argument to AutowiredItem, then with the key name. A later successful parse
 * overwrites an earlier one, both across entries and across parsers. Any other object is left
 * untouched.
 */
package com.jalvovik.Fedup.mine.view.activity

import androidx.annotation.Keep
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser
import com.therouter.TheRouter

@Keep
object PaymentResultActivity__TheRouter__Autowired {
  @JvmStatic
  val TAG: String = "Created by devuser, and KSP Version is 1.2.4."

  @JvmStatic
  val THEROUTER_APT_VERSION: String = "1.2.4"

  /**
   * Inject params
   */
  @JvmStatic
  fun autowiredInject(obj: Any) {
    // The loop runs once per parser, so with several parsers the last one that returns a value for
    // a field decides it.
    when (obj) {
      is com.jalvovik.Fedup.mine.view.activity.PaymentResultActivity -> for (injector: AutowiredParser in TheRouter.parserList) {
        // Each parse sits in its own try, so a failing parse or a failed cast skips only that
        // field. The exception is printed only when TheRouter.isDebug is set.
        try {
          val value2 =
              injector.parse("kotlin.Int",obj,AutowiredItem("kotlin.Int","",0,"","com.jalvovik.Fedup.mine.view.activity.PaymentResultActivity","mBlackGold",false,"")) as Int?
          if (value2 != null) {
            // The mBlackGold value goes into blackGold, even though the key and field names
            // differ.
            obj.blackGold = value2
          }
        } catch(ignore: Exception) {
          if (TheRouter.isDebug) {
            ignore.printStackTrace()
          }
        }
        try {
          val value2 =
              injector.parse("kotlin.Int",obj,AutowiredItem("kotlin.Int","",0,"","com.jalvovik.Fedup.mine.view.activity.PaymentResultActivity","mState",false,"")) as Int?
          if (value2 != null) {
            // The mState value fills state, which decides the texts and icons the activity shows.
            obj.state = value2
          }
        } catch(ignore: Exception) {
          if (TheRouter.isDebug) {
            ignore.printStackTrace()
          }
        }
        try {
          // Targets the same field as the first entry, but passes mBlackGold as the second
          // argument; a non-null result here replaces the earlier one.
          val value2 =
              injector.parse("kotlin.Int",obj,AutowiredItem("kotlin.Int","mBlackGold",0,"","com.jalvovik.Fedup.mine.view.activity.PaymentResultActivity","mBlackGold",false,"No desc.")) as Int?
          if (value2 != null) {
            obj.blackGold = value2
          }
        } catch(ignore: Exception) {
          if (TheRouter.isDebug) {
            ignore.printStackTrace()
          }
        }
        try {
          val value2 =
              injector.parse("kotlin.Int",obj,AutowiredItem("kotlin.Int","mState",0,"","com.jalvovik.Fedup.mine.view.activity.PaymentResultActivity","mState",false,"No desc.")) as Int?
          if (value2 != null) {
            // A non-null result here overrides the state set by the earlier mState entry.
            obj.state = value2
          }
        } catch(ignore: Exception) {
          if (TheRouter.isDebug) {
            ignore.printStackTrace()
          }
        }
        try {
          // orderId and orderNo are read as strings; if nothing arrives, the activity keeps its
          // empty-string defaults.
          val value2 =
              injector.parse("kotlin.String",obj,AutowiredItem("kotlin.String","",0,"","com.jalvovik.Fedup.mine.view.activity.PaymentResultActivity","orderId",false,"")) as String?
          if (value2 != null) {
            obj.orderId = value2
          }
        } catch(ignore: Exception) {
          if (TheRouter.isDebug) {
            ignore.printStackTrace()
          }
        }
        try {
          val value2 =
              injector.parse("kotlin.String",obj,AutowiredItem("kotlin.String","",0,"","com.jalvovik.Fedup.mine.view.activity.PaymentResultActivity","orderNo",false,"")) as String?
          if (value2 != null) {
            obj.orderNo = value2
          }
        } catch(ignore: Exception) {
          if (TheRouter.isDebug) {
            ignore.printStackTrace()
          }
        }
        try {
          val value2 =
              injector.parse("kotlin.String",obj,AutowiredItem("kotlin.String","orderId",0,"","com.jalvovik.Fedup.mine.view.activity.PaymentResultActivity","orderId",false,"No desc.")) as String?
          if (value2 != null) {
            // A non-null result from this keyed entry replaces the orderId read just above.
            obj.orderId = value2
          }
        } catch(ignore: Exception) {
          if (TheRouter.isDebug) {
            ignore.printStackTrace()
          }
        }
        try {
          val value2 =
              injector.parse("kotlin.String",obj,AutowiredItem("kotlin.String","orderNo",0,"","com.jalvovik.Fedup.mine.view.activity.PaymentResultActivity","orderNo",false,"No desc.")) as String?
          if (value2 != null) {
            // This is the last write in the loop body, so for orderNo the keyed entry of the final
            // parser that returns a value wins.
            obj.orderNo = value2
          }
        } catch(ignore: Exception) {
          if (TheRouter.isDebug) {
            ignore.printStackTrace()
          }
        }
      }
      else -> {
      }
    }
  }
}
