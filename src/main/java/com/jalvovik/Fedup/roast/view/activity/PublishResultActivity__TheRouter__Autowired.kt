/*
 * Fills PublishResultActivity's three flags and failShowText from launch parameters using every
 * TheRouter parser. Each field is tried twice: first with an empty key, then with a key spelled
 * like the field. Every non-null result overwrites the field, so the keyed item wins when both
 * resolve, and across parsers the last non-null result wins. A parser exception, including a
 * failed cast, is printed only when debugging and counts as null. The defaults true, true, true
 * and empty string stay when nothing is supplied.
 */
package com.jalvovik.Fedup.roast.view.activity

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import androidx.annotation.Keep

@Keep
object PublishResultActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG = "Created by sampledev, and KSP Version is 1.2.4."

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.2.4"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Any other object type makes this a no-op.
        if (obj !is PublishResultActivity) {
            return
        }
        val activity: PublishResultActivity = obj
        // The order per parser is: the empty-key items for backHome, hasRedBag and pulishResult,
        // then their keyed items, then both failShowText items.
        TheRouter.parserList.forEach {
            val ret0 = try {
                // The cast is inside the try, so a value of the wrong type is caught and treated
                // like a missing one.
                it.parse("kotlin.Boolean", activity, AutowiredItem(
                    "kotlin.Boolean",
                    "",
                    0,
                    "",
                    "com.jalvovik.Fedup.roast.view.activity.PublishResultActivity",
                    "backHome",
                    false,
                    ""
                )) as kotlin.Boolean?
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
                null
            }
            // A null result skips the assignment and keeps the current value.
            ret0?.apply {
                activity.backHome = this
            }
            val ret1 = try {
                it.parse("kotlin.Boolean", activity, AutowiredItem(
                    "kotlin.Boolean",
                    "",
                    0,
                    "",
                    "com.jalvovik.Fedup.roast.view.activity.PublishResultActivity",
                    "hasRedBag",
                    false,
                    ""
                )) as kotlin.Boolean?
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
                null
            }
            ret1?.apply {
                activity.hasRedBag = this
            }
            val ret2 = try {
                it.parse("kotlin.Boolean", activity, AutowiredItem(
                    "kotlin.Boolean",
                    "",
                    0,
                    "",
                    "com.jalvovik.Fedup.roast.view.activity.PublishResultActivity",
                    "pulishResult",
                    false,
                    ""
                )) as kotlin.Boolean?
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
                null
            }
            ret2?.apply {
                activity.pulishResult = this
            }
            val ret3 = try {
                // Keyed by the field name. A launch with backHome=false sets false here,
                // overriding whatever the empty-key item gave.
                it.parse("kotlin.Boolean", activity, AutowiredItem(
                    "kotlin.Boolean",
                    "backHome",
                    0,
                    "",
                    "com.jalvovik.Fedup.roast.view.activity.PublishResultActivity",
                    "backHome",
                    false,
                    "No desc."
                )) as kotlin.Boolean?
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
                null
            }
            ret3?.apply {
                activity.backHome = this
            }
            val ret4 = try {
                // Keyed "hasRedBag". A false value here makes successText hide the title text.
                it.parse("kotlin.Boolean", activity, AutowiredItem(
                    "kotlin.Boolean",
                    "hasRedBag",
                    0,
                    "",
                    "com.jalvovik.Fedup.roast.view.activity.PublishResultActivity",
                    "hasRedBag",
                    false,
                    "No desc."
                )) as kotlin.Boolean?
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
                null
            }
            ret4?.apply {
                activity.hasRedBag = this
            }
            val ret5 = try {
                // The key keeps the field's spelling, so callers must pass "pulishResult" for it
                // to be picked up.
                it.parse("kotlin.Boolean", activity, AutowiredItem(
                    "kotlin.Boolean",
                    "pulishResult",
                    0,
                    "",
                    "com.jalvovik.Fedup.roast.view.activity.PublishResultActivity",
                    "pulishResult",
                    false,
                    "No desc."
                )) as kotlin.Boolean?
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
                null
            }
            ret5?.apply {
                activity.pulishResult = this
            }
            val ret6 = try {
                // The empty-key String item for failShowText runs before the keyed one, so the
                // keyed item's result wins when both resolve.
                it.parse("kotlin.String", activity, AutowiredItem(
                    "kotlin.String",
                    "",
                    0,
                    "",
                    "com.jalvovik.Fedup.roast.view.activity.PublishResultActivity",
                    "failShowText",
                    false,
                    ""
                )) as kotlin.String?
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
                null
            }
            ret6?.apply {
                activity.failShowText = this
            }
            val ret7 = try {
                // Only null is skipped, so an empty string result still overwrites failShowText.
                // On failure, the screen then falls back to the default failure title.
                it.parse("kotlin.String", activity, AutowiredItem(
                    "kotlin.String",
                    "failShowText",
                    0,
                    "",
                    "com.jalvovik.Fedup.roast.view.activity.PublishResultActivity",
                    "failShowText",
                    false,
                    "No desc."
                )) as kotlin.String?
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
                null
            }
            ret7?.apply {
                activity.failShowText = this
            }
        }
    }
}
