/*
 * Fills RedBagInfoActivity's redbagAmount from routing parameters. For each parser in
 * TheRouter.parserList it makes two parse attempts that differ only in the second and last
 * arguments of AutowiredItem. A non-null result is cast to String and assigned, so a later success
 * overwrites an earlier one. Each attempt swallows its own exception, printing it only in debug
 * mode and leaving the field unchanged.
 */
package com.jalvovik.Fedup.mine.view.activity

import androidx.annotation.Keep
import com.therouter.TheRouter
import kotlin.jvm.JvmStatic
import com.therouter.router.AutowiredItem

@Keep
object RedBagInfoActivity__TheRouter__Autowired {

    @JvmStatic
    val TAG: String = "Created by jdoe, and KSP Version is 1.2.4."

    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.4"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Objects of any other type are ignored without error.
        if (obj is RedBagInfoActivity) {
            val injectors = TheRouter.parserList
            for (injector in injectors) {
                try {
                    val fc = injector.parse<Any?>(
                        "kotlin.String",
                        obj,
                        AutowiredItem(
                            "kotlin.String",
                            "",
                            0,
                            "",
                            "com.jalvovik.Fedup.mine.view.activity.RedBagInfoActivity",
                            "redbagAmount",
                            false,
                            "",
                        ),
                    )

                    // A null result means this parser supplied nothing, so the field keeps its
                    // current value.
                    if (fc != null) {
                        // A non-String value throws here, and the catch below absorbs it.
                        obj.redbagAmount = fc as String
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }

                try {
                    val fc = injector.parse<Any?>(
                        "kotlin.String",
                        obj,
                        AutowiredItem(
                            "kotlin.String",
                            "redbagAmount",
                            0,
                            "",
                            "com.jalvovik.Fedup.mine.view.activity.RedBagInfoActivity",
                            "redbagAmount",
                            false,
                            "No desc.",
                        ),
                    )

                    if (fc != null) {
                        obj.redbagAmount = fc as String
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
