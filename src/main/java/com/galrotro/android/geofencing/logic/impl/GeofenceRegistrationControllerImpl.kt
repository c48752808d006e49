/*
 * Reads the stored geofences from the data repository and upserts each one with the platform
 * repository, completing once all the merged upserts have completed.
 */
package com.galrotro.android.geofencing.logic.impl

import com.galrotro.android.geofencing.logic.GeofenceRegistrationController
import com.galrotro.android.geofencing.repository.GeofencingDataRepository
import com.galrotro.android.geofencing.repository.GeofencingPlatformRepository
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import io.reactivex.Completable
import javax.inject.Inject

class GeofenceRegistrationControllerImpl @Inject constructor(
    private val geofencingPlatformRepository: GeofencingPlatformRepository,
    private val geofencingDataRepository: GeofencingDataRepository,
    private val rxSchedulerFactory: RxSchedulerFactory2,
) : GeofenceRegistrationController {

  override fun registerGeofences(): Completable {
    return geofencingDataRepository.findGeofences()
        .observeOn(rxSchedulerFactory.io())
        .flatMapCompletable { geofences ->
          geofences.map(geofencingPlatformRepository::upsert)
              .let { Completable.merge(it) }
        }
  }
}
