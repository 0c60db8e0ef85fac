package com.jalvovik.Fedup.community.view.activity

import Q5.i_2
import W5.c_2
import a6.a_2
import androidx.annotation.Keep

@Keep
object FansActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG = "Created by jdoe, and KSP Version is 1.2.4."

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.2.4"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Any other object is ignored. Every injector runs in order, and a later non-null result
        // overwrites an earlier one.
        if (obj is FansActivity) {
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
                                        "com.jalvovik.Fedup.community.view.activity.FansActivity",
                                        "user_id",
                                        false,
                                        ""
                                )
                        ) as Int?)?.let {
                            // A null result leaves user_id at its current value rather than
                            // resetting it.
                            obj.user_id = it
                        }
                    } catch(e: Exception) {
                        // A failing injector is skipped so the rest still run. The trace is
                        // printed only when i_2.s() is true.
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
                                        "com.jalvovik.Fedup.community.view.activity.FansActivity",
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
