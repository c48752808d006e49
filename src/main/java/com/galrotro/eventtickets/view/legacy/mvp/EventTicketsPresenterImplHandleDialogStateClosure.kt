package com.galrotro.eventtickets.view.legacy.mvp

/**
 * Dismisses the listing transfer bottom sheet.
 */
internal object EventTicketsPresenterImplHandleDialogStateClosure : (EventTicketsView) -> Unit {
    override fun invoke(view: EventTicketsView) {
        view.closeListingTransferBottomSheet()
    }
}
