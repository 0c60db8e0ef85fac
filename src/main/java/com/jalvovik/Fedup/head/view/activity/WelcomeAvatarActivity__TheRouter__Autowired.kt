/*
 * Copies the routed trackStr value into a WelcomeAvatarActivity by asking every parser registered
 * with TheRouter. For any other target type, autowiredInject does nothing.
 */
package com.jalvovik.Fedup.head.view.activity

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import androidx.annotation.Keep

/**
 * Injects the routed "trackStr" parameter into [WelcomeAvatarActivity].
 */
@Keep
object WelcomeAvatarActivity__TheRouter__Autowired {

    @JvmStatic
    val TAG = "Created by jdoe, and KSP Version is 1.2.4."

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.2.4"

    @JvmStatic
    fun autowiredInject(target: Any) {
        // Each parser is tried twice, first with an empty key and then with the key trackStr. Any
        // non-null result overwrites the field, so the last successful parse wins. Each attempt
        // swallows its own exception and prints it only in debug mode, so one failing parser does
        // not stop the rest.
        if (target is WelcomeAvatarActivity) {
            var t: Any?
            for (injector in TheRouter.parserList) {
                try {
                    t = injector.parse("kotlin.String", target, AutowiredItem("kotlin.String", "", 0, "", "com.jalvovik.Fedup.head.view.activity.WelcomeAvatarActivity", "trackStr", false, ""))
                    if (t != null) {
                        target.trackStr = t as kotlin.String
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    t = injector.parse("kotlin.String", target, AutowiredItem("kotlin.String", "trackStr", 0, "", "com.jalvovik.Fedup.head.view.activity.WelcomeAvatarActivity", "trackStr", false, "No desc."))
                    if (t != null) {
                        target.trackStr = t as kotlin.String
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
