package com.galrotro.parties.presentation

/**
 * Reports a click on the guest count field.
 */
internal class PartiesCreationPresentationViewClosure1x4(
    private val dispatch: (PartiesCreationMessage) -> Unit,
) : () -> Unit {
    override fun invoke() {
        dispatch(PartiesCreationMessage.OnClickReservedForGuests)
    }
}
