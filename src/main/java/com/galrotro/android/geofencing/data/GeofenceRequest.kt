package com.galrotro.android.geofencing.`data`

import java.util.Date

/**
 * A request to watch a circular region: the geofence gets its id when it is added, and is stored
 * under each of [tags]. A null [expiresAt] never expires; a [loiteringDelayMillis] also reports
 * dwelling in the region.
 */
data class GeofenceRequest(
    val radius: Double,
    val latitude: Double,
    val longitude: Double,
    val expiresAt: Date?,
    val jsonDocument: String?,
    val loiteringDelayMillis: Long?,
    val responsivenessMillis: Long,
    val tags: List<String>,
)
