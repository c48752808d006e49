/*
 * Runs the ticket refresh logic for one event inside an oolong effect and turns its Either result
 * into one RefreshEventTicketsMessage that is posted back.
 */
package com.galrotro.eventtickets.presentation.effects

import arrow.core.Either
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.eventtickets.core.logic.RefreshEventTicketsLogic
import com.galrotro.eventtickets.presentation.messages.RefreshEventTicketsMessage
import javax.inject.Inject
import oolong.effect

class RefreshEventTicketsEffect @Inject constructor(
    private val refreshEventTickets: RefreshEventTicketsLogic
) {

    /**
     * A Left failure is wrapped in GalroTroRestrictedApiFailureDomain.Impl so that OnFailed can
     * carry it, and a Right becomes OnSucceeded, so each run posts exactly one message.
     */
    fun refreshEventTicketsEffect(eventId: Long) = effect<RefreshEventTicketsMessage> { postMessage ->
        refreshEventTickets(eventId).fold(
            ifLeft = {
                RefreshEventTicketsMessage.OnFailed(
                    GalroTroRestrictedApiFailureDomain.Impl(failure = it)
                )
            },
            ifRight = {
                RefreshEventTicketsMessage.OnSucceeded
            }
        ).let { postMessage(it) }
    }

}
