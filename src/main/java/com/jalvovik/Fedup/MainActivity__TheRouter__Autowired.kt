/*
 * Fills isAppWidget and currentIndex on a MainActivity from TheRouter's registered parsers, using
 * the same scheme as the CommonWebActivity injector. For each parser in TheRouter.parserList, each
 * property is first requested with an empty key and then with its own name as the key. Each
 * non-null result overwrites the field, so the last answering parser, and within a parser the
 * named key, decides the final value. An exception from one request is swallowed and printed only
 * in debug mode, and the next request still runs.
 */
package com.jalvovik.Fedup

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import androidx.annotation.Keep

@Keep
object MainActivity__TheRouter__Autowired {

    @JvmStatic
    val TAG: String = "Created by sampledev, and KSP Version is 1.2.4."

    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.4"

    /**
     * Any object may be passed; only a MainActivity is touched, and for anything else the call
     * does nothing.
     */
    @JvmStatic
    fun autowiredInject(
        obj: Any
    ) {
        if (obj is MainActivity) {
            val target = obj
            // With an empty parser list the loop body never runs, and both fields keep their
            // existing values.
            for (autowiredInjector in TheRouter.parserList) {
                try {
                    // A result that is not a Boolean throws ClassCastException on the cast. It is
                    // caught below, and isAppWidget stays unchanged.
                    val value = autowiredInjector.parse(
                        type = "kotlin.Boolean",
                        target = target,
                        item = AutowiredItem(
                            type = "kotlin.Boolean",
                            key = "",
                            id = 0,
                            args = "",
                            className = "com.jalvovik.Fedup.MainActivity",
                            fieldName = "isAppWidget",
                            required = false,
                            description = ""
                        )
                    ) as kotlin.Boolean?
                    if (value != null) {
                        // Assigned only when a parser returned a value, so a missing answer never
                        // resets the flag to false.
                        target.isAppWidget = value
                    }
                } catch (exception: Exception) {
                    if (TheRouter.isDebug) {
                        exception.printStackTrace()
                    }
                }

                try {
                    // Named-key request "isAppWidget". Because it follows the empty-key request
                    // for the same parser, its non-null answer is the one kept.
                    val value = autowiredInjector.parse(
                        type = "kotlin.Boolean",
                        target = target,
                        item = AutowiredItem(
                            type = "kotlin.Boolean",
                            key = "isAppWidget",
                            id = 0,
                            args = "",
                            className = "com.jalvovik.Fedup.MainActivity",
                            fieldName = "isAppWidget",
                            required = false,
                            description = "No desc."
                        )
                    ) as kotlin.Boolean?
                    if (value != null) {
                        target.isAppWidget = value
                    }
                } catch (exception: Exception) {
                    if (TheRouter.isDebug) {
                        exception.printStackTrace()
                    }
                }

                try {
                    // Empty-key request for currentIndex, cast to Int?.
                    val value = autowiredInjector.parse(
                        type = "kotlin.Int",
                        target = target,
                        item = AutowiredItem(
                            type = "kotlin.Int",
                            key = "",
                            id = 0,
                            args = "",
                            className = "com.jalvovik.Fedup.MainActivity",
                            fieldName = "currentIndex",
                            required = false,
                            description = ""
                        )
                    ) as kotlin.Int?
                    if (value != null) {
                        target.currentIndex = value
                    }
                } catch (exception: Exception) {
                    if (TheRouter.isDebug) {
                        exception.printStackTrace()
                    }
                }

                try {
                    // Named-key request "currentIndex". For example, if the empty key yields 0 and
                    // this key yields 2 from the same parser, currentIndex ends at 2.
                    val value = autowiredInjector.parse(
                        type = "kotlin.Int",
                        target = target,
                        item = AutowiredItem(
                            type = "kotlin.Int",
                            key = "currentIndex",
                            id = 0,
                            args = "",
                            className = "com.jalvovik.Fedup.MainActivity",
                            fieldName = "currentIndex",
                            required = false,
                            description = "No desc."
                        )
                    ) as kotlin.Int?
                    if (value != null) {
                        target.currentIndex = value
                    }
                } catch (exception: Exception) {
                    if (TheRouter.isDebug) {
                        exception.printStackTrace()
                    }
                }
            }
        }
    }
}
