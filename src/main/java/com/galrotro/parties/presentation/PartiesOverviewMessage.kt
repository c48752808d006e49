/*
 * Defines the closed set of messages the parties overview screen reacts to: user clicks,
 * dismissals, party data updates, ticket refresh results and navigation targets. Because the
 * hierarchy is sealed, a `when` over these messages can be checked for exhaustiveness.
 */
package com.galrotro.parties.presentation

import com.galrotro.domain.common.failure.FailureDomain
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.parties.core.entity.PartiesEvent
import com.galrotro.parties.core.failure.PartyObservationFailure

sealed interface PartiesOverviewMessage {
    object OnDismissed: PartiesOverviewMessage
    object OnClickInvite: PartiesOverviewMessage
    object OnClickCancelParty: PartiesOverviewMessage
    data class OnAuthorizedUserUpdate(val userId: Long?): PartiesOverviewMessage
    object OnShareSheetDismissed: PartiesOverviewMessage

    /**
     * Navigation does not extend PartiesOverviewMessage, so its targets are a separate type from
     * the screen's own messages.
     */
    sealed interface Navigation{
        sealed interface Global: Navigation{
            object Back: Global
            object MyTickets: Global
        }

        sealed interface SubNavigation: Navigation{
            data class RemoveGuests(val eventId: Long, val partyId: Long): SubNavigation
        }
    }

    object OnClickRemoveGuests: PartiesOverviewMessage
    sealed interface OnPartyOverviewUpdate: PartiesOverviewMessage{
        data class Success(val partyOverviewData: PartiesEvent) : OnPartyOverviewUpdate
        /**
         * The inline value class wraps one failure and delegates FailureDomain to it, so the
         * message itself can be used wherever that failure type is expected.
         */
        @JvmInline value class Failure(val value: FailureDomain<PartyObservationFailure>): OnPartyOverviewUpdate, FailureDomain<PartyObservationFailure> by value
    }

    object OnClickLeaveParty: PartiesOverviewMessage
    /**
     * A refresh failure carries its restricted-API failure, while the success case carries no
     * data.
     */
    data class OnRefreshEventTicketsFailure(val value: GalroTroRestrictedApiFailureDomain): PartiesOverviewMessage
    object OnRefreshEventTicketsSuccess: PartiesOverviewMessage

    /**
     * CancelParty and LeaveParty declare the same five cases, each with a failure that carries a
     * restricted-API failure.
     */
    sealed interface CancelParty: PartiesOverviewMessage {
        object OnShow: CancelParty
        object OnDismiss: CancelParty
        object OnConfirm: CancelParty
        data class OnFailure(val value: GalroTroRestrictedApiFailureDomain): CancelParty
        object OnSuccess: CancelParty
    }

    sealed interface LeaveParty: PartiesOverviewMessage {
        object OnShow: LeaveParty
        object OnDismiss: LeaveParty
        object OnConfirm: LeaveParty
        data class OnFailure(val value: GalroTroRestrictedApiFailureDomain): LeaveParty
        object OnSuccess: LeaveParty
    }
}
