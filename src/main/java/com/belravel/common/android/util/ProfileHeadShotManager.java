/*
 * Keeps the signed-in user's picture url both in a static field and in private shared preferences,
 * so reads need no disk access and the value survives a restart. getProfileHeadShotUrl returns
 * null until init or a setter has run. The setters change memory first, then write the preferences
 * in the background with apply.
 */
package com.belravel.common.android.util;

import android.content.Context;
import android.content.SharedPreferences;

/** The url of the signed-in user's profile picture, kept on the device. */
public class ProfileHeadShotManager {

    private static final String PREFS = "ProfileHeadShotManager";
    private static final String KEY_URL = "profile_head_shot_url";
    private static String headShotUrl;

    public static void init(Context context) {
        // A null default means a url that was never stored reads as null.
        headShotUrl = prefs(context).getString(KEY_URL, null);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String getProfileHeadShotUrl() {
        return headShotUrl;
    }

    public static void setProfileHeadShotUrl(Context context, String url) {
        headShotUrl = url;
        prefs(context).edit().putString(KEY_URL, url).apply();
    }

    public static void deleteProfileHeadShotUrl(Context context) {
        headShotUrl = null;
        prefs(context).edit().remove(KEY_URL).apply();
    }
}
