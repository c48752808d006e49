/*
 * Chooses the ticket sale flow's navigation bar state as one of five screen variants. Each variant
 * fixes whether back navigation is allowed, whether the icon is described as close or back, and
 * what tapping the icon does. The companion's mapToProps picks the variant from two async results:
 * a failed prelist info load wins over everything else. Otherwise the listing request's state
 * decides: uninitialized, loading, failed or succeeded. Callers supply every callback, and the
 * variants only hold them.
 */
package com.galrotro.ticketsale.presentation

import com.galrotro.android.ui.R
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain.Failure
import com.galrotro.domain.common.model.listing.MarketplaceListingResponse
import com.galrotro.domain.common.model.rally.TitleMetadata
import com.galrotro.domain.common.model.sales.PrelistInfo
import com.galrotro.domain.common.model.tickets.Marketplace
import com.galrotro.presentation.Async

sealed class TicketSaleNavigationProps {

    /**
     * Variants described with sg_close set this to false, and variants described with sg_back set
     * it to true.
     */
    abstract val backNavigationEnabled: Boolean

    abstract val navigationIconContentDescriptionRes: Int

    /**
     * Invoked when the navigation icon is tapped. mapToProps wires close variants to
     * onUserClosedScreen through a closure, and back variants directly to onUserNavigatedBack.
     */
    abstract val onNavigationIconTapped: () -> Unit

    /**
     * Container for data collection screen.
     */
    data class DataCollection(
        override val onNavigationIconTapped: () -> Unit,
    ) : TicketSaleNavigationProps() {
        override val backNavigationEnabled: Boolean = false
        override val navigationIconContentDescriptionRes: Int = R.string.sg_close
    }

    /**
     * Container when create or update listing is in progress
     */
    data class CreateListingRequestInProgress(
        override val onNavigationIconTapped: () -> Unit,
    ) : TicketSaleNavigationProps() {
        override val backNavigationEnabled: Boolean = true
        override val navigationIconContentDescriptionRes: Int = R.string.sg_back
    }

    /**
     * Container when prelist info fetch failed
     */
    data class FailedToLoadPrelistInfo(
        val failure: Failure,
        val onLoadPrelistInfo: () -> Unit,
        override val onNavigationIconTapped: () -> Unit,
    ) : TicketSaleNavigationProps() {
        override val backNavigationEnabled: Boolean = false
        override val navigationIconContentDescriptionRes: Int = R.string.sg_close
    }

    /**
     * Container if listing create or update fail for any reason
     */
    data class FailedToCreateListing(
        val failure: Failure,
        override val onNavigationIconTapped: () -> Unit,
    ) : TicketSaleNavigationProps() {
        override val backNavigationEnabled: Boolean = true
        override val navigationIconContentDescriptionRes: Int = R.string.sg_back
    }

    /**
     * Container when listing is created successfully
     */
    data class ListingCreatedSuccessfully(
        override val onNavigationIconTapped: () -> Unit,
        val ticketQuantity: Int,
        val eventTitle: TitleMetadata?,
        val listingUpdateType: ListingUpdateType,
        val marketplaces: List<Marketplace>?,
    ) : TicketSaleNavigationProps() {

        override val backNavigationEnabled: Boolean = false
        override val navigationIconContentDescriptionRes: Int = R.string.sg_close

        /**
         * Create carries the listing response returned by the request, while Update carries
         * nothing. mapToProps chooses between them by whether the successful result's data is
         * null.
         */
        sealed interface ListingUpdateType {
            object Update : ListingUpdateType
            data class Create(
                val response: MarketplaceListingResponse,
            ) : ListingUpdateType
        }
    }

    companion object {

        /**
         * The nested when with five outcomes trips the complexity check.
         */
        @Suppress("CyclomaticComplexMethod")
        fun mapToProps(
            prelistInfoAsync: Async<PrelistInfo, Failure>,
            marketplaceListingAsync: Async<MarketplaceListingResponse?, Failure>,
            onUserClosedScreen: (sendCancellationEvent: Boolean) -> Unit,
            onUserNavigatedBack: () -> Unit,
            onLoadPrelistInfo: () -> Unit,
            quantity: Int,
            eventTitle: TitleMetadata?,
            availableMarketplaces: List<Marketplace>?,
        ): TicketSaleNavigationProps = when {
            // This is checked before the listing state, so a failed prelist load yields
            // FailedToLoadPrelistInfo even while a listing request is loading or has succeeded.
            prelistInfoAsync is Async.Failure -> {
                // The closure adapts onUserClosedScreen, which takes a sendCancellationEvent flag,
                // to the no-argument icon callback. onLoadPrelistInfo is passed through so the
                // screen can retry the load.
                FailedToLoadPrelistInfo(
                    failure = prelistInfoAsync.failure,
                    onLoadPrelistInfo = onLoadPrelistInfo,
                    onNavigationIconTapped = TicketSaleNavigationPropsCompanionMapToPropsClosure(onUserClosedScreen),
                )
            }

            else -> {
                // This is reached whenever prelist info is not a failure, including while it is
                // still uninitialized or loading. The listing request state alone then picks the
                // variant.
                when (marketplaceListingAsync) {
                    is Async.Uninitialized -> DataCollection(
                        onNavigationIconTapped = TicketSaleNavigationPropsCompanionMapToPropsClosure2(onUserClosedScreen),
                    )

                    // Loading is matched by equality rather than by type, unlike the other three
                    // branches.
                    Async.Loading -> CreateListingRequestInProgress(
                        onNavigationIconTapped = onUserNavigatedBack,
                    )

                    is Async.Failure -> FailedToCreateListing(
                        failure = marketplaceListingAsync.failure,
                        onNavigationIconTapped = onUserNavigatedBack,
                    )

                    is Async.Success -> ListingCreatedSuccessfully(
                        onNavigationIconTapped = TicketSaleNavigationPropsCompanionMapToPropsClosure3(onUserClosedScreen),
                        ticketQuantity = quantity,
                        eventTitle = eventTitle,
                        listingUpdateType = marketplaceListingAsync.data?.let {
                            // A success carrying a response becomes Create(response), while a
                            // success with null data falls through the elvis operator to Update.
                            ListingCreatedSuccessfully.ListingUpdateType.Create(it)
                        } ?: ListingCreatedSuccessfully.ListingUpdateType.Update,
                        marketplaces = availableMarketplaces,
                    )
                }
            }
        }
    }
}
