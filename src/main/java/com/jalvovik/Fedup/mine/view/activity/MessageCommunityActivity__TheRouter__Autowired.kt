/*
 * Copies router-supplied values into the category and titleText fields of a
 * MessageCommunityActivity. For each parser in TheRouter.parserList it runs four lookups, two per
 * field, built from AutowiredItem values that differ in their second argument and description. Any
 * non-null result overwrites the field, so a later lookup or a later parser replaces an earlier
 * value, and fields keep their defaults when every lookup returns null.
 */
package com.jalvovik.Fedup.mine.view.activity

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import androidx.annotation.Keep

@Keep
public object MessageCommunityActivity__TheRouter__Autowired {
  @JvmStatic
  public val TAG: String = "Created by jdoe, and KSP Version is 1.2.4."

  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.2.4"

  @JvmStatic
  public fun autowiredInject(obj: Any) {
    // Objects of any other type pass through without change.
    if (obj is MessageCommunityActivity) {
      val target = obj
      kotlin.run {
        // Every parser is tried in list order, and each one can overwrite values set by the
        // previous ones.
        val injectors = TheRouter.parserList
        var result: Any?
        for (
        injector
        in injectors
        ) {
          try {
            result = injector.parse("kotlin.Int", target,
            AutowiredItem(
            "kotlin.Int",
            "",
            0,
            "",
            "com.jalvovik.Fedup.mine.view.activity.MessageCommunityActivity",
            "mCategory",
            false,
            ""))
            // A null result leaves the field as it is. A result of the wrong type makes the cast
            // throw, and the catch below absorbs that.
            if (result != null) {
              target.category = result as Int
            }
          } catch(e: Exception) {
            // Outside debug mode, a failing lookup is skipped silently and the remaining lookups
            // still run.
            if (TheRouter.isDebug) {
              e.printStackTrace()
            }
          }
          try {
            result = injector.parse("kotlin.Int", target,
            AutowiredItem(
            "kotlin.Int",
            "mCategory",
            0,
            "",
            "com.jalvovik.Fedup.mine.view.activity.MessageCommunityActivity",
            "mCategory",
            false,
            "No desc."))
            if (result != null) {
              target.category = result as Int
            }
          } catch(e: Exception) {
            if (TheRouter.isDebug) {
              e.printStackTrace()
            }
          }
          try {
            result = injector.parse("kotlin.String", target,
            AutowiredItem(
            "kotlin.String",
            "",
            0,
            "",
            "com.jalvovik.Fedup.mine.view.activity.MessageCommunityActivity",
            "title_text",
            false,
            ""))
            if (result != null) {
              target.titleText = result as String
            }
          } catch(e: Exception) {
            if (TheRouter.isDebug) {
              e.printStackTrace()
            }
          }
          try {
            result = injector.parse("kotlin.String", target,
            AutowiredItem(
            "kotlin.String",
            "title_text",
            0,
            "",
            "com.jalvovik.Fedup.mine.view.activity.MessageCommunityActivity",
            "title_text",
            false,
            "No desc."))
            if (result != null) {
              target.titleText = result as String
            }
          } catch(e: Exception) {
            if (TheRouter.isDebug) {
              e.printStackTrace()
            }
          }
        }
      }
    }
  }
}
