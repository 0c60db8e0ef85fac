/*
 * Copies the routing arguments into the annotated fields of a PayWebViewActivity. For each parser
 * in TheRouter.parserList, it asks for each of the six fields twice: first with an empty second
 * AutowiredItem argument, then with the field name there. A parse that returns null leaves the
 * field as it was. A parse that throws is skipped, and its stack trace is printed only when
 * TheRouter.isDebug is set, so one bad value does not stop the others. Later assignments overwrite
 * earlier ones. So the lookup by name wins over the empty-key lookup, and the last parser that
 * returns a value wins.
 */
package com.jalvovik.Fedup

import com.therouter.TheRouter

import androidx.annotation.Keep

import com.therouter.router.AutowiredItem

@Keep
object PayWebViewActivity__TheRouter__Autowired {

    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.4"

    @JvmStatic
    val TAG: String = "Created by routerdev, and KSP Version is $THEROUTER_APT_VERSION."

    /**
     * Any target that is not a PayWebViewActivity is ignored without error.
     */
    @JvmStatic
    fun autowiredInject(obj: Any) {
        val target = obj
        
        if (target is PayWebViewActivity) {
            // Each parser makes twelve attempts in a fixed order: mBlackGold, mState and
            // payMethodPosition, then the same three by name, then orderId, orderNo and url, then
            // those three by name.
            for (i in TheRouter.parserList) {
              try {
                // The cast to Int? accepts null. A value of another type makes the cast throw, and
                // the catch absorbs it.
                val it = i.parse("kotlin.Int", target, AutowiredItem("kotlin.Int", "", 0, "", "com.jalvovik.Fedup.PayWebViewActivity", "mBlackGold", false, "")) as kotlin.Int?
                if (it != null) {
                  // Example: if this lookup gives 5 and the lookup by name below gives 7,
                  // mBlackGold ends as 7. If the lookup by name gives null, 5 stays.
                  target.mBlackGold = it
                }
              } catch(e: Exception) {
                // In release builds a failure is silent; in debug builds only the stack trace is
                // printed.
                if (TheRouter.isDebug) {
                  e.printStackTrace()
                }
              }

              try {
                val it = i.parse("kotlin.Int", target, AutowiredItem("kotlin.Int", "", 0, "", "com.jalvovik.Fedup.PayWebViewActivity", "mState", false, "")) as kotlin.Int?
                if (it != null) {
                  target.mState = it
                }
              } catch(e: Exception) {
                if (TheRouter.isDebug) {
                  e.printStackTrace()
                }
              }

              try {
                val it = i.parse("kotlin.Int", target, AutowiredItem("kotlin.Int", "", 0, "", "com.jalvovik.Fedup.PayWebViewActivity", "payMethodPosition", false, "")) as kotlin.Int?
                if (it != null) {
                  target.payMethodPosition = it
                }
              } catch(e: Exception) {
                if (TheRouter.isDebug) {
                  e.printStackTrace()
                }
              }

              try {
                // Same field again, now with the field name as the second argument. A non-null
                // result here replaces what the empty-key lookup set.
                val it = i.parse("kotlin.Int", target, AutowiredItem("kotlin.Int", "mBlackGold", 0, "", "com.jalvovik.Fedup.PayWebViewActivity", "mBlackGold", false, "No desc.")) as kotlin.Int?
                if (it != null) {
                  target.mBlackGold = it
                }
              } catch(e: Exception) {
                if (TheRouter.isDebug) {
                  e.printStackTrace()
                }
              }

              try {
                val it = i.parse("kotlin.Int", target, AutowiredItem("kotlin.Int", "mState", 0, "", "com.jalvovik.Fedup.PayWebViewActivity", "mState", false, "No desc.")) as kotlin.Int?
                if (it != null) {
                  target.mState = it
                }
              } catch(e: Exception) {
                if (TheRouter.isDebug) {
                  e.printStackTrace()
                }
              }

              try {
                val it = i.parse("kotlin.Int", target, AutowiredItem("kotlin.Int", "payMethodPosition", 0, "", "com.jalvovik.Fedup.PayWebViewActivity", "payMethodPosition", false, "No desc.")) as kotlin.Int?
                if (it != null) {
                  target.payMethodPosition = it
                }
              } catch(e: Exception) {
                if (TheRouter.isDebug) {
                  e.printStackTrace()
                }
              }

              try {
                // String fields follow the same pattern. A null keeps the "" default, so orderId,
                // orderNo and url never become null.
                val it = i.parse("kotlin.String", target, AutowiredItem("kotlin.String", "", 0, "", "com.jalvovik.Fedup.PayWebViewActivity", "orderId", false, "")) as kotlin.String?
                if (it != null) {
                  target.orderId = it
                }
              } catch(e: Exception) {
                if (TheRouter.isDebug) {
                  e.printStackTrace()
                }
              }

              try {
                val it = i.parse("kotlin.String", target, AutowiredItem("kotlin.String", "", 0, "", "com.jalvovik.Fedup.PayWebViewActivity", "orderNo", false, "")) as kotlin.String?
                if (it != null) {
                  target.orderNo = it
                }
              } catch(e: Exception) {
                if (TheRouter.isDebug) {
                  e.printStackTrace()
                }
              }

              try {
                // url decides what PayWebViewActivity loads first.
                val it = i.parse("kotlin.String", target, AutowiredItem("kotlin.String", "", 0, "", "com.jalvovik.Fedup.PayWebViewActivity", "url", false, "")) as kotlin.String?
                if (it != null) {
                  target.url = it
                }
              } catch(e: Exception) {
                if (TheRouter.isDebug) {
                  e.printStackTrace()
                }
              }

              try {
                val it = i.parse("kotlin.String", target, AutowiredItem("kotlin.String", "orderId", 0, "", "com.jalvovik.Fedup.PayWebViewActivity", "orderId", false, "No desc.")) as kotlin.String?
                if (it != null) {
                  target.orderId = it
                }
              } catch(e: Exception) {
                if (TheRouter.isDebug) {
                  e.printStackTrace()
                }
              }

              try {
                val it = i.parse("kotlin.String", target, AutowiredItem("kotlin.String", "orderNo", 0, "", "com.jalvovik.Fedup.PayWebViewActivity", "orderNo", false, "No desc.")) as kotlin.String?
                if (it != null) {
                  target.orderNo = it
                }
              } catch(e: Exception) {
                if (TheRouter.isDebug) {
                  e.printStackTrace()
                }
              }

              try {
                // The last assignment of each pass; a later parser in the list can still replace
                // this value.
                val it = i.parse("kotlin.String", target, AutowiredItem("kotlin.String", "url", 0, "", "com.jalvovik.Fedup.PayWebViewActivity", "url", false, "No desc.")) as kotlin.String?
                if (it != null) {
                  target.url = it
                }
              } catch(e: Exception) {
                if (TheRouter.isDebug) {
                  e.printStackTrace()
                }
              }
            }
        }
    }
}
