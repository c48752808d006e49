package com.galrotro.parties.presentation

/**
 * Close or back: dismisses the overview.
 */
internal class PartiesOverviewPresentationViewClosure1x1(
    private val dispatch: (PartiesOverviewMessage) -> Unit,
) : () -> Unit {
    override fun invoke() {
        dispatch(PartiesOverviewMessage.OnDismissed)
    }
}
