/*
 * Turns a checkout-success tracking call into a deferred oolong effect. checkoutSuccessEffect
 * captures its arguments and returns an Effect<T>. The injected OnCheckoutSuccessAction handler is
 * called with those arguments only when the oolong runtime runs that effect, not when the effect
 * is built. The handler comes in through constructor injection and is the only state the class
 * holds.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal
import javax.inject.Inject
import oolong.effect

class OnCheckoutSuccessActionEffectService @Inject constructor(
    private val actionCallback: OnCheckoutSuccessAction
) {
    /**
     * T is only the message type of the returned effect. The block never uses its dispatch
     * argument, so running the effect sends no message back to the update loop. The eleven leading
     * parameters are required, and every later one defaults to null.
     */
    fun <T> checkoutSuccessEffect(
        checkoutApiVersion: String,
        deliveryMethod: String,
        eventId: Long,
        hasMap: Boolean,
        hasNotes: Boolean,
        isGa: Boolean,
        listingId: String,
        marketApplePayEligible: Boolean,
        marketName: String,
        orderId: String,
        userApplePayEligible: Boolean,
        clickId: Long? = null,
        eventTitle: String? = null,
        eventType: String? = null,
        feeChoice: TsmEnumCheckoutFeeChoice? = null,
        hasDealScore: Boolean? = null,
        hasSeatInfo: Boolean? = null,
        hasPriceTypes: Boolean? = null,
        isDripPricing: Boolean? = null,
        listingsDisplayOrientation: TsmEnumCheckoutListingsDisplayOrientation? = null,
        marketGooglePayEligible: Boolean? = null,
        paymentMethodToken: String? = null,
        paymentType: TsmEnumCheckoutPaymentType? = null,
        performerId: Long? = null,
        performerName: String? = null,
        performerType: String? = null,
        pricePerTicket: BigDecimal? = null,
        promocodeId: String? = null,
        promocodeType: TsmEnumCheckoutPromocodeType? = null,
        quantity: Long? = null,
        sortType: TsmEnumCheckoutSortType? = null,
        totalPrice: BigDecimal? = null,
        basePrice: BigDecimal? = null,
        revenue: BigDecimal? = null,
        exchangeRateToUsd: BigDecimal? = null,
        userGooglePayEligible: Boolean? = null,
        venueId: Long? = null,
        venueConfigId: Long? = null,
        venueName: String? = null,
        viewType: TsmEnumCheckoutViewType? = null,
        hasViewFromSeat: Boolean? = null
    ) = effect<T>{
            // Arguments are passed by position, not by name, so this order must follow the
            // handler's parameter order. Many neighbouring parameters share a type, such as the
            // runs of Booleans and Strings, so two of them swapped would still compile. Null
            // values are handed on unchanged.
            actionCallback.onCheckoutSuccessAction(checkoutApiVersion,deliveryMethod,eventId,hasMap,hasNotes,isGa,listingId,marketApplePayEligible,marketName,orderId,userApplePayEligible,clickId,eventTitle,eventType,feeChoice,hasDealScore,hasSeatInfo,hasPriceTypes,isDripPricing,listingsDisplayOrientation,marketGooglePayEligible,paymentMethodToken,paymentType,performerId,performerName,performerType,pricePerTicket,promocodeId,promocodeType,quantity,sortType,totalPrice,basePrice,revenue,exchangeRateToUsd,userGooglePayEligible,venueId,venueConfigId,venueName,viewType,hasViewFromSeat)
            }
}
