package com.jalvovik.Fedup

import router.RouterRegistry
import autowired.AutowiredParam
import androidx.annotation.Keep

@Keep
object MainActivity__TheRouter__Autowired {

    @JvmStatic
    val TAG: String = "Created by sampledev, and KSP Version is 1.2.4."

    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.4"

    /**
     * Sets isAppWidget and currentIndex on a MainActivity from each registered injector, and other
     * object types are ignored. Per injector, each field gets an empty-key lookup and then a
     * lookup keyed by its own name. Non-null results overwrite, while null results leave the field
     * as it was.
     */
    @JvmStatic
    fun autowiredInject(
        obj: Any
    ) {
        if (obj is MainActivity) {
            val target = obj
            for (autowiredInjector in RouterRegistry.autowiredInjectors()) {
                try {
                    val value = autowiredInjector.resolve(
                        type = "kotlin.Boolean",
                        target = target,
                        param = AutowiredParam(
                            typeName = "kotlin.Boolean",
                            key = "",
                            index = 0,
                            path = "",
                            hostClassName = "com.jalvovik.Fedup.MainActivity",
                            paramName = "isAppWidget",
                            required = false,
                            desc = ""
                        )
                    ) as kotlin.Boolean?
                    if (value != null) {
                        target.isAppWidget = value
                    }
                } catch (exception: Exception) {
                    // A failed resolve or a failed cast to Boolean? skips only this lookup, and
                    // the other lookups in the loop still run.
                    if (RouterRegistry.isDebug()) {
                        exception.printStackTrace()
                    }
                }

                try {
                    val value = autowiredInjector.resolve(
                        type = "kotlin.Boolean",
                        target = target,
                        param = AutowiredParam(
                            typeName = "kotlin.Boolean",
                            key = "isAppWidget",
                            index = 0,
                            path = "",
                            hostClassName = "com.jalvovik.Fedup.MainActivity",
                            paramName = "isAppWidget",
                            required = false,
                            desc = "No desc."
                        )
                    ) as kotlin.Boolean?
                    if (value != null) {
                        target.isAppWidget = value
                    }
                } catch (exception: Exception) {
                    if (RouterRegistry.isDebug()) {
                        exception.printStackTrace()
                    }
                }

                try {
                    val value = autowiredInjector.resolve(
                        type = "kotlin.Int",
                        target = target,
                        param = AutowiredParam(
                            typeName = "kotlin.Int",
                            key = "",
                            index = 0,
                            path = "",
                            hostClassName = "com.jalvovik.Fedup.MainActivity",
                            paramName = "currentIndex",
                            required = false,
                            desc = ""
                        )
                    ) as kotlin.Int?
                    if (value != null) {
                        target.currentIndex = value
                    }
                } catch (exception: Exception) {
                    if (RouterRegistry.isDebug()) {
                        exception.printStackTrace()
                    }
                }

                // Runs after the empty-key lookup, so a non-null value keyed "currentIndex"
                // replaces it. A later injector can still replace both.
                try {
                    val value = autowiredInjector.resolve(
                        type = "kotlin.Int",
                        target = target,
                        param = AutowiredParam(
                            typeName = "kotlin.Int",
                            key = "currentIndex",
                            index = 0,
                            path = "",
                            hostClassName = "com.jalvovik.Fedup.MainActivity",
                            paramName = "currentIndex",
                            required = false,
                            desc = "No desc."
                        )
                    ) as kotlin.Int?
                    if (value != null) {
                        target.currentIndex = value
                    }
                } catch (exception: Exception) {
                    if (RouterRegistry.isDebug()) {
                        exception.printStackTrace()
                    }
                }
            }
        }
    }
}
