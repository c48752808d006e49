/*
 * Callback for a completed checkout: eleven non-null parameters are required, and thirty nullable
 * ones default to null, so a caller supplies only the details it has. Because so many parameters
 * share types, callers should pass them by name.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

public interface OnCheckoutSuccessAction {
  /**
   * Price, revenue and exchangeRateToUsd values are BigDecimal, which keeps amounts such as 19.99
   * exact instead of rounding them as Double would. marketApplePayEligible and
   * userApplePayEligible are required, while marketGooglePayEligible and userGooglePayEligible are
   * nullable and may be left out.
   */
  public fun onCheckoutSuccessAction(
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
    hasViewFromSeat: Boolean? = null,
  )
}
