/*
 * Adapts dispatch to a no-argument callback that sends LeaveParty.OnDismiss each time it runs,
 * keeping no state.
 */
package com.galrotro.parties.presentation

/**
 * Dismisses the leave confirmation.
 */
internal class PartiesOverviewPresentationViewConfirmationPropsClosure1x6(
    private val dispatch: (PartiesOverviewMessage) -> Unit,
) : () -> Unit {
    override fun invoke() {
        dispatch(PartiesOverviewMessage.LeaveParty.OnDismiss)
    }
}
