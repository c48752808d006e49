/*
 * Turns a ticket sale model into the state the sale screen renders. The sealed type has a
 * placeholder state with a no-op back handler and a full state that bundles one props object per
 * screen section with the user-action callbacks. The toProps extension resolves the quantity once
 * and works out whether a listing is being edited from the listing id in the args. It hands both
 * to each section factory together with the parts of prelistInfoAsync that section needs, so all
 * sections see the same count and edit mode.
 */
package com.galrotro.ticketsale.presentation

import androidx.lifecycle.Lifecycle
import com.galrotro.domain.common.model.core.CurrencyCode
import com.galrotro.domain.common.model.sales.PrelistPayoutMethodType
import com.galrotro.domain.common.model.sales.SplitOption
import com.galrotro.presentation.Async
import com.galrotro.presentation.mapSuccess

import kotlinx.collections.immutable.ImmutableList

/**
 * Both states expose onBackPressed, so the screen can handle back the same way before and after
 * the model is ready.
 */
public sealed interface TicketSaleProps {

    public val onBackPressed: () -> Unit

    /**
     * The default no-op lambda lets the screen build this state without any callbacks.
     */
    public data class Uninitialized(
        override val onBackPressed: () -> Unit = {},
    ) : TicketSaleProps

    /**
     * toProps never passes onLifecycleEventChanged, so states built there always keep the default
     * no-op.
     */
    public data class Initialized(
        override val onBackPressed: () -> Unit,
        val ticketInfoProps: TicketSaleInfoProps,
        val onCreateListing: () -> Unit,
        val quantityProps: TicketSaleQuantityProps,
        val splitsProps: TicketSaleSplitsProps,
        val seatSelectionProps: TicketSaleSeatSelectionsProps,
        val priceProps: TicketSalePriceProps,
        val payoutProps: TicketSalePayoutProps,
        val previouslyPaidPriceProps: TicketSalePreviouslyPaidPriceProps,
        val requirementsProps: TicketSaleRequirementsProps,
        val onLoadPrelistInfo: () -> Unit,
        val navigationProps: TicketSaleNavigationProps,
        val isEditingListing: Boolean,
        val showPartiesWarning: Boolean,
        val showPartiesConfirmation: Boolean,
        val onPartiesConfirmationDismissed: () -> Unit,
        val onLifecycleEventChanged: (Lifecycle.Event) -> Unit = {},
    ) : TicketSaleProps

    public companion object {
        /**
         * One lambda per user action makes the parameter list long, which this suppression
         * accepts.
         */
        @Suppress("LongParameterList")
        fun TicketSaleModel.toProps(
            onUserNavigatedBack: () -> Unit,
            onUserClosedScreen: (needToConfirmCancel: Boolean) -> Unit,
            onSaveListing: () -> Unit,
            onMoreInformationRequired: () -> Unit,
            onIdentityVerificationRequired: () -> Unit,
            onQuantityChanged: (Int) -> Unit,
            onSplitOptionChanged: (SplitOption) -> Unit,
            onSeatSelectionChanged: (ImmutableList<String>) -> Unit,
            onSelectedPriceChanged: (Int?) -> Unit,
            onPayoutSelected: (PrelistPayoutMethodType) -> Unit,
            onPreviouslyPaidPriceChanged: (Int?) -> Unit,
            onLoadPrelistInfo: () -> Unit,
            onViewEventTapped: () -> Unit,
            onPartiesConfirmationDismissed: () -> Unit,
        ): TicketSaleProps {
            // Falls back to the default until the user picks a count: with selectedQuantity null
            // and defaultQuantity 2 this gives 2, and after the user picks 4 it gives 4. The same
            // value goes to the requirements, quantity, splits, seat selection and navigation
            // sections.
            val quantity = selectedQuantity ?: defaultQuantity

            // A listing that already has an id is being edited rather than created
            val requirementsProps = TicketSaleRequirementsProps.mapToProps(
                prelistInfoAsync = prelistInfoAsync,
                selectedPrice = priceModel.selectedPrice,
                quantity = quantity,
                onCreateListing = onSaveListing,
                onMoreInformationRequired = onMoreInformationRequired,
                onIdentityVerificationRequired = onIdentityVerificationRequired,
                isUpdatingPrelistInfo = isUpdatingPrelistInfo,
                selectedPayout = selectedPayout,
                resaleListing = args.listing,
                isEditingListing = args.listing?.id != null
            )

            // Ticket info comes only from the navigation args, so it does not depend on whether
            // prelist info has loaded.
            val ticketInfoProps = TicketSaleInfoProps.fromNavArgs(args)

            val quantityProps = TicketSaleQuantityProps.mapToProps(
                prelistInfoAsync = prelistInfoAsync,
                quantity = quantity,
                onQuantityChanged = onQuantityChanged,
                isEditingListing = (args.listing?.id != null),
            )

            // The mapSuccess lambda takes just the split options from the loaded prelist info, and
            // the splits section checks them against the resolved quantity.
            val splitsProps = TicketSaleSplitsProps.mapToProps(
                splitOptionsAsync = prelistInfoAsync.mapSuccess { it.ticketDetails.splitOptions },
                selectedQuantity = quantity,
                selectedSplitOption = selectedSplitsOption,
                onSplitOptionChanged = onSplitOptionChanged,
                isEditingListing = (args.listing?.id != null)
            )

            // Seat choices are mapped against the tickets from the args and the resolved quantity,
            // and the selectable seats come from the prelist ticket details.
            val seatSelectionsProps = TicketSaleSeatSelectionsProps.mapToProps(
                selectedSeatSelection = selectedSeatSelection,
                seatSelectionAsync = prelistInfoAsync.mapSuccess { it.ticketDetails.seatSelection },
                selectedQuantity = quantity,
                tickets = args.tickets,
                onSeatSelectionChanged = onSeatSelectionChanged,
                isEditingListing = (args.listing?.id != null)
            )

            // The recommended price and the per-ticket maximum are taken from the same prelist
            // price details. The currency falls back to USD when no payout is selected or the
            // payout has no currency.
            val priceProps = TicketSalePriceProps.mapToProps(
                priceRecommendationAsync = prelistInfoAsync.mapSuccess {
                    it.priceDetails.priceRecommendation.price
                },
                maxPriceAsync = prelistInfoAsync.mapSuccess {
                    it.priceDetails.maxPricePerTicket
                },
                selectedPrice = priceModel.selectedPrice,
                currencyCode = selectedPayout?.currency?.code ?: CurrencyCode.USD,
                onSelectedPriceChanged = onSelectedPriceChanged,
                onViewEventTapped = onViewEventTapped,
                isUpdatingPrelistInfo = isUpdatingPrelistInfo
            )

            // The payout section gets the whole payoutDetails object, while the user's choice
            // comes from the model's selectedPayout.
            val payoutProps = TicketSalePayoutProps.mapToProps(
                payoutDetailsAsync = prelistInfoAsync.mapSuccess { it.payoutDetails },
                selectedPayout = selectedPayout,
                onPayoutSelected = onPayoutSelected,
                isEditingListing = (args.listing?.id != null),
            )

            // This mapping always passes a null error. Like the price section, it falls back to
            // USD when the payout currency is missing.
            val previouslyPaidPriceProps = TicketSalePreviouslyPaidPriceProps.mapToProps(
                priceDetails = prelistInfoAsync.mapSuccess { it.priceDetails },
                previouslyPaidPrice = priceModel.previouslyPaidPrice,
                onPreviouslyPaidPriceChanged = onPreviouslyPaidPriceChanged,
                error = null,
                isEditingListing = (args.listing?.id != null),
                currencyCode = selectedPayout?.currency?.code ?: CurrencyCode.USD
            )

            // Navigation gets both the prelist load and the marketplace listing request, so it can
            // react to either one.
            val navProps = TicketSaleNavigationProps.mapToProps(
                prelistInfoAsync = prelistInfoAsync,
                marketplaceListingAsync = marketplaceListingRequestAsync,
                onUserClosedScreen = onUserClosedScreen,
                onUserNavigatedBack = onUserNavigatedBack,
                onLoadPrelistInfo = onLoadPrelistInfo,
                quantity = quantity,
                eventTitle = args.eventTitle,
                availableMarketplaces = args.availableMarketplaces,
            )

            // onBackPressed and onUserNavigatedBack are the same callback, and onCreateListing
            // reuses the save callback that also went to the requirements section. The parties
            // warning comes from the args, while the confirmation flag comes from the model.
            return Initialized(
                onBackPressed = onUserNavigatedBack,
                ticketInfoProps = ticketInfoProps,
                onCreateListing = onSaveListing,
                quantityProps = quantityProps,
                splitsProps = splitsProps,
                seatSelectionProps = seatSelectionsProps,
                priceProps = priceProps,
                payoutProps = payoutProps,
                previouslyPaidPriceProps = previouslyPaidPriceProps,
                requirementsProps = requirementsProps,
                onLoadPrelistInfo = onLoadPrelistInfo,
                navigationProps = navProps,
                isEditingListing = (args.listing?.id != null),
                showPartiesWarning = args.isParty,
                showPartiesConfirmation = showPartiesConfirmation,
                onPartiesConfirmationDismissed = onPartiesConfirmationDismissed,
            )
        }
    }
}
