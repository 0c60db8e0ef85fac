/*
 * Copies router-supplied values into a CommunityTopicActivity's topicId, isWx and topicName
 * fields. autowiredInject ignores every other object type. For each parser in TheRouter.parserList
 * it asks for each field and assigns only non-null results. Later parsers and later attempts
 * therefore overwrite earlier ones, and a value no parser supplies leaves the field's initial
 * value. Parse or cast failures are swallowed, and their stack traces print only when
 * TheRouter.isDebug is set.
 */
package com.jalvovik.Fedup.community.view.activity

import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser
import com.therouter.TheRouter
import androidx.annotation.Keep
import kotlin.jvm.JvmStatic

@Keep
object CommunityTopicActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG: String = "Created by routerbot, and KSP Version is 1.2.4."

    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.4"

    @JvmStatic
    public fun autowiredInject(obj: Any): Unit {
        // Any object that is not a CommunityTopicActivity is left untouched.
        if (obj is CommunityTopicActivity) {
            val _obj: CommunityTopicActivity = obj as CommunityTopicActivity
            // Every parser gets a turn, so a later parser's value for a field wins over an earlier
            // one.
            for (_inject: AutowiredParser in TheRouter.parserList) {
                // Each field is tried twice. The two attempts differ only in the second
                // AutowiredItem argument ("" and then "topic_id") and in the description.
                try {
                    // Reads key topic_id as kotlin.Int; a null result leaves topicId as it was,
                    // for example its default 0.
                    val _fieldVal_topicId: Int? = _inject.parse("kotlin.Int", _obj, AutowiredItem("kotlin.Int", "", 0, "", "com.jalvovik.Fedup.community.view.activity.CommunityTopicActivity", "topic_id", false, "")) as kotlin.Int?
                    if (_fieldVal_topicId != null) {
                        _obj.topicId = _fieldVal_topicId
                    }
                } catch (_e: Exception) {
                    // Failures such as a failed cast are not rethrown, so one bad field does not
                    // stop the rest.
                    if (TheRouter.isDebug) {
                        _e.printStackTrace()
                    }
                }
                try {
                    val _fieldVal_topicId: Int? = _inject.parse("kotlin.Int", _obj, AutowiredItem("kotlin.Int", "topic_id", 0, "", "com.jalvovik.Fedup.community.view.activity.CommunityTopicActivity", "topic_id", false, "No desc.")) as kotlin.Int?
                    if (_fieldVal_topicId != null) {
                        _obj.topicId = _fieldVal_topicId
                    }
                } catch (_e: Exception) {
                    if (TheRouter.isDebug) {
                        _e.printStackTrace()
                    }
                }
                try {
                    // When neither attempt returns a value, isWx keeps its default false.
                    val _fieldVal_isWx: Boolean? = _inject.parse("kotlin.Boolean", _obj, AutowiredItem("kotlin.Boolean", "", 0, "", "com.jalvovik.Fedup.community.view.activity.CommunityTopicActivity", "isWx", false, "")) as kotlin.Boolean?
                    if (_fieldVal_isWx != null) {
                        _obj.isWx = _fieldVal_isWx
                    }
                } catch (_e: Exception) {
                    if (TheRouter.isDebug) {
                        _e.printStackTrace()
                    }
                }
                try {
                    val _fieldVal_isWx: Boolean? = _inject.parse("kotlin.Boolean", _obj, AutowiredItem("kotlin.Boolean", "isWx", 0, "", "com.jalvovik.Fedup.community.view.activity.CommunityTopicActivity", "isWx", false, "No desc.")) as kotlin.Boolean?
                    if (_fieldVal_isWx != null) {
                        _obj.isWx = _fieldVal_isWx
                    }
                } catch (_e: Exception) {
                    if (TheRouter.isDebug) {
                        _e.printStackTrace()
                    }
                }
                try {
                    // Reads key topic_name; if no parser answers, topicName keeps its initial
                    // value.
                    val _fieldVal_topicName: String? = _inject.parse("kotlin.String", _obj, AutowiredItem("kotlin.String", "", 0, "", "com.jalvovik.Fedup.community.view.activity.CommunityTopicActivity", "topic_name", false, "")) as kotlin.String?
                    if (_fieldVal_topicName != null) {
                        _obj.topicName = _fieldVal_topicName
                    }
                } catch (_e: Exception) {
                    if (TheRouter.isDebug) {
                        _e.printStackTrace()
                    }
                }
                try {
                    // The second attempt for topic_name assigns last, so its non-null result
                    // overrides the first.
                    val _fieldVal_topicName: String? = _inject.parse("kotlin.String", _obj, AutowiredItem("kotlin.String", "topic_name", 0, "", "com.jalvovik.Fedup.community.view.activity.CommunityTopicActivity", "topic_name", false, "No desc.")) as kotlin.String?
                    if (_fieldVal_topicName != null) {
                        _obj.topicName = _fieldVal_topicName
                    }
                } catch (_e: Exception) {
                    if (TheRouter.isDebug) {
                        _e.printStackTrace()
                    }
                }
            }
        }
    }
}
