/*
 * Wraps a LinkedHashMap in access order, so get and put move a key to the most-recently-used end.
 * entries() therefore iterates from least to most recently used. The shown methods never evict
 * entries.
 */
package app.util

class LruCache<K : Any, V : Any>(initialCapacity: Int = 16, loadFactor: Float = 0.75f) {

    // Access order: iteration runs from least to most recently used
    @JvmField
    val map: LinkedHashMap<K, V> = LinkedHashMap(initialCapacity, loadFactor, true)

    /**
     * Copies in the original's iteration order, so the copy keeps the same recency order, with
     * capacity 16 and load factor 0.75.
     */
    constructor(original: LruCache<out K, V>) : this() {
        for (entry in original.entries()) {
            put(entry.key, entry.value)
        }
    }



    /**
     * A hit also moves the key to the most-recent end.
     */
    operator fun get(key: K): V? {
        return map[key]
    }

    fun entries(): MutableSet<MutableMap.MutableEntry<K, V>> {
        return map.entries
    }

    val isEmpty: Boolean
        get() {
            return map.isEmpty()
        }

    fun put(key: K, value: V): V? {
        return map.put(key, value)
    }

    fun remove(key: K): V? {
        return map.remove(key)
    }
}
