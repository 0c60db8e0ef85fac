package com.jalvovik.Fedup.complaint.view.activity

import registry.RouterRegistry

import autowired.AutowiredParam

import androidx.annotation.Keep

import com.jalvovik.Fedup.complaint.model.AccessData

@Keep
object ComplaintUploadImagesActivity__TheRouter__Autowired {
    @JvmStatic
    public val TAG: String = "Created by example_author, and KSP Version is 1.2.4."

    @JvmStatic
    public val THEROUTER_APT_VERSION: String = "1.2.4"

    @JvmStatic
    public fun autowiredInject(obj: Any) {
        if (obj is ComplaintUploadImagesActivity) {
            val targetObject = obj
            run {
                // Every registered injector is asked for every field, in registry order. A later
                // injector that returns a non-null value overwrites what an earlier one set.
                val iter = RouterRegistry.injectors().iterator()
                while (iter.hasNext()) {
                    val injector = iter.next()
                    // Each attempt has its own try block, so a failing resolve or a failed cast
                    // skips only that attempt. The exception is printed in debug mode and
                    // swallowed otherwise.
                    try {
                        val param = AutowiredParam(
                                "com.jalvovik.Fedup.complaint.model.AccessData",
                                "",
                                0,
                                "",
                                "com.jalvovik.Fedup.complaint.view.activity.ComplaintUploadImagesActivity",
                                "accessData",
                                false,
                                "",
                        )
                        val value = injector.resolve("com.jalvovik.Fedup.complaint.model.AccessData", targetObject, param) as AccessData?
                        if (value != null) {
                            targetObject.accessData = value
                        }
                    } catch (e: Exception) {
                        if (RouterRegistry.isDebug()) {
                            e.printStackTrace()
                        }
                    }
                    // This second attempt uses "accessData" as the key. It runs after the
                    // empty-key attempt, so within one injector its non-null result wins.
                    try {
                        val param = AutowiredParam(
                                "com.jalvovik.Fedup.complaint.model.AccessData",
                                "accessData",
                                0,
                                "",
                                "com.jalvovik.Fedup.complaint.view.activity.ComplaintUploadImagesActivity",
                                "accessData",
                                false,
                                "No desc.",
                        )
                        val value = injector.resolve("com.jalvovik.Fedup.complaint.model.AccessData", targetObject, param) as AccessData?
                        if (value != null) {
                            targetObject.accessData = value
                        }
                    } catch (e: Exception) {
                        if (RouterRegistry.isDebug()) {
                            e.printStackTrace()
                        }
                    }
                    try {
                        val param = AutowiredParam(
                                "kotlin.Int",
                                "",
                                0,
                                "",
                                "com.jalvovik.Fedup.complaint.view.activity.ComplaintUploadImagesActivity",
                                "mFlag",
                                false,
                                "",
                        )
                        // The cast to Int? throws if an injector returns another type, and the
                        // catch below absorbs that.
                        val value = injector.resolve("kotlin.Int", targetObject, param) as Int?
                        if (value != null) {
                            targetObject.mFlag = value
                        }
                    } catch (e: Exception) {
                        if (RouterRegistry.isDebug()) {
                            e.printStackTrace()
                        }
                    }
                    try {
                        val param = AutowiredParam(
                                "kotlin.Int",
                                "mFlag",
                                0,
                                "",
                                "com.jalvovik.Fedup.complaint.view.activity.ComplaintUploadImagesActivity",
                                "mFlag",
                                false,
                                "No desc.",
                        )
                        val value = injector.resolve("kotlin.Int", targetObject, param) as Int?
                        if (value != null) {
                            targetObject.mFlag = value
                        }
                    } catch (e: Exception) {
                        if (RouterRegistry.isDebug()) {
                            e.printStackTrace()
                        }
                    }
                    try {
                        val param = AutowiredParam(
                                "kotlin.String",
                                "",
                                0,
                                "",
                                "com.jalvovik.Fedup.complaint.view.activity.ComplaintUploadImagesActivity",
                                "orderId",
                                false,
                                "",
                        )
                        val value = injector.resolve("kotlin.String", targetObject, param) as String?
                        if (value != null) {
                            targetObject.orderId = value
                        }
                    } catch (e: Exception) {
                        if (RouterRegistry.isDebug()) {
                            e.printStackTrace()
                        }
                    }
                    try {
                        val param = AutowiredParam(
                                "kotlin.String",
                                "orderId",
                                0,
                                "",
                                "com.jalvovik.Fedup.complaint.view.activity.ComplaintUploadImagesActivity",
                                "orderId",
                                false,
                                "No desc.",
                        )
                        val value = injector.resolve("kotlin.String", targetObject, param) as String?
                        if (value != null) {
                            targetObject.orderId = value
                        }
                    } catch (e: Exception) {
                        if (RouterRegistry.isDebug()) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }
}
