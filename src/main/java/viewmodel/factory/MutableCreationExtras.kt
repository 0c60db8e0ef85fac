package viewmodel.factory

/**
 * Mutable [CreationExtras] implementation that allows define custom elements
 *
 * @param initialExtras other instance of [CreationExtras] that is used to initialize extras
 * of this instance
 */
class MutableCreationExtras(initialExtras: CreationExtras = CreationExtras.EmptyCreationExtras) :
    CreationExtras() {
    init {
        // Entries are copied once, so later changes to initialExtras are not seen here.
        extras.putAll(initialExtras.extras)
    }

    override operator fun <T> get(key: Key<T>): T? {
        // The cast holds because set() stores a T only under a Key<T>.
        @Suppress("UNCHECKED_CAST")
        return extras[key] as T?
    }

    operator fun <T> set(key: Key<T>, t: T) {
        extras[key] = t
    }
}
