/*
 * Adapts dispatch to a no-argument callback; every call sends LeaveParty.OnShow, and nothing is
 * kept between calls.
 */
package com.galrotro.parties.presentation

/**
 * The leave confirmation is on screen.
 */
internal class PartiesOverviewPresentationViewConfirmationPropsClosure1x5(
    private val dispatch: (PartiesOverviewMessage) -> Unit,
) : () -> Unit {
    override fun invoke() {
        dispatch(PartiesOverviewMessage.LeaveParty.OnShow)
    }
}
