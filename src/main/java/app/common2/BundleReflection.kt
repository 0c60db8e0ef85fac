/*
 * Looks up Intent's mExtras field and BaseBundle's mMap field and unparcel method by reflection
 * once, on first use of the object, and makes them accessible.
 */
package app.common2

import android.content.Intent
import android.os.BaseBundle
import java.lang.reflect.Field
import java.lang.reflect.Method

object BundleReflection {
    lateinit var mExtras: Field
    lateinit var mMap: Field
    lateinit var unparcel: Method

    init {
        try {
            // 初始化反射成员
            mExtras = Intent::class.java.getDeclaredField("mExtras")
            mMap = BaseBundle::class.java.getDeclaredField("mMap")
            unparcel = BaseBundle::class.java.getDeclaredMethod("unparcel")

            // 设置可访问性
            mExtras.apply { isAccessible = true }
            mMap.apply { isAccessible = true }
            unparcel.apply { isAccessible = true }
        } catch (e: Exception) {
            // If a lookup fails, the trace is printed and any member not yet assigned stays
            // uninitialized, so reading it throws UninitializedPropertyAccessException.
            e.printStackTrace()
        }
    }
}
