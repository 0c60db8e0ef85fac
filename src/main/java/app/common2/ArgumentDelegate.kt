/*
 * A property delegate that reads a fragment argument by name through getExtra and caches the first
 * non-null value or the default. setValue only replaces the cache and never the fragment's
 * arguments.
 */
package app.common2

import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ArgumentDelegate<T>(
    private val extraName: String,
    private val defaultValue: T
) : ReadWriteProperty<Fragment, T> {

    private var cachedValue: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        return cachedValue ?: run {
            val value = thisRef.arguments?.getExtra(extraName)?.also { cachedValue = it }
            value ?: defaultValue.also { cachedValue = it }
        }
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        cachedValue = value
    }
}
