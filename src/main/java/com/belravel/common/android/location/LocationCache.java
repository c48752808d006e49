package com.belravel.common.android.location;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

/** The last good location fix, kept on the device with the time it was taken. */
public class LocationCache {

    private static final String PREFS = "LocationCache";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void store(Context context, Location location) {
        prefs(context).edit()
                .putString("provider", location.getProvider())
                .putLong("lat", Double.doubleToRawLongBits(location.getLatitude()))
                .putLong("long", Double.doubleToRawLongBits(location.getLongitude()))
                .putFloat("accuracy", location.getAccuracy())
                .putLong("time", location.getTime())
                .apply();
    }

    /** The stored fix, or null when there is none. */
    public static Location retrieve(Context context) {
        SharedPreferences p = prefs(context);
        if (!p.contains("time")) {
            return null;
        }
        Location location = new Location(p.getString("provider", "cache"));
        location.setLatitude(Double.longBitsToDouble(p.getLong("lat", 0)));
        location.setLongitude(Double.longBitsToDouble(p.getLong("long", 0)));
        location.setAccuracy(p.getFloat("accuracy", 0));
        location.setTime(p.getLong("time", 0));
        return location;
    }

    /** True when no fix is stored or the stored one is older than maxAgeMillis. */
    public static boolean isExpired(Context context, long maxAgeMillis) {
        Location location = retrieve(context);
        return location == null || System.currentTimeMillis() - location.getTime() > maxAgeMillis;
    }

    public static void clear(Context context) {
        prefs(context).edit().clear().apply();
    }
}
