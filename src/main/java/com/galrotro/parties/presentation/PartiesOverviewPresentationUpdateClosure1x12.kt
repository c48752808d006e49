/*
 * Hides any confirmation by setting confirmationModel to Hidden. Every other model field is copied
 * unchanged into the returned model.
 */
package com.galrotro.parties.presentation

import com.galrotro.parties.presentation.PartiesOverviewModel.ConfirmationModel.Hidden

internal object PartiesOverviewPresentationUpdateClosure1x12 : (PartiesOverviewModel) -> PartiesOverviewModel {
    override fun invoke(model: PartiesOverviewModel): PartiesOverviewModel =
        model.copy(
            confirmationModel = Hidden,
        )
}
