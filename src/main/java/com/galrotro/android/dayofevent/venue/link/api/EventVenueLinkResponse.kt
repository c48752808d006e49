package com.galrotro.android.dayofevent.venue.link.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The event that a venue links to: the id of the event whose tickets are shown for the venue.
 */
@Serializable
data class EventVenueLinkResponse(
    @SerialName("event_id")
    val eventId: String,
)
