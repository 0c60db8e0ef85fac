package com.jalvovik.Fedup.homepage.view.activity

import Q5.i_2
import W5.c_2
import androidx.annotation.Keep
import kotlin.jvm.JvmStatic

/**
 * Same injection pattern for NewSearchFlightsActivity's isAppwidget, showFollowBtn and flightsId.
 * Those fields must stay assignable public vars with these names.
 */
@Keep
object NewSearchFlightsActivity__TheRouter__Autowired {
	/**
	 * 这是一个被TheRouter自动生成的注入类，请勿手动修改！
	 */
	@JvmStatic
	fun autowiredInject(obj: Any) {
		val value: Any? = obj
		if (value is NewSearchFlightsActivity) {
			val innerThis: NewSearchFlightsActivity = value
			val injectors = i_2.k()
			val injectorsIt = injectors.iterator()
			while (injectorsIt.hasNext()) {
				val injector = injectorsIt.next()
				// Each field is tried first under an empty key and then under its own name, and
				// the later non-null value replaces the earlier one.
				try {
					val valueInjected = injector.a("kotlin.Boolean", innerThis, c_2("kotlin.Boolean", "", 0, "", "com.jalvovik.Fedup.homepage.view.activity.NewSearchFlightsActivity", "isAppwidget", false, "")) as Boolean?
					if (valueInjected != null) {
						innerThis.isAppwidget = valueInjected
					}
				} catch (e: Exception) {
					if (i_2.s()) {
						e.printStackTrace()
					}
				}
				try {
					val valueInjected = injector.a("kotlin.Boolean", innerThis, c_2("kotlin.Boolean", "", 0, "", "com.jalvovik.Fedup.homepage.view.activity.NewSearchFlightsActivity", "showFollowBtn", false, "")) as Boolean?
					if (valueInjected != null) {
						innerThis.showFollowBtn = valueInjected
					}
				} catch (e: Exception) {
					if (i_2.s()) {
						e.printStackTrace()
					}
				}
				try {
					val valueInjected = injector.a("kotlin.Boolean", innerThis, c_2("kotlin.Boolean", "isAppwidget", 0, "", "com.jalvovik.Fedup.homepage.view.activity.NewSearchFlightsActivity", "isAppwidget", false, "No desc.")) as Boolean?
					if (valueInjected != null) {
						innerThis.isAppwidget = valueInjected
					}
				} catch (e: Exception) {
					if (i_2.s()) {
						e.printStackTrace()
					}
				}
				try {
					val valueInjected = injector.a("kotlin.Boolean", innerThis, c_2("kotlin.Boolean", "showFollowBtn", 0, "", "com.jalvovik.Fedup.homepage.view.activity.NewSearchFlightsActivity", "showFollowBtn", false, "No desc.")) as Boolean?
					if (valueInjected != null) {
						innerThis.showFollowBtn = valueInjected
					}
				} catch (e: Exception) {
					if (i_2.s()) {
						e.printStackTrace()
					}
				}
				try {
					// Cast as Int?, which matches the withInt("flightsId", ...) call in
					// FollowedFlightsActivity. A value sent with another type throws here, is
					// caught, and leaves flightsId unchanged.
					val valueInjected = injector.a("kotlin.Int", innerThis, c_2("kotlin.Int", "", 0, "", "com.jalvovik.Fedup.homepage.view.activity.NewSearchFlightsActivity", "flightsId", false, "")) as Int?
					if (valueInjected != null) {
						innerThis.flightsId = valueInjected
					}
				} catch (e: Exception) {
					// Errors are dropped, and they are printed only when i_2.s() returns true.
					if (i_2.s()) {
						e.printStackTrace()
					}
				}
				try {
					val valueInjected = injector.a("kotlin.Int", innerThis, c_2("kotlin.Int", "flightsId", 0, "", "com.jalvovik.Fedup.homepage.view.activity.NewSearchFlightsActivity", "flightsId", false, "No desc.")) as Int?
					if (valueInjected != null) {
						innerThis.flightsId = valueInjected
					}
				} catch (e: Exception) {
					if (i_2.s()) {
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
