/*
 * Copies the query_text route parameter into SearchDetailActivity.queryText by asking each parser
 * in TheRouter.parserList, first with an empty key and then with the key query_text. Non-null
 * String results overwrite queryText in that order, so the last parser's keyed value wins, and a
 * result that is not a String is dropped by the catch.
 */
package com.jalvovik.Fedup.community.view.activity

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import androidx.annotation.Keep
import kotlin.jvm.JvmStatic

@Keep
public object SearchDetailActivity__TheRouter__Autowired {
    @JvmStatic
    public val TAG: String = "Created by devuser, and KSP Version is 1.2.4."

    @JvmStatic
    public val THEROUTER_APT_VERSION: String = "1.2.4"

    @JvmStatic
    public fun autowiredInject(obj: Any) {
      if (obj is SearchDetailActivity) {
        val instance = obj
        // If the parser list is empty or nothing matches, queryText keeps its initial empty
        // string, and initViews then builds every tab with an empty query.
        for (provider in TheRouter.parserList) {
          try {
            val value0 = provider.parse<Any?>("kotlin.String",
                instance,AutowiredItem("kotlin.String", "", 0, "", "com.jalvovik.Fedup.community.view.activity.SearchDetailActivity", "query_text", false, ""))
            if (value0 != null) instance.queryText = value0 as String
          } catch (e: Exception) {
            if (TheRouter.isDebug) e.printStackTrace()
          }
          try {
            val value1 = provider.parse<Any?>("kotlin.String",
                instance,AutowiredItem("kotlin.String", "query_text", 0, "", "com.jalvovik.Fedup.community.view.activity.SearchDetailActivity", "query_text", false, "No desc."))
            if (value1 != null) instance.queryText = value1 as String
          } catch (e: Exception) {
            if (TheRouter.isDebug) e.printStackTrace()
          }
        }
      }
    }
  }
