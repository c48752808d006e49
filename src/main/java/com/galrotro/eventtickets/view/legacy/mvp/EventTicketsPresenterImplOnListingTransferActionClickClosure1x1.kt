/*
 * View command that hands the captured marketplace data to the view's editor sheet; it leaves the
 * view model untouched.
 */
package com.galrotro.eventtickets.view.legacy.mvp

import com.galrotro.eventtickets.view.legacy.ticketsale.TicketSaleEditMarketplaceBottomSheetDialog

/**
 * Opens the marketplace editor for the listing.
 */
internal class EventTicketsPresenterImplOnListingTransferActionClickClosure1x1(private val marketplaceData: TicketSaleEditMarketplaceBottomSheetDialog.EditMarketplaceData) : (EventTicketsView) -> Unit {
    override fun invoke(view: EventTicketsView) {
        view.openEditMarketPlaceBottomSheet(marketplaceData)
    }
}
