/*
 * Copies router-parsed values into a ComplaintProgressActivity's progressId and topLevel fields.
 * autowiredInject asks every parser in TheRouter.parserList for each field twice: first with an
 * empty key and then with the field's own name as the key. Any non-null result overwrites the
 * field, so a later attempt or a later parser wins. Exceptions from parsing or casting are
 * swallowed and printed only in debug mode, leaving the field at its earlier value.
 */
package com.jalvovik.Fedup.mine.view.activity

import androidx.annotation.Keep
import com.therouter.router.AutowiredItem
import com.therouter.TheRouter

@Keep
object ComplaintProgressActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG = "Created by devuser, and KSP Version is 1.2.4."

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.2.4"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Any other object returns at once, leaving it unchanged.
        if (obj !is ComplaintProgressActivity) return
        obj.apply {
            // Each parser runs all four attempts in fixed order; with two parsers that both return
            // a progressId, the second parser's value is the one kept.
            TheRouter.parserList.forEach {
                try {
                    (it.parse("kotlin.Int", this,
                    AutowiredItem(
                        "kotlin.Int",
                        "",
                        0,
                        "",
                        "com.jalvovik.Fedup.mine.view.activity.ComplaintProgressActivity",
                        "progressId",
                        false,
                        ""
                    )
                ) as Int?)?.let { progressId = it }
                } catch (e: Exception) {
                // This also catches the ClassCastException raised by the cast to Int? when a
                // parser returns some other type.
                if (TheRouter.isDebug) e.printStackTrace()
                }
                // This differs from the first attempt only in its key and description; when both
                // return non-null, this one runs later and its value stays.
                try {
                    (it.parse("kotlin.Int", this,
                    AutowiredItem(
                        "kotlin.Int",
                        "progressId",
                        0,
                        "",
                        "com.jalvovik.Fedup.mine.view.activity.ComplaintProgressActivity",
                        "progressId",
                        false,
                        "No desc."
                    )
                ) as Int?)?.let { progressId = it }
                } catch (e: Exception) {
                if (TheRouter.isDebug) e.printStackTrace()
                }
                // The String field follows the same pattern; if every parse yields null, topLevel
                // keeps its initial empty string.
                try {
                    (it.parse("kotlin.String", this,
                    AutowiredItem(
                        "kotlin.String",
                        "",
                        0,
                        "",
                        "com.jalvovik.Fedup.mine.view.activity.ComplaintProgressActivity",
                        "topLevel",
                        false,
                        ""
                    )
                ) as String?)?.let { topLevel = it }
                } catch (e: Exception) {
                if (TheRouter.isDebug) e.printStackTrace()
                }
                try {
                    (it.parse("kotlin.String", this,
                    AutowiredItem(
                        "kotlin.String",
                        "topLevel",
                        0,
                        "",
                        "com.jalvovik.Fedup.mine.view.activity.ComplaintProgressActivity",
                        "topLevel",
                        false,
                        "No desc."
                    )
                ) as String?)?.let { topLevel = it }
                } catch (e: Exception) {
                // As above, a failed parse only skips this assignment, and the remaining parsers
                // still run.
                if (TheRouter.isDebug) e.printStackTrace()
                }
            }
        }
    }
}
