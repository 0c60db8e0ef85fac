/*
 * Fills a CommunityUserActivity's userId and returnToLogin fields from router parameters. Each
 * parser in TheRouter.parserList is asked twice per field, and only non-null results are assigned,
 * so the last successful answer wins. The parameter key isWx feeds the returnToLogin field, so
 * callers must pass isWx. Exceptions are swallowed and printed only when TheRouter.isDebug is set.
 */
package com.jalvovik.Fedup.community.view.activity

import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser
import com.therouter.TheRouter
import androidx.annotation.Keep
import kotlin.jvm.JvmStatic

@Keep
object CommunityUserActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG: String = "Created by routerbot, and KSP Version is 1.2.4."

    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.4"

    @JvmStatic
    public fun autowiredInject(obj: Any): Unit {
        // Objects of any other type pass through unchanged.
        if (obj is CommunityUserActivity) {
            val _obj: CommunityUserActivity = obj as CommunityUserActivity
            for (_inject: AutowiredParser in TheRouter.parserList) {
                try {
                    // Reads user_id as kotlin.Int; a missing value keeps userId as it was.
                    val _fieldVal_userId: Int? = _inject.parse("kotlin.Int", _obj, AutowiredItem("kotlin.Int", "", 0, "", "com.jalvovik.Fedup.community.view.activity.CommunityUserActivity", "user_id", false, "")) as kotlin.Int?
                    if (_fieldVal_userId != null) {
                        _obj.userId = _fieldVal_userId
                    }
                } catch (_e: Exception) {
                    // A failed parse or cast for one field does not stop the remaining fields or
                    // parsers.
                    if (TheRouter.isDebug) {
                        _e.printStackTrace()
                    }
                }
                try {
                    val _fieldVal_userId: Int? = _inject.parse("kotlin.Int", _obj, AutowiredItem("kotlin.Int", "user_id", 0, "", "com.jalvovik.Fedup.community.view.activity.CommunityUserActivity", "user_id", false, "No desc.")) as kotlin.Int?
                    if (_fieldVal_userId != null) {
                        _obj.userId = _fieldVal_userId
                    }
                } catch (_e: Exception) {
                    if (TheRouter.isDebug) {
                        _e.printStackTrace()
                    }
                }
                try {
                    // Key isWx maps to returnToLogin; a route parameter named returnToLogin is
                    // never looked up here.
                    val _fieldVal_returnToLogin: Boolean? = _inject.parse("kotlin.Boolean", _obj, AutowiredItem("kotlin.Boolean", "", 0, "", "com.jalvovik.Fedup.community.view.activity.CommunityUserActivity", "isWx", false, "")) as kotlin.Boolean?
                    if (_fieldVal_returnToLogin != null) {
                        _obj.returnToLogin = _fieldVal_returnToLogin
                    }
                } catch (_e: Exception) {
                    if (TheRouter.isDebug) {
                        _e.printStackTrace()
                    }
                }
                try {
                    // The second isWx attempt assigns last, so its non-null result overrides the
                    // first.
                    val _fieldVal_returnToLogin: Boolean? = _inject.parse("kotlin.Boolean", _obj, AutowiredItem("kotlin.Boolean", "isWx", 0, "", "com.jalvovik.Fedup.community.view.activity.CommunityUserActivity", "isWx", false, "No desc.")) as kotlin.Boolean?
                    if (_fieldVal_returnToLogin != null) {
                        _obj.returnToLogin = _fieldVal_returnToLogin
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
