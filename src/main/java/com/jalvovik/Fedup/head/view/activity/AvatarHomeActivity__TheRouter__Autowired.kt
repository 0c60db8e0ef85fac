/*
 * Fills the userId field of an AvatarHomeActivity from TheRouter's registered parsers. For every
 * parser in TheRouter.parserList it asks twice for a kotlin.Int under two slightly different
 * AutowiredItem descriptions of "user_id". Any non-null result is written to userId, so a later
 * non-null answer overwrites an earlier one.
 */
package com.jalvovik.Fedup.head.view.activity

import androidx.annotation.Keep
import com.therouter.router.AutowiredItem
import com.therouter.TheRouter
import kotlin.jvm.JvmStatic

@Keep
object AvatarHomeActivity__TheRouter__Autowired {

    @JvmStatic
    val TAG: String = "Created by routerdev, and KSP Version is 1.2.4."

    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.4"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Any other object is ignored, so passing a foreign type leaves everything unchanged.
        if (obj !is AvatarHomeActivity) {
            return
        }

        val token = obj

        TheRouter.parserList.forEach {
            try {
                val value: Int? = it.parse("kotlin.Int", obj, AutowiredItem("kotlin.Int","",0,"","com.jalvovik.Fedup.head.view.activity.AvatarHomeActivity","user_id",false,"")) as Int?
                if (value != null) {
                    token.userId = value
                }
            } catch (e: Exception) {
                // A failing parser only loses this one attempt; the stack trace is printed only in
                // debug mode, and the loop continues.
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            try {
                // This call differs from the first only in the second and last AutowiredItem
                // arguments; if both calls succeed, this value wins.
                val value: Int? = it.parse("kotlin.Int", obj, AutowiredItem("kotlin.Int","user_id",0,"","com.jalvovik.Fedup.head.view.activity.AvatarHomeActivity","user_id",false,"No desc.")) as Int?
                if (value != null) {
                    token.userId = value
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
        }
    }
}
