/*
 * Adapts lower-level ticket effects into presentation messages and wraps analytics tracking as
 * effects. Cache updates and refresh failures are unwrapped from their own message types and
 * rewrapped as EventTicketsPresentation messages. The tracking effects run their side effect
 * without dispatching anything.
 */
package com.galrotro.eventtickets.presentation.effects

import com.galrotro.eventtickets.presentation.EventTicketsPresentation
import com.galrotro.eventtickets.presentation.messages.ObserveEventTicketsCacheMessage
import com.galrotro.eventtickets.presentation.messages.RefreshEventTicketsMessage
import com.galrotro.java.tracker.ActionTracker
import com.galrotro.java.tracker.TsmEnumUserAccountLinkingPromptType
import com.galrotro.java.tracker.TsmEnumUserAccountLinkingUiOrigin
import com.galrotro.java.tracker.TsmUserAccountLinkingError
import com.galrotro.java.tracker.TsmUserAccountLinkingSuccess
import javax.inject.Inject
import oolong.Effect
import oolong.effect
import oolong.effect.map
import oolong.effect.mapNotNull

class EventTicketsEffects @Inject constructor(
    private val analytics: ActionTracker,
    private val observeEventTicketsCacheEffect: ObserveEventTicketsCacheEffect,
    private val refreshEventTicketsEffect: RefreshEventTicketsEffect
) {

    /**
     * The unchecked cast relies on the cache effect dispatching only OnCacheUpdated, which is the
     * single message ObserveEventTicketsCacheEffect sends. The cached value is passed through
     * unchanged.
     */
    fun observeEventTicketsCacheEffect(eventId: Long): Effect<EventTicketsPresentation.Message> = observeEventTicketsCacheEffect.observeEventTicketsCacheEffect(eventId)
        .map { EventTicketsPresentation.Message.OnEventTicketsCacheUpdate((it as ObserveEventTicketsCacheMessage.OnCacheUpdated).value) }

    // Only refresh failures are forwarded to the presentation layer
    fun refreshEventTickets(eventId: Long): Effect<EventTicketsPresentation.Message.OnEventTicketsRefreshFailed> = refreshEventTicketsEffect.refreshEventTicketsEffect(eventId)
        .mapNotNull { failure -> (failure as? RefreshEventTicketsMessage.OnFailed)?.let { EventTicketsPresentation.Message.OnEventTicketsRefreshFailed(it) } }

    /**
     * Neither tracking effect calls dispatch, so the declared Message type only lets them be
     * combined with other presentation effects. Both tag the event with the EVENT_TICKETS origin.
     */
    fun trackAccountLinkingSuccess(promptType: TsmEnumUserAccountLinkingPromptType): Effect<EventTicketsPresentation.Message> = effect {
        analytics.track(TsmUserAccountLinkingSuccess(promptType, TsmEnumUserAccountLinkingUiOrigin.EVENT_TICKETS))
    }

    fun trackAccountLinkingError(promptType: TsmEnumUserAccountLinkingPromptType): Effect<EventTicketsPresentation.Message> = effect {
        analytics.track(TsmUserAccountLinkingError(promptType, TsmEnumUserAccountLinkingUiOrigin.EVENT_TICKETS))
    }
}
