/*
 * Holds the immutable state of the remove-guests screen: the ids it works on, async party and
 * authorized-user data, the selected guest ids, the confirmation dialog state and a back-press
 * flag.
 */
package com.galrotro.parties.presentation

import com.galrotro.domain.common.failure.FailureDomain
import com.galrotro.parties.core.entity.PartiesEvent
import com.galrotro.parties.core.failure.PartyObservationFailure
import com.galrotro.presentation.Async

data class PartiesRemoveGuestsModel(
    val eventId: Long,
    val partyId: Long,
    val asyncPartiesGuestData: Async<PartiesEvent, FailureDomain<PartyObservationFailure>>,
    val selectedGuests: Set<Long>,
    val asyncAuthorizedUserId: Async<*, *>,
    val confirmationModel: ConfirmationModel,
    val handleBackPress: Boolean,
) {

    /**
     * Hidden means no dialog is shown; Visible carries whether the dialog is enabled.
     */
    sealed interface ConfirmationModel {
        object Hidden : ConfirmationModel
        data class Visible(
            val enabled: Boolean,
        ) : ConfirmationModel
    }
}
