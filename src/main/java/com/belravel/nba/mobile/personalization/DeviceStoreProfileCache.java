package com.belravel.nba.mobile.personalization;

import android.content.Context;
import android.content.SharedPreferences;

import com.belravel.nba.mobile.accounts.data.ProfileData;
import com.google.gson.Gson;

/**
 * Keeps the device profile's segments (read from or written to the device store) on the device,
 * one Gson JSON entry per segment.
 */
public class DeviceStoreProfileCache {

    private static final String PREFERENCES_FILE_NAME = "YC Mobile device profile cache";

    private static DeviceStoreProfileCache instance;

    private final SharedPreferences preferences;

    private DeviceStoreProfileCache(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized DeviceStoreProfileCache getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceStoreProfileCache(context);
        }
        return instance;
    }

    public void storeDeviceProfile(String segment, ProfileData profileData, Context context) {
        preferences.edit().putString(segment, new Gson().toJson(profileData)).apply();
    }
}
