/*
 * Fills InviteListActivity.showType from the route by asking every parser that TheRouter holds.
 * Each parser is asked twice, first with an empty key and then with the key "showType". Any
 * non-null answer overwrites the field, so the last one wins, and each failure is swallowed, with
 * its stack trace printed only in debug mode.
 */
package com.jalvovik.Fedup.mine.view.activity.invite

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import androidx.annotation.Keep
import kotlin.jvm.JvmStatic

@Keep
object InviteListActivity__TheRouter__Autowired {

    @JvmStatic
    val TAG: String = "Created by jdoe, and KSP Version is 1.2.4."

    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.4"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Any other object is left untouched.
        if (obj is InviteListActivity) {
            for (injector in TheRouter.parserList) {
                try {
                    // If this returns null, showType keeps its current value.
                    val showType1 = injector.parse("kotlin.Int", obj, AutowiredItem("kotlin.Int", "", 0, "", "com.jalvovik.Fedup.mine.view.activity.invite.InviteListActivity", "showType", false, "")) as Int?
                    if (showType1 != null) {
                        obj.showType = showType1
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) e.printStackTrace()
                }
                try {
                    // Runs after the empty-key lookup, so a value found under "showType" replaces
                    // it.
                    val showType2 = injector.parse("kotlin.Int", obj, AutowiredItem("kotlin.Int", "showType", 0, "", "com.jalvovik.Fedup.mine.view.activity.invite.InviteListActivity", "showType", false, "No desc.")) as Int?
                    if (showType2 != null) {
                        obj.showType = showType2
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) e.printStackTrace()
                }
            }
        }
    }
}
