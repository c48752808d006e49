/*
 * Starts a cancel request: asyncCancelPartyData becomes Loading and the cancel-party confirmation
 * stays shown but disabled. Both fields change in one copy.
 */
package com.galrotro.parties.presentation

import com.galrotro.parties.presentation.PartiesOverviewModel.ConfirmationModel
import com.galrotro.presentation.Async

internal object PartiesOverviewPresentationUpdateClosure1x8 : (PartiesOverviewModel) -> PartiesOverviewModel {
    override fun invoke(model: PartiesOverviewModel): PartiesOverviewModel =
        model.copy(
            asyncCancelPartyData = Async.Loading,
            confirmationModel = ConfirmationModel.CancelParty(enabled = false)
        )
}
