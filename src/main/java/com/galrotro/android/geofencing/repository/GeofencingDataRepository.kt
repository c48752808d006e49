/*
 * Persistence contract for geofences and their tags; every operation returns an Rx Single or
 * Completable.
 */
package com.galrotro.android.geofencing.repository

import com.galrotro.android.geofencing.data.Geofence
import com.galrotro.android.geofencing.data.Tag
import io.reactivex.Completable
import io.reactivex.Single

interface GeofencingDataRepository {
  fun findGeofences(): Single<List<Geofence>>

  fun findGeofencesByTag(tag: String): Single<List<Geofence>>

  fun insertGeofence(geofence: Geofence): Completable

  fun insertTag(tag: Tag): Completable

  /**
   * Removes a geofence together with the tags attached to it, looked up by geofence id.
   */
  fun deleteGeofenceAndTagsByGeofenceId(geofenceId: String): Completable
}
