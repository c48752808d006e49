/*
 * Declares adding a geofence from a request, with the outcome reported as a Completable.
 */
package com.galrotro.android.geofencing.logic

import com.galrotro.android.geofencing.data.GeofenceRequest
import io.reactivex.Completable

interface GeofenceAddController {

  fun addGeofence(geofenceRequest: GeofenceRequest): Completable
}
