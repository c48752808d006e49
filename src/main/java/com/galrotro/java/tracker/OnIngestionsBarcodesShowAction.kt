package com.galrotro.java.tracker

/**
 * Callback for the barcode page opening. Only eventId and ticketType are required; every other
 * field may be null when unknown.
 */
interface OnIngestionsBarcodesShowAction {
    /**
     * Trigger on open of barcode page.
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
    fun onIngestionsBarcodesShowAction(
        eventId: Long,
        ticketType: TsmEnumIngestionsBarcodesTicketType,
        eventTitle: String? = null,
        performerId: Long? = null,
        performerName: String? = null,
        quantity: Long? = null,
        row: String? = null,
        section: String? = null
    )
}
