/*
 * Holds only the dispatch function and turns it into a no-argument callback that sends
 * RemoveGuest.OnDismiss on every call.
 */
package com.galrotro.parties.presentation

/**
 * Dismisses the remove confirmation.
 */
internal class PartiesRemoveGuestsPresentationViewConfirmationPropsClosure1x3(
    private val dispatch: (PartiesRemoveGuestsMessage) -> Unit,
) : () -> Unit {
    override fun invoke() {
        dispatch(PartiesRemoveGuestsMessage.RemoveGuest.OnDismiss)
    }
}
