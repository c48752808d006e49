/*
 * Immutable state for a screen that removes guests from a party. It holds an async list of
 * selectable guests with their allocated ticket counts, close and optional submit callbacks, a
 * confirmation dialog that is either hidden or visible, and a back-press flag.
 */
package com.galrotro.parties.presentation

import com.galrotro.domain.common.failure.FailureDomain
import com.galrotro.domain.common.model.party.PartyUserResponse
import com.galrotro.parties.core.failure.PartyObservationFailure
import com.galrotro.presentation.props.AsyncProps
import kotlinx.collections.immutable.ImmutableList

data class PartiesRemoveGuestsProps(
    val onSubmitClicked: (() -> Unit)?,
    val onClickClose: (() -> Unit),
    val asyncFormData: AsyncProps<
        ImmutableList<RemovableGuestProps>,
        FailureDomain<PartyObservationFailure>,
        >,
    val confirmationProps: ConfirmationProps,

    val handleBackPress: Boolean,
) {

    /**
     * Each guest row pairs the guest with its ticketsAllocated count and selection state, and its
     * only callback is onToggleClicked.
     */
    data class RemovableGuestProps(
        val guest: PartyUserResponse,
        val ticketsAllocated: Int,
        val isSelected: Boolean,
        val onToggleClicked: () -> Unit,
    )

    sealed interface ConfirmationProps {
        object Hidden : ConfirmationProps

        data class Visible(
            val onConfirm: (() -> Unit)?,
            val onShow: () -> Unit,
            val onDismiss: () -> Unit,
        ) : ConfirmationProps
    }
}
