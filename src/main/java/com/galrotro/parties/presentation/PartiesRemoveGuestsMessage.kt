/*
 * Declares every message the remove-guests screen can receive: guest selection toggles, steps of
 * the remove-guest confirmation, party data results, navigation requests, authorized-user updates
 * and dismissal. The sealed hierarchy lets a `when` over these messages be checked for
 * exhaustiveness.
 */
package com.galrotro.parties.presentation

import com.galrotro.domain.common.failure.FailureDomain
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.parties.core.entity.PartiesEvent
import com.galrotro.parties.core.failure.PartyObservationFailure
import kotlin.jvm.JvmInline

sealed interface PartiesRemoveGuestsMessage {

    data class OnToggleUserSelection(
        val userId: Long,
    ) : PartiesRemoveGuestsMessage

    /**
     * Covers the confirmation dialog's sequence: shown, dismissed or confirmed, then ending in
     * success or a restricted-API failure.
     */
    sealed interface RemoveGuest : PartiesRemoveGuestsMessage {
        object OnShow : RemoveGuest
        object OnDismiss : RemoveGuest
        object OnConfirm : RemoveGuest
        object OnSuccess : RemoveGuest
        data class OnFailure(
            val value: GalroTroRestrictedApiFailureDomain,
        ) : RemoveGuest
    }

    sealed interface OnPartyOverviewUpdate : PartiesRemoveGuestsMessage {
        data class Success(
            val partyOverviewData: PartiesEvent,
        ) : OnPartyOverviewUpdate

        /**
         * Inline value class that delegates the FailureDomain interface to the wrapped value, so
         * it can be passed wherever that failure type is expected.
         */
        @JvmInline
        value class Failure(
            val value: FailureDomain<PartyObservationFailure>,
        ) : OnPartyOverviewUpdate,
            FailureDomain<PartyObservationFailure> by value
    }

    sealed interface Navigation : PartiesRemoveGuestsMessage {
        sealed interface Request : Navigation {
            object Back : Request
            data class EventTickets(val eventId: Long) : Request
        }
    }

    object OnClickRemove : PartiesRemoveGuestsMessage

    /**
     * userId is nullable, so an update may carry no user id.
     */
    data class OnAuthorizedUserUpdate(
        val userId: Long?,
    ) : PartiesRemoveGuestsMessage

    object OnDismissed : PartiesRemoveGuestsMessage
}
