/*
 * Turns a row from the select-geofences-by-tag query into a domain Geofence, copying each column
 * unchanged.
 */
package com.galrotro.android.geofencing.repository.sqldelight.mapper

import com.galrotro.android.geofencing.data.Geofence
import com.galrotro.android.geofencing.data.SelectGeofencesByTag
import javax.inject.Inject

internal class SelectGeofencesByTagModelMapper @Inject constructor() {

    fun mapToInternalModel(selectGeofencesByTag: SelectGeofencesByTag): Geofence {
        return Geofence(
            id = selectGeofencesByTag.geofenceId,
            radius = selectGeofencesByTag.radius,
            latitude = selectGeofencesByTag.latitude,
            longitude = selectGeofencesByTag.longitude,
            expiresAt = selectGeofencesByTag.expiresAt,
            jsonDocument = selectGeofencesByTag.jsonDocument,
            loiteringDelayMillis = selectGeofencesByTag.loiteringDelayMillis,
            responsivenessMillis = selectGeofencesByTag.responsivenessMillis,
        )
    }
}
