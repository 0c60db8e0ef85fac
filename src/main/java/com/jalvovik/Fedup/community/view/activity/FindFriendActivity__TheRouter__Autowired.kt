/*
 * Sets FindFriendActivity.user_id from an Int passed under the key "user_id". Each parser in
 * TheRouter.parserList is asked twice, first by type with an empty key and then by the key name.
 * Each non-null value is assigned right away, so later parsers, and the by-name attempt within one
 * parser, override earlier ones. Nulls leave the field unchanged, and objects of any other class
 * are ignored.
 */
package com.jalvovik.Fedup.community.view.activity

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser
import androidx.annotation.Keep

@Keep
object FindFriendActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG = "Created by jdoe, and KSP Version is 1.2.4."

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.2.4"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj is FindFriendActivity) {
            run {
                TheRouter.parserList.forEach {
                    // The two lookups below are guarded one by one, so an exception in the first
                    // still lets the second run for the same parser.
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
                                        "com.jalvovik.Fedup.community.view.activity.FindFriendActivity",
                                        "user_id",
                                        false,
                                        ""
                                )
                        ) as Int?)?.let {
                            // A value that is not an Int makes the `as Int?` cast throw; the catch
                            // below swallows it.
                            obj.user_id = it
                        }
                    } catch(e: Exception) {
                        // Exceptions are swallowed so one failing injector does not stop the
                        // others. Traces print only when TheRouter.isDebug is true.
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
                                        "com.jalvovik.Fedup.community.view.activity.FindFriendActivity",
                                        "user_id",
                                        false,
                                        "No desc."
                                )
                        ) as Int?)?.let {
                            // Runs after the by-type lookup, so a value found by name for the same
                            // parser takes precedence.
                            obj.user_id = it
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
