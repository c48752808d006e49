package com.galrotro.parties.presentation

/**
 * Settles the guest count when its field loses focus.
 */
internal class PartiesCreationPresentationViewClosure1x7(
    private val dispatch: (PartiesCreationMessage) -> Unit,
) : () -> Unit {
    override fun invoke() {
        dispatch(PartiesCreationMessage.OnReservedForGuestsClearFocus)
    }
}
