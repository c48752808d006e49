/*
 * Shows the cancel-party confirmation with its action enabled and replaces any confirmation the
 * model already held. Other fields are copied unchanged.
 */
package com.galrotro.parties.presentation

import com.galrotro.parties.presentation.PartiesOverviewModel.ConfirmationModel

internal object PartiesOverviewPresentationUpdateClosure1x6 : (PartiesOverviewModel) -> PartiesOverviewModel {
    override fun invoke(model: PartiesOverviewModel): PartiesOverviewModel =
        model.copy(
            confirmationModel = ConfirmationModel.CancelParty(enabled = true),
        )
}
