/*
 * Supplies the side effects that the remove-guests screen's store runs, each one an oolong effect
 * tied to a PartiesRemoveGuestsMessage type. Party observation and auth-user updates stream into
 * the store as messages for as long as their effect's scope lives. Guest removal runs the removal
 * logic once and reports the outcome back as a message. Navigation goes through the navigator on
 * the main dispatcher. Success news goes to the overview host's news provider, while failure news
 * goes to this screen's own provider.
 */
package com.galrotro.parties.presentation

import arrow.core.Either
import com.galrotro.android.auth.presentation.effect.AuthUserEffects
import com.galrotro.contract.navigation.Navigator
import com.galrotro.contract.navigation.destination.EventTicketsNavDestination
import com.galrotro.contract.navigation.destination.GoBackNavDestination
import com.galrotro.coroutines.core.MainDispatcher
import com.galrotro.domain.common.failure.FailureDomain
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.constraint.PartyLinkUuid
import com.galrotro.domain.common.model.party.PartyClaimTicketsRequest
import com.galrotro.news.presentation.NewsEffectsProvider
import com.galrotro.parties.core.entity.PartiesEvent
import com.galrotro.parties.core.failure.PartyObservationFailure
import com.galrotro.parties.core.logic.ObservePartyLogic
import com.galrotro.parties.core.logic.RemoveGuestLogic
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import oolong.effect

/**
 * Holds only injected collaborators, so each factory method builds a fresh effect from the
 * arguments it is given.
 */
class PartiesRemoveGuestsEffects @Inject constructor(
    private val authUserEffects: AuthUserEffects,
    private val observeParty: ObservePartyLogic,
    private val navigator: Navigator,
    private val mainDispatcher: MainDispatcher,
    private val removeGuestLogic: RemoveGuestLogic,
    private val overviewHostOperationResultNewsEffectsProvider: NewsEffectsProvider<PartiesOverviewHostOperationResultNews>,
    private val partiesRemoveGuestsNewsEffectsProvider: NewsEffectsProvider<PartiesRemoveGuestsNews>,
) {

    /**
     * Maps each observation result to exactly one update message: Left becomes Failure and Right
     * becomes Success, both through constructor references.
     */
    private fun Either<FailureDomain<PartyObservationFailure>, PartiesEvent>.foldToPartiesRemoveGuestsMessage() =
        fold(
            ifLeft = PartiesRemoveGuestsMessage.OnPartyOverviewUpdate::Failure,
            ifRight = PartiesRemoveGuestsMessage.OnPartyOverviewUpdate::Success,
        )

    /**
     * Observes the Data for screen and updates the store via [PartiesRemoveGuestsMessage.OnPartyOverviewUpdate].
     * */
    fun observeRemoveGuestsData(
        eventId: Long,
        partyId: Long,
    ) = effect<PartiesRemoveGuestsMessage.OnPartyOverviewUpdate> { dispatch ->
        observeParty(eventId, partyId)
            .onEach { either ->
                dispatch(either.foldToPartiesRemoveGuestsMessage())
            }
            .launchIn(this)
    }

    /**
     * A null auth user, or a user without an id, yields a null id in the message; otherwise the id
     * is converted with toLong.
     */
    fun observeAuthorizedUserId() = authUserEffects.observeAuthUserUpdates { authUser ->
        PartiesRemoveGuestsMessage.OnAuthorizedUserUpdate(authUser?.id?.toLong())
    }

    /**
     * The logic's failure is wrapped in GalroTroRestrictedApiFailureDomain.Impl before dispatch,
     * so OnFailure always carries the restricted-API failure type that publishRemoveGuestsFailure
     * expects.
     */
    fun removeGuestEffect(
        partyLinkUuid: PartyLinkUuid,
        claimTickets: PartyClaimTicketsRequest,
    ) = effect<PartiesRemoveGuestsMessage.RemoveGuest> { dispatch ->
        removeGuestLogic(partyLinkUuid.value, claimTickets)
            .mapLeft(GalroTroRestrictedApiFailureDomain::Impl)
            .map {
                // map runs only on Right, so OnSuccess is dispatched only when the logic
                // succeeded.
                dispatch(PartiesRemoveGuestsMessage.RemoveGuest.OnSuccess)
                // Returns the value unchanged so the Either keeps flowing to the next step.
                it
            }
            .mapLeft {
                // mapLeft runs only on Left, and by this point the value is already the wrapped
                // Impl. Because map and mapLeft each act on one side only, each call dispatches
                // exactly one of OnSuccess or OnFailure.
                dispatch(PartiesRemoveGuestsMessage.RemoveGuest.OnFailure(it))
                it
            }
    }

    /**
     * Sends no message of its own; only the navigator call happens.
     */
    fun navigate(navigationRequest: PartiesRemoveGuestsMessage.Navigation.Request) =
        effect<PartiesRemoveGuestsMessage.Navigation> {
            // Launched in the effect's scope but switched to the main dispatcher, so every
            // navigator call below runs there.
            launch(mainDispatcher) {
                when (navigationRequest) {
                    is PartiesRemoveGuestsMessage.Navigation.Request.Back -> {
                        navigator.navigate(GoBackNavDestination)
                    }

                    is PartiesRemoveGuestsMessage.Navigation.Request.EventTickets -> {
                        // Opens event tickets with a NoContent seed that carries only the eventId,
                        // and asks for a return once the tickets flow succeeds.
                        navigator.navigate(
                            destination = EventTicketsNavDestination(
                                seed = EventTicketsNavDestination.Seed.NoContent(
                                    eventId = navigationRequest.eventId,
                                ),
                                shouldGoBackOnSuccess = true,
                            )
                        )
                    }
                }
            }
        }

    /**
     * Published to the overview host's provider rather than this screen's, with the given users
     * passed on as removedGuestNames.
     */
    fun publishRemoveGuestsSuccess(
        eventId: Long,
        partyId: Long,
        users: List<String>,
    ) = overviewHostOperationResultNewsEffectsProvider.publishNews<PartiesRemoveGuestsMessage>(
        news = PartiesOverviewHostOperationResultNews.RemoveGuestsSuccess(
            eventId = eventId,
            partyId = partyId,
            removedGuestNames = users,
        )
    )

    /**
     * Unlike success, failure news stays with this screen's own provider, keyed by eventId.
     */
    fun publishRemoveGuestsFailure(
        eventId: Long,
        failure: GalroTroRestrictedApiFailureDomain,
    ) = partiesRemoveGuestsNewsEffectsProvider.publishNews<PartiesRemoveGuestsMessage>(
        news = PartiesRemoveGuestsNews.RemoveGuestsFailed(
            eventId = eventId,
            failure = failure
        )
    )
}
