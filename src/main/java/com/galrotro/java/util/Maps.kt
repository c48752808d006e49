/*
 * Returns the map's value for a key; when the key is absent, stores the given default first and
 * returns it.
 */
package com.galrotro.java.util

@Deprecated("Use MutableMap.getOrPut instead", replaceWith = ReplaceWith("this.getOrPut(key) { valueDefault }"))
fun <Key, Value> MutableMap<Key, Value>.getWithDefault(key: Key, valueDefault: Value): Value {
    return when {
        containsKey(key) -> this[key]!!
        else -> {
            this[key] = valueDefault
            this[key]!!
        }
    }
}
