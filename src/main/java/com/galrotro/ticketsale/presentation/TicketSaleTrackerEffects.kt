/*
 * Builds oolong effects that report ticket-sale screen events to the injected ActionTracker: the
 * confirm click, listing creation success or failure, and close taps. Each public method reads its
 * values from a TicketSaleModel snapshot when it is called and sends one tracking event when the
 * effect runs. The failure path reads the failure from the model and turns it into a numeric code
 * and message through parseError. The success and failure trackers throw IllegalArgumentException
 * inside the effect when their required values are null, so they fit only after the listing
 * request has settled.
 */
package com.galrotro.ticketsale.presentation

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
import java.net.HttpURLConnection

import javax.inject.Inject

import oolong.effect

class TicketSaleTrackerEffects @Inject constructor(
    val tracker: ActionTracker,
) {
    /**
     * The price goes through toLong before BigDecimal.valueOf, so only its whole-number part is
     * sent; a missing price is sent as null, and an eventId that is not numeric becomes null
     * through toLongOrNull.
     */
    fun trackUserButtonClick(model: TicketSaleModel) = effect<TicketSaleMessage> {
        tracker.track(
            TsmConfirm()
                .withTicketGroupId(model.args.ticketGroupId)
                .withEventId(model.args.eventId.toLongOrNull())
                .withPricePerTicket(model.priceModel.selectedPrice?.let { BigDecimal.valueOf(it.toLong()) }),
        )
    }

    fun trackListingCreatedSuccessfully(model: TicketSaleModel, marketplaceListingResponse: MarketplaceListingResponse) = effect<TicketSaleMessage> {
        // The listing id from args wins; the id in the response is used only when args carries no
        // listing.
        val listingId = model.args.listing?.id ?: marketplaceListingResponse.listing.id
        val price = model.priceModel.selectedPrice?.toLong()?.toBigDecimal()
        val uiOrigin = if (model.args.isParty) {
            TsmEnumSellCreateUiOrigin.PARTIES
        } else {
            TsmEnumSellCreateUiOrigin.RESALE_FLOW
        }

        // Both values must be present or the effect throws. Quantity falls back to defaultQuantity
        // when nothing was selected, so a null selection with a default of 2 sends 2.
        if (price != null && listingId != null) {
            tracker.track(
                TsmSellCreateSuccess()
                    .withListingId(listingId)
                    .withPricePerTicket(price)
                    .withQuantity(model.selectedQuantity?.toLong() ?: model.defaultQuantity.toLong())
                    .withTicketGroupId(model.args.ticketGroupId)
                    .withEventId(model.args.eventId.toLongOrNull())
                    .withUiOrigin(uiOrigin)
                    .withRecommendedPrice(model.prelistInfoAsync.successOrNull()?.priceDetails?.priceRecommendation?.price)
                    .withSplitType(model.selectedSplitsOption?.type),
            )
        } else {
            throw IllegalArgumentException("Unable to track listing creation because supplied values were null")
        }
    }

    fun trackListingCreationFailed(model: TicketSaleModel) = effect<TicketSaleMessage> {
        // The failure comes from the model rather than a parameter, so this must run after
        // marketplaceListingRequestAsync holds a failure, or the effect throws.
        val failure = model.marketplaceListingRequestAsync.failureOrNull()
        val uiOrigin = if (model.args.isParty) {
            TsmEnumSellCreateUiOrigin.PARTIES
        } else {
            TsmEnumSellCreateUiOrigin.RESALE_FLOW
        }

        if (failure != null) {
            val parsedError = parseError(failure)
            // Unlike the confirm event, a missing price is sent here as BigDecimal.ZERO instead of
            // null.
            tracker.track(
                TsmSellCreateError()
                    .withErrorCode(parsedError.code.toLong())
                    .withPricePerTicket(model.priceModel.selectedPrice?.let { valueAsBigDecimal -> BigDecimal.valueOf(valueAsBigDecimal.toLong()) } ?: BigDecimal.ZERO)
                    .withQuantity(model.selectedQuantity?.toLong() ?: model.defaultQuantity.toLong())
                    .withTicketGroupId(model.args.ticketGroupId)
                    .withEventId(model.args.eventId.toLongOrNull())
                    .withErrorMessage(parsedError.message)
                    .withUiOrigin(uiOrigin)
                    .withRecommendedPrice(model.prelistInfoAsync.successOrNull()?.priceDetails?.priceRecommendation?.price)
                    .withSplitType(model.selectedSplitsOption?.type),
            )
        } else {
            throw IllegalArgumentException("Unable to track listing creation because supplied values were null")
        }
    }

    /**
     * A close is recorded only when success is false; a true value makes the effect do nothing.
     */
    fun trackCloseButtonTapped(success: Boolean) = effect<TicketSaleMessage> {
        if (!success) {
            tracker.track(TsmSellItemClick(TsmEnumSellItemItemType.CLOSE_BUTTON))
        }
    }

    internal data class ParsedError(
        val code: Int,
        val message: String,
    )

    /**
     * Unauthorized maps to 401 with the message "Unauthorized". An ApiDrivenErrorMessage with a
     * null error gives code 0 and the fallback text, while NetworkTimeout and Unknown always give
     * code 0.
     */
    internal fun parseError(failure: Failure): ParsedError {
        return ParsedError(
            code = when (failure) {
                Failure.Unauthorized -> HttpURLConnection.HTTP_UNAUTHORIZED
                is Failure.General -> {
                    when (val f = failure.failure) {
                        is GalroTroApiFailureDomain.Failure.ApiDrivenErrorMessage -> f.error?.code ?: 0
                        is HttpErrorCode -> f.code
                        is Unknown, GalroTroApiFailureDomain.Failure.NetworkTimeout -> 0
                    }
                }
            },
            message = when (failure) {
                Failure.Unauthorized -> "Unauthorized"
                is Failure.General -> {
                    when (val f = failure.failure) {
                        is GalroTroApiFailureDomain.Failure.ApiDrivenErrorMessage -> f.error?.message.orNullIfEmpty()
                            ?: "Message could not be parsed from ApiDrivenErrorMessage error"

                        is HttpErrorCode -> f.message.orNullIfEmpty() ?: "Message could not be parsed from HttpErrorCode error"
                        // For Unknown, the message is the first non-empty value in this order: its
                        // own message, then its cause's message, then its cause's stack trace, and
                        // finally its own stack trace.
                        GalroTroApiFailureDomain.Failure.NetworkTimeout -> "Network timeout"
                        is Unknown -> f.message.orNullIfEmpty() ?: f.cause?.message.orNullIfEmpty() ?: f.cause?.stackTraceToString() ?: f.stackTraceToString()
                    }
                }
            },
        )
    }

    /**
     * An empty string becomes null so the elvis fallbacks take over, while null and non-empty
     * strings pass unchanged; a string of spaces is kept as it is.
     */
    private fun String?.orNullIfEmpty(): String? = takeUnless { it?.isEmpty() == true }
}
