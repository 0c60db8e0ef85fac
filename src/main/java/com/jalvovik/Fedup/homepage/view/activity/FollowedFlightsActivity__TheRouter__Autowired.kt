/*
 * Copies route values into FollowedFlightsActivity's isAppwidget, flightDate, flightId and
 * flightNub fields. Each parser in TheRouter.parserList is asked for every field twice: first with
 * an AutowiredItem whose key is blank, then with one keyed by the field's name. Each non-null
 * result overwrites the field, so the keyed request beats the blank one and a later parser beats
 * an earlier one. A null result leaves the field at its current value. Every request has its own
 * try, so one failing parse skips only that field.
 */
package com.jalvovik.Fedup.homepage.view.activity

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import androidx.annotation.Keep
import kotlin.jvm.JvmStatic

@Keep
object FollowedFlightsActivity__TheRouter__Autowired {
	/**
	 * 这是一个被TheRouter自动生成的注入类，请勿手动修改！
	 */
	@JvmStatic
	fun autowiredInject(obj: Any) {
		val value: Any? = obj
		// Any object other than FollowedFlightsActivity passes through without change.
		if (value is FollowedFlightsActivity) {
			val innerThis: FollowedFlightsActivity = value
			val injectors = TheRouter.parserList
			val injectorsIt = injectors.iterator()
			while (injectorsIt.hasNext()) {
				val injector = injectorsIt.next()
				try {
					// If a parser returns a non-Boolean, the cast throws ClassCastException, and
					// the catch below absorbs it.
					val valueInjected = injector.parse("kotlin.Boolean", innerThis, AutowiredItem("kotlin.Boolean", "", 0, "", "com.jalvovik.Fedup.homepage.view.activity.FollowedFlightsActivity", "isAppwidget", false, "")) as Boolean?
					if (valueInjected != null) {
						innerThis.isAppwidget = valueInjected
					}
				} catch (e: Exception) {
					// Failures are swallowed. A stack trace is printed only when TheRouter.isDebug returns
					// true.
					if (TheRouter.isDebug) {
						e.printStackTrace()
					}
				}
				try {
					// This runs after the blank-key request inside the same parser, so a non-null
					// value here replaces the one set just above.
					val valueInjected = injector.parse("kotlin.Boolean", innerThis, AutowiredItem("kotlin.Boolean", "isAppwidget", 0, "", "com.jalvovik.Fedup.homepage.view.activity.FollowedFlightsActivity", "isAppwidget", false, "No desc.")) as Boolean?
					if (valueInjected != null) {
						innerThis.isAppwidget = valueInjected
					}
				} catch (e: Exception) {
					if (TheRouter.isDebug) {
						e.printStackTrace()
					}
				}
				try {
					// The blank-key requests for all three strings run before any keyed one, so
					// the keyed results at the end of the loop win.
					val valueInjected = injector.parse("kotlin.String", innerThis, AutowiredItem("kotlin.String", "", 0, "", "com.jalvovik.Fedup.homepage.view.activity.FollowedFlightsActivity", "flightDate", false, "")) as String?
					if (valueInjected != null) {
						innerThis.flightDate = valueInjected
					}
				} catch (e: Exception) {
					if (TheRouter.isDebug) {
						e.printStackTrace()
					}
				}
				try {
					val valueInjected = injector.parse("kotlin.String", innerThis, AutowiredItem("kotlin.String", "", 0, "", "com.jalvovik.Fedup.homepage.view.activity.FollowedFlightsActivity", "flightId", false, "")) as String?
					if (valueInjected != null) {
						innerThis.flightId = valueInjected
					}
				} catch (e: Exception) {
					if (TheRouter.isDebug) {
						e.printStackTrace()
					}
				}
				try {
					val valueInjected = injector.parse("kotlin.String", innerThis, AutowiredItem("kotlin.String", "", 0, "", "com.jalvovik.Fedup.homepage.view.activity.FollowedFlightsActivity", "flightNub", false, "")) as String?
					if (valueInjected != null) {
						innerThis.flightNub = valueInjected
					}
				} catch (e: Exception) {
					if (TheRouter.isDebug) {
						e.printStackTrace()
					}
				}
				try {
					val valueInjected = injector.parse("kotlin.String", innerThis, AutowiredItem("kotlin.String", "flightDate", 0, "", "com.jalvovik.Fedup.homepage.view.activity.FollowedFlightsActivity", "flightDate", false, "No desc.")) as String?
					if (valueInjected != null) {
						innerThis.flightDate = valueInjected
					}
				} catch (e: Exception) {
					if (TheRouter.isDebug) {
						e.printStackTrace()
					}
				}
				try {
					// This is the value that findFlightPosition compares against the flight ids to
					// choose the scroll target.
					val valueInjected = injector.parse("kotlin.String", innerThis, AutowiredItem("kotlin.String", "flightId", 0, "", "com.jalvovik.Fedup.homepage.view.activity.FollowedFlightsActivity", "flightId", false, "No desc.")) as String?
					if (valueInjected != null) {
						innerThis.flightId = valueInjected
					}
				} catch (e: Exception) {
					if (TheRouter.isDebug) {
						e.printStackTrace()
					}
				}
				try {
					val valueInjected = injector.parse("kotlin.String", innerThis, AutowiredItem("kotlin.String", "flightNub", 0, "", "com.jalvovik.Fedup.homepage.view.activity.FollowedFlightsActivity", "flightNub", false, "No desc.")) as String?
					if (valueInjected != null) {
						innerThis.flightNub = valueInjected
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
