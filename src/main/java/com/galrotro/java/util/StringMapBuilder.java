package com.galrotro.java.util;

import androidx.annotation.Nullable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Chained builder of a map of strings, such as query parameters: each value is put as its string
 * form (arrays joined by commas, dates as ISO 8601 UTC date-times); a null value is put as null.
 * build() hands back the same map, so puts made after build() still show up in it.
 */
public class StringMapBuilder {

    private final HashMap<String, String> mMap = new HashMap<>();

    public static StringMapBuilder create() {
        return new StringMapBuilder();
    }

    public StringMapBuilder put(String key, @Nullable Object value) {
        mMap.put(key, value == null ? null : String.valueOf(value));
        return this;
    }

    public StringMapBuilder put(String key, @Nullable Object[] values) {
        if (values == null) {
            return put(key, (Object) null);
        }
        StringBuilder joined = new StringBuilder();
        for (Object value : values) {
            if (joined.length() > 0) {
                joined.append(',');
            }
            joined.append(value);
        }
        return put(key, joined.toString());
    }

    public StringMapBuilder put(String key, @Nullable Date date) {
        if (date == null) {
            return put(key, (Object) null);
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return put(key, format.format(date));
    }

    public HashMap<String, String> build() {
        return mMap;
    }
}
