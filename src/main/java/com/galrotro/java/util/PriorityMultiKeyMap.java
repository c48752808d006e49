package com.galrotro.java.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Maps a pair of keys to the values put under it, in priority order: the value put first comes
 * first. Either key may be null, and a null key is a key of its own.
 */
public class PriorityMultiKeyMap<K1, K2, V> {

    private final Map<KeyPair<K1, K2>, List<V>> values = new HashMap<>();

    public void put(K1 key1, K2 key2, V value) {
        KeyPair<K1, K2> key = new KeyPair<>(key1, key2);
        List<V> list = values.get(key);
        if (list == null) {
            list = new ArrayList<>();
            values.put(key, list);
        }
        list.add(value);
    }

    /**
     * The values under exactly this pair of keys, highest priority first; empty when there are none.
     */
    public List<V> get(K1 key1, K2 key2) {
        List<V> list = values.get(new KeyPair<>(key1, key2));
        return list == null ? Collections.<V>emptyList() : Collections.unmodifiableList(list);
    }

    private static final class KeyPair<K1, K2> {
        private final K1 key1;
        private final K2 key2;

        KeyPair(K1 key1, K2 key2) {
            this.key1 = key1;
            this.key2 = key2;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof KeyPair)) return false;
            KeyPair<?, ?> that = (KeyPair<?, ?>) o;
            return Objects.equals(key1, that.key1) && Objects.equals(key2, that.key2);
        }

        @Override
        public int hashCode() {
            return Objects.hash(key1, key2);
        }
    }
}
