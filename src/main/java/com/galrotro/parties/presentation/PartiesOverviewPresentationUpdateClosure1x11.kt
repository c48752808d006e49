/*
 * Shows the leave-party confirmation in its enabled state and replaces any current confirmation.
 * All other model fields are copied unchanged.
 */
package com.galrotro.parties.presentation

import com.galrotro.parties.presentation.PartiesOverviewModel.ConfirmationModel.LeaveParty

internal object PartiesOverviewPresentationUpdateClosure1x11 : (PartiesOverviewModel) -> PartiesOverviewModel {
    override fun invoke(model: PartiesOverviewModel): PartiesOverviewModel =
        model.copy(
            confirmationModel = LeaveParty(enabled = true),
        )
}
