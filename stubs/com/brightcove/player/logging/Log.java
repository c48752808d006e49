/*
 * Stand-in for the Brightcove Player SDK's com.brightcove.player.logging.Log (the SDK is not served
 * here): the SDK's logger, which writes to android.util.Log.
 */
package com.brightcove.player.logging;

public final class Log {
    private Log() {
    }

    public static void v(String tag, String message) {
        android.util.Log.v(tag, message);
    }

    public static void d(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    public static void i(String tag, String message) {
        android.util.Log.i(tag, message);
    }

    public static void w(String tag, String message) {
        android.util.Log.w(tag, message);
    }

    public static void e(String tag, String message) {
        android.util.Log.e(tag, message);
    }
}
