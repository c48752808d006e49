package com.galrotro.parties.presentation

/**
 * Leave party (guest): asks for the leave confirmation.
 */
internal class PartiesOverviewPresentationViewManageableItemsClosure1x1x5(
    private val dispatch: (PartiesOverviewMessage) -> Unit,
) : () -> Unit {
    override fun invoke() {
        dispatch(PartiesOverviewMessage.OnClickLeaveParty)
    }
}
