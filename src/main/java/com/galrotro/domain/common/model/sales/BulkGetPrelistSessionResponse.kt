package com.galrotro.domain.common.model.sales

import com.galrotro.domain.common.model.event.Event
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Response body is a top-level object whose "data" array holds one entry per ticket group; an
 * unknown key fails decoding unless the Json instance ignores unknown keys.
 */
@Serializable
public data class BulkGetPrelistSessionResponse(
    val data: List<Data>,
) {
    /**
     * Only ticketGroupId is renamed; event keeps its property name as the JSON key, and a null or
     * absent seat-set list means no seat-set grouping.
     */
    @Serializable
    public data class Data(
        @SerialName("ticket_group_id") val ticketGroupId: String,
        val event: Event,
        /**
         * For seat set groupings, this list represents the list of the tickets in the ticket grouping.
         * ```
         * {
         *   "seat_set_grouping_ticket_ids": ["1", "2", "3"]
         * }
         * ```
         */
        @SerialName("seat_set_grouping_ticket_ids") val seatSetGroupingTicketIds: List<String>?,
    )
}
