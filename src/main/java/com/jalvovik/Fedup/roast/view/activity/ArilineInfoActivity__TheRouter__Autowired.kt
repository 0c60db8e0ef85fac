/*
 * Fills ArilineInfoActivity's airlineId and airline_name from its launch parameters using every
 * parser in TheRouter.parserList. Each parser is asked about four items in turn. Any non-null
 * result overwrites the field, so later items and later parsers win. A parser exception is printed
 * only in debug mode and counts as null, which leaves the field unchanged.
 */
package com.jalvovik.Fedup.roast.view.activity

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import androidx.annotation.Keep

@Keep
object ArilineInfoActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG = "Created by sampledev, and KSP Version is 1.2.4."

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.2.4"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Objects of any other type are ignored.
        if (obj !is ArilineInfoActivity) {
            return
        }
        val activity: ArilineInfoActivity = obj
        TheRouter.parserList.forEach {
            // The first two items have an empty key, and their results can be replaced by the
            // keyed items that follow.
            val ret0 = try {
                it.parse("kotlin.String", activity, AutowiredItem(
                    "kotlin.String",
                    "",
                    0,
                    "",
                    "com.jalvovik.Fedup.roast.view.activity.ArilineInfoActivity",
                    "airlineId",
                    false,
                    ""
                )) as kotlin.String?
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
                null
            }
            // Only a non-null result is assigned, so the field keeps its default empty string when
            // nothing resolves.
            ret0?.apply {
                activity.airlineId = this
            }
            val ret1 = try {
                it.parse("kotlin.String", activity, AutowiredItem(
                    "kotlin.String",
                    "",
                    0,
                    "",
                    "com.jalvovik.Fedup.roast.view.activity.ArilineInfoActivity",
                    "airline_name",
                    false,
                    ""
                )) as kotlin.String?
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
                null
            }
            ret1?.apply {
                activity.airline_name = this
            }
            // This item is keyed "airline_id" but writes airlineId. Because it runs after the
            // empty-key item, a launch with airline_id=7 sets airlineId to "7" even if the earlier
            // item produced a value.
            val ret2 = try {
                it.parse("kotlin.String", activity, AutowiredItem(
                    "kotlin.String",
                    "airline_id",
                    0,
                    "",
                    "com.jalvovik.Fedup.roast.view.activity.ArilineInfoActivity",
                    "airlineId",
                    false,
                    "No desc."
                )) as kotlin.String?
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
                null
            }
            ret2?.apply {
                activity.airlineId = this
            }
            // The key here matches the field name airline_name exactly. Its result replaces
            // whatever the empty-key item set.
            val ret3 = try {
                it.parse("kotlin.String", activity, AutowiredItem(
                    "kotlin.String",
                    "airline_name",
                    0,
                    "",
                    "com.jalvovik.Fedup.roast.view.activity.ArilineInfoActivity",
                    "airline_name",
                    false,
                    "No desc."
                )) as kotlin.String?
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
                null
            }
            ret3?.apply {
                activity.airline_name = this
            }
        }
    }
}
