/*
 * Copies the order_no route value into CancelOrderMoreActivity.orderNo when TheRouter injects into
 * that activity. Each registered parser is tried with two item descriptions, the second keyed by
 * order_no. A null result keeps the current value, so a later parser overwrites orderNo only when
 * it returns something. Parse exceptions are swallowed and printed only in debug mode, which
 * leaves orderNo unchanged.
 */
package com.jalvovik.Fedup.mine.view.activity

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import androidx.annotation.Keep
import kotlin.jvm.JvmStatic

@Keep
object CancelOrderMoreActivity__TheRouter__Autowired{
    @JvmStatic
    val TAG: kotlin.String = """Created by jsmith, and KSP Version is 1.2.4."""

    @JvmStatic
    val THEROUTER_APT_VERSION: kotlin.String = """1.2.4"""

    @JvmStatic fun autowiredInject(obj: kotlin.Any) {
        if (obj is CancelOrderMoreActivity) {
            TheRouter.parserList.forEach { it ->
                try {
                    obj.orderNo = it.parse("kotlin.String", obj, AutowiredItem("kotlin.String", "", 0, "", "com.jalvovik.Fedup.mine.view.activity.CancelOrderMoreActivity", "order_no", false, "")) as kotlin.String?
                            ?: obj.orderNo
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    obj.orderNo = it.parse("kotlin.String", obj, AutowiredItem("kotlin.String", "order_no", 0, "", "com.jalvovik.Fedup.mine.view.activity.CancelOrderMoreActivity", "order_no", false, "No desc.")) as kotlin.String?
                            ?: obj.orderNo
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
