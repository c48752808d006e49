/*
 * Holds only the dispatch function and turns it into a no-argument callback that sends
 * RemoveGuest.OnConfirm on every call.
 */
package com.galrotro.parties.presentation

/**
 * Confirms removing the selected guests.
 */
internal class PartiesRemoveGuestsPresentationViewConfirmationPropsClosure1x1(
    private val dispatch: (PartiesRemoveGuestsMessage) -> Unit,
) : () -> Unit {
    override fun invoke() {
        dispatch(PartiesRemoveGuestsMessage.RemoveGuest.OnConfirm)
    }
}
