/*
 * Defines a typed key-value bag of creation arguments. Subclasses read values through get, and the
 * empty singleton answers null for every key.
 */
package viewmodel.factory

abstract class CreationExtras {
    /**
     * Empty extras with no elements.
     */
    object EmptyCreationExtras : CreationExtras() {
        override operator fun <T> get(key: Key<T>): T? {
            return null
        }
    }

    /**
     * Key for [CreationExtras].
     */
    interface Key<T>

    internal val extras: MutableMap<Key<*>, Any?> = mutableMapOf()

    abstract operator fun <T> get(key: Key<T>): T?
}
