/*
 * Function object that, given the view, puts the edit-marketplace bottom sheet into its LOADING
 * state.
 */
package com.galrotro.eventtickets.view.legacy.mvp

import com.galrotro.eventtickets.view.legacy.ticketsale.TicketSaleEditMarketplaceBottomSheetDialog

internal object EventTicketsPresenterImplUpdateListingMarketplacesClosure1x1 : (EventTicketsView) -> Unit {
    override fun invoke(view: EventTicketsView) {
        view.syncEditMarketplaceBottomSheet(TicketSaleEditMarketplaceBottomSheetDialog.State.LOADING)
    }
}
