/*
 * Function object applied to the view that marks the edit-marketplace sheet DONE and then shows
 * the success snackbar for an edited listing.
 */
package com.galrotro.eventtickets.view.legacy.mvp

import com.galrotro.eventtickets.view.R
import com.galrotro.eventtickets.view.legacy.ticketsale.TicketSaleEditMarketplaceBottomSheetDialog

internal object EventTicketsPresenterImplUpdateListingMarketplacesClosure2x1 : (EventTicketsView) -> Unit {
    override fun invoke(view: EventTicketsView) {
        view.syncEditMarketplaceBottomSheet(TicketSaleEditMarketplaceBottomSheetDialog.State.DONE)
        view.showSuccessSnackbar(stringRes = R.string.sg_edit_listing_success)
    }
}
