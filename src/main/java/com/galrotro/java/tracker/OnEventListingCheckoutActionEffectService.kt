/*
 * Turns one checkout's data into a deferred oolong Effect that hands that data to the injected
 * checkout callback. An update function calls eventListingCheckoutEffect and returns its result.
 * Nothing is reported until the runtime runs that effect, and each run calls the callback once
 * with the same captured values. Apart from the callback, the service keeps no state of its own.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

import javax.inject.Inject

import oolong.Effect
import oolong.effect

/**
 * Built by the injector, which must have a binding for OnEventListingCheckoutAction; being
 * internal, it is visible only inside its module.
 */
internal class OnEventListingCheckoutActionEffectService @Inject constructor(
    private val actionCallback: OnEventListingCheckoutAction
) {
    /**
     * The parameters match the interface name for name and default for default, so a caller may
     * leave out any optional value. Every argument is fixed when this method is called, not when
     * the effect runs. Because the block never dispatches, the caller chooses T.
     */
    fun <T> eventListingCheckoutEffect(
        dq: BigDecimal,
        eventId: Long,
        hasMap: Boolean,
        hasNotes: Boolean,
        isEticket: Boolean,
        isGa: Boolean,
        listingId: String,
        marketApplePayEligible: Boolean,
        marketName: String,
        pricePerTicket: BigDecimal,
        promocodeEligible: Boolean,
        quantity: Long,
        userApplePayEligible: Boolean,
        uiOrigin: TsmEnumEventListingUiOrigin? = null,
        checkoutType: TsmEnumEventListingCheckoutType? = null,
        clickId: Long? = null,
        eventTitle: String? = null,
        eventType: String? = null,
        feeChoice: TsmEnumEventListingFeeChoice? = null,
        feeDefault: TsmEnumEventListingFeeDefault? = null,
        hasDealScore: Boolean? = null,
        hasSavedPayment: Boolean? = null,
        hasViewFromSeat: Boolean? = null,
        interactionMethod: TsmEnumEventListingInteractionMethod? = null,
        bestDealOrLowestPriceListing: TsmEnumEventListingBestDealOrLowestPriceListing? = null,
        listingsDisplayOrientation: TsmEnumEventListingListingsDisplayOrientation? = null,
        paymentType: TsmEnumEventListingPaymentType? = null,
        performerId: Long? = null,
        performerName: String? = null,
        performerType: String? = null,
        sortType: TsmEnumEventListingSortType? = null,
        venueId: Long? = null,
        venueName: String? = null,
        viewMode: TsmEnumEventListingViewMode? = null,
        isVerified: Boolean? = null,
        eventDatetimeLocal: String? = null,
        eventShortTitle: String? = null,
        eventTaxonomyName: String? = null,
        venueCity: String? = null,
        venueState: String? = null,
        viewType: String? = null,
        salesMode: TsmEnumEventListingSalesMode? = null
    ): Effect<T> = effect {
        // Named arguments stop same-typed values, such as the many Booleans and Strings, from
        // sliding into each other's slots. If a new optional field is added to the interface but
        // not here, this call still compiles and always sends null for it.
        actionCallback.onEventListingCheckoutAction(
            dq = dq,
            eventId = eventId,
            hasMap = hasMap,
            hasNotes = hasNotes,
            isEticket = isEticket,
            isGa = isGa,
            listingId = listingId,
            marketApplePayEligible = marketApplePayEligible,
            marketName = marketName,
            pricePerTicket = pricePerTicket,
            promocodeEligible = promocodeEligible,
            quantity = quantity,
            userApplePayEligible = userApplePayEligible,
            uiOrigin = uiOrigin,
            checkoutType = checkoutType,
            clickId = clickId,
            eventTitle = eventTitle,
            eventType = eventType,
            feeChoice = feeChoice,
            feeDefault = feeDefault,
            hasDealScore = hasDealScore,
            hasSavedPayment = hasSavedPayment,
            hasViewFromSeat = hasViewFromSeat,
            interactionMethod = interactionMethod,
            bestDealOrLowestPriceListing = bestDealOrLowestPriceListing,
            listingsDisplayOrientation = listingsDisplayOrientation,
            paymentType = paymentType,
            performerId = performerId,
            performerName = performerName,
            performerType = performerType,
            sortType = sortType,
            venueId = venueId,
            venueName = venueName,
            viewMode = viewMode,
            isVerified = isVerified,
            eventDatetimeLocal = eventDatetimeLocal,
            eventShortTitle = eventShortTitle,
            eventTaxonomyName = eventTaxonomyName,
            venueCity = venueCity,
            venueState = venueState,
            viewType = viewType,
            salesMode = salesMode
        )
    }
}
