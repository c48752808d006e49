package com.galrotro.parties.presentation

/**
 * Decreases the guest count by one.
 */
internal class PartiesCreationPresentationViewClosure1x1(
    private val dispatch: (PartiesCreationMessage) -> Unit,
) : () -> Unit {
    override fun invoke() {
        dispatch(PartiesCreationMessage.OnClickDecrease)
    }
}
