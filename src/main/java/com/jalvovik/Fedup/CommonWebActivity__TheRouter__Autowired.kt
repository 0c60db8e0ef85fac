/*
 * Copies values from TheRouter's registered parsers into seven properties of a CommonWebActivity.
 * autowiredInject walks TheRouter.parserList in order. For every parser it asks for each property
 * twice, first with an empty key and then with the property's own name as the key, and describes
 * the wanted type and field in an AutowiredItem. A non-null result is cast to the property's type
 * and written straight to the activity, so later requests overwrite earlier ones. Failures stay
 * local to one request, nothing is returned, and no property is ever set to null here.
 */
package com.jalvovik.Fedup

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import androidx.annotation.Keep
import com.jalvovik.Fedup.widget.share.ShareType
import com.jalvovik.core.model.ShareData

/**
 * Keeps this object and its members from being removed or renamed when the app is shrunk.
 */
@Keep
object CommonWebActivity__TheRouter__Autowired {

    @JvmStatic
    val TAG: String = "Created by sampledev, and KSP Version is 1.2.4."

    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.4"

    /**
     * Takes Any, so any object may be passed; anything that is not a CommonWebActivity leaves the
     * method without effect.
     */
    @JvmStatic
    fun autowiredInject(
        obj: Any
    ) {
        // The smart cast lets the loop below write the activity's properties directly, with no
        // reflection.
        if (obj is CommonWebActivity) {
            val target = obj
            // Parsers are the outer loop, so each parser gets a full pass over every property. The
            // last non-null answer for a property wins: if parser A yields "a" for title and
            // parser B later yields "b", title ends as "b". If B yields null, title stays "a". An
            // empty parser list leaves every property at its current value.
            for (autowiredInjector in TheRouter.parserList) {
                // Each request has its own try block, so one parser failing on one property never
                // stops the others.
                try {
                    // The cast is to a nullable type, so a null result passes through. A result of
                    // another type throws ClassCastException, which the catch below absorbs,
                    // leaving the field untouched.
                    val value = autowiredInjector.parse(
                        type = "com.jalvovik.Fedup.widget.share.ShareType",
                        target = target,
                        item = AutowiredItem(
                            type = "com.jalvovik.Fedup.widget.share.ShareType",
                            key = "",
                            id = 0,
                            args = "",
                            className = "com.jalvovik.Fedup.CommonWebActivity",
                            fieldName = "mShareType",
                            required = false,
                            description = ""
                        )
                    ) as ShareType?
                    if (value != null) {
                        // Only non-null results are assigned, so the activity's own initial value
                        // survives when no parser answers.
                        target.mShareType = value
                    }
                } catch (exception: Exception) {
                    // Failures are silent in release builds; the stack trace is printed only when
                    // TheRouter.isDebug is true.
                    if (TheRouter.isDebug) {
                        exception.printStackTrace()
                    }
                }

                // Same property, now with key "mShareType". Because it runs after the empty-key
                // request for the same parser, a non-null answer here replaces whatever that
                // request wrote.
                try {
                    val value = autowiredInjector.parse(
                        type = "com.jalvovik.Fedup.widget.share.ShareType",
                        target = target,
                        item = AutowiredItem(
                            type = "com.jalvovik.Fedup.widget.share.ShareType",
                            key = "mShareType",
                            id = 0,
                            args = "",
                            className = "com.jalvovik.Fedup.CommonWebActivity",
                            fieldName = "mShareType",
                            required = false,
                            description = "No desc."
                        )
                    ) as ShareType?
                    if (value != null) {
                        target.mShareType = value
                    }
                } catch (exception: Exception) {
                    if (TheRouter.isDebug) {
                        exception.printStackTrace()
                    }
                }

                // The same two-step pattern for mShareData: first the empty key, then the key
                // "mShareData", each cast to ShareData?.
                try {
                    val value = autowiredInjector.parse(
                        type = "com.jalvovik.core.model.ShareData",
                        target = target,
                        item = AutowiredItem(
                            type = "com.jalvovik.core.model.ShareData",
                            key = "",
                            id = 0,
                            args = "",
                            className = "com.jalvovik.Fedup.CommonWebActivity",
                            fieldName = "mShareData",
                            required = false,
                            description = ""
                        )
                    ) as ShareData?
                    if (value != null) {
                        target.mShareData = value
                    }
                } catch (exception: Exception) {
                    if (TheRouter.isDebug) {
                        exception.printStackTrace()
                    }
                }

                // Named-key request for mShareData. It overrides the empty-key result from the
                // same parser whenever it returns non-null.
                try {
                    val value = autowiredInjector.parse(
                        type = "com.jalvovik.core.model.ShareData",
                        target = target,
                        item = AutowiredItem(
                            type = "com.jalvovik.core.model.ShareData",
                            key = "mShareData",
                            id = 0,
                            args = "",
                            className = "com.jalvovik.Fedup.CommonWebActivity",
                            fieldName = "mShareData",
                            required = false,
                            description = "No desc."
                        )
                    ) as ShareData?
                    if (value != null) {
                        target.mShareData = value
                    }
                } catch (exception: Exception) {
                    if (TheRouter.isDebug) {
                        exception.printStackTrace()
                    }
                }

                // The Boolean properties are interleaved: the empty-key requests for frameTitle
                // and openZoom come first, then the named-key requests for both. The final
                // precedence per parser is still named key over empty key.
                try {
                    val value = autowiredInjector.parse(
                        type = "kotlin.Boolean",
                        target = target,
                        item = AutowiredItem(
                            type = "kotlin.Boolean",
                            key = "",
                            id = 0,
                            args = "",
                            className = "com.jalvovik.Fedup.CommonWebActivity",
                            fieldName = "frameTitle",
                            required = false,
                            description = ""
                        )
                    ) as kotlin.Boolean?
                    if (value != null) {
                        // Kotlin unboxes the non-null Boolean into the property here. A null
                        // result never reaches this line, so no NullPointerException can arise
                        // from unboxing.
                        target.frameTitle = value
                    }
                } catch (exception: Exception) {
                    if (TheRouter.isDebug) {
                        exception.printStackTrace()
                    }
                }

                // Empty-key request for openZoom, also a nullable Boolean.
                try {
                    val value = autowiredInjector.parse(
                        type = "kotlin.Boolean",
                        target = target,
                        item = AutowiredItem(
                            type = "kotlin.Boolean",
                            key = "",
                            id = 0,
                            args = "",
                            className = "com.jalvovik.Fedup.CommonWebActivity",
                            fieldName = "openZoom",
                            required = false,
                            description = ""
                        )
                    ) as kotlin.Boolean?
                    if (value != null) {
                        target.openZoom = value
                    }
                } catch (exception: Exception) {
                    if (TheRouter.isDebug) {
                        exception.printStackTrace()
                    }
                }

                // Named-key request "frameTitle". Within one parser it runs after the empty-key
                // request at the top of this group, so a non-null value here wins.
                try {
                    val value = autowiredInjector.parse(
                        type = "kotlin.Boolean",
                        target = target,
                        item = AutowiredItem(
                            type = "kotlin.Boolean",
                            key = "frameTitle",
                            id = 0,
                            args = "",
                            className = "com.jalvovik.Fedup.CommonWebActivity",
                            fieldName = "frameTitle",
                            required = false,
                            description = "No desc."
                        )
                    ) as kotlin.Boolean?
                    if (value != null) {
                        target.frameTitle = value
                    }
                } catch (exception: Exception) {
                    if (TheRouter.isDebug) {
                        exception.printStackTrace()
                    }
                }

                // Named-key request "openZoom", overriding the earlier empty-key request from the
                // same parser when non-null.
                try {
                    val value = autowiredInjector.parse(
                        type = "kotlin.Boolean",
                        target = target,
                        item = AutowiredItem(
                            type = "kotlin.Boolean",
                            key = "openZoom",
                            id = 0,
                            args = "",
                            className = "com.jalvovik.Fedup.CommonWebActivity",
                            fieldName = "openZoom",
                            required = false,
                            description = "No desc."
                        )
                    ) as kotlin.Boolean?
                    if (value != null) {
                        target.openZoom = value
                    }
                } catch (exception: Exception) {
                    if (TheRouter.isDebug) {
                        exception.printStackTrace()
                    }
                }

                // Empty-key request for webViewBg. A returned Long or String would fail the Int?
                // cast and be swallowed rather than converted.
                try {
                    val value = autowiredInjector.parse(
                        type = "kotlin.Int",
                        target = target,
                        item = AutowiredItem(
                            type = "kotlin.Int",
                            key = "",
                            id = 0,
                            args = "",
                            className = "com.jalvovik.Fedup.CommonWebActivity",
                            fieldName = "webViewBg",
                            required = false,
                            description = ""
                        )
                    ) as kotlin.Int?
                    if (value != null) {
                        target.webViewBg = value
                    }
                } catch (exception: Exception) {
                    if (TheRouter.isDebug) {
                        exception.printStackTrace()
                    }
                }

                // Named-key request "webViewBg". A non-null Int from it replaces any value set by
                // the empty-key request above.
                try {
                    val value = autowiredInjector.parse(
                        type = "kotlin.Int",
                        target = target,
                        item = AutowiredItem(
                            type = "kotlin.Int",
                            key = "webViewBg",
                            id = 0,
                            args = "",
                            className = "com.jalvovik.Fedup.CommonWebActivity",
                            fieldName = "webViewBg",
                            required = false,
                            description = "No desc."
                        )
                    ) as kotlin.Int?
                    if (value != null) {
                        target.webViewBg = value
                    }
                } catch (exception: Exception) {
                    if (TheRouter.isDebug) {
                        exception.printStackTrace()
                    }
                }

                // The String properties follow the same interleaving: empty-key requests for title
                // and url, then named-key requests for both.
                try {
                    val value = autowiredInjector.parse(
                        type = "kotlin.String",
                        target = target,
                        item = AutowiredItem(
                            type = "kotlin.String",
                            key = "",
                            id = 0,
                            args = "",
                            className = "com.jalvovik.Fedup.CommonWebActivity",
                            fieldName = "title",
                            required = false,
                            description = ""
                        )
                    ) as kotlin.String?
                    if (value != null) {
                        // An empty string is non-null, so a parser returning "" does overwrite
                        // title.
                        target.title = value
                    }
                } catch (exception: Exception) {
                    if (TheRouter.isDebug) {
                        exception.printStackTrace()
                    }
                }

                // Empty-key request for url.
                try {
                    val value = autowiredInjector.parse(
                        type = "kotlin.String",
                        target = target,
                        item = AutowiredItem(
                            type = "kotlin.String",
                            key = "",
                            id = 0,
                            args = "",
                            className = "com.jalvovik.Fedup.CommonWebActivity",
                            fieldName = "url",
                            required = false,
                            description = ""
                        )
                    ) as kotlin.String?
                    if (value != null) {
                        target.url = value
                    }
                } catch (exception: Exception) {
                    if (TheRouter.isDebug) {
                        exception.printStackTrace()
                    }
                }

                // Named-key request "title", which takes precedence over the empty-key result from
                // the same parser.
                try {
                    val value = autowiredInjector.parse(
                        type = "kotlin.String",
                        target = target,
                        item = AutowiredItem(
                            type = "kotlin.String",
                            key = "title",
                            id = 0,
                            args = "",
                            className = "com.jalvovik.Fedup.CommonWebActivity",
                            fieldName = "title",
                            required = false,
                            description = "No desc."
                        )
                    ) as kotlin.String?
                    if (value != null) {
                        target.title = value
                    }
                } catch (exception: Exception) {
                    if (TheRouter.isDebug) {
                        exception.printStackTrace()
                    }
                }

                // Last request of each pass: named-key "url". Its non-null result is the final url
                // value unless a later parser in the list overwrites it.
                try {
                    val value = autowiredInjector.parse(
                        type = "kotlin.String",
                        target = target,
                        item = AutowiredItem(
                            type = "kotlin.String",
                            key = "url",
                            id = 0,
                            args = "",
                            className = "com.jalvovik.Fedup.CommonWebActivity",
                            fieldName = "url",
                            required = false,
                            description = "No desc."
                        )
                    ) as kotlin.String?
                    if (value != null) {
                        target.url = value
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
