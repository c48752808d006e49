/*
 * Builds the ticket-sale analytics effects. Each function returns an oolong effect over
 * TicketSaleMessage; when the runtime runs it, it sends one event to the injected ActionTracker
 * and dispatches nothing. The event fields are read from TicketSaleModel at that moment: ids come
 * from its args, the selected price and exchange rate from its price model, and the recommended
 * price from its prelist result. The class holds no state besides the tracker, so the effects can
 * be built and run in any order.
 */
package com.galrotro.ticketsale.presentation

// Stale member versions of five TicketSaleTrackerEffects functions, moved here unchanged: they are written against
// values the tree does not hold (PayoutMethodFundingType.ACH/NONE/PAPER/CARD/PAYPAL_*,
// TsmEnumSellItemItemType.SELLER_PRICE_INPUT, TsmSellItemClick.withAction, Listing.eventId,
// TicketSaleModel.marketplaceListingUpdateRequestAsync, the price model's exchangeRate). The tree's fitting versions,
// which the callers use, are TrackPayoutMethodSelection.kt, TicketSaleTrackerEffectsTrackUserInteractedWithPrice1.kt,
// TrackTicketSaleLoaded.kt, TrackListingPriceUpdated.kt and TrackListingPriceUpdateFailed.kt. This file stays out of
// the build (leave-out.txt [fails]).

import com.galrotro.domain.common.failure.domain.GalroTroApiFailureDomain
import com.galrotro.domain.common.failure.domain.GalroTroApiFailureDomain.Failure.HttpErrorCode
import com.galrotro.domain.common.failure.domain.GalroTroApiFailureDomain.Failure.Unknown
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain.Failure
import com.galrotro.domain.common.model.listing.MarketplaceListingResponse
import com.galrotro.domain.common.model.payouts.PayoutMethodFundingType
import com.galrotro.domain.common.model.sales.PrelistInfo
import com.galrotro.java.tracker.ActionTracker
import com.galrotro.java.tracker.TsmConfirm
import com.galrotro.java.tracker.TsmEnumSellCreateUiOrigin
import com.galrotro.java.tracker.TsmEnumSellItemItemType
import com.galrotro.java.tracker.TsmListingPriceUpdateError
import com.galrotro.java.tracker.TsmListingPriceUpdated
import com.galrotro.java.tracker.TsmPayoutSelected
import com.galrotro.java.tracker.TsmSellCreateError
import com.galrotro.java.tracker.TsmSellCreateSuccess
import com.galrotro.java.tracker.TsmSellItemClick
import com.galrotro.java.tracker.TsmSellStart
import com.galrotro.java.tracker.TsmSellStartReprice

import java.math.BigDecimal

import javax.inject.Inject

import oolong.effect

/**
 * Every effect built here sends to this one injected ActionTracker.
 */
class TicketSaleTrackerEffects @Inject constructor(
    val tracker: ActionTracker,
) {
    /**
     * Sends one TsmPayoutSelected with a fixed label for each funding type; a null funding type is
     * reported under the same label as PayoutMethodFundingType.PAYPAL_ACCOUNT.
     */
    fun trackPayoutMethodSelection(fundingType: PayoutMethodFundingType) = effect<TicketSaleMessage> {
        when (fundingType) {
            PayoutMethodFundingType.ACH -> tracker.track(TsmPayoutSelected().withPayoutType("Bank Account"))
            PayoutMethodFundingType.NONE -> tracker.track(TsmPayoutSelected().withPayoutType("None"))
            PayoutMethodFundingType.PAPER -> tracker.track(TsmPayoutSelected().withPayoutType("Paper Check"))
            PayoutMethodFundingType.CARD -> tracker.track(TsmPayoutSelected().withPayoutType("Debit Card"))
            PayoutMethodFundingType.PAYPAL_CREDIT_CARD -> tracker.track(TsmPayoutSelected().withPayoutType("Paypal Credit Card"))
            PayoutMethodFundingType.PAYPAL_ACCOUNT, null -> tracker.track(TsmPayoutSelected().withPayoutType("Paypal Account"))
        }
    }

    /**
     * Reports a click on the price input. The selected price goes through toLong, so any fraction
     * is dropped (49.99 is sent as 49). A non-numeric eventId becomes null through toLongOrNull.
     * The recommended price is read only when the successful prelist result is a PrelistInfo, and
     * is null otherwise. The UI origin is PARTIES for a party sale and RESALE_FLOW otherwise.
     */
    fun trackUserInteractedWithPrice(model: TicketSaleModel) = effect<TicketSaleMessage> {
        tracker.track(
            TsmSellItemClick(TsmEnumSellItemItemType.SELLER_PRICE_INPUT)
                .withAction("Clicked")
                .withTicketGroupId(model.args.ticketGroupId)
                .withEventId(model.args.eventId.toLongOrNull())
                .withListingId(model.args.listing?.id)
                .withPricePerTicket(model.priceModel.selectedPrice?.let { BigDecimal.valueOf(it.toLong()) })
                .withUiOrigin(if (model.args.isParty) TsmEnumSellCreateUiOrigin.PARTIES else TsmEnumSellCreateUiOrigin.RESALE_FLOW)
                .withRecommendedPrice((model.prelistInfoAsync.successOrNull() as? PrelistInfo)?.priceDetails?.priceRecommendation?.price)
                .withSplitType(model.selectedSplitsOption?.type),
        )
    }

    /**
     * Sends a reprice event only when an initial load has already happened and the args carry a
     * listing; otherwise it sends a plain sell start. For example, hasPerformedInitialLoad false
     * with a listing present still sends TsmSellStart, with that listing's id attached.
     */
    fun trackTicketSaleLoaded(
        model: TicketSaleModel,
        hasPerformedInitialLoad: Boolean,
    ) = effect<TicketSaleMessage> {
        // Computed before the branch, but only the sell-start event reports it.
        val price = model.priceModel.selectedPrice?.let { BigDecimal.valueOf(it.toLong()) }

        val listing = model.args.listing
        val isReprice = hasPerformedInitialLoad && listing != null

        tracker.track(
            if (isReprice) {
                // This event takes the event id from the listing itself and the original price
                // from the listing's pricePerTicket, which the !! requires to be set.
                TsmSellStartReprice()
                    .withEventId(listing.eventId)
                    .withOriginalPricePerTicket(BigDecimal(listing.pricePerTicket!!.toLong()))
                    .withListingId(listing.id)
                    .withTicketGroupId(model.args.ticketGroupId)
            } else {
                // This event parses the event id from the args, which gives null when it is not
                // numeric, and sends the currently selected price.
                TsmSellStart()
                    .withListingId(model.args.listing?.id)
                    .withEventId(model.args.eventId.toLongOrNull())
                    .withTicketGroupId(model.args.ticketGroupId)
                    .withPricePerTicket(price)
                    .withUiOrigin(if (model.args.isParty) TsmEnumSellCreateUiOrigin.PARTIES else TsmEnumSellCreateUiOrigin.RESALE_FLOW)
            },
        )
    }

    /**
     * Reports a saved price together with the price model's exchange rate and the recommended
     * price from a successful prelist result; the recommended price is null when there is no such
     * result.
     */
    fun trackListingPriceUpdated(model: TicketSaleModel) = effect<TicketSaleMessage> {
        val price = model.priceModel.selectedPrice?.let { BigDecimal.valueOf(it.toLong()) }

        val acceptedRecommendedPrice = model.prelistInfoAsync.successOrNull()?.priceDetails?.priceRecommendation?.price

        tracker.track(
            TsmListingPriceUpdated()
                .withListingId(model.args.listing?.id)
                .withPricePerTicket(price)
                .withExchangeRate(model.priceModel.exchangeRate)
                .withTicketGroupId(model.args.ticketGroupId)
                .withRecommendedPrice(acceptedRecommendedPrice)
                .withAcceptedRecommendedPrice(price == acceptedRecommendedPrice ?: BigDecimal.ZERO),
        )
    }

    /**
     * Expects the listing update to have failed with a Failure, since the as cast throws
     * otherwise. parseError turns that failure into a code and a message, and the code is sent as
     * a Long alongside the price and exchange rate.
     */
    fun trackListingPriceUpdateFailed(model: TicketSaleModel) = effect<TicketSaleMessage> {
        val price = model.priceModel.selectedPrice?.let { BigDecimal.valueOf(it.toLong()) }
        val failure = model.marketplaceListingUpdateRequestAsync.failureOrNull() as Failure
        val parsedError = parseError(failure)

        tracker.track(
            TsmListingPriceUpdateError()
                .withListingId(model.args.listing?.id)
                .withErrorCode(parsedError.code.toLong())
                .withPricePerTicket(price)
                .withExchangeRate(model.priceModel.exchangeRate)
                .withTicketGroupId(model.args.ticketGroupId)
                .withErrorMessage(parsedError.message),
        )
    }
}
