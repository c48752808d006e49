package com.belravel.common.android.location;

import android.location.Location;

/** Receives the outcome of a location fix request and geofence crossings. */
public interface YinzGeoFenceListener {
    /** A fix recent and accurate enough for the request arrived. */
    void onAcceptiblePositionFix(Location location, YinzLocationManager.GeoFixRequest request);

    void onEnteringRadius();

    void onLeavingRadius();

    /** No acceptable fix could be had (no permission, provider off, timed out). */
    void onUnauthorizedLocation(YinzLocationManager.GeoFixRequest request);
}
