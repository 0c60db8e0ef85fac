/*
 * Sets WelcomeActivity.mWelcomeType by asking each parser in TheRouter.parserList for a
 * kotlin.Int. For each parser it tries twice, first with an empty key and then with the key
 * mWelcomeType. Every non-null answer overwrites the field, so the last parser and the keyed
 * lookup take precedence. When no parser returns a value, the field keeps its default.
 */
package com.jalvovik.Fedup.login.view

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser
import androidx.annotation.Keep

@Keep
object WelcomeActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG: String ="Created by routerdev, and KSP Version is 1.2.4."

    @JvmStatic
    val THEROUTER_APT_VERSION: String ="1.2.4"

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun autowiredInject(obj: Any) {
        // Any other object is ignored and left untouched.
        if (obj !is com.jalvovik.Fedup.login.view.WelcomeActivity) {
            return
        }
        val originParamsForEach: Iterator<AutowiredParser> = TheRouter.parserList.iterator()
        while (originParamsForEach.hasNext()) {
            val injector = originParamsForEach.next() as AutowiredParser
            var autowiredParam: AutowiredItem? = null
            try {
                autowiredParam = AutowiredItem(
                    "kotlin.Int", "", 0, "",
                    "com.jalvovik.Fedup.login.view.WelcomeActivity", "mWelcomeType",
                    false, ""
                )
                val fieldValueByFactory: Any? = injector.parse("kotlin.Int",
                    obj, autowiredParam)
                // Null means this parser had nothing for the field, so the current value stays,
                // e.g. 1 stays 1.
                if (fieldValueByFactory != null) {
                    val value = fieldValueByFactory as kotlin.Int
                    obj.mWelcomeType = value
                }
            } catch (e: Exception) {
                // Failures are swallowed and printed only when TheRouter.isDebug is true.
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            try {
                autowiredParam = AutowiredItem(
                    "kotlin.Int", "mWelcomeType", 0, "",
                    "com.jalvovik.Fedup.login.view.WelcomeActivity", "mWelcomeType",
                    false, "No desc."
                )
                val fieldValueByKey: Any? = injector.parse(
                    "kotlin.Int", obj, autowiredParam
                )
                if (fieldValueByKey != null) {
                    val value = fieldValueByKey as kotlin.Int
                    obj.mWelcomeType = value
                }
            } catch (e: Exception) {
                // Handled the same way as the first attempt; a failure here does not stop the
                // remaining parsers in the loop.
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
        }
    }
}
