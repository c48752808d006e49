/*
 * Adapts dispatch to a no-argument callback that sends CancelParty.OnConfirm each time it runs,
 * keeping no state.
 */
package com.galrotro.parties.presentation

/**
 * Confirms cancelling the party.
 */
internal class PartiesOverviewPresentationViewConfirmationPropsClosure1x1(
    private val dispatch: (PartiesOverviewMessage) -> Unit,
) : () -> Unit {
    override fun invoke() {
        dispatch(PartiesOverviewMessage.CancelParty.OnConfirm)
    }
}
