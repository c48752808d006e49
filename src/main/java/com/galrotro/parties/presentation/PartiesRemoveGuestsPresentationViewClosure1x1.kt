/*
 * Holds only the dispatch function and turns it into a no-argument callback that sends
 * OnClickRemove per call.
 */
package com.galrotro.parties.presentation

/**
 * Submit: asks for the remove confirmation.
 */
internal class PartiesRemoveGuestsPresentationViewClosure1x1(
    private val dispatch: (PartiesRemoveGuestsMessage) -> Unit,
) : () -> Unit {
    override fun invoke() {
        dispatch(PartiesRemoveGuestsMessage.OnClickRemove)
    }
}
