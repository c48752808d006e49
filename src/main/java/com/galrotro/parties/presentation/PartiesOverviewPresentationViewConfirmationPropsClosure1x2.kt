/*
 * Adapts dispatch to a no-argument callback; every call sends CancelParty.OnShow, and nothing is
 * kept between calls.
 */
package com.galrotro.parties.presentation

/**
 * The cancel confirmation is on screen.
 */
internal class PartiesOverviewPresentationViewConfirmationPropsClosure1x2(
    private val dispatch: (PartiesOverviewMessage) -> Unit,
) : () -> Unit {
    override fun invoke() {
        dispatch(PartiesOverviewMessage.CancelParty.OnShow)
    }
}
