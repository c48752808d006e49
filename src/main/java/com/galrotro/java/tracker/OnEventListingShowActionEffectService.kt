/*
 * Turns the listing-show tracking report into an Oolong effect that the injected
 * OnEventListingShowAction carries out. The update code calls eventListingShowEffect with the
 * listing's data and gets back an Effect value. The callback runs only when the Oolong runtime
 * executes that effect, not when the method returns. The block sends no message back, so the
 * effect fits any message type T.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal
import javax.inject.Inject
import oolong.Effect
import oolong.effect

/**
 * The callback is injected and held for the life of the service. Each effect built here calls this
 * same instance.
 */
class OnEventListingShowActionEffectService @Inject constructor(
    private val actionCallback: OnEventListingShowAction,
) {
    /**
     * This parameter list mirrors OnEventListingShowAction parameter for parameter, including the
     * nullable defaults. Because every argument is forwarded by name, the nulls declared here are
     * the ones that take effect, and a changed default in the interface has no effect on this
     * path. A new interface parameter that has a default still compiles without an edit here, but
     * it is then never forwarded and always arrives as the interface default.
     */
    fun <T> eventListingShowEffect(
        dq: BigDecimal,
        eventId: Long,
        hasMap: Boolean,
        hasNotes: Boolean,
        hasViewFromSeat: Boolean,
        inventoryType: TsmEnumEventListingInventoryType,
        isEticket: Boolean,
        isGa: Boolean,
        listingId: String,
        marketApplePayEligible: Boolean,
        marketName: String,
        promocodeEligible: Boolean,
        quantity: Long,
        totalPrice: BigDecimal,
        userApplePayEligible: Boolean,
        feeChoice: TsmEnumEventListingFeeChoice? = null,
        hasDealScore: Boolean? = null,
        hasDealScoreHidden: Boolean? = null,
        hasSeatInfo: Boolean? = null,
        numListings: Long? = null,
        marketGooglePayEligible: Boolean? = null,
        page: String? = null,
        pageViewId: String? = null,
        seatFeatureIds: String? = null,
        sortType: TsmEnumEventListingSortType? = null,
        userGooglePayEligible: Boolean? = null,
        eventDatetimeLocal: String? = null,
        viewMode: TsmEnumEventListingViewMode? = null,
        isVerified: Boolean? = null,
        eventShortTitle: String? = null,
        eventTaxonomyName: String? = null,
        eventTitle: String? = null,
        eventType: String? = null,
        performerName: String? = null,
        venueCity: String? = null,
        venueName: String? = null,
        venueState: String? = null,
        viewType: String? = null,
    ): Effect<T> = effect {
        // The block captures the arguments from the call that built the effect. Running that
        // effect later reports those values, whatever state holds at run time.
        actionCallback.onEventListingShowAction(
            dq = dq,
            eventId = eventId,
            hasMap = hasMap,
            hasNotes = hasNotes,
            hasViewFromSeat = hasViewFromSeat,
            inventoryType = inventoryType,
            isEticket = isEticket,
            isGa = isGa,
            listingId = listingId,
            marketApplePayEligible = marketApplePayEligible,
            marketName = marketName,
            promocodeEligible = promocodeEligible,
            quantity = quantity,
            totalPrice = totalPrice,
            userApplePayEligible = userApplePayEligible,
            feeChoice = feeChoice,
            hasDealScore = hasDealScore,
            hasDealScoreHidden = hasDealScoreHidden,
            hasSeatInfo = hasSeatInfo,
            numListings = numListings,
            marketGooglePayEligible = marketGooglePayEligible,
            page = page,
            pageViewId = pageViewId,
            seatFeatureIds = seatFeatureIds,
            sortType = sortType,
            userGooglePayEligible = userGooglePayEligible,
            eventDatetimeLocal = eventDatetimeLocal,
            viewMode = viewMode,
            isVerified = isVerified,
            eventShortTitle = eventShortTitle,
            eventTaxonomyName = eventTaxonomyName,
            eventTitle = eventTitle,
            eventType = eventType,
            performerName = performerName,
            venueCity = venueCity,
            venueName = venueName,
            venueState = venueState,
            viewType = viewType,
        )
    }
}
