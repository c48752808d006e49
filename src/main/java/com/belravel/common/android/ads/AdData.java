/*
 * Turns an ad type string into a creative kind.
 */
package com.belravel.common.android.ads;

import java.util.Locale;

/** Kinds of ad creative. */
public class AdData {
    public enum Type {
        IMAGE, WEB, VIDEO, AUDIO, YOUTUBE, UNKNOWN;

        public static Type fromString(String type) {
            if (type == null) {
                return UNKNOWN;
            }
            try {
                // Trims the string and upper-cases it with Locale.US, so " video " gives VIDEO;
                // null or an unlisted name such as "banner" gives UNKNOWN.
                return valueOf(type.trim().toUpperCase(Locale.US));
            } catch (IllegalArgumentException e) {
                return UNKNOWN;
            }
        }
    }
}
