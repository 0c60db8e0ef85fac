package com.jalvovik.Fedup.login.view

import androidx.annotation.Keep
import autowired.AutowiredParam
import registry.RouterRegistry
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
            // Each registered injector is tried in order, and a later non-null result overwrites
            // what an earlier one set.
            for (autowiredInjector in RouterRegistry.autowiredInjectors) {
                try {
                    // This lookup passes no name and the next passes the field name, so the second
                    // wins when both return a value.
                    val injectVar: Any? = autowiredInjector.inject("com.jalvovik.Fedup.login.model.ParamRegister", obj, AutowiredParam(type = "com.jalvovik.Fedup.login.model.ParamRegister", name = "", index = 0, defaultValue = "", ownerCanonicalName = "com.jalvovik.Fedup.login.view.RegisterActivity", fieldCanonicalName = "paramRegisterInfo", required = false, serializeParser = ""))
                    // A null result leaves paramRegisterInfo unchanged; a value of another type
                    // throws and is caught below.
                    if (injectVar != null) obj.paramRegisterInfo = (injectVar as ParamRegister)
                } catch (e: Exception) {
                    // Failures are swallowed and only printed in debug mode, and the field keeps
                    // its previous value.
                    if (RouterRegistry.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    val injectVar: Any? = autowiredInjector.inject("com.jalvovik.Fedup.login.model.ParamRegister", obj, AutowiredParam(type = "com.jalvovik.Fedup.login.model.ParamRegister", name = "paramRegisterInfo", index = 0, defaultValue = "", ownerCanonicalName = "com.jalvovik.Fedup.login.view.RegisterActivity", fieldCanonicalName = "paramRegisterInfo", required = false, serializeParser = "No desc."))
                    if (injectVar != null) obj.paramRegisterInfo = (injectVar as ParamRegister)
                } catch (e: Exception) {
                    if (RouterRegistry.isDebug) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
