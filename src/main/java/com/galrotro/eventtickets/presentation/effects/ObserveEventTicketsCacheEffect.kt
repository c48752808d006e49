/*
 * Turns the ObserveEventTicketsLogic stream into an effect that dispatches each successful value
 * as OnCacheUpdated and sends errors to the crash reporter.
 */
package com.galrotro.eventtickets.presentation.effects

import com.galrotro.android.contract.CrashReporter
import com.galrotro.eventtickets.core.logic.ObserveEventTicketsLogic
import com.galrotro.eventtickets.presentation.messages.ObserveEventTicketsCacheMessage
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import oolong.Effect
import oolong.effect

class ObserveEventTicketsCacheEffect @Inject constructor(
    private val observeEventTickets: ObserveEventTicketsLogic,
    private val crashReporter: CrashReporter
) {
    /**
     * The flow is collected in the effect's own coroutine scope through launchIn, so observation
     * lasts as long as that scope. Each Left is passed to failsafe and produces no message.
     */
    fun observeEventTicketsCacheEffect(eventId: Long): Effect<ObserveEventTicketsCacheMessage> = effect { dispatch ->
        observeEventTickets(eventId)
            .onEach { update ->
                update.fold(
                    ifLeft = { error -> crashReporter.failsafe(error) },
                    ifRight = { dispatch(ObserveEventTicketsCacheMessage.OnCacheUpdated(it)) }
                )
            }
            .launchIn(this)
    }
}
