/*
 * Wraps the dispatch function as a no-argument callback that sends OnDismissed on each call.
 */
package com.galrotro.parties.presentation

/**
 * Dismisses the creation screen.
 */
internal class PartiesCreationPresentationViewClosure1x6(
    private val dispatch: (PartiesCreationMessage) -> Unit,
) : () -> Unit {
    override fun invoke() {
        dispatch(PartiesCreationMessage.OnDismissed)
    }
}
