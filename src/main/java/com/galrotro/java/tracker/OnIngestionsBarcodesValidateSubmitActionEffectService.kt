/*
 * Wraps a barcode-validation submit callback in a deferred effect: the injected
 * OnIngestionsBarcodesValidateSubmitAction is called with the given fields only when the returned
 * effect runs.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

public class OnIngestionsBarcodesValidateSubmitActionEffectService @Inject constructor(
    private val actionCallback: OnIngestionsBarcodesValidateSubmitAction,
) {
    /**
     * T is free because the dispatch function that the effect receives is never called, so the
     * effect emits no message.
     */
    public fun <T> ingestionsBarcodesValidateSubmitEffect(
        eventId: Long,
        ticketType: TsmEnumIngestionsBarcodesValidateTicketType,
        eventTitle: String? = null,
        performerId: Long? = null,
        performerName: String? = null,
        quantity: Long? = null,
        row: String? = null,
        section: String? = null,
    ): suspend CoroutineScope.((T) -> Unit) -> Unit = effect {
        actionCallback.onIngestionsBarcodesValidateSubmitAction(
            eventId = eventId,
            ticketType = ticketType,
            eventTitle = eventTitle,
            performerId = performerId,
            performerName = performerName,
            quantity = quantity,
            row = row,
            section = section,
        )
    }
}
