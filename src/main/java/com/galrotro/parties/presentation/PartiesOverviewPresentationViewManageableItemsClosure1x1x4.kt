package com.galrotro.parties.presentation

/**
 * Manage tickets (host): the overview has no message for it, so the click does nothing here.
 */
internal object PartiesOverviewPresentationViewManageableItemsClosure1x1x4 : () -> Unit {
    override fun invoke() {
    }
}
