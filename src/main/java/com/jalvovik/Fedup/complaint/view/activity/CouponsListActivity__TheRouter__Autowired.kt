/*
 * Copies the routed String parameter couponId into a CouponsListActivity. For each parser in
 * TheRouter.parserList it tries twice, first with an empty second argument and then with
 * "couponId". Any non-null result overwrites the field, so the last successful attempt wins.
 * Errors are caught, and their stack traces are printed only in debug mode.
 */
package com.jalvovik.Fedup.complaint.view.activity

import com.therouter.TheRouter

import com.therouter.router.AutowiredItem

import androidx.annotation.Keep

@Keep
object CouponsListActivity__TheRouter__Autowired {
    @JvmStatic
    public val TAG: String = "Created by example_author, and KSP Version is 1.2.4."

    @JvmStatic
    public val THEROUTER_APT_VERSION: String = "1.2.4"

    /**
     * Any object other than a CouponsListActivity passes through unchanged.
     */
    @JvmStatic
    public fun autowiredInject(obj: Any) {
        if (obj is CouponsListActivity) {
            val targetObject = obj
            run {
                val iter = TheRouter.parserList.iterator()
                while (iter.hasNext()) {
                    val injector = iter.next()
                    try {
                        val param = AutowiredItem(
                                "kotlin.String",
                                "",
                                0,
                                "",
                                "com.jalvovik.Fedup.complaint.view.activity.CouponsListActivity",
                                "couponId",
                                false,
                                "",
                        )
                        // A parser that returns a non-String value makes the cast throw, and the
                        // catch below absorbs it.
                        val value = injector.parse("kotlin.String", targetObject, param) as String?
                        if (value != null) {
                            targetObject.couponId = value
                        }
                    } catch (e: Exception) {
                        // A failure here does not stop the second attempt or the next parser.
                        if (TheRouter.isDebug) {
                            e.printStackTrace()
                        }
                    }
                    try {
                        val param = AutowiredItem(
                                "kotlin.String",
                                "couponId",
                                0,
                                "",
                                "com.jalvovik.Fedup.complaint.view.activity.CouponsListActivity",
                                "couponId",
                                false,
                                "No desc.",
                        )
                        val value = injector.parse("kotlin.String", targetObject, param) as String?
                        if (value != null) {
                            targetObject.couponId = value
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
