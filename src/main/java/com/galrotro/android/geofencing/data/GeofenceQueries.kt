/*
 * Declares the reads and writes of stored geofences, which can run inside the transactions
 * inherited from Transacter. Each select comes in two forms. One takes a mapper lambda that
 * receives a row's columns in order, and the other returns ready-made row classes. A tag search
 * yields the tag's columns before the geofence's.
 */
package com.galrotro.android.geofencing.`data`

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

/**
 * The queries of Geofence.sq.
 */
public interface GeofenceQueries : Transacter {
  public fun <T : Any> selectAllGeofences(mapper: (
    id: String,
    radius: Double,
    latitude: Double,
    longitude: Double,
    expiresAt: Long?,
    loiteringDelayMillis: Long?,
    responsivenessMillis: Long,
    jsonDocument: String?
  ) -> T): Query<T>

  public fun selectAllGeofences(): Query<PersistableGeofence>

  public fun <T : Any> selectGeofencesByTag(tag: String, mapper: (
    geofenceId: String,
    tag: String,
    id: String,
    radius: Double,
    latitude: Double,
    longitude: Double,
    expiresAt: Long?,
    loiteringDelayMillis: Long?,
    responsivenessMillis: Long,
    jsonDocument: String?
  ) -> T): Query<T>

  public fun selectGeofencesByTag(tag: String): Query<SelectGeofencesByTag>

  public fun insertGeofence(geofence: PersistableGeofence): Unit

  public fun deleteGeofence(id: String): Unit
}
