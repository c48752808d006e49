/*
 * Adapts dispatch to a no-argument callback that sends LeaveParty.OnConfirm each time it runs,
 * keeping no state.
 */
package com.galrotro.parties.presentation

/**
 * Confirms leaving the party.
 */
internal class PartiesOverviewPresentationViewConfirmationPropsClosure1x4(
    private val dispatch: (PartiesOverviewMessage) -> Unit,
) : () -> Unit {
    override fun invoke() {
        dispatch(PartiesOverviewMessage.LeaveParty.OnConfirm)
    }
}
