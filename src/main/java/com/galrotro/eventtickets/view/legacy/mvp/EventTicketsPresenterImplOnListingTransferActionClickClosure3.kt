/*
 * Stateless view action that closes the listing transfer bottom sheet when it is invoked.
 */
package com.galrotro.eventtickets.view.legacy.mvp

internal object EventTicketsPresenterImplOnListingTransferActionClickClosure3 : (EventTicketsView) -> Unit {
    override fun invoke(view: EventTicketsView) {
        view.closeListingTransferBottomSheet()
    }
}
