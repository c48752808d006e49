/*
 * Declares the performer-search selection callback, which takes a required id and ticket type.
 */
package com.galrotro.java.tracker

public interface OnIngestionsPerformerSearchSelectAction {
    public fun onIngestionsPerformerSearchSelectAction(
        performerId: Long,
        ticketType: TsmEnumIngestionsPerformerSearchTicketType,
        performerName: String? = null,
    )
}
