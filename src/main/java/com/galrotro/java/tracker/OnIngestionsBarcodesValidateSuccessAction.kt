/*
 * Declares the callback for a successful barcode validation; eventId and ticketType are required,
 * and every other field defaults to null.
 */
package com.galrotro.java.tracker

public interface OnIngestionsBarcodesValidateSuccessAction {
    public fun onIngestionsBarcodesValidateSuccessAction(
        eventId: Long,
        ticketType: TsmEnumIngestionsBarcodesValidateTicketType,
        eventTitle: String? = null,
        performerId: Long? = null,
        performerName: String? = null,
        quantity: Long? = null,
        row: String? = null,
        section: String? = null,
    )
}
