package com.belravel.common.android.util;

import android.util.Log;

/** Debug logging for the app. Messages go to logcat under the given tag, or TAG. */
public class DLog {

    /** Whether verbose and debug messages are logged (set from the config's Logging element). */
    public static boolean LOGGING = true;
    /** The tag of messages logged without one. */
    public static String TAG = "Belravel";

    public static void v(String message) {
        v(TAG, message);
    }

    public static void v(String tag, Object message) {
        if (LOGGING) {
            Log.v(tag, String.valueOf(message));
        }
    }

    public static void d(String tag, Object message) {
        if (LOGGING) {
            Log.d(tag, String.valueOf(message));
        }
    }

    public static void e(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
