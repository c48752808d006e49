/*
 * Adapts dispatch to a no-argument callback that sends CancelParty.OnDismiss each time it runs,
 * keeping no state.
 */
package com.galrotro.parties.presentation

/**
 * Dismisses the cancel confirmation.
 */
internal class PartiesOverviewPresentationViewConfirmationPropsClosure1x3(
    private val dispatch: (PartiesOverviewMessage) -> Unit,
) : () -> Unit {
    override fun invoke() {
        dispatch(PartiesOverviewMessage.CancelParty.OnDismiss)
    }
}
