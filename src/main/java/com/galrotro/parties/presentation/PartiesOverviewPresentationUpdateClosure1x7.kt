/*
 * Hides the confirmation by setting confirmationModel to Hidden and leaves the async cancel and
 * refresh states untouched.
 */
package com.galrotro.parties.presentation

import com.galrotro.parties.presentation.PartiesOverviewModel.ConfirmationModel.Hidden

internal object PartiesOverviewPresentationUpdateClosure1x7 : (PartiesOverviewModel) -> PartiesOverviewModel {
    override fun invoke(model: PartiesOverviewModel): PartiesOverviewModel =
        model.copy(
            confirmationModel = Hidden,
        )
}
