/*
 * Fills an ArticleDetailActivity from route parameters. requireLogin comes from isWx and
 * scrollToTopPending from message_type, both as Boolean, and articleId comes as an Int from
 * article_id. Each result is cast to the expected nullable type and written only when it is
 * non-null, so absent parameters keep whatever defaults the activity declares. The Boolean
 * requests are interleaved, with the empty-key ones first and the keyed ones after, and the Int
 * pair runs last.
 */
package com.jalvovik.Fedup.community.view.activity

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import androidx.annotation.Keep

@Keep
object ArticleDetailActivity__TheRouter__Autowired {
    /**
     * Not read anywhere inside this object.
     */
    @JvmStatic
    val TAG: String = "Created by example_dev, and KSP Version is 1.2.4."
    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.4"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Objects that are not an ArticleDetailActivity are ignored. For every injector from
        // TheRouter.parserList, each field gets two requests. Non-null results overwrite earlier ones, so the
        // last injector and the keyed request win.
        if (obj is com.jalvovik.Fedup.community.view.activity.ArticleDetailActivity) {
            val activity = obj
            for (injector in TheRouter.parserList) {
                // The first of four Boolean requests. With an empty key, it maps the isWx field
                // name onto requireLogin.
                try {
                    (injector.parse("kotlin.Boolean", activity, AutowiredItem("kotlin.Boolean", "", 0, "", "com.jalvovik.Fedup.community.view.activity.ArticleDetailActivity", "isWx", false, "")) as Boolean?)?.let {
                        activity.requireLogin = it
                    }
                } catch (e: Exception) {
                    // An exception never stops the remaining fields from being tried. Traces print
                    // only when TheRouter.isDebug is true.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }

                // Runs before either keyed Boolean request, so the keyed message_type request
                // below can still override its value.
                try {
                    (injector.parse("kotlin.Boolean", activity, AutowiredItem("kotlin.Boolean", "", 0, "", "com.jalvovik.Fedup.community.view.activity.ArticleDetailActivity", "message_type", false, "")) as Boolean?)?.let {
                        activity.scrollToTopPending = it
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }

                // The keyed request for requireLogin, placed after both empty-key Boolean
                // requests.
                try {
                    (injector.parse("kotlin.Boolean", activity, AutowiredItem("kotlin.Boolean", "isWx", 0, "", "com.jalvovik.Fedup.community.view.activity.ArticleDetailActivity", "isWx", false, "No desc.")) as Boolean?)?.let {
                        activity.requireLogin = it
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }

                try {
                    (injector.parse("kotlin.Boolean", activity, AutowiredItem("kotlin.Boolean", "message_type", 0, "", "com.jalvovik.Fedup.community.view.activity.ArticleDetailActivity", "message_type", false, "No desc.")) as Boolean?)?.let {
                        activity.scrollToTopPending = it
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }

                // articleId keeps its default when neither request returns an Int. A value of
                // another type fails the cast and is skipped.
                try {
                    (injector.parse("kotlin.Int", activity, AutowiredItem("kotlin.Int", "", 0, "", "com.jalvovik.Fedup.community.view.activity.ArticleDetailActivity", "article_id", false, "")) as Int?)?.let {
                        activity.articleId = it
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }

                try {
                    (injector.parse("kotlin.Int", activity, AutowiredItem("kotlin.Int", "article_id", 0, "", "com.jalvovik.Fedup.community.view.activity.ArticleDetailActivity", "article_id", false, "No desc.")) as Int?)?.let {
                        activity.articleId = it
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
