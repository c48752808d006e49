/*
 * Turns the events-show callback into an effect that, when run, passes performerId, ticketType,
 * totalEvents and performerName to the injected OnIngestionsEventsShowAction.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

public class OnIngestionsEventsShowActionEffectService @Inject constructor(
    private val actionCallback: OnIngestionsEventsShowAction,
) {
    /**
     * The callback waits until the effect runs; no message is dispatched, so T has no constraint.
     */
    public fun <T> ingestionsEventsShowEffect(
        performerId: Long,
        ticketType: TsmEnumIngestionsEventsTicketType,
        totalEvents: Long,
        performerName: String? = null,
    ): suspend CoroutineScope.((T) -> Unit) -> Unit = effect {
        actionCallback.onIngestionsEventsShowAction(
            performerId = performerId,
            ticketType = ticketType,
            totalEvents = totalEvents,
            performerName = performerName,
        )
    }
}
