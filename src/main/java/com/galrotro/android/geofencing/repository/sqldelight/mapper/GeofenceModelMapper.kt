/*
 * Converts between the domain Geofence and the SqlDelight row PersistableGeofence, copying every
 * field unchanged in both directions.
 */
package com.galrotro.android.geofencing.repository.sqldelight.mapper

import com.galrotro.android.geofencing.data.Geofence
import com.galrotro.android.geofencing.data.PersistableGeofence
import javax.inject.Inject

internal class GeofenceModelMapper @Inject constructor() {

    fun mapToInternalModel(sqlDelightGeofence: PersistableGeofence): Geofence {
        return Geofence(
            id = sqlDelightGeofence.id,
            radius = sqlDelightGeofence.radius,
            latitude = sqlDelightGeofence.latitude,
            longitude = sqlDelightGeofence.longitude,
            expiresAt = sqlDelightGeofence.expiresAt,
            jsonDocument = sqlDelightGeofence.jsonDocument,
            loiteringDelayMillis = sqlDelightGeofence.loiteringDelayMillis,
            responsivenessMillis = sqlDelightGeofence.responsivenessMillis,
        )
    }

    /**
     * PersistableGeofence is built from positional arguments, so their order must follow the
     * generated constructor. Here the two millis values come before jsonDocument, and swapping two
     * parameters of the same type would still compile.
     */
    fun mapToSqlDelightModel(geofence: Geofence): PersistableGeofence {
        return PersistableGeofence(
            geofence.id,
            geofence.radius,
            geofence.latitude,
            geofence.longitude,
            geofence.expiresAt,
            geofence.loiteringDelayMillis,
            geofence.responsivenessMillis,
            geofence.jsonDocument,
        )
    }
}
