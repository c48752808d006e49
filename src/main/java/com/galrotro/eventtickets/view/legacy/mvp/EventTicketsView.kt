/*
 * Contract the presenter drives: its methods render state (setModel and the sync methods), open or
 * close bottom sheets, show feedback such as snackbars and progress, or hand off navigation. The
 * update-listing closures use it in sequence: syncEditMarketplaceBottomSheet with LOADING, then
 * either DONE with a success snackbar or ERROR with an error snackbar. Because it extends UIView
 * and StringResolver, every implementation must also meet those contracts.
 */
package com.galrotro.eventtickets.view.legacy.mvp

import android.net.Uri
import androidx.annotation.StringRes
import com.galrotro.android.contract.StringResolver
import com.galrotro.android.mvp.view.UIView
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.domain.common.model.tickets.EventTicketListings
import com.galrotro.domain.common.model.tickets.ListingTransferData
import com.galrotro.eventtickets.view.legacy.ticketsale.TicketSaleEditMarketplaceBottomSheetDialog
import com.galrotro.eventtickets.view.legacy.transfersell.EventTicketsTransferSellController

interface EventTicketsView : UIView, StringResolver {
    fun onFloatingButtonClicked(url: Uri, useAuthenticatedRedirect: Boolean)
    fun setModel(eventTicketsViewModel: EventTicketsViewModel)
    fun syncEditMarketplaceBottomSheet(state: TicketSaleEditMarketplaceBottomSheetDialog.State)
    fun syncListingTransferBottomSheet(transferSellModel: EventTicketsTransferSellController.Model)
    fun openListingTransferBottomSheet(listingTransferData: ListingTransferData)
    fun closeListingTransferBottomSheet()
    fun openEditMarketPlaceBottomSheet(data: TicketSaleEditMarketplaceBottomSheetDialog.EditMarketplaceData)
    fun openPartnerCodesBottomSheet(listing: EventTicketListings.Listing)
    /**
     * This overload takes literal text with a duration, while the next takes only a string
     * resource id.
     */
    fun showErrorSnackbar(message: String, duration: Int)
    fun showErrorSnackbar(@StringRes stringRes: Int)
    fun showSuccessSnackbar(@StringRes stringRes: Int)
    fun openReturnTickets(url: String)
    fun openPdfBottomSheet(ticketGroups: List<EventTicketGroup>)
    fun openGooglePayPassesGroupBottomSheet(tickets: EventTicketGroup, multiUrl: String?)
    fun openGooglePayPassesBottomSheet(ticketGroups: List<EventTicketGroup>, multiUrl: String?)
    fun showPdfLoadingSnackbar()
    fun hidePdfLoadingSnackbar()
    fun showProgress()
    fun hideProgress()
    fun openGooglePayPasses(uri: Uri)
    fun showGooglePayPassesError()
}
