/*
 * Builds oolong effects for a party-creation screen: a live stream of event ticket data, party
 * creation, ticket refresh, navigation, reading the signed-in user and publishing result news.
 * Each effect runs in the coroutine scope that oolong supplies and reports back by dispatching
 * PartiesCreationMessage values. The shared state is invalidEvents. A successful creation adds its
 * event id there, and the same instance is handed to the ticket stream's takeWhile predicate and
 * onEach handler. Navigation is moved onto the main dispatcher.
 */
package com.galrotro.parties.presentation

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.galrotro.android.auth.core.logic.ObserveAuthUserLogic
import com.galrotro.contract.navigation.Navigator
import com.galrotro.coroutines.core.MainDispatcher
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.party.PartyResponse
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.eventtickets.core.logic.ObserveEventTicketsLogic
import com.galrotro.eventtickets.core.logic.RefreshEventTicketsLogic
import com.galrotro.news.presentation.NewsEffectsProvider
import com.galrotro.parties.core.logic.CreatePartyLogic
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch
import oolong.Effect
import oolong.effect

public class PartiesCreationEffects @Inject constructor(
    private val createParty: CreatePartyLogic,
    private val observeEventTickets: ObserveEventTicketsLogic,
    private val refreshEventTickets: RefreshEventTicketsLogic,
    internal val navigator: Navigator,
    private val mainDispatcher: MainDispatcher,
    private val observeAuthUserLogic: ObserveAuthUserLogic,
    private val partiesCreationResultNewsEffectsProvider: NewsEffectsProvider<PartiesCreationResultNews>
) {
    // Ids of events for which a party has been created
    internal val invalidEvents: MutableSet<Long> = mutableSetOf()

    /**
     * Observes tickets for eventId. The predicate and handler are both built from this instance,
     * so they can see invalidEvents. launchIn(this) starts collection in the effect's scope and
     * does not wait for it. The stream ends once the predicate returns false or that scope is
     * cancelled.
     */
    public fun getPartyCreationDataEffect(
        eventId: Long
    ): Effect<PartiesCreationMessage> {
        return effect { dispatch ->
            observeEventTickets(eventId)
                .takeWhile(
                    PartiesCreationEffectsGetPartyCreationDataEffectClosure1x1(this@PartiesCreationEffects, eventId)
                )
                .onEach(
                    PartiesCreationEffectsGetPartyCreationDataEffectClosure1x2(dispatch, this@PartiesCreationEffects)
                )
                .launchIn(this)
        }
    }

    public fun createPartyEffect(
        tickets: List<Pair<String, Boolean>>
    ): Effect<PartiesCreationMessage> {
        // Dispatches exactly one message per call. On success, the fold helper records the event
        // id in invalidEvents before the message is built.
        return effect { dispatch ->
            dispatch(
                createParty(tickets)
                    .foldToPartiesCreationResultMessage()
            )
        }
    }

    public fun refreshEventEffect(eventId: Long): Effect<PartiesCreationMessage> {
        // mapLeft wraps the raw failure in Impl, so the failure message carries the domain failure
        // type. The fold then dispatches either the failure message or
        // OnRefreshEventTicketsSucceeded, never both.
        return effect { dispatch ->
            refreshEventTickets(eventId)
                .mapLeft {
                    GalroTroRestrictedApiFailureDomain.Impl(it)
                }
                .fold(
                    ifLeft = { failure ->
                        dispatch(PartiesCreationMessage.OnRefreshEventTicketsFailure(failure))
                        failure.left()
                    },
                    ifRight = {
                        dispatch(PartiesCreationMessage.OnRefreshEventTicketsSucceeded)
                        it.right()
                    }
                )
        }
    }

    public fun navigate(
        navigationRequest: PartiesCreationMessage.Navigation.Request
    ): Effect<PartiesCreationMessage.Navigation> {
        return effect {
            // The closure gets the request and this instance, and runs on mainDispatcher rather
            // than the effect scope's default context.
            launch(
                mainDispatcher,
                block = PartiesCreationEffectsNavigateClosure1x1(navigationRequest, this@PartiesCreationEffects)
            )
        }
    }

    public fun getAuthUser(): Effect<PartiesCreationMessage.OnUserReceived> {
        // Suspends until the auth flow emits its first non-null user, then dispatches once. If no
        // non-null user ever arrives, nothing is dispatched.
        return effect { dispatch ->
            val authUser = observeAuthUserLogic()
                .filterNotNull()
                .first()

            dispatch(PartiesCreationMessage.OnUserReceived(authUser = authUser))
        }
    }

    public fun publishPartyCreatedSuccessfully(
        eventId: Long,
        partyId: Long?
    ): Effect<PartiesCreationMessage> {
        // partyId is nullable and is passed into the news unchanged. The returned effect is
        // whatever the news provider builds from the news and closure.
        return partiesCreationResultNewsEffectsProvider.publishNews(
            PartiesCreationResultNews.PartyCreatedSuccessfully(
                eventId = eventId,
                partyId = partyId
            ),
            PartiesCreationEffectsPublishPartyCreatedSuccessfullyClosure
        )
    }

    public fun publishPartyCreatedButEventTicketsRefreshFailed(
        eventId: Long,
        partyId: Long?,
        failure: GalroTroRestrictedApiFailureDomain
    ): Effect<PartiesCreationMessage> {
        // Like the success variant, but the news also carries the refresh failure alongside the
        // event and party ids.
        return partiesCreationResultNewsEffectsProvider.publishNews(
            PartiesCreationResultNews.PartyCreatedButEventTicketsRefreshFailed(
                eventId = eventId,
                partyId = partyId,
                failure = failure
            ),
            PartiesCreationEffectsPublishPartyCreatedButEventTicketsRefreshFailedClosure
        )
    }

    /**
     * Left becomes OnCreatePartyFailure. Right adds the party's eventId to invalidEvents before
     * returning success; because it is a set, creating a second party for the same event leaves it
     * unchanged.
     */
    private fun Either<GalroTroRestrictedApiFailureDomain.Failure, PartyResponse>.foldToPartiesCreationResultMessage(): PartiesCreationMessage {
        return fold(
            ifLeft = {
                PartiesCreationMessage.OnCreatePartyFailure(failure = it)
            },
            ifRight = { partyResponse ->
                invalidEvents.add(partyResponse.eventId)
                PartiesCreationMessage.OnCreatePartySuccess(party = partyResponse)
            }
        )
    }

    /**
     * Left is wrapped in Impl. On Right, the title is null when displayInfo is null, and tickets
     * from every group are flattened in group order. For example, groups holding 2 and 3 tickets
     * yield a list of 5, and a null ticketGroups or data yields an empty list.
     */
    internal fun Either<GalroTroRestrictedApiFailureDomain.Failure, EventTicketsResponse>.foldToPartiesCreationLoadedMessage(): PartiesCreationMessage {
        return fold(
            ifLeft = { failure ->
                PartiesCreationMessage.OnGetPartyCreationDataFailure(GalroTroRestrictedApiFailureDomain.Impl(failure))
            },
            ifRight = { eventTicketsResponse ->
                val displayInfo = eventTicketsResponse.displayInfo
                val data = PartiesCreationModel.PartyCreationData(
                    displayInfo?.title,
                    eventTicketsResponse.venue,
                    eventTicketsResponse.ticketGroups?.data?.flatMap { it.tickets } ?: emptyList()
                )

                PartiesCreationMessage.OnGetPartyCreationDataSuccess(data)
            }
        )
    }
}
