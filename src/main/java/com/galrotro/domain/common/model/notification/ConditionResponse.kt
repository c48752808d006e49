package com.galrotro.domain.common.model.notification

import android.os.Parcelable
import com.galrotro.domain.common.date.UtcIso8601DateSerializer
import java.util.Date
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * When an event ticket notification may be shown: at a set time, inside a time window, or inside a
 * geofence. A "type" this version does not know decodes as [Unknown].
 */
@Serializable
@JsonClassDiscriminator("type")
sealed class ConditionResponse : Parcelable {

    @Serializable
    @SerialName("exact_time")
    @Parcelize
    data class ExactTimeResponse(
        @SerialName("time_utc")
        @Serializable(with = UtcIso8601DateSerializer::class)
        val time: Date? = null,
    ) : ConditionResponse()

    @Serializable
    @SerialName("geofence")
    @Parcelize
    data class GeofenceResponse(
        val center: CoordinateResponse? = null,
        @SerialName("radius_meters")
        val radiusMeters: Double? = null,
    ) : ConditionResponse()

    @Serializable
    @SerialName("time_window")
    @Parcelize
    data class TimeWindowResponse(
        @SerialName("start_utc")
        @Serializable(with = UtcIso8601DateSerializer::class)
        val start: Date? = null,
        @SerialName("end_utc")
        @Serializable(with = UtcIso8601DateSerializer::class)
        val end: Date? = null,
    ) : ConditionResponse()

    @Serializable
    @Parcelize
    data object Unknown : ConditionResponse()
}
