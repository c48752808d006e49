package com.galrotro.android.geofencing.`data`

/**
 * A row of the PersistableTag table (Tag.sq): one tag of one geofence.
 */
public data class PersistableTag(
  public val geofenceId: String,
  public val tag: String
)
