package com.belravel.nba.mobile.settings.application;

import android.content.Context;
import android.content.SharedPreferences;

import com.belravel.common.android.application.BaseApplication;

/**
 * The settings the user turns on or off in the app (such as "LOCATION", alerts near the arena), kept
 * on the device under their key.
 */
public class CustomSettingsManager {

    private static final String PREFS_FILE_NAME = "Custom settings";

    public static void enable(String key) {
        prefs().edit().putBoolean(key, true).apply();
    }

    public static void disable(String key) {
        prefs().edit().putBoolean(key, false).apply();
    }

    private static SharedPreferences prefs() {
        return BaseApplication.getInstance().getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE);
    }
}
