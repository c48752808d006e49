/*
 * Defers the performer-search selection callback: running the returned effect calls the injected
 * OnIngestionsPerformerSearchSelectAction with performerId, ticketType and performerName.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

public class OnIngestionsPerformerSearchSelectActionEffectService @Inject constructor(
    private val actionCallback: OnIngestionsPerformerSearchSelectAction,
) {
    /**
     * Building the effect has no side effect of its own, and the effect dispatches nothing back,
     * so T is left free.
     */
    public fun <T> ingestionsPerformerSearchSelectEffect(
        performerId: Long,
        ticketType: TsmEnumIngestionsPerformerSearchTicketType,
        performerName: String? = null,
    ): suspend CoroutineScope.((T) -> Unit) -> Unit = effect {
        actionCallback.onIngestionsPerformerSearchSelectAction(
            performerId = performerId,
            ticketType = ticketType,
            performerName = performerName,
        )
    }
}
