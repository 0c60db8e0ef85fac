/*
 * Copies route parameters into a PublishActivity by asking every parser in TheRouter.parserList
 * for each injectable field and assigning any non-null result. Each parameter is requested twice
 * per parser, first through an AutowiredItem with an empty key and then through one keyed by the
 * parameter name, so a keyed result written later replaces the unkeyed one. Parsers run in list
 * order and each non-null value overwrites the previous one, so the last parser that yields a
 * value wins. A field for which every parser returns null keeps whatever value the activity
 * already held.
 */
package com.jalvovik.Fedup.community.view.activity

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import androidx.annotation.Keep
import com.jalvovik.Fedup.complaint.param.Airline
import com.jalvovik.Fedup.homepage.model.AirCompanyInfo
import kotlin.jvm.JvmStatic

@Keep
public object PublishActivity__TheRouter__Autowired {
    @JvmStatic
    public val TAG: String = "Created by devuser, and KSP Version is 1.2.4."

    @JvmStatic
    public val THEROUTER_APT_VERSION: String = "1.2.4"

    /**
     * Takes Any so callers need no cast; if obj is not a PublishActivity the call does nothing,
     * and with an empty parserList no field is touched.
     */
    @JvmStatic
    public fun autowiredInject(obj: Any) {
      if (obj is PublishActivity) {
        val instance = obj
        // The outer loop runs per parser and the try blocks run per field inside it, so if two
        // parsers return articleId values 5 and then 9, articleId ends as 9.
        for (provider in TheRouter.parserList) {
          try {
            // This lookup passes an empty key; the lookup for the same parameter keyed
            // "complaintAirline" comes right after, so when both yield values the keyed one is the
            // one kept.
            val value0 = provider.parse<Any?>("com.jalvovik.Fedup.homepage.model.AirCompanyInfo",
                instance,AutowiredItem("com.jalvovik.Fedup.homepage.model.AirCompanyInfo", "", 0, "", "com.jalvovik.Fedup.community.view.activity.PublishActivity", "complaintAirline", false, ""))
            // The route parameter complaintAirline is written into airCompanyInfo, so the
            // parameter name and the property name differ; renaming either one means changing the
            // strings here as well.
            if (value0 != null) instance.airCompanyInfo = value0 as AirCompanyInfo
          } catch (e: Exception) {
            // Lookup and cast failures are caught per field, so one bad parameter does not stop
            // the others. The trace is printed only when TheRouter.isDebug is true.
            if (TheRouter.isDebug) e.printStackTrace()
          }
          try {
            val value1 = provider.parse<Any?>("com.jalvovik.Fedup.homepage.model.AirCompanyInfo",
                instance,AutowiredItem("com.jalvovik.Fedup.homepage.model.AirCompanyInfo", "complaintAirline", 0, "", "com.jalvovik.Fedup.community.view.activity.PublishActivity", "complaintAirline", false, "No desc."))
            if (value1 != null) instance.airCompanyInfo = value1 as AirCompanyInfo
          } catch (e: Exception) {
            if (TheRouter.isDebug) e.printStackTrace()
          }
          try {
            val value2 = provider.parse<Any?>("kotlin.Boolean",
                instance,AutowiredItem("kotlin.Boolean", "", 0, "", "com.jalvovik.Fedup.community.view.activity.PublishActivity", "isWx", false, ""))
            // isWx is stored in fromLogin, and the value has to arrive as a Boolean, so a String
            // such as "true" fails the cast and leaves fromLogin as it was.
            if (value2 != null) instance.fromLogin = value2 as Boolean
          } catch (e: Exception) {
            if (TheRouter.isDebug) e.printStackTrace()
          }
          try {
            val value3 = provider.parse<Any?>("kotlin.Boolean",
                instance,AutowiredItem("kotlin.Boolean", "isWx", 0, "", "com.jalvovik.Fedup.community.view.activity.PublishActivity", "isWx", false, "No desc."))
            if (value3 != null) instance.fromLogin = value3 as Boolean
          } catch (e: Exception) {
            if (TheRouter.isDebug) e.printStackTrace()
          }
          try {
            // The three Int fields are all read without a key first, and the keyed reads follow as
            // value7 to value9, so for each of articleId, draftId and topicId the keyed result is
            // still written last.
            val value4 = provider.parse<Any?>("kotlin.Int",
                instance,AutowiredItem("kotlin.Int", "", 0, "", "com.jalvovik.Fedup.community.view.activity.PublishActivity", "mArticleId", false, ""))
            // No number conversion happens here: a Long such as 12L returned by a parser fails the
            // Int cast, and articleId stays unchanged.
            if (value4 != null) instance.articleId = value4 as Int
          } catch (e: Exception) {
            if (TheRouter.isDebug) e.printStackTrace()
          }
          try {
            val value5 = provider.parse<Any?>("kotlin.Int",
                instance,AutowiredItem("kotlin.Int", "", 0, "", "com.jalvovik.Fedup.community.view.activity.PublishActivity", "mDraftId", false, ""))
            if (value5 != null) instance.draftId = value5 as Int
          } catch (e: Exception) {
            if (TheRouter.isDebug) e.printStackTrace()
          }
          try {
            val value6 = provider.parse<Any?>("kotlin.Int",
                instance,AutowiredItem("kotlin.Int", "", 0, "", "com.jalvovik.Fedup.community.view.activity.PublishActivity", "mTopicId", false, ""))
            if (value6 != null) instance.topicId = value6 as Int
          } catch (e: Exception) {
            if (TheRouter.isDebug) e.printStackTrace()
          }
          try {
            val value7 = provider.parse<Any?>("kotlin.Int",
                instance,AutowiredItem("kotlin.Int", "mArticleId", 0, "", "com.jalvovik.Fedup.community.view.activity.PublishActivity", "mArticleId", false, "No desc."))
            if (value7 != null) instance.articleId = value7 as Int
          } catch (e: Exception) {
            if (TheRouter.isDebug) e.printStackTrace()
          }
          try {
            val value8 = provider.parse<Any?>("kotlin.Int",
                instance,AutowiredItem("kotlin.Int", "mDraftId", 0, "", "com.jalvovik.Fedup.community.view.activity.PublishActivity", "mDraftId", false, "No desc."))
            if (value8 != null) instance.draftId = value8 as Int
          } catch (e: Exception) {
            if (TheRouter.isDebug) e.printStackTrace()
          }
          try {
            val value9 = provider.parse<Any?>("kotlin.Int",
                instance,AutowiredItem("kotlin.Int", "mTopicId", 0, "", "com.jalvovik.Fedup.community.view.activity.PublishActivity", "mTopicId", false, "No desc."))
            if (value9 != null) instance.topicId = value9 as Int
          } catch (e: Exception) {
            if (TheRouter.isDebug) e.printStackTrace()
          }
          try {
            val value10 = provider.parse<Any?>("kotlin.String",
                instance,AutowiredItem("kotlin.String", "", 0, "", "com.jalvovik.Fedup.community.view.activity.PublishActivity", "complaint_order_id", false, ""))
            // complaint_order_id fills orderNo; value10 and value12 are its unkeyed and keyed
            // pair, just as value11 and value13 are for topicName.
            if (value10 != null) instance.orderNo = value10 as String
          } catch (e: Exception) {
            if (TheRouter.isDebug) e.printStackTrace()
          }
          try {
            val value11 = provider.parse<Any?>("kotlin.String",
                instance,AutowiredItem("kotlin.String", "", 0, "", "com.jalvovik.Fedup.community.view.activity.PublishActivity", "mTopicName", false, ""))
            if (value11 != null) instance.topicName = value11 as String
          } catch (e: Exception) {
            if (TheRouter.isDebug) e.printStackTrace()
          }
          try {
            val value12 = provider.parse<Any?>("kotlin.String",
                instance,AutowiredItem("kotlin.String", "complaint_order_id", 0, "", "com.jalvovik.Fedup.community.view.activity.PublishActivity", "complaint_order_id", false, "No desc."))
            if (value12 != null) instance.orderNo = value12 as String
          } catch (e: Exception) {
            if (TheRouter.isDebug) e.printStackTrace()
          }
          try {
            val value13 = provider.parse<Any?>("kotlin.String",
                instance,AutowiredItem("kotlin.String", "mTopicName", 0, "", "com.jalvovik.Fedup.community.view.activity.PublishActivity", "mTopicName", false, "No desc."))
            if (value13 != null) instance.topicName = value13 as String
          } catch (e: Exception) {
            if (TheRouter.isDebug) e.printStackTrace()
          }
          try {
            val value14 = provider.parse<Any?>("kotlin.collections.ArrayList<com.jalvovik.Fedup.complaint.param.Airline>",
                instance,AutowiredItem("kotlin.collections.ArrayList<com.jalvovik.Fedup.complaint.param.Airline>", "", 0, "", "com.jalvovik.Fedup.community.view.activity.PublishActivity", "airlineList", false, ""))
            // Only the ArrayList type is checked at run time, not the element type, so any
            // ArrayList a parser returns is assigned here.
            if (value14 != null) instance.airlines = value14 as ArrayList<Airline>
          } catch (e: Exception) {
            if (TheRouter.isDebug) e.printStackTrace()
          }
          try {
            val value15 = provider.parse<Any?>("kotlin.collections.ArrayList<com.jalvovik.Fedup.complaint.param.Airline>",
                instance,AutowiredItem("kotlin.collections.ArrayList<com.jalvovik.Fedup.complaint.param.Airline>", "airlineList", 0, "", "com.jalvovik.Fedup.community.view.activity.PublishActivity", "airlineList", false, "No desc."))
            // This is the last assignment of each pass, so after all parsers airlines holds the
            // final non-null list, or its earlier value if no parser returned one.
            if (value15 != null) instance.airlines = value15 as ArrayList<Airline>
          } catch (e: Exception) {
            if (TheRouter.isDebug) e.printStackTrace()
          }
        }
      }
    }
  }
