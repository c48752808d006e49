/*
 * Holds a fixed key and value. It defines no equals or hashCode, so two pairs compare by identity.
 */
package com.belravel.common.android.util;

import java.io.Serializable;

/** A key with its value. */
public class Pair<K, V> implements Serializable {
    private final K key;
    private final V value;

    public Pair(K key, V value) {
        this.key = key;
        this.value = value;
    }

    public K getKey() {
        return key;
    }

    public V getValue() {
        return value;
    }
}
