/*
 * Copies three route parameters, edit_type, status and edit_text, from TheRouter's registered
 * parsers into an EditNickNameActivity's editType, status and editText fields. autowiredInject
 * walks TheRouter.parserList and asks each parser for every field twice, using two AutowiredItem
 * descriptions that differ only in their second and last arguments. Each non-null result is cast
 * to the field's type and assigned, so a later parser or later request wins over an earlier one. A
 * field that no parser supplies keeps the value it had. A failure in one request is caught, so the
 * remaining requests and parsers still run.
 */
package com.jalvovik.Fedup.community.view.activity

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import androidx.annotation.Keep
import kotlin.jvm.JvmStatic

@Keep
object EditNickNameActivity__TheRouter__Autowired {

    @JvmStatic
    val TAG: String = "Created by jdoe, and KSP Version is 1.2.4."

    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.4"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Any other object type is ignored, so passing a different activity does nothing.
        if (obj !is EditNickNameActivity) return
        @Suppress("KotlinConstantConditions") val _target = obj
        // Parsers are tried in list order and none stops the loop, so the last parser that returns
        // a non-null value for a key sets the field.
        for (injector in TheRouter.parserList) {
            try {
                injector.parse<Any?>(
                    "kotlin.Int",
                    _target,
                    AutowiredItem(
                        "kotlin.Int",
                        "",
                        0,
                        "",
                        "com.jalvovik.Fedup.community.view.activity.EditNickNameActivity",
                        "edit_type",
                        false,
                        ""
                    )
                )?.let {
                    // A value of another type makes this cast throw; the catch below absorbs it
                    // and leaves editType unchanged.
                    val value = it as kotlin.Int?
                    _target.editType = value ?: _target.editType
                }
            } catch (e: Exception) {
                // Errors are swallowed silently unless TheRouter.isDebug is set, in which case the
                // stack trace is printed.
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            try {
                injector.parse<Any?>(
                    "kotlin.Int",
                    _target,
                    AutowiredItem(
                        "kotlin.Int",
                        "",
                        0,
                        "",
                        "com.jalvovik.Fedup.community.view.activity.EditNickNameActivity",
                        "status",
                        false,
                        ""
                    )
                )?.let {
                    val value = it as kotlin.Int?
                    _target.status = value ?: _target.status
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            try {
                // This second request for edit_type also carries the key in the second argument.
                // If it yields a value, that value overrides the one set by the first request.
                injector.parse<Any?>(
                    "kotlin.Int",
                    _target,
                    AutowiredItem(
                        "kotlin.Int",
                        "edit_type",
                        0,
                        "",
                        "com.jalvovik.Fedup.community.view.activity.EditNickNameActivity",
                        "edit_type",
                        false,
                        "No desc."
                    )
                )?.let {
                    val value = it as kotlin.Int?
                    _target.editType = value ?: _target.editType
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            try {
                injector.parse<Any?>(
                    "kotlin.Int",
                    _target,
                    AutowiredItem(
                        "kotlin.Int",
                        "status",
                        0,
                        "",
                        "com.jalvovik.Fedup.community.view.activity.EditNickNameActivity",
                        "status",
                        false,
                        "No desc."
                    )
                )?.let {
                    val value = it as kotlin.Int?
                    _target.status = value ?: _target.status
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            // edit_text is read as a String, so its cast differs from the two Int fields above.
            try {
                injector.parse<Any?>(
                    "kotlin.String",
                    _target,
                    AutowiredItem(
                        "kotlin.String",
                        "",
                        0,
                        "",
                        "com.jalvovik.Fedup.community.view.activity.EditNickNameActivity",
                        "edit_text",
                        false,
                        ""
                    )
                )?.let {
                    val value = it as kotlin.String?
                    _target.editText = value ?: _target.editText
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            try {
                // Same pairing as for the Int fields: this second request runs last and therefore
                // decides editText when both requests return a value.
                injector.parse<Any?>(
                    "kotlin.String",
                    _target,
                    AutowiredItem(
                        "kotlin.String",
                        "edit_text",
                        0,
                        "",
                        "com.jalvovik.Fedup.community.view.activity.EditNickNameActivity",
                        "edit_text",
                        false,
                        "No desc."
                    )
                )?.let {
                    val value = it as kotlin.String?
                    _target.editText = value ?: _target.editText
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
        }
    }
}
