package com.jalvovik.Fedup.login.view

import Q5.i_2
import W5.c_2
import a6.a_2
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
        if (obj !is com.jalvovik.Fedup.login.view.WelcomeActivity) {
            return
        }
        // Each injector gets two tries: one with an empty key, then one with the key
        // "mWelcomeType". A later non-null value overwrites an earlier one, and a null value
        // leaves the field unchanged.
        val originParamsForEach: Iterator<a_2> = i_2.k().iterator()
        while (originParamsForEach.hasNext()) {
            val injector = originParamsForEach.next() as a_2
            var autowiredParam: c_2? = null
            try {
                autowiredParam = c_2(
                    "kotlin.Int", "", 0, "",
                    "com.jalvovik.Fedup.login.view.WelcomeActivity", "mWelcomeType",
                    false, ""
                )
                val fieldValueByFactory: Any? = injector.a("kotlin.Int",
                    obj, autowiredParam)
                if (fieldValueByFactory != null) {
                    // A non-Int value throws here and is caught below, so the field keeps its
                    // value.
                    val value = fieldValueByFactory as kotlin.Int
                    obj.mWelcomeType = value
                }
            } catch (e: Exception) {
                // Failures are swallowed and printed only when i_2.s() is true.
                if (i_2.s()) {
                    e.printStackTrace()
                }
            }
            try {
                autowiredParam = c_2(
                    "kotlin.Int", "mWelcomeType", 0, "",
                    "com.jalvovik.Fedup.login.view.WelcomeActivity", "mWelcomeType",
                    false, "No desc."
                )
                val fieldValueByKey: Any? = injector.a(
                    "kotlin.Int", obj, autowiredParam
                )
                if (fieldValueByKey != null) {
                    val value = fieldValueByKey as kotlin.Int
                    obj.mWelcomeType = value
                }
            } catch (e: Exception) {
                if (i_2.s()) {
                    e.printStackTrace()
                }
            }
        }
    }
}
