/*
 * Immutable props for a parties overview. The manageable items arrive wrapped in AsyncProps with a
 * PartyObservationFailure domain failure, and they are either a host variant with cancel, invite,
 * ticket and guest-removal callbacks or a guest variant with a leave callback. A separate
 * confirmation state holds a cancel or leave dialog with show, dismiss and optional confirm
 * callbacks, or Hidden.
 */
package com.galrotro.parties.presentation

import com.galrotro.domain.common.failure.FailureDomain
import com.galrotro.domain.common.model.party.PartyClaimResponse
import com.galrotro.domain.common.model.party.PartyResponse
import com.galrotro.domain.common.model.party.PartyUserResponse
import com.galrotro.parties.core.failure.PartyObservationFailure
import com.galrotro.presentation.props.AsyncProps

/**
 * As a data class it compares by value, but its lambda fields compare by reference, so a newly
 * created callback makes an otherwise equal instance unequal.
 */
data class PartiesOverviewProps(
    val manageableItems: AsyncProps<ManageableItemsProps, FailureDomain<PartyObservationFailure>>,
    val onDismissed: () -> Unit,
    val confirmationProps: ConfirmationProps,
    val handleBackPress: Boolean,
) {
    /**
     * Both variants share the abstract party data, so code that reads only these fields need not
     * check the variant, and a when over the sealed class is exhaustive with two cases.
     */
    sealed class ManageableItemsProps {
        abstract val userId: Long
        abstract val partyUsers: List<PartyUserResponse>
        abstract val partyTickets: List<PartyClaimResponse>
        abstract val host: PartyUserResponse
        /**
         * Nullable, so each consumer must handle a party that has no integrated claims value.
         */
        abstract val integratedClaims: PartyResponse.IntegratedClaims?

        data class HostProps(
            override val userId: Long,
            override val partyUsers: List<PartyUserResponse>,
            override val partyTickets: List<PartyClaimResponse>,
            override val host: PartyUserResponse,
            override val integratedClaims: PartyResponse.IntegratedClaims?,
            val onClickCancelParty: () -> Unit,
            val onClickInvite: (() -> Unit)?,
            val onClickManageTickets: (() -> Unit)?,
            val onClickRemoveGuests: (() -> Unit)?,
        ) : ManageableItemsProps()

        data class GuestProps(
            override val userId: Long,
            override val partyUsers: List<PartyUserResponse>,
            override val partyTickets: List<PartyClaimResponse>,
            override val host: PartyUserResponse,
            override val integratedClaims: PartyResponse.IntegratedClaims?,
            val onClickLeaveParty: (() -> Unit)?,
        ) : ManageableItemsProps()
    }

    /**
     * CancelParty and LeaveParty have the same shape but are separate types, so a when can tell
     * which confirmation to show, and only onConfirm is nullable.
     */
    sealed interface ConfirmationProps {
        data class CancelParty(
            val onConfirm: (() -> Unit)?,
            val onShow: () -> Unit,
            val onDismiss: () -> Unit,
        ) : ConfirmationProps

        data class LeaveParty(
            val onConfirm: (() -> Unit)?,
            val onShow: () -> Unit,
            val onDismiss: () -> Unit,
        ) : ConfirmationProps

        /**
         * A singleton object, so every Hidden reference is the same instance.
         */
        object Hidden : ConfirmationProps
    }
}
