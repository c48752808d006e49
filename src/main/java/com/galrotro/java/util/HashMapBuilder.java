/*
 * Fluent wrapper that fills one HashMap through chained put calls and hands that same map back
 * from build.
 */
package com.galrotro.java.util;

import java.util.HashMap;

public class HashMapBuilder<K, V> {

    HashMap<K, V> mMap;

    public static <K, V> HashMapBuilder<K, V> from(HashMap<K, V> map) {
        HashMapBuilder<K, V> builder = new HashMapBuilder<>();
        builder.putAll(map);
        return builder;
    }

    public static <K, V> HashMapBuilder<K, V> create(K key, V value) {
        HashMapBuilder<K, V> builder = new HashMapBuilder<>();
        builder.put(key, value);
        return builder;
    }

    public static <K, V> HashMapBuilder<K, V> create() {
        return new HashMapBuilder<K, V>();
    }

    public HashMapBuilder() {
        mMap = new HashMap<K, V>();
    }

    public HashMapBuilder<K, V> put(K key, V value) {
        mMap.put(key, value);
        return this;
    }


    /**
     * Adds the entry only when predicate is true, so callers can keep a single chain; either way
     * the builder is returned.
     */
    public HashMapBuilder<K, V> put(K key, V value, boolean predicate) {
        if (predicate) {
            return put(key, value);
        } else {
            return this;
        }
    }

    public void putAll(HashMap<K, V> map) {
        mMap.putAll(map);
    }

    /**
     * Returns the live backing map rather than a copy, so puts made after build also show up in
     * the map already returned.
     */
    public HashMap<K, V> build() {
        return mMap;
    }
}
