/*
 * Null-aware and empty-aware helpers that turn a map into a list of keys or values, or find a key
 * by its value.
 */
package app.common2

import com.blankj.utilcode.util.ObjectUtils

object MapUtils {

    fun entryIterator(map: Map<*, *>?): Iterator<*>? {
        return map?.entries?.iterator()
    }

    fun <V> isListEmpty(list: List<V>?): Boolean {
        return list == null || list.isEmpty()
    }

    fun <K, V> getKeys(map: Map<K, V>): List<K>? {
        // An empty map gives null, not an empty list. Otherwise the keys come back in the map's
        // iteration order.
        if (ObjectUtils.isEmpty(map)) {
            return null
        }
        val keys = mutableListOf<K>()
        val iterator = entryIterator(map)
        while (iterator?.hasNext() == true) {
            val entry = iterator.next() as Map.Entry<K, V>
            keys.add(entry.key)
        }
        return keys
    }

    fun <K, V> getValues(map: Map<K, V>): List<V>? {
        if (ObjectUtils.isEmpty(map)) {
            return null
        }
        val values = mutableListOf<V>()
        val iterator = entryIterator(map)
        while (iterator?.hasNext() == true) {
            val entry = iterator.next() as Map.Entry<K, V>
            values.add(entry.value)
        }
        return values
    }

    fun <T, E> findKeyByValue(map: Map<T, E>, value: E): T? {
        // Returns the first key, in iteration order, whose value equals the argument. For example,
        // {a=1, b=1} in insertion order gives a for 1. No match gives null.
        for (entry in map.entries) {
            val key = entry.key
            if (value == entry.value) {
                return key
            }
        }
        return null
    }
}
