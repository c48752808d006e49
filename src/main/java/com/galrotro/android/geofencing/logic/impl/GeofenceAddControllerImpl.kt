/*
 * Adds a geofence in three stages. The request is mapped to a geofence and the geofence is stored.
 * One tag row per request tag is then stored, and finally the geofence is upserted with the
 * platform repository.
 */
package com.galrotro.android.geofencing.logic.impl

import com.galrotro.android.geofencing.data.GeofenceRequest
import com.galrotro.android.geofencing.data.Tag
import com.galrotro.android.geofencing.logic.GeofenceAddController
import com.galrotro.android.geofencing.mapper.GeofenceMapper
import com.galrotro.android.geofencing.repository.GeofencingDataRepository
import com.galrotro.android.geofencing.repository.GeofencingPlatformRepository
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import io.reactivex.Completable
import javax.inject.Inject

class GeofenceAddControllerImpl @Inject constructor(
    private val geofencingDataRepository: GeofencingDataRepository,
    private val geofencingPlatformRepository: GeofencingPlatformRepository,
    private val geofenceMapper: GeofenceMapper,
    private val rxSchedulerFactory: RxSchedulerFactory2,
) : GeofenceAddController {

  override fun addGeofence(geofenceRequest: GeofenceRequest): Completable {
    val geofence = geofenceMapper.mapRequest(geofenceRequest)

    // The andThen chain means a failure at any stage skips the stages after it. Because observeOn
    // comes first, the later stages are subscribed on the io scheduler. insertTag and upsert are
    // called as soon as addGeofence runs, though each is subscribed only in turn. For tags [a, b],
    // both tag inserts are merged and the upsert waits for both; with no tags, the merge completes
    // at once.
    return geofencingDataRepository.insertGeofence(geofence)
        .observeOn(rxSchedulerFactory.io())
        .andThen(geofenceRequest.tags.map { Tag(geofence.id, it) }
            .map { geofencingDataRepository.insertTag(it) }
            .let { Completable.merge(it) })
        .andThen(geofencingPlatformRepository.upsert(geofence))
  }
}
