package com.galrotro.parties.presentation

/**
 * Reports that the remove confirmation is shown.
 */
internal class PartiesRemoveGuestsPresentationViewConfirmationPropsClosure1x2(
    private val dispatch: (PartiesRemoveGuestsMessage) -> Unit,
) : () -> Unit {
    override fun invoke() {
        dispatch(PartiesRemoveGuestsMessage.RemoveGuest.OnShow)
    }
}
