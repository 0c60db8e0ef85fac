/*
 * Fills MyFollowActivity.userId from route parameters. autowiredInject does nothing unless obj is
 * a MyFollowActivity. For each parser in TheRouter.parserList it asks twice for an Int, and each
 * non-null answer overwrites userId, so the last value found wins.
 */
package com.jalvovik.Fedup.community.view.activity

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

/**
 * AutowiredInject for com.jalvovik.Fedup.community.view.activity.MyFollowActivity
 */
@Keep
object MyFollowActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG: String = "Created by routerdev, and KSP Version is 1.2.4."

    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.4"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Any other object is ignored.
        if (obj is MyFollowActivity) {
            TheRouter.parserList.forEach { injector ->
                try {
                    (injector.parse<Any?>("kotlin.Int", obj, AutowiredItem("kotlin.Int", "", 0, "", "com.jalvovik.Fedup.community.view.activity.MyFollowActivity", "user_id", false, "")) as Int?)?.let {
                        // A null parse leaves userId unchanged, either 0 or an earlier result.
                        obj.userId = it
                    }
                } catch (e: Exception) {
                    // A failing parse changes nothing, and its stack trace is printed only in
                    // debug mode.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // This item differs from the first only in its second field, "user_id" instead of
                // empty, and in its description.
                try {
                    (injector.parse<Any?>("kotlin.Int", obj, AutowiredItem("kotlin.Int", "user_id", 0, "", "com.jalvovik.Fedup.community.view.activity.MyFollowActivity", "user_id", false, "No desc.")) as Int?)?.let {
                        obj.userId = it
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
