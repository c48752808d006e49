package com.galrotro.parties.presentation

/**
 * Remove guests (host): opens the guest removal screen.
 */
internal class PartiesOverviewPresentationViewManageableItemsClosure1x1x2(
    private val dispatch: (PartiesOverviewMessage) -> Unit,
) : () -> Unit {
    override fun invoke() {
        dispatch(PartiesOverviewMessage.OnClickRemoveGuests)
    }
}
