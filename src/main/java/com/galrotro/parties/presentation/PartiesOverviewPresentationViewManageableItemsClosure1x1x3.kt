package com.galrotro.parties.presentation

/**
 * Cancel party (host): asks for the cancel confirmation.
 */
internal class PartiesOverviewPresentationViewManageableItemsClosure1x1x3(
    private val dispatch: (PartiesOverviewMessage) -> Unit,
) : () -> Unit {
    override fun invoke() {
        dispatch(PartiesOverviewMessage.OnClickCancelParty)
    }
}
