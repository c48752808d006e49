/*
 * Hides the confirmation by setting it to Hidden, leaving all other model fields as they were.
 */
package com.galrotro.parties.presentation

internal object PartiesRemoveGuestsPresentationUpdateClosure1x9 : (PartiesRemoveGuestsModel) -> PartiesRemoveGuestsModel {
    override fun invoke(
        model: PartiesRemoveGuestsModel,
    ) = model.copy(confirmationModel = PartiesRemoveGuestsModel.ConfirmationModel.Hidden)
}
