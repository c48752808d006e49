/*
 * Shows the confirmation with enabled set to false, so the view supplies no onConfirm callback.
 */
package com.galrotro.parties.presentation

internal object PartiesRemoveGuestsPresentationUpdateClosure1x8 : (PartiesRemoveGuestsModel) -> PartiesRemoveGuestsModel {
    override fun invoke(
        model: PartiesRemoveGuestsModel,
    ) = model.copy(confirmationModel = PartiesRemoveGuestsModel.ConfirmationModel.Visible(false))
}
