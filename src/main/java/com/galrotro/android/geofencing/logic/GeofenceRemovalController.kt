/*
 * Declares removing every geofence that carries a tag, reported as a Completable.
 */
package com.galrotro.android.geofencing.logic

import io.reactivex.Completable

interface GeofenceRemovalController {

  fun removeGeofencesByTag(tag: String): Completable
}
