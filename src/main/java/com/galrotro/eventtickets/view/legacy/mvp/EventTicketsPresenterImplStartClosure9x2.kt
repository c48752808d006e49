/*
 * Captures a transfer and sell controller model and syncs the view's listing transfer bottom sheet
 * to it when invoked.
 */
package com.galrotro.eventtickets.view.legacy.mvp

import com.galrotro.eventtickets.view.legacy.transfersell.EventTicketsTransferSellController

internal class EventTicketsPresenterImplStartClosure9x2(private val model: EventTicketsTransferSellController.Model) :
    (EventTicketsView) -> Unit {
    override fun invoke(view: EventTicketsView) {
        view.syncListingTransferBottomSheet(model)
    }
}
