/*
 * Function object for a failed listing update: it marks the edit-marketplace sheet ERROR, logs the
 * failure, then shows a network-issue error snackbar.
 */
package com.galrotro.eventtickets.view.legacy.mvp

import com.galrotro.eventtickets.view.legacy.ticketsale.TicketSaleEditMarketplaceBottomSheetDialog

/**
 * Holds the presenter only to reach its logger.
 */
internal class EventTicketsPresenterImplUpdateListingMarketplacesClosure3x1(private val presenter: EventTicketsPresenterImpl) : (EventTicketsView) -> Unit {
    override fun invoke(view: EventTicketsView) {
        view.syncEditMarketplaceBottomSheet(TicketSaleEditMarketplaceBottomSheetDialog.State.ERROR)
        presenter.logger.e(EventTicketsPresenterImpl.TAG, "Update listing error", Exception())
        view.showErrorSnackbar(stringRes = com.galrotro.android.ui.R.string.sg_error_network_issue)
    }
}
