/*
 * Builds the oolong effects for a parties overview: watching one party's data, leaving or
 * cancelling a party, refreshing an event's tickets, navigating, and publishing results as news to
 * other screens. Each operation effect calls its use case, wraps any failure as
 * GalroTroRestrictedApiFailureDomain.Impl, sends exactly one success or failure message through
 * onMessage, and ends with the mapped Either. The invalidEvents set is the only mutable state: a
 * successful leave or cancel adds an event id to it, and the observation stream's takeWhile
 * predicate is built with this instance and the observed eventId.
 */
package com.galrotro.parties.presentation

import arrow.core.Either
import com.galrotro.android.auth.presentation.effect.AuthUserEffects
import com.galrotro.contract.navigation.Navigator
import com.galrotro.coroutines.core.MainDispatcher
import com.galrotro.domain.common.failure.FailureDomain
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.party.PartyClaimTicketsRequest
import com.galrotro.domain.common.constraint.PartyLinkUuid
import com.galrotro.eventtickets.core.logic.RefreshEventTicketsLogic
import com.galrotro.news.presentation.NewsEffectsProvider
import com.galrotro.parties.core.entity.PartiesEvent
import com.galrotro.parties.core.failure.PartyObservationFailure
import com.galrotro.parties.core.logic.CancelPartyLogic
import com.galrotro.parties.core.logic.LeavePartyLogic
import com.galrotro.parties.core.logic.ObservePartyLogic
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch
import oolong.effect

/**
 * The four NewsEffectsProvider dependencies are separated by news type, so each publish method
 * below chooses its channel by which provider it calls.
 */
@Suppress("MaxLineLength")
class PartiesOverviewEffects @Inject constructor(
    private val authUserEffects: AuthUserEffects,
    private val observeParty: ObservePartyLogic,
    internal val navigator: Navigator,
    private val refreshEventTickets: RefreshEventTicketsLogic,
    private val mainDispatcher: MainDispatcher,
    private val leavePartyLogic: LeavePartyLogic,
    private val cancelPartyLogic: CancelPartyLogic,
    private val overviewNewsEffectsProvider: NewsEffectsProvider<PartiesOverviewNews>,
    private val partyHostOperationResultNewsEffectsProvider: NewsEffectsProvider<PartiesOverviewHostOperationResultNews>,
    private val partyGuestOperationResultNewsEffectsProvider: NewsEffectsProvider<PartiesOverviewGuestOperationResultNews>,
    private val overviewSubNavigationNewsEffectsProvider: NewsEffectsProvider<PartiesOverviewSubNavigationNews>,
) {

    /**
     * Event ids recorded after a successful leave or cancel; being a set, recording the same id
     * twice keeps one entry, and nothing here removes entries.
     */
    internal val invalidEvents = mutableSetOf<Long>()

    /**
     * Collection starts through launchIn in the effect's scope, so it stops when that scope is
     * cancelled; it also ends for good once the takeWhile predicate first returns false, since
     * takeWhile completes the flow rather than skipping items.
     */
    fun observePartyOverviewData(
        eventId: Long,
        partyId: Long,
    ) = effect<PartiesOverviewMessage> { coroutineScope, onMessage ->
        observeParty(eventId, partyId)
            .takeWhile(PartiesOverviewEffectsObservePartyOverviewDataClosure1x1(this@PartiesOverviewEffects, eventId))
            .onEach(PartiesOverviewEffectsObservePartyOverviewDataClosure1x2(onMessage, this@PartiesOverviewEffects))
            .launchIn(coroutineScope)
    }

    /**
     * Delegates entirely to the shared auth effects, passing a closure object that handles each
     * auth user update.
     */
    fun observeAuthorizedUserId() = authUserEffects.observeAuthUserUpdates(PartiesOverviewEffectsObserveAuthorizedUserIdClosure)

    fun leavePartyEffect(
        partyLinkUuid: PartyLinkUuid,
        claimTickets: PartyClaimTicketsRequest,
    ) = effect<PartiesOverviewMessage> { _, onMessage ->
        val result = leavePartyLogic(partyLinkUuid.value, claimTickets)
            .mapLeft(GalroTroRestrictedApiFailureDomain::Impl)
        // Failures are wrapped as GalroTroRestrictedApiFailureDomain.Impl before this branch, so
        // OnFailure always carries the wrapped type.
        when (result) {
            is Either.Right -> {
                // The id comes from the leave result, not from a parameter, so it is recorded only
                // once the call has succeeded.
                invalidEvents += result.b.eventId // explicit invalid only on successful leave

                onMessage(PartiesOverviewMessage.LeaveParty.OnSuccess)
            }
            is Either.Left -> {
                onMessage(PartiesOverviewMessage.LeaveParty.OnFailure(result.a))
            }
        }
        // The lambda's last expression is the Either after mapLeft, so a Left here holds the
        // wrapped failure, not the raw one.
        result
    }

    /**
     * Unlike leave, the event id is a parameter and the cancel result's value is never read; the
     * message type is narrowed to CancelParty.
     */
    fun cancelPartyEffect(
        eventId: Long,
        partyLinkUuid: PartyLinkUuid,
    ) = effect<PartiesOverviewMessage.CancelParty> { _, onMessage ->
        val result = cancelPartyLogic(partyLinkUuid.value)
            .mapLeft(GalroTroRestrictedApiFailureDomain::Impl)
        // Same shape as leave: Right records the event and sends OnSuccess, Left sends OnFailure
        // with the wrapped failure.
        when (result) {
            is Either.Right -> {
                invalidEvents += eventId // explicit invalid only on successful cancel

                onMessage(PartiesOverviewMessage.CancelParty.OnSuccess)
            }
            is Either.Left -> {
                onMessage(PartiesOverviewMessage.CancelParty.OnFailure(result.a))
            }
        }
        result
    }

    /**
     * A ticket refresh never touches invalidEvents; it only reports success or the wrapped
     * failure.
     */
    fun refreshEventEffect(eventId: Long) = effect<PartiesOverviewMessage> { _, onMessage ->
        val result = refreshEventTickets(eventId)
            .mapLeft(GalroTroRestrictedApiFailureDomain::Impl)
        when (result) {
            is Either.Right -> {
                onMessage(PartiesOverviewMessage.OnRefreshEventTicketsSuccess)
            }
            is Either.Left -> {
                onMessage(PartiesOverviewMessage.OnRefreshEventTicketsFailure(result.a))
            }
        }
        result
    }

    /**
     * Global navigation runs in a new coroutine on mainDispatcher within the effect's scope and
     * dispatches no message.
     */
    fun navigate(
        globalNavigationRequest: PartiesOverviewMessage.Navigation.Global,
    ) = effect<PartiesOverviewMessage> { coroutineScope, _ ->
        coroutineScope.launch(
            mainDispatcher,
            block = PartiesOverviewEffectsNavigateClosure1x1(globalNavigationRequest, this@PartiesOverviewEffects),
        )
    }

    /**
     * Because this when is an expression with only an is branch, it must be exhaustive; a new
     * SubNavigation subtype needs its own branch here.
     */
    fun navigate(
        subNavigationDestination: PartiesOverviewMessage.Navigation.SubNavigation,
    ) = when (subNavigationDestination) {
        is PartiesOverviewMessage.Navigation.SubNavigation.RemoveGuests -> {
            overviewSubNavigationNewsEffectsProvider.publishNews<PartiesOverviewMessage>(
                PartiesOverviewSubNavigationNews.NavigateToRemoveGuests(
                    subNavigationDestination.eventId,
                    subNavigationDestination.partyId,
                ),
            )
        }
    }

    /**
     * Cancel success goes to the host operation result channel together with a closure object,
     * unlike the failure below, which goes to the general overview channel.
     */
    fun publishCancelPartySuccess(
        eventId: Long,
        partyId: Long,
    ) = partyHostOperationResultNewsEffectsProvider.publishNews(
        PartiesOverviewHostOperationResultNews.CancelPartySuccess(eventId, partyId),
        PartiesOverviewEffectsPublishCancelPartySuccessClosure,
    )

    fun publishCancelPartyFailure(
        eventId: Long,
        failure: GalroTroRestrictedApiFailureDomain,
    ) = overviewNewsEffectsProvider.publishNews<PartiesOverviewMessage>(
        PartiesOverviewNews.Host.CancelPartyFailed(eventId, failure),
    )

    /**
     * Covers a cancel that succeeded while the following ticket refresh failed; the refresh
     * failure travels with both ids.
     */
    fun publishCancelPartyWithoutEventRefresh(
        eventId: Long,
        partyId: Long,
        failure: GalroTroRestrictedApiFailureDomain,
    ) = partyHostOperationResultNewsEffectsProvider.publishNews(
        PartiesOverviewHostOperationResultNews.CancelPartySuccessButEventTicketsRefreshFailed(eventId, partyId, failure),
        PartiesOverviewEffectsPublishCancelPartyWithoutEventRefreshClosure,
    )

    /**
     * Leave success uses the guest result channel, mirroring how cancel success uses the host
     * channel.
     */
    fun publishLeavePartySuccess(
        eventId: Long,
        partyId: Long,
    ) = partyGuestOperationResultNewsEffectsProvider.publishNews<PartiesOverviewMessage>(
        PartiesOverviewGuestOperationResultNews.LeavePartySuccess(eventId, partyId),
    )

    /**
     * Leave failure, like cancel failure, is published as overview news under the Guest group with
     * only the event id.
     */
    fun publishLeavePartyFailure(
        eventId: Long,
        failure: GalroTroRestrictedApiFailureDomain,
    ) = overviewNewsEffectsProvider.publishNews<PartiesOverviewMessage>(
        PartiesOverviewNews.Guest.LeavePartyFailed(eventId, failure),
    )

    /**
     * Maps an observation result through constructor references: Right becomes Success with the
     * PartiesEvent, Left becomes Failure with the observation failure.
     */
    internal fun Either<FailureDomain<PartyObservationFailure>, PartiesEvent>.foldToPartiesOverviewMessage(): PartiesOverviewMessage.OnPartyOverviewUpdate = fold(
        ifRight = PartiesOverviewMessage.OnPartyOverviewUpdate::Success,
        ifLeft = PartiesOverviewMessage.OnPartyOverviewUpdate::Failure,
    )
}
