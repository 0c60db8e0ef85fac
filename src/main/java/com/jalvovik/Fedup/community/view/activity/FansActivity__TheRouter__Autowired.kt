/*
 * Fills the userId property of a FansActivity with an Int read under the key "user_id". It asks
 * every parser in TheRouter.parserList twice: first by type with an empty key, then by the key
 * "user_id". Each non-null result overwrites userId, so the last successful attempt wins, and null
 * results leave the field as it was. Any other object passed in is ignored.
 */
package com.jalvovik.Fedup.community.view.activity

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser
import androidx.annotation.Keep

@Keep
object FansActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG = "Created by jdoe, and KSP Version is 1.2.4."

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.2.4"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj is FansActivity) {
            run {
                TheRouter.parserList.forEach {
                    // The by-type and by-name attempts for this parser each run in their own try,
                    // so one of them failing does not skip the other.
                    val injector = it as AutowiredParser
                    //autowired target by type
                    try {
                        (injector.parse(
                                "kotlin.Int",
                                obj,
                                AutowiredItem(
                                        "kotlin.Int",
                                        "",
                                        0,
                                        "",
                                        "com.jalvovik.Fedup.community.view.activity.FansActivity",
                                        "user_id",
                                        false,
                                        ""
                                )
                        ) as Int?)?.let {
                            // The `as Int?` cast throws if a parser returns a non-Int value; that
                            // exception lands in the catch below instead of reaching the caller.
                            obj.userId = it
                        }
                    } catch(e: Exception) {
                        // A failing injector is skipped so the rest still run. The trace is
                        // printed only when TheRouter.isDebug is true.
                        if (TheRouter.isDebug) {
                            e.printStackTrace()
                        }
                    }
                    //autowired target by name
                    try {
                        (injector.parse(
                                "kotlin.Int",
                                obj,
                                AutowiredItem(
                                        "kotlin.Int",
                                        "user_id",
                                        0,
                                        "",
                                        "com.jalvovik.Fedup.community.view.activity.FansActivity",
                                        "user_id",
                                        false,
                                        "No desc."
                                )
                        ) as Int?)?.let {
                            // This runs after the by-type attempt, so for the same parser a value
                            // found by name replaces the one found by type.
                            obj.userId = it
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
}
