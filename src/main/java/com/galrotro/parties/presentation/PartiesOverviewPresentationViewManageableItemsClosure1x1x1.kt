package com.galrotro.parties.presentation

/**
 * Invite guests (host): opens the share sheet for the party link.
 */
internal class PartiesOverviewPresentationViewManageableItemsClosure1x1x1(
    private val dispatch: (PartiesOverviewMessage) -> Unit,
) : () -> Unit {
    override fun invoke() {
        dispatch(PartiesOverviewMessage.OnClickInvite)
    }
}
