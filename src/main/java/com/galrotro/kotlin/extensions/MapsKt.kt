package com.galrotro.kotlin.extensions

/**
 * Fetches a key from a map and applies an update before replacing the value in the map.
 */
inline fun <Key, Value> MutableMap<Key, Value>.update(
    key: Key,
    update: (Value) -> Value
): Unit = this[key]?.let { this[key] = update(it) }.let { Unit }
