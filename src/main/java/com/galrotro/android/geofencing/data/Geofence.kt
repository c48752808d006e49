package com.galrotro.android.geofencing.`data`

/**
 * A geofence as the app keeps it: a circular region with its expiry (epoch milliseconds, null for
 * none), the optional dwell delay, the notification responsiveness and the JSON document that a
 * transition hands back.
 */
data class Geofence(
    val id: String,
    val radius: Double,
    val latitude: Double,
    val longitude: Double,
    val expiresAt: Long?,
    val jsonDocument: String?,
    val loiteringDelayMillis: Long?,
    val responsivenessMillis: Long,
)
