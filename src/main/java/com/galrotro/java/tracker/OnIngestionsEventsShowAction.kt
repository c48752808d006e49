/*
 * Declares the callback for showing a performer's events; the performer name is optional.
 */
package com.galrotro.java.tracker

public interface OnIngestionsEventsShowAction {
    public fun onIngestionsEventsShowAction(
        performerId: Long,
        ticketType: TsmEnumIngestionsEventsTicketType,
        totalEvents: Long,
        performerName: String? = null,
    )
}
