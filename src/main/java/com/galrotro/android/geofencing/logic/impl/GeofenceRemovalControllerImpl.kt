/*
 * Looks up the geofences carrying a tag in the data repository. For each one it deletes the stored
 * geofence and its tags and removes it from the platform, running all these deletions merged.
 */
package com.galrotro.android.geofencing.logic.impl

import com.galrotro.android.geofencing.logic.GeofenceRemovalController
import com.galrotro.android.geofencing.repository.GeofencingDataRepository
import com.galrotro.android.geofencing.repository.GeofencingPlatformRepository
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import io.reactivex.Completable
import javax.inject.Inject

class GeofenceRemovalControllerImpl @Inject constructor(
    private val geofencingPlatformRepository: GeofencingPlatformRepository,
    private val geofencingDataRepository: GeofencingDataRepository,
    private val rxSchedulerFactory: RxSchedulerFactory2,
) : GeofenceRemovalController {

  override fun removeGeofencesByTag(tag: String): Completable {
    return geofencingDataRepository.findGeofencesByTag(tag)
        .observeOn(rxSchedulerFactory.io())
        .flatMapCompletable { selectedGeofencesByTag ->
          selectedGeofencesByTag.map {
            // Each geofence yields two Completables, so two geofences give four merged into one.
            // An empty lookup merges nothing and completes at once.
            listOf(
                geofencingDataRepository.deleteGeofenceAndTagsByGeofenceId(it.id),
                geofencingPlatformRepository.remove(it.id)
            )
          }.flatten().let { completables -> Completable.merge(completables) }
        }
  }
}
