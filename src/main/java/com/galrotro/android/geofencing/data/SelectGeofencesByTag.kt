package com.galrotro.android.geofencing.`data`

/**
 * A row of the selectGeofencesByTag join: the tag row's columns, then the geofence's.
 */
public data class SelectGeofencesByTag(
  public val geofenceId: String,
  public val tag: String,
  public val id: String,
  public val radius: Double,
  public val latitude: Double,
  public val longitude: Double,
  public val expiresAt: Long?,
  public val loiteringDelayMillis: Long?,
  public val responsivenessMillis: Long,
  public val jsonDocument: String?
)
