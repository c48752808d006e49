/*
 * Defines the closed set of messages a party-creation screen can receive: clicks and text edits,
 * results of loading creation data, creating a party and refreshing event tickets, the received
 * user, and dismissals. Because the interface is sealed, a `when` over it can be exhaustive, so
 * adding a message makes any exhaustive `when` fail to compile until it handles the new case.
 */
package com.galrotro.parties.presentation

import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.party.PartyResponse
import com.galrotro.domain.common.model.user.AuthUser
import kotlin.jvm.JvmInline

public sealed interface PartiesCreationMessage {
    /**
     * Messages that carry no data are singleton objects, so they compare by identity.
     */
    public object OnClickDecrease : PartiesCreationMessage

    public object OnClickIncrease : PartiesCreationMessage

    public object OnClickInvite : PartiesCreationMessage

    public object OnClickReservedForGuests : PartiesCreationMessage

    /**
     * Unlike the two value-class failures, this holds only a `Failure`, not a whole failure
     * domain.
     */
    public data class OnCreatePartyFailure(
        val failure: GalroTroRestrictedApiFailureDomain.Failure,
    ) : PartiesCreationMessage

    public data class OnCreatePartySuccess(
        val party: PartyResponse,
    ) : PartiesCreationMessage

    public object OnDismissed : PartiesCreationMessage

    /**
     * Being a value class delegating to its failure, this can be passed wherever a
     * GalroTroRestrictedApiFailureDomain is expected without unwrapping.
     */
    @JvmInline
    public value class OnGetPartyCreationDataFailure(
        public val value: GalroTroRestrictedApiFailureDomain,
    ) : PartiesCreationMessage, GalroTroRestrictedApiFailureDomain by value

    public data class OnGetPartyCreationDataSuccess(
        val partyCreationData: PartiesCreationModel.PartyCreationData,
    ) : PartiesCreationMessage

    /**
     * Carries the field's raw text, with no parsing or range check here.
     */
    public data class OnModifyReservedForGuests(
        val reservedForGuests: String,
    ) : PartiesCreationMessage

    /**
     * Wraps the ticket-refresh failure the same way as the creation-data failure above.
     */
    @JvmInline
    public value class OnRefreshEventTicketsFailure(
        public val value: GalroTroRestrictedApiFailureDomain,
    ) : PartiesCreationMessage, GalroTroRestrictedApiFailureDomain by value

    public object OnRefreshEventTicketsSucceeded : PartiesCreationMessage

    public object OnReservedForGuestsClearFocus : PartiesCreationMessage

    public object OnShareSheetDismissed : PartiesCreationMessage

    public data class OnUserReceived(
        val authUser: AuthUser,
    ) : PartiesCreationMessage

    /**
     * `Dismiss` is the only navigation request in this branch.
     */
    public sealed interface Navigation : PartiesCreationMessage {
        public sealed interface Request : Navigation {
            public object Dismiss : Request
        }
    }
}
