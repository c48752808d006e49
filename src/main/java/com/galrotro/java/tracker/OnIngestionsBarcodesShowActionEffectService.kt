/*
 * Builds an oolong effect that passes the barcode-page show arguments, unchanged and in the same
 * order, to the injected OnIngestionsBarcodesShowAction once the runtime executes it.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnIngestionsBarcodesShowActionEffectService @Inject constructor(
    private val actionCallback: OnIngestionsBarcodesShowAction
) {

    fun <T> ingestionsBarcodesShowEffect(
        eventId: Long,
        ticketType: TsmEnumIngestionsBarcodesTicketType,
        eventTitle: String? = null,
        performerId: Long? = null,
        performerName: String? = null,
        quantity: Long? = null,
        row: String? = null,
        section: String? = null
    ) = effect<T> {
        // No message is dispatched, so the effect only records tracking; optional details that are
        // not given arrive as null.
        actionCallback.onIngestionsBarcodesShowAction(
            eventId,
            ticketType,
            eventTitle,
            performerId,
            performerName,
            quantity,
            row,
            section
        )
    }
}
