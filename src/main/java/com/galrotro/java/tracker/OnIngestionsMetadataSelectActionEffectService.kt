/*
 * Wraps the metadata-selection callback in an effect that, when run, passes its seven arguments by
 * name to the injected OnIngestionsMetadataSelectAction.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

public class OnIngestionsMetadataSelectActionEffectService @Inject constructor(
    private val actionCallback: OnIngestionsMetadataSelectAction,
) {
    /**
     * Optional arguments left out reach the callback as null; the effect never calls its dispatch
     * function, so it produces no message of type T.
     */
    public fun <T> ingestionsMetadataSelectEffect(
        performerId: Long,
        ticketType: TsmEnumIngestionsMetadataTicketType,
        performerName: String? = null,
        quantity: Long? = null,
        row: String? = null,
        section: String? = null,
        totalEvents: Long? = null,
    ): suspend CoroutineScope.((T) -> Unit) -> Unit = effect {
        actionCallback.onIngestionsMetadataSelectAction(
            performerId = performerId,
            ticketType = ticketType,
            performerName = performerName,
            quantity = quantity,
            row = row,
            section = section,
            totalEvents = totalEvents,
        )
    }
}
