/*
 * Inserts tag rows and deletes every tag of one geofence, inside Transacter transactions.
 */
package com.galrotro.android.geofencing.`data`

import com.squareup.sqldelight.Transacter

/**
 * The queries of Tag.sq.
 */
public interface TagQueries : Transacter {
  public fun insertTag(PersistableTag: PersistableTag): Unit

  public fun deleteTagsByGeofenceId(geofenceId: String): Unit
}
