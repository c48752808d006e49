package com.galrotro.parties.presentation

/**
 * Creates the party with the current guest count.
 */
internal class PartiesCreationPresentationViewClosure1x3(
    private val dispatch: (PartiesCreationMessage) -> Unit,
) : () -> Unit {
    override fun invoke() {
        dispatch(PartiesCreationMessage.OnClickInvite)
    }
}
