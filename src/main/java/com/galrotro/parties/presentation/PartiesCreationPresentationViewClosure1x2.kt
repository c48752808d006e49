package com.galrotro.parties.presentation

/**
 * Increases the guest count by one.
 */
internal class PartiesCreationPresentationViewClosure1x2(
    private val dispatch: (PartiesCreationMessage) -> Unit,
) : () -> Unit {
    override fun invoke() {
        dispatch(PartiesCreationMessage.OnClickIncrease)
    }
}
