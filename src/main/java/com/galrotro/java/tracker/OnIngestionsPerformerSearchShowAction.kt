/*
 * Declares the performer-search show callback, which takes only the ticket type.
 */
package com.galrotro.java.tracker

public interface OnIngestionsPerformerSearchShowAction {
    public fun onIngestionsPerformerSearchShowAction(ticketType: TsmEnumIngestionsPerformerSearchTicketType)
}
