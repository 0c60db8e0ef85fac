/*
 * Delegated Activity property that reads an intent extra once and caches it: the first read calls
 * readExtra on the intent and caches a non-null result, or else the default. Later reads return
 * the cache, and setValue replaces it without touching the intent.
 */
package app.common2

import android.app.Activity
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ExtraProperty<T>(
    private val extraName: String,
    private val defaultValue: T
) : ReadWriteProperty<Activity, T> {

    private var value: Any? = null

    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        if (value == null) {
            val result = thisRef.intent?.let { i ->
                i.readExtra(extraName)?.let { value = it as T; it }
            }
            if (result == null) {
                value = defaultValue
            }
        }
        return value as T
    }

    override fun setValue(thisRef: Activity, property: KProperty<*>, newValue: T) {
        value = newValue
    }
}
