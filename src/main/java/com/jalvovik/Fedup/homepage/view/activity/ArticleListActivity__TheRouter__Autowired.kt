/*
 * Fills ArticleListActivity's titleIndex from TheRouter's registered parsers. autowiredInject does
 * nothing unless it is given that activity. For each parser it asks twice for an Int, first with
 * an empty key and then with the key articleType. Any non-null result is stored, so a later lookup
 * or a later parser overrides an earlier one.
 */
package com.jalvovik.Fedup.homepage.view.activity

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import androidx.annotation.Keep

@Keep
object ArticleListActivity__TheRouter__Autowired {

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.2.4"
    @JvmStatic
    val TAG = "Created by routerdev, and KSP Version is ${THEROUTER_APT_VERSION}."


    @JvmStatic
    fun autowiredInject(obj: Any) {
        if(obj is com.jalvovik.Fedup.homepage.view.activity.ArticleListActivity) {
            for (callback in TheRouter.parserList) {
                try {
                    // This is the unkeyed lookup. A null answer leaves titleIndex unchanged.
                    var value = callback.parse<Any?>(
                        "kotlin.Int", obj,
                        AutowiredItem(
                            "kotlin.Int", "", 0, "", "com.jalvovik.Fedup.homepage.view.activity.ArticleListActivity", "articleType", false,""))
                    if (value != null) {
                        obj.titleIndex = value as kotlin.Int
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    var value = callback.parse<Any?>(
                        "kotlin.Int", obj,
                        AutowiredItem(
                            "kotlin.Int", "articleType", 0, "", "com.jalvovik.Fedup.homepage.view.activity.ArticleListActivity", "articleType", false,"No desc."))
                    if (value != null) {
                        obj.titleIndex = value as kotlin.Int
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
