package com.galrotro.java.util

/**
 * A cache that holds at most [maxSize] entries; putting a new entry beyond that drops the least recently used one.
 * Safe to use from several threads.
 */
class LruCache<K : Any, V : Any>(private val maxSize: Int) {

    init {
        require(maxSize > 0) { "maxSize <= 0" }
    }

    // access order: iteration starts at the least recently used entry
    private val map = LinkedHashMap<K, V>(0, 0.75f, true)

    @Synchronized
    fun put(key: K, value: V): V? {
        val previous = map.put(key, value)
        while (map.size > maxSize) {
            map.remove(map.keys.first())
        }
        return previous
    }

    /**
     * A copy of the current entries, ordered from least to most recently used.
     */
    @Synchronized
    fun snapshot(): Map<K, V> = LinkedHashMap(map)
}
