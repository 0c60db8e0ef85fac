/*
 * Copies the thirdPartyList route argument into a ThirdPartyActivity by asking every parser in
 * TheRouter.parserList for it, once with an empty key and once with the key thirdPartyList. Any
 * non-null result overwrites the field, so the last successful parse wins.
 */
package com.jalvovik.Fedup.homepage.view.activity

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import androidx.annotation.Keep
import com.jalvovik.Fedup.homepage.model.ThirdPartyData
import kotlin.jvm.JvmStatic

/**
 * TheRouter auto inject by KSP, don't edit by hand.
 */
@Keep
public object ThirdPartyActivity__TheRouter__Autowired {
    @JvmStatic
    public val TAG: String = "Created by example_dev, and KSP Version is 1.2.4."

    @JvmStatic
    public val THEROUTER_APT_VERSION: String = "1.2.4"

    @JvmStatic
    public fun autowiredInject(target: Any) {
        // Any other target type is ignored.
        if (target is ThirdPartyActivity) {
            for (injector in TheRouter.parserList) {
                try {
                    // This first attempt uses an empty key; a failure here is swallowed, and the
                    // keyed attempt below still runs.
                    val result = injector.parse<Any?>("kotlin.collections.ArrayList<com.jalvovik.Fedup.homepage.model.ThirdPartyData>", target, AutowiredItem(type="kotlin.collections.ArrayList<com.jalvovik.Fedup.homepage.model.ThirdPartyData>", key="", id=0, args="", className="com.jalvovik.Fedup.homepage.view.activity.ThirdPartyActivity", fieldName="thirdPartyList", required=false, description=""))
                    // The cast checks only that the result is an ArrayList, not its element type;
                    // a non-list result throws ClassCastException, which the catch below handles.
                    if (result != null) target.thirdPartyList = result as kotlin.collections.ArrayList<com.jalvovik.Fedup.homepage.model.ThirdPartyData>
                } catch(e: java.lang.Exception) {
                    // Errors are printed only when TheRouter.isDebug is true; otherwise they
                    // vanish and the field keeps its previous value.
                    if (TheRouter.isDebug) e.printStackTrace()
                }

                try {
                    val result = injector.parse<Any?>("kotlin.collections.ArrayList<com.jalvovik.Fedup.homepage.model.ThirdPartyData>", target, AutowiredItem(type="kotlin.collections.ArrayList<com.jalvovik.Fedup.homepage.model.ThirdPartyData>", key="thirdPartyList", id=0, args="", className="com.jalvovik.Fedup.homepage.view.activity.ThirdPartyActivity", fieldName="thirdPartyList", required=false, description="No desc."))
                    if (result != null) target.thirdPartyList = result as kotlin.collections.ArrayList<com.jalvovik.Fedup.homepage.model.ThirdPartyData>
                } catch(e: java.lang.Exception) {
                    if (TheRouter.isDebug) e.printStackTrace()
                }
            }
        }
    }
}
