/*
 * Declares the metadata-selection callback; performerId and ticketType are required, while
 * quantity, row, section and totalEvents may be null.
 */
package com.galrotro.java.tracker

public interface OnIngestionsMetadataSelectAction {
    public fun onIngestionsMetadataSelectAction(
        performerId: Long,
        ticketType: TsmEnumIngestionsMetadataTicketType,
        performerName: String? = null,
        quantity: Long? = null,
        row: String? = null,
        section: String? = null,
        totalEvents: Long? = null,
    )
}
