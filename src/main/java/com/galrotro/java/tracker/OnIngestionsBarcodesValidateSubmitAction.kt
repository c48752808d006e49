package com.galrotro.java.tracker

/**
 * Callback for submitting a barcode to validate. It shares the validate ticket type enum with the
 * error callback, and only eventId and ticketType are required.
 */
interface OnIngestionsBarcodesValidateSubmitAction {
    /**
     * Trigger on submission of barcode code to validate.
     *
     * @param [eventId] Event id that the barcode code belongs to.
     * @param [ticketType] The type of ticket that the barcode code belongs to.
     * @param [eventTitle] What you display to users for this event title. Event name. Not title of page.
     * @param [performerId] Performer id.
     * @param [performerName] What you display to users for the performer name information.
     * @param [quantity] The quantity of tickets.
     * @param [row] The row ticket location.
     * @param [section] The section ticket location.
     */
    fun onIngestionsBarcodesValidateSubmitAction(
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
