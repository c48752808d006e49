package com.galrotro.android.geofencing.`data`

/**
 * A tag of a geofence, by which geofences are looked up.
 */
data class Tag(
    val geofenceId: String,
    val tag: String,
)
