/*
 * Replaces the confirmation with a leave-party one whose enabled flag is false, so it stays shown
 * but its action is turned off.
 */
package com.galrotro.parties.presentation

import com.galrotro.parties.presentation.PartiesOverviewModel.ConfirmationModel.LeaveParty

internal object PartiesOverviewPresentationUpdateClosure1x13 : (PartiesOverviewModel) -> PartiesOverviewModel {
    override fun invoke(model: PartiesOverviewModel): PartiesOverviewModel =
        model.copy(
            confirmationModel = LeaveParty(enabled = false),
        )
}
