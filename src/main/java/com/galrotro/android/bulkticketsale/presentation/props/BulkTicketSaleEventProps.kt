/*
 * Turns a list of prelist events and the user's chosen preferences into the UI state for each
 * event's sale card. A card is either the single Loading placeholder or a Loaded value holding one
 * event's pricing, seat features, line items and callbacks. mapToProps builds one Loaded per
 * event. Price and line items come from that event, while currency and ticket quantity come from
 * the shared selections. Its callbacks turn user taps and price edits into BulkTicketSaleMessage
 * values sent through the given dispatch function.
 */
package com.galrotro.android.bulkticketsale.presentation.props

import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleMessage
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleModel
import com.galrotro.domain.common.model.core.CurrencyCode
import com.galrotro.domain.common.model.sales.MarketplaceLineItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * A sealed interface with two cases, so isLoading, isLoaded and loadedOrNull let callers branch
 * without writing a when over both.
 */
sealed interface BulkTicketSaleEventProps {

    val eventInfoProps: BulkTicketSaleEventInfoProps

    val isLoading: Boolean
        get() = this is Loading

    val isLoaded: Boolean
        get() = this is Loaded

    fun loadedOrNull(): Loaded? = this as? Loaded

    /**
     * One shared instance stands for every loading card, and its event info is the loading
     * placeholder too.
     */
    object Loading : BulkTicketSaleEventProps {
        override val eventInfoProps: BulkTicketSaleEventInfoProps = BulkTicketSaleEventInfoProps.Loading
    }

    /**
     * In isPriceValid, a selected price of 50 with maxPrice 40 is invalid because 50 > 40. A
     * selected price of 0 with minPrice null is also invalid, since it must exceed 0.
     */
    data class Loaded(
        override val eventInfoProps: BulkTicketSaleEventInfoProps,
        val selectedPrice: Int?,
        val minRecommendedPrice: Int?,
        val maxRecommendedPrice: Int?,
        val recommendedPrice: BulkTicketSaleModel.EventPricing.PriceRecommendation,
        val maxPrice: Int?,
        val minPrice: Int?,
        val currencyCode: CurrencyCode,
        val seatFeatureProps: ImmutableList<BulkTicketSaleSeatFeatureProps>,
        val lineItems: ImmutableList<MarketplaceLineItem>,
        val ticketQuantity: Int,
        val onUserTappedSeatFeatureInfo: () -> Unit,
        val onUserTappedSimilarTickets: () -> Unit,
        val onUserTappedPreviewListing: () -> Unit,
        val onUserEditedPrice: (selectedPrice: Int?, recommendedPrice: Int?) -> Unit,
    ) : BulkTicketSaleEventProps {
        // A missing max price means no upper bound; a missing min price means it must be above zero.
        val isPriceValid: Boolean
            get() = selectedPrice != null &&
                selectedPrice <= (maxPrice ?: Int.MAX_VALUE) &&
                selectedPrice > (minPrice ?: 0)
    }

    companion object {
        /**
         * The result has the same size and order as prelistEvents, and an empty list gives an
         * empty result. Every card gets the same currency code and ticket quantity from
         * preferenceSelections.
         */
        fun mapToProps(
            prelistEvents: List<BulkTicketSaleModel.PrelistEvent>,
            preferenceSelections: BulkTicketSaleModel.Loaded.Preferences.Selections.WithPayoutMethod,
            preferenceParams: BulkTicketSaleModel.Loaded.Preferences.Params,
            dispatch: (BulkTicketSaleMessage) -> Unit,
        ): ImmutableList<Loaded> {
            // Each callback keeps this card's index, so similar-ticket taps and price edits are
            // sent for the right event. Seat-feature info and preview taps send messages with no
            // index.
            return prelistEvents.mapIndexed { index, event ->
                Loaded(
                    eventInfoProps = BulkTicketSaleEventInfoProps.mapToProps(event),
                    selectedPrice = event.pricing.price,
                    minRecommendedPrice = event.pricing.minRecommendedPrice,
                    maxRecommendedPrice = event.pricing.maxRecommendedPrice,
                    recommendedPrice = event.pricing.recommendedPrice,
                    maxPrice = event.pricing.maxPrice,
                    minPrice = event.pricing.minPrice,
                    currencyCode = preferenceSelections.payoutMethodType.currency.code,
                    seatFeatureProps = BulkTicketSaleSeatFeatureProps.mapToProps(
                        preferenceSelections,
                        preferenceParams,
                        event,
                    ),
                    lineItems = event.pricing.lineItems,
                    ticketQuantity = preferenceSelections.quantity,
                    onUserTappedSeatFeatureInfo = { dispatch(BulkTicketSaleMessage.UserTappedSeatFeatureInfo) },
                    onUserTappedSimilarTickets = { dispatch(BulkTicketSaleMessage.UserTappedSimilarTickets(index)) },
                    onUserTappedPreviewListing = { dispatch(BulkTicketSaleMessage.UserTappedPreviewListing) },
                    onUserEditedPrice = { selectedPrice, recommendedPrice ->
                        dispatch(BulkTicketSaleMessage.PricingSheet.UserEditedPrice(price = selectedPrice, eventIndex = index))
                    },
                )
            }.toImmutableList()
        }
    }
}
