/*
 * Copies route values into NewSearchFlightsActivity with the same per-parser loop: a blank-key
 * request, then a keyed request, for each value. Here the route keys differ from the field names:
 * isAppwidget goes to fromNotification, showFollowBtn to followButtonVisible, and flightsId to
 * flightId. The last non-null result wins, a null leaves the field unchanged, and each request's
 * exception is caught on its own.
 */
package com.jalvovik.Fedup.homepage.view.activity

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import androidx.annotation.Keep
import kotlin.jvm.JvmStatic

@Keep
object NewSearchFlightsActivity__TheRouter__Autowired {
	/**
	 * 这是一个被TheRouter自动生成的注入类，请勿手动修改！
	 */
	@JvmStatic
	fun autowiredInject(obj: Any) {
		val value: Any? = obj
		// Objects of any other type are ignored.
		if (value is NewSearchFlightsActivity) {
			val innerThis: NewSearchFlightsActivity = value
			val injectors = TheRouter.parserList
			val injectorsIt = injectors.iterator()
			while (injectorsIt.hasNext()) {
				val injector = injectorsIt.next()
				try {
					val valueInjected = injector.parse("kotlin.Boolean", innerThis, AutowiredItem("kotlin.Boolean", "", 0, "", "com.jalvovik.Fedup.homepage.view.activity.NewSearchFlightsActivity", "isAppwidget", false, "")) as Boolean?
					if (valueInjected != null) {
						// The key isAppwidget fills fromNotification, so a caller must use that
						// key, not the field's name.
						innerThis.fromNotification = valueInjected
					}
				} catch (e: Exception) {
					if (TheRouter.isDebug) {
						e.printStackTrace()
					}
				}
				try {
					val valueInjected = injector.parse("kotlin.Boolean", innerThis, AutowiredItem("kotlin.Boolean", "", 0, "", "com.jalvovik.Fedup.homepage.view.activity.NewSearchFlightsActivity", "showFollowBtn", false, "")) as Boolean?
					if (valueInjected != null) {
						// Likewise, the key showFollowBtn sets followButtonVisible.
						innerThis.followButtonVisible = valueInjected
					}
				} catch (e: Exception) {
					if (TheRouter.isDebug) {
						e.printStackTrace()
					}
				}
				try {
					val valueInjected = injector.parse("kotlin.Boolean", innerThis, AutowiredItem("kotlin.Boolean", "isAppwidget", 0, "", "com.jalvovik.Fedup.homepage.view.activity.NewSearchFlightsActivity", "isAppwidget", false, "No desc.")) as Boolean?
					if (valueInjected != null) {
						innerThis.fromNotification = valueInjected
					}
				} catch (e: Exception) {
					if (TheRouter.isDebug) {
						e.printStackTrace()
					}
				}
				try {
					val valueInjected = injector.parse("kotlin.Boolean", innerThis, AutowiredItem("kotlin.Boolean", "showFollowBtn", 0, "", "com.jalvovik.Fedup.homepage.view.activity.NewSearchFlightsActivity", "showFollowBtn", false, "No desc.")) as Boolean?
					if (valueInjected != null) {
						innerThis.followButtonVisible = valueInjected
					}
				} catch (e: Exception) {
					if (TheRouter.isDebug) {
						e.printStackTrace()
					}
				}
				try {
					// The key flightsId is the one FollowedFlightsActivity's row click sends. For
					// example, if a parser returns 42, flightId becomes 42. A non-Int value makes
					// the cast throw, and the catch below absorbs it.
					val valueInjected = injector.parse("kotlin.Int", innerThis, AutowiredItem("kotlin.Int", "", 0, "", "com.jalvovik.Fedup.homepage.view.activity.NewSearchFlightsActivity", "flightsId", false, "")) as Int?
					if (valueInjected != null) {
						innerThis.flightId = valueInjected
					}
				} catch (e: Exception) {
					// Errors are dropped, and they are printed only when TheRouter.isDebug returns true.
					if (TheRouter.isDebug) {
						e.printStackTrace()
					}
				}
				try {
					// The keyed request comes last in each parser pass, so its non-null result
					// overrides the blank-key one.
					val valueInjected = injector.parse("kotlin.Int", innerThis, AutowiredItem("kotlin.Int", "flightsId", 0, "", "com.jalvovik.Fedup.homepage.view.activity.NewSearchFlightsActivity", "flightsId", false, "No desc.")) as Int?
					if (valueInjected != null) {
						innerThis.flightId = valueInjected
					}
				} catch (e: Exception) {
					if (TheRouter.isDebug) {
						e.printStackTrace()
					}
				}
			}
		}
	}

	@JvmStatic
	val TAG: String = "Created by routerdev, and KSP Version is 1.2.4."

	@JvmStatic
	val THEROUTER_APT_VERSION: String = "1.2.4"
}
