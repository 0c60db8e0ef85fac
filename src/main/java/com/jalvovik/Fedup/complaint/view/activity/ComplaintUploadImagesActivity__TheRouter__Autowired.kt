/*
 * Copies routed parameters into the fields accessData, mFlag and orderId of a
 * ComplaintUploadImagesActivity. For each parser in TheRouter.parserList, in list order, each
 * field is tried twice: first with an empty second argument, then with the field's own name there.
 * A non-null result overwrites the field, so a later attempt or a later parser replaces an earlier
 * value, while a null result leaves the field as it was. A failure on one field is caught and
 * never stops the remaining fields or parsers.
 */
package com.jalvovik.Fedup.complaint.view.activity

import com.therouter.TheRouter

import com.therouter.router.AutowiredItem

import androidx.annotation.Keep

import com.jalvovik.Fedup.complaint.model.AccessData

@Keep
object ComplaintUploadImagesActivity__TheRouter__Autowired {
    @JvmStatic
    public val TAG: String = "Created by example_author, and KSP Version is 1.2.4."

    /**
     * Exposed as a static field; nothing in this object reads it.
     */
    @JvmStatic
    public val THEROUTER_APT_VERSION: String = "1.2.4"

    /**
     * Takes Any so a caller can pass any object; only a ComplaintUploadImagesActivity is changed,
     * and every other object is ignored without error.
     */
    @JvmStatic
    public fun autowiredInject(obj: Any) {
        if (obj is ComplaintUploadImagesActivity) {
            val targetObject = obj
            run {
                // The outer loop is over parsers, so with two parsers the first fills all three
                // fields and then the second overwrites any field it can parse.
                val iter = TheRouter.parserList.iterator()
                while (iter.hasNext()) {
                    val injector = iter.next()
                    try {
                        // This item differs from the next block's only in its second argument
                        // (empty here, "accessData" there) and its last one, so the same field
                        // gets two parse attempts per parser.
                        val param = AutowiredItem(
                                "com.jalvovik.Fedup.complaint.model.AccessData",
                                "",
                                0,
                                "",
                                "com.jalvovik.Fedup.complaint.view.activity.ComplaintUploadImagesActivity",
                                "accessData",
                                false,
                                "",
                        )
                        // The as AccessData? cast throws ClassCastException if a parser returns
                        // some other non-null type; the catch below absorbs it.
                        val value = injector.parse("com.jalvovik.Fedup.complaint.model.AccessData", targetObject, param) as AccessData?
                        if (value != null) {
                            targetObject.accessData = value
                        }
                    } catch (e: Exception) {
                        // Errors are printed only when TheRouter.isDebug is true; otherwise they
                        // are dropped silently and the field is left unchanged.
                        if (TheRouter.isDebug) {
                            e.printStackTrace()
                        }
                    }
                    try {
                        val param = AutowiredItem(
                                "com.jalvovik.Fedup.complaint.model.AccessData",
                                "accessData",
                                0,
                                "",
                                "com.jalvovik.Fedup.complaint.view.activity.ComplaintUploadImagesActivity",
                                "accessData",
                                false,
                                "No desc.",
                        )
                        val value = injector.parse("com.jalvovik.Fedup.complaint.model.AccessData", targetObject, param) as AccessData?
                        if (value != null) {
                            targetObject.accessData = value
                        }
                    } catch (e: Exception) {
                        if (TheRouter.isDebug) {
                            e.printStackTrace()
                        }
                    }
                    try {
                        val param = AutowiredItem(
                                "kotlin.Int",
                                "",
                                0,
                                "",
                                "com.jalvovik.Fedup.complaint.view.activity.ComplaintUploadImagesActivity",
                                "mFlag",
                                false,
                                "",
                        )
                        // The cast to Int? accepts only a boxed Int; a Long or a String from a
                        // parser throws, and mFlag stays unchanged.
                        val value = injector.parse("kotlin.Int", targetObject, param) as Int?
                        if (value != null) {
                            targetObject.mFlag = value
                        }
                    } catch (e: Exception) {
                        if (TheRouter.isDebug) {
                            e.printStackTrace()
                        }
                    }
                    try {
                        val param = AutowiredItem(
                                "kotlin.Int",
                                "mFlag",
                                0,
                                "",
                                "com.jalvovik.Fedup.complaint.view.activity.ComplaintUploadImagesActivity",
                                "mFlag",
                                false,
                                "No desc.",
                        )
                        // Runs after the block above, so a non-null value here replaces one set
                        // there.
                        val value = injector.parse("kotlin.Int", targetObject, param) as Int?
                        if (value != null) {
                            targetObject.mFlag = value
                        }
                    } catch (e: Exception) {
                        if (TheRouter.isDebug) {
                            e.printStackTrace()
                        }
                    }
                    try {
                        val param = AutowiredItem(
                                "kotlin.String",
                                "",
                                0,
                                "",
                                "com.jalvovik.Fedup.complaint.view.activity.ComplaintUploadImagesActivity",
                                "orderId",
                                false,
                                "",
                        )
                        // Same pattern for orderId; a non-null String from either attempt is
                        // assigned as is, so an empty string also replaces the current value.
                        val value = injector.parse("kotlin.String", targetObject, param) as String?
                        if (value != null) {
                            targetObject.orderId = value
                        }
                    } catch (e: Exception) {
                        if (TheRouter.isDebug) {
                            e.printStackTrace()
                        }
                    }
                    try {
                        val param = AutowiredItem(
                                "kotlin.String",
                                "orderId",
                                0,
                                "",
                                "com.jalvovik.Fedup.complaint.view.activity.ComplaintUploadImagesActivity",
                                "orderId",
                                false,
                                "No desc.",
                        )
                        val value = injector.parse("kotlin.String", targetObject, param) as String?
                        if (value != null) {
                            targetObject.orderId = value
                        }
                    } catch (e: Exception) {
                        if (TheRouter.isDebug) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }
}
