package com.galrotro.android.geofencing.logic

import io.reactivex.Completable

/**
 * Pushes every stored geofence to the platform through upsert, one call per geofence.
 */
interface GeofenceRegistrationController {

  // Registers all stored geofences with the platform
  fun registerGeofences(): Completable
}
