package com.galrotro.android.geofencing.`data`

/**
 * A row of the PersistableGeofence table (Geofence.sq).
 */
public data class PersistableGeofence(
  public val id: String,
  public val radius: Double,
  public val latitude: Double,
  public val longitude: Double,
  public val expiresAt: Long?,
  public val loiteringDelayMillis: Long?,
  public val responsivenessMillis: Long,
  public val jsonDocument: String?
)
