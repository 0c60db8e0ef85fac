package com.jalvovik.Fedup.community.view.activity

import Q5.i_2
import W5.c_2
import a6.a_2
import androidx.annotation.Keep

/**
 * Generated injector for FindFriendActivity. It mirrors the FansActivity one with a different
 * target class.
 */
@Keep
object FindFriendActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG = "Created by jdoe, and KSP Version is 1.2.4."

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.2.4"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Any other object is ignored. Injectors run in order, and a later non-null result
        // replaces an earlier one.
        if (obj is FindFriendActivity) {
            run {
                i_2.k().forEach {
                    val injector = it as a_2
                    //autowired target by type
                    try {
                        (injector.a(
                                "kotlin.Int",
                                obj,
                                c_2(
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
                            // When the result is null, user_id keeps its current value.
                            obj.user_id = it
                        }
                    } catch(e: Exception) {
                        // Exceptions are swallowed so one failing injector does not stop the
                        // others. Traces print only when i_2.s() is true.
                        if (i_2.s()) {
                            e.printStackTrace()
                        }
                    }
                    //autowired target by name
                    try {
                        (injector.a(
                                "kotlin.Int",
                                obj,
                                c_2(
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
                            obj.user_id = it
                        }
                    } catch(e: Exception) {
                        if (i_2.s()) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }
}
