/*
 * Takes the same seat fields as BulkSeatSetGrouping, but events is filled from the JSON
 * "event_ids" array of ids.
 */
package com.galrotro.domain.common.model.sales

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A [BulkSeatSetGrouping] that names its events by id only.
 */
@Parcelize
@Serializable
data class BulkSeatSetGroupingAbbreviated(
    @SerialName("seat_set_grouping_key")
    val seatSetGroupingKey: String,
    val section: String,
    val row: String? = null,
    @SerialName("starting_seat")
    val startingSeat: String? = null,
    @SerialName("ending_seat")
    val endingSeat: String? = null,
    @SerialName("event_ids")
    val events: List<Long> = emptyList(),
) : Parcelable {
    /**
     * Counts the ids in events. The result is 0 when "event_ids" is absent, because events
     * defaults to an empty list. Duplicate ids are each counted.
     */
    val numberOfEvents: Int
        get() = events.size
}
