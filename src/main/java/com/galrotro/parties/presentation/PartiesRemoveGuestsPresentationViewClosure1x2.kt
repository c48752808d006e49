/*
 * Holds only the dispatch function and turns it into a callback sending OnDismissed per call.
 */
package com.galrotro.parties.presentation

/**
 * Close: dismisses the screen.
 */
internal class PartiesRemoveGuestsPresentationViewClosure1x2(
    private val dispatch: (PartiesRemoveGuestsMessage) -> Unit,
) : () -> Unit {
    override fun invoke() {
        dispatch(PartiesRemoveGuestsMessage.OnDismissed)
    }
}
