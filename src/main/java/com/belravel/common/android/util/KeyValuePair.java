package com.belravel.common.android.util;

import java.io.Serializable;

/** A named value, e.g. one profile field with its content. */
public class KeyValuePair<T> implements Serializable {
    public String key;
    public T value;

    public KeyValuePair(String key, T value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public T getValue() {
        return value;
    }
}
