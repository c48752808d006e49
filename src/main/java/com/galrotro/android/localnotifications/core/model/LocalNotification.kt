/*
 * Describes one local notification as a serializable value: channel and work-group identifiers,
 * text and link, icon, importance, vibration, a presentation style and a delivery condition.
 * kotlinx.serialization maps it to and from JSON under the snake_case keys given by SerialName,
 * and each date goes through UtcIso8601DateSerializer. Condition and PresentationStyle are sealed
 * hierarchies, so their JSON carries a discriminator naming the subclass, such as "TimeWindow" or
 * "standard".
 */
package com.galrotro.android.localnotifications.core.model

import com.galrotro.domain.common.date.UtcIso8601DateSerializer
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so decoding expects every key to be present; channelDescription
 * is the only one that may hold null.
 */
@Serializable
public data class LocalNotification(
    val id: String,
    @SerialName("source_identifier")
    val sourceIdentifier: String,
    @SerialName("channel_group_id")
    val channelGroupId: String,
    @SerialName("channel_id")
    val channelId: String,
    @SerialName("channel_name")
    val channelName: String,
    @SerialName("channel_description")
    val channelDescription: String?,
    @SerialName("work_group_id")
    val workGroupId: String,
    val importance: Importance,
    val body: String,
    val url: String,
    val icon: Int,
    val vibrate: Boolean,
    @SerialName("presentation_style")
    val style: PresentationStyle,
    val condition: Condition
) {
    /**
     * Each subclass passes its own scheduleAt to this constructor, so code holding only a
     * Condition can read the scheduled time without checking which subclass it is.
     */
    @Serializable
    public sealed class Condition(
        @SerialName("base_schedule_at")
        @Serializable(with = UtcIso8601DateSerializer::class)
        public open val scheduleAt: Date
    ) {
        @Serializable
        @SerialName("ExactTime")
        public data class ExactTime(
            @SerialName("schedule_at")
            @Serializable(with = UtcIso8601DateSerializer::class)
            override val scheduleAt: Date,
        ): Condition(scheduleAt)

        /**
         * Adds deliverBy to scheduleAt; both dates use the same UTC ISO 8601 serializer.
         */
        @Serializable
        @SerialName("TimeWindow")
        public data class TimeWindow(
            @SerialName("schedule_at")
            @Serializable(with = UtcIso8601DateSerializer::class)
            override val scheduleAt: Date,
            @SerialName("deliver_by")
            @Serializable(with = UtcIso8601DateSerializer::class)
            val deliverBy: Date,
        ): Condition(scheduleAt)

        /**
         * Adds a circle, given as radius, latitude and longitude, to the exact-time fields.
         */
        @Serializable
        @SerialName("GeofencedExactTime")
        public data class GeofencedExactTime(
            val radius: Double,
            val latitude: Double,
            val longitude: Double,
            @SerialName("schedule_at")
            @Serializable(with = UtcIso8601DateSerializer::class)
            override val scheduleAt: Date,
        ): Condition(scheduleAt)

        @Serializable
        @SerialName("GeofencedTimeWindow")
        public data class GeofencedTimeWindow(
            val radius: Double,
            val latitude: Double,
            val longitude: Double,
            @SerialName("schedule_at")
            @Serializable(with = UtcIso8601DateSerializer::class)
            override val scheduleAt: Date,
            @SerialName("deliver_by")
            @Serializable(with = UtcIso8601DateSerializer::class)
            val deliverBy: Date,
        ): Condition(scheduleAt)

    }

    /**
     * Standard is the only style declared; its large image path may be null.
     */
    @Serializable
    public sealed class PresentationStyle {
        @Serializable
        @SerialName("standard")
        public data class Standard(
            @SerialName("large_image")
            val largeImagePath: String?,
        ): PresentationStyle()
    }

    /**
     * Constants are serialized as "high", "default" and "low", so changing one breaks existing
     * JSON.
     */
    @Serializable
    public enum class Importance {
        @SerialName("high") High,
        @SerialName("default") Default,
        @SerialName("low") Low
    }
}
