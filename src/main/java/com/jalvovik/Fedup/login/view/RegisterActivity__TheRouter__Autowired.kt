/*
 * Fills RegisterActivity's paramRegisterInfo field from the parsers registered with TheRouter. Any
 * other object passed in is ignored. Each parser gets two tries at building a ParamRegister: one
 * with an empty key and one keyed "paramRegisterInfo". Every non-null result is assigned, so a
 * later success overwrites an earlier one.
 */
package com.jalvovik.Fedup.login.view

import androidx.annotation.Keep
import com.therouter.router.AutowiredItem
import com.therouter.TheRouter
import com.jalvovik.Fedup.login.model.ParamRegister
import kotlin.jvm.JvmStatic

@Keep
object RegisterActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG = """Created by exampledev, and KSP Version is 1.2.4."""
    @JvmStatic
    val THEROUTER_APT_VERSION = """1.2.4"""
    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj is RegisterActivity) {
            // Parsers run in list order and every one is tried, so the field ends up holding the
            // last non-null value produced rather than the first.
            for (autowiredInjector in TheRouter.parserList) {
                try {
                    val injectVar: Any? = autowiredInjector.parse("com.jalvovik.Fedup.login.model.ParamRegister", obj, AutowiredItem(type = "com.jalvovik.Fedup.login.model.ParamRegister", key = "", id = 0, args = "", className = "com.jalvovik.Fedup.login.view.RegisterActivity", fieldName = "paramRegisterInfo", required = false, description = ""))
                    if (injectVar != null) obj.paramRegisterInfo = (injectVar as ParamRegister)
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    val injectVar: Any? = autowiredInjector.parse("com.jalvovik.Fedup.login.model.ParamRegister", obj, AutowiredItem(type = "com.jalvovik.Fedup.login.model.ParamRegister", key = "paramRegisterInfo", id = 0, args = "", className = "com.jalvovik.Fedup.login.view.RegisterActivity", fieldName = "paramRegisterInfo", required = false, description = "No desc."))
                    if (injectVar != null) obj.paramRegisterInfo = (injectVar as ParamRegister)
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
