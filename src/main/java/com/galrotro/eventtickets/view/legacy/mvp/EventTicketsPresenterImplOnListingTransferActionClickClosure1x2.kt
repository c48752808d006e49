package com.galrotro.eventtickets.view.legacy.mvp

/**
 * Closes the listing transfer sheet once the list action has been handed on.
 */
internal object EventTicketsPresenterImplOnListingTransferActionClickClosure1x2 : (EventTicketsView) -> Unit {
    override fun invoke(view: EventTicketsView) {
        view.closeListingTransferBottomSheet()
    }
}
