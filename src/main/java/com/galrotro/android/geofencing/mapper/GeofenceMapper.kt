/*
 * Converts a GeofenceRequest into a stored Geofence model. GeofenceMapper.Impl copies the
 * request's fields one to one, adds a fresh id from the injected IdFactory, and flattens the
 * optional expiry into a plain value.
 */
package com.galrotro.android.geofencing.mapper

import com.galrotro.android.geofencing.data.Geofence
import com.galrotro.android.geofencing.data.GeofenceRequest
import com.galrotro.identifying.IdFactory
import javax.inject.Inject

interface GeofenceMapper {
  fun mapRequest(geofencingRequest: GeofenceRequest): Geofence

  class Impl @Inject constructor(
    private val idFactory: IdFactory
  ) : GeofenceMapper {
    override fun mapRequest(geofencingRequest: GeofenceRequest): Geofence {
      return Geofence(
        id = idFactory.getUniqueId(),
        radius = geofencingRequest.radius,
        latitude = geofencingRequest.latitude,
        longitude = geofencingRequest.longitude,
        expiresAt = geofencingRequest.expiresAt?.time,
        jsonDocument = geofencingRequest.jsonDocument,
        loiteringDelayMillis = geofencingRequest.loiteringDelayMillis,
        responsivenessMillis = geofencingRequest.responsivenessMillis
      )
    }
  }
}
