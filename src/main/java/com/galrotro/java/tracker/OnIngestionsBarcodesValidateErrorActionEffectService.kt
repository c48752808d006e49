/*
 * Defers the barcode validation-error tracking call into an oolong effect; the injected
 * OnIngestionsBarcodesValidateErrorAction receives errorMessage first, then the event and ticket
 * details, all unchanged.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnIngestionsBarcodesValidateErrorActionEffectService @Inject constructor(
    private val actionCallback: OnIngestionsBarcodesValidateErrorAction
) {

    /**
     * ticketType takes the validate enum, not the one the barcode show effect takes; T is free
     * because nothing is dispatched.
     */
    fun <T> ingestionsBarcodesValidateErrorEffect(
        errorMessage: String,
        eventId: Long,
        ticketType: TsmEnumIngestionsBarcodesValidateTicketType,
        eventTitle: String? = null,
        performerId: Long? = null,
        performerName: String? = null,
        quantity: Long? = null,
        row: String? = null,
        section: String? = null
    ) = effect<T> {
        actionCallback.onIngestionsBarcodesValidateErrorAction(
            errorMessage,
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
