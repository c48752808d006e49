package com.galrotro.java.tracker

/**
 * Callback for a failed barcode validation. It uses TsmEnumIngestionsBarcodesValidateTicketType,
 * not the show-page ticket type enum, and always requires an error message.
 */
interface OnIngestionsBarcodesValidateErrorAction {
    /**
     * Trigger on erroring in validating barcode code.
     *
     * @param [errorMessage] The error message for the error that occurred while validating the barcode code.
     * @param [eventId] Event id that the barcode code belongs to.
     * @param [ticketType] The type of ticket that the barcode code belongs to.
     * @param [eventTitle] What you display to users for this event title. Event name. Not title of page.
     * @param [performerId] Performer id.
     * @param [performerName] What you display to users for the performer name information.
     * @param [quantity] The quantity of tickets.
     * @param [row] The row ticket location.
     * @param [section] The section ticket location.
     */
    fun onIngestionsBarcodesValidateErrorAction(
        errorMessage: String,
        eventId: Long,
        ticketType: TsmEnumIngestionsBarcodesValidateTicketType,
        eventTitle: String? = null,
        performerId: Long? = null,
        performerName: String? = null,
        quantity: Long? = null,
        row: String? = null,
        section: String? = null
    )
}
