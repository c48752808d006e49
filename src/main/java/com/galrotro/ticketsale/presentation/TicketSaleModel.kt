/*
 * Holds the ticket sale screen state: navigation arguments, the asynchronous prelist and listing
 * request results, the seller's chosen split, quantity, seats, payout and price, and flags for
 * loading and confirmation. defaultQuantity derives a starting quantity from the arguments or the
 * loaded prelist.
 */
package com.galrotro.ticketsale.presentation

import com.galrotro.contract.navigation.destination.TicketSaleNavDestination
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.listing.MarketplaceListingResponse
import com.galrotro.domain.common.model.sales.PrelistInfo
import com.galrotro.domain.common.model.sales.PrelistPayoutMethodType
import com.galrotro.domain.common.model.sales.SplitOption
import com.galrotro.presentation.Async
import kotlinx.collections.immutable.ImmutableList

data class TicketSaleModel(
    val args: TicketSaleNavDestination.Args,
    val prelistInfoAsync: Async<PrelistInfo, GalroTroRestrictedApiFailureDomain.Failure>,
    val selectedSplitsOption: SplitOption?,
    val selectedQuantity: Int?,
    val selectedSeatSelection: ImmutableList<String>?,
    val selectedPayout: PrelistPayoutMethodType?,
    val priceModel: PriceModel,
    val marketplaceListingRequestAsync: Async<MarketplaceListingResponse?, GalroTroRestrictedApiFailureDomain.Failure>,
    val isUpdatingPrelistInfo: Boolean,
    val hasPerformedInitialLoad: Boolean,
    val showPartiesConfirmation: Boolean,
) {
    /**
     * Groups the seller's chosen price with the previously paid price so both travel together in
     * priceModel.
     */
    data class PriceModel(
        val selectedPrice: Int?,
        val previouslyPaidPrice: Int?,
    )

    // Listing quantity first, then the prelist default, otherwise at most two of the tickets.
    val defaultQuantity: Int
        get() {
        // With no listing and the prelist not loaded, five tickets give 2, one ticket gives 1 and
        // an empty ticket list gives 0.
        return args.listing?.quantity
            ?: prelistInfoAsync.successOrNull()?.ticketDetails?.defaultQuantity
            ?: minOf(2, args.tickets.size)
    }
}
