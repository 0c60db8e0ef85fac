/*
 * Fills SmokeAreaPostActivity.IATA_Code from the parsers registered with TheRouter.
 * autowiredInject is the entry point, and it ignores objects of any other type.
 */
package com.jalvovik.Fedup.homepage.view.activity

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import androidx.annotation.Keep
import kotlin.jvm.JvmStatic

/**
 * 自动注入生成的代码文件，为activity的自动注入提供代码支持
 * 此代码通过ksp在编译时自动生成，不要修改此代码
 */
@Keep
public object SmokeAreaPostActivity__TheRouter__Autowired {

    @JvmStatic
    public fun autowiredInject(obj: Any) {
        if (obj is SmokeAreaPostActivity) {
            // Each parser is queried twice: first with an empty key, then with the key
            // "IATA_Code". Every non-null result overwrites the field, so the last non-null value
            // wins. A throwing attempt is skipped, and its stack trace is printed only when
            // TheRouter.isDebug is set.
            TheRouter.parserList.forEach { injector ->
                try {
                    (injector.parse("kotlin.String", obj, AutowiredItem("kotlin.String","",0,"","com.jalvovik.Fedup.homepage.view.activity.SmokeAreaPostActivity","IATA_Code",false,"")) as String?)?.let { obj.IATA_Code = it }
                } catch (e: Exception) {
                    if(TheRouter.isDebug) e.printStackTrace()
                }
                try {
                    (injector.parse("kotlin.String", obj, AutowiredItem("kotlin.String","IATA_Code",0,"","com.jalvovik.Fedup.homepage.view.activity.SmokeAreaPostActivity","IATA_Code",false,"No desc.")) as String?)?.let { obj.IATA_Code = it }
                } catch (e: Exception) {
                    if(TheRouter.isDebug) e.printStackTrace()
                }
            }
        }
    }

    @JvmStatic
    public val TAG: String = "Created by jdoe, and KSP Version is 1.2.4."

    @JvmStatic
    public val THEROUTER_APT_VERSION: String = "1.2.4"
}
