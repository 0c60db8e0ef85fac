/*
 * Fills a ViewAvatarActivity's isMe, userId and imageUrl fields from route parameters. For every
 * parser in TheRouter.parserList it reads each field twice: once with an empty key name, and once
 * with the key "isMe", "user_id" or "imageUrl" plus a description. Only non-null results are
 * assigned, so later attempts and later parsers overwrite earlier values, while a field nobody
 * supplies keeps its default. Each attempt has its own try block, so one failed parse or cast
 * leaves the remaining fields to be read.
 */
package com.jalvovik.Fedup.community.view.activity

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import androidx.annotation.Keep

@Keep
object ViewAvatarActivity__TheRouter__Autowired {

    @kotlin.jvm.JvmStatic
    val TAG: String = "Created by jdoe, and KSP Version is 1.2.4."

    @kotlin.jvm.JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.4"

    @kotlin.jvm.JvmStatic
    fun autowiredInject(target: Any) {
        // Any other target type is ignored and left unchanged.
        if(target is com.jalvovik.Fedup.community.view.activity.ViewAvatarActivity){
            // The order of parserList decides which value wins when several parsers return one for
            // the same field.
            val paramsInjectors = TheRouter.parserList
            for (paramsInjector in paramsInjectors) {
                try{
                    val injectValue0 = paramsInjector.parse<Any?>(
                        "kotlin.Boolean",
                        target,
                        AutowiredItem("kotlin.Boolean", "", 0, "", "com.jalvovik.Fedup.community.view.activity.ViewAvatarActivity", "isMe", false, ""))
                    if (injectValue0 != null) {
                        // If a parser returns something other than a Boolean, the cast throws and
                        // is caught below, leaving isMe as it was.
                        target.isMe = injectValue0 as Boolean
                    }
                }catch(e: Exception){
                    // Failures are printed only when TheRouter.isDebug is set; otherwise they pass
                    // silently.
                    if (TheRouter.isDebug) e.printStackTrace()
                }
                try{
                    val injectValue1 = paramsInjector.parse<Any?>(
                        "kotlin.Boolean",
                        target,
                        AutowiredItem("kotlin.Boolean", "isMe", 0, "", "com.jalvovik.Fedup.community.view.activity.ViewAvatarActivity", "isMe", false, "No desc."))
                    if (injectValue1 != null) {
                        // A non-null result here overrides the value from the empty-key attempt
                        // above.
                        target.isMe = injectValue1 as Boolean
                    }
                }catch(e: Exception){
                    if (TheRouter.isDebug) e.printStackTrace()
                }
                try{
                    val injectValue2 = paramsInjector.parse<Any?>(
                        "kotlin.Int",
                        target,
                        AutowiredItem("kotlin.Int", "", 0, "", "com.jalvovik.Fedup.community.view.activity.ViewAvatarActivity", "user_id", false, ""))
                    // userId stays 0 if no parser returns a value for "user_id".
                    if (injectValue2 != null) {
                        target.userId = injectValue2 as Int
                    }
                }catch(e: Exception){
                    if (TheRouter.isDebug) e.printStackTrace()
                }
                try{
                    val injectValue3 = paramsInjector.parse<Any?>(
                        "kotlin.Int",
                        target,
                        AutowiredItem("kotlin.Int", "user_id", 0, "", "com.jalvovik.Fedup.community.view.activity.ViewAvatarActivity", "user_id", false, "No desc."))
                    if (injectValue3 != null) {
                        // This keyed attempt replaces any userId set by the first attempt.
                        target.userId = injectValue3 as Int
                    }
                }catch(e: Exception){
                    if (TheRouter.isDebug) e.printStackTrace()
                }
                try{
                    val injectValue4 = paramsInjector.parse<Any?>(
                        "kotlin.String",
                        target,
                        AutowiredItem("kotlin.String", "", 0, "", "com.jalvovik.Fedup.community.view.activity.ViewAvatarActivity", "imageUrl", false, ""))
                    // imageUrl stays null if nothing is returned, and loadAvatar then hands null
                    // to Glide.
                    if (injectValue4 != null) {
                        target.imageUrl = injectValue4 as kotlin.String
                    }
                }catch(e: Exception){
                    if (TheRouter.isDebug) e.printStackTrace()
                }
                try{
                    val injectValue5 = paramsInjector.parse<Any?>(
                        "kotlin.String",
                        target,
                        AutowiredItem("kotlin.String", "imageUrl", 0, "", "com.jalvovik.Fedup.community.view.activity.ViewAvatarActivity", "imageUrl", false, "No desc."))
                    if (injectValue5 != null) {
                        // This is the last assignment for each parser, so the final parser that
                        // yields a non-null value sets imageUrl.
                        target.imageUrl = injectValue5 as kotlin.String
                    }
                }catch(e: Exception){
                    if (TheRouter.isDebug) e.printStackTrace()
                }
            }
        }
    }
}
