/*
 * Defers a barcode-validation success callback: when the returned effect runs, it passes every
 * argument by name to the injected OnIngestionsBarcodesValidateSuccessAction.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

public class OnIngestionsBarcodesValidateSuccessActionEffectService @Inject constructor(
    private val actionCallback: OnIngestionsBarcodesValidateSuccessAction,
) {
    /**
     * Calling this method does nothing by itself; the callback fires each time the returned effect
     * is invoked, and the dispatch function it gets stays unused, so T can be any message type.
     */
    public fun <T> ingestionsBarcodesValidateSuccessEffect(
        eventId: Long,
        ticketType: TsmEnumIngestionsBarcodesValidateTicketType,
        eventTitle: String? = null,
        performerId: Long? = null,
        performerName: String? = null,
        quantity: Long? = null,
        row: String? = null,
        section: String? = null,
    ): suspend CoroutineScope.((T) -> Unit) -> Unit = effect {
        actionCallback.onIngestionsBarcodesValidateSuccessAction(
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
