/*
 * Declares the callback for checkout error tracking, where nine parameters are required and every
 * other one defaults to null, so callers name only the details they have.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

public interface OnCheckoutErrorAction {
  /**
   * Apple Pay eligibility flags are required while the Google Pay ones may be null, and
   * pricePerTicket and totalPrice arrive as exact BigDecimal values. Null is the only sign that an
   * optional value was left out, so an omitted stepNumber arrives as null, not zero.
   */
  public fun onCheckoutErrorAction(
    checkoutApiVersion: String,
    errorCode: Long,
    errorMessage: String,
    hasMap: Boolean,
    isEticket: Boolean,
    isGa: Boolean,
    marketApplePayEligible: Boolean,
    marketName: String,
    userApplePayEligible: Boolean,
    clickId: Long? = null,
    deliveryMethod: String? = null,
    errorCategory: TsmEnumCheckoutErrorCategory? = null,
    eventId: Long? = null,
    eventTitle: String? = null,
    eventType: String? = null,
    feeChoice: TsmEnumCheckoutFeeChoice? = null,
    hasDealScore: Boolean? = null,
    hasSeatInfo: Boolean? = null,
    hasPriceTypes: Boolean? = null,
    isPciCompliant: Boolean? = null,
    marketGooglePayEligible: Boolean? = null,
    numSteps: Long? = null,
    paymentMethodToken: String? = null,
    paymentType: TsmEnumCheckoutPaymentType? = null,
    performerId: Long? = null,
    performerName: String? = null,
    performerType: String? = null,
    pricePerTicket: BigDecimal? = null,
    promocodeId: String? = null,
    promocodeType: TsmEnumCheckoutPromocodeType? = null,
    quantity: Long? = null,
    relatedAction: TsmEnumCheckoutRelatedAction? = null,
    stepName: TsmEnumCheckoutStepName? = null,
    stepNumber: Long? = null,
    totalPrice: BigDecimal? = null,
    userGooglePayEligible: Boolean? = null,
    venueId: Long? = null,
    venueName: String? = null,
  )
}
