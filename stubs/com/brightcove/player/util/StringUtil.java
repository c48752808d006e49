/*
 * Stand-in for the Brightcove Player SDK's com.brightcove.player.util.StringUtil (the SDK is not
 * served here). Only what the tree uses.
 */
package com.brightcove.player.util;

public final class StringUtil {
    private StringUtil() {
    }

    public static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }
}
