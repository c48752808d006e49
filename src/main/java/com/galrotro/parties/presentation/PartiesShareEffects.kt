/*
 * Builds oolong effects for the party-share screen. One effect reads the event's tickets once and
 * dispatches either party share data or a failure message. The other runs back navigation on the
 * main dispatcher. A private extension folds the Either result of the tickets flow into that
 * message, so the effect itself never branches on success or failure.
 */
package com.galrotro.parties.presentation

import arrow.core.Either
import com.galrotro.contract.navigation.Navigator
import com.galrotro.contract.navigation.destination.GoBackNavDestination
import com.galrotro.coroutines.core.MainDispatcher
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.eventtickets.core.logic.ObserveEventTicketsLogic
import com.galrotro.parties.presentation.PartiesShareModel.PartyShareDataFailure
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import oolong.effect

class PartiesShareEffects @Inject constructor(
    private val observeEventTickets: ObserveEventTicketsLogic,
    private val navigator: Navigator,
    private val mainDispatcher: MainDispatcher,
) {
    fun getPartyEffect(eventId: Long, partyId: Long) = effect<PartiesShareMessage.OnGetPartiesShareData> { dispatch ->
        val flow = observeEventTickets(eventId = eventId).distinctUntilChanged()
        // first() takes only the earliest emission and then cancels collection, so later ticket
        // updates never reach this effect. distinctUntilChanged does not change which value that
        // is.
        dispatch(flow.first().foldToPartiesShareMessage(eventId, partyId))
    }

    fun navigate(navigationRequest: PartiesShareMessage.Navigation.Request) = effect<PartiesShareMessage.Navigation> {
        // The Navigator call runs in a coroutine launched on mainDispatcher, and this effect
        // dispatches no message back.
        launch(mainDispatcher) {
            when (navigationRequest) {
                is PartiesShareMessage.Navigation.Request.Back -> navigator.navigate(
                    GoBackNavDestination
                )
            }
        }
    }

    /**
     * A Left is rewrapped as a RestrictedNetworkFailure. A Right succeeds only when the event's
     * parties data holds a party whose id equals partyId. Null parties, null data or no match all
     * yield PartyNotFound carrying both ids. For example, parties with ids 3 and 7 and a partyId
     * of 5 give PartyNotFound(eventId, 5).
     */
    private fun Either<GalroTroRestrictedApiFailureDomain.Failure, EventTicketsResponse>.foldToPartiesShareMessage(
        eventId: Long,
        partyId: Long,
    ): PartiesShareMessage.OnGetPartiesShareData = when (this) {
        is Either.Left -> PartiesShareMessage.OnGetPartiesShareData.Failure(
            PartyShareDataFailure.RestrictedNetworkFailure(GalroTroRestrictedApiFailureDomain.Impl(a))
        )

        is Either.Right -> this.b.parties?.data?.find { it.id == partyId }
            ?.let {
                // The share data bundles the matched party with the event's title, which may be
                // null when displayInfo is absent, and its venue.
                PartiesShareMessage.OnGetPartiesShareData.Success(
                    PartiesShareModel.PartyShareData(
                        it,
                        b.displayInfo?.title,
                        b.venue
                    )
                )
            }
            ?: PartiesShareMessage.OnGetPartiesShareData.Failure(
                PartyShareDataFailure.PartyNotFound(
                    eventId,
                    partyId
                )
            )
    }
}
