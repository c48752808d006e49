package com.galrotro.java.tracker

import java.math.BigDecimal

/**
 * Checkout Pay
 *
 * @param listingId a GalroTro public ID
 * @param paymentType payment options available to complete the pay checkout action
 * @param totalPrice the total price of the checkout
 * @param promocodeId the promocode id the user attempted to redeem checkout selection with
 * @param promocodeType the classification of the promocode the user attempted to redeem at checkout
 * @param userApplePayEligible whether the user should be allowed to attempt a checkout with apple_pay
 * @param userGooglePayEligible whether the user should be allowed to attempt a checkout with google_pay
 * @param checkoutApiVersion the version of the Checkout API used by the current session
 * @param deliveryMethod the name of the delivery method used in this checkout
 * @param feeChoice buyer preferred fee structure
 */
public interface OnCheckoutPayAction {
  /**
   * The thirteen required parameters come first and every optional one defaults to null, so
   * callers must name any optional argument they pass after skipping others.
   */
  public fun onCheckoutPayAction(
    checkoutApiVersion: String,
  eventId: Long,
  hasMap: Boolean,
  hasNotes: Boolean,
  isGa: Boolean,
  isEticket: Boolean,
    listingId: String,
  marketApplePayEligible: Boolean,
  marketName: String,
    paymentType: TsmEnumCheckoutPaymentType,
    quantity: Long,
    totalPrice: BigDecimal,
    userApplePayEligible: Boolean,
  checkoutType: TsmEnumCheckoutCheckoutType? = null,
  clickId: Long? = null,
  deliveryMethod: String? = null,
  eventTitle: String? = null,
  eventType: String? = null,
  feeChoice: TsmEnumCheckoutFeeChoice? = null,
  hasDealScore: Boolean? = null,
  hasViewFromSeat: Boolean? = null,
  hasSeatInfo: Boolean? = null,
  hasPriceTypes: Boolean? = null,
  marketGooglePayEligible: Boolean? = null,
  paymentMethodToken: String? = null,
  performerId: Long? = null,
  performerName: String? = null,
  performerType: String? = null,
  pricePerTicket: BigDecimal? = null,
  promocodeId: String? = null,
  promocodeType: TsmEnumCheckoutPromocodeType? = null,
  sortType: TsmEnumCheckoutSortType? = null,
  userGooglePayEligible: Boolean? = null,
  venueId: Long? = null,
  venueName: String? = null,
  eventDatetimeLocal: String? = null,
  eventShortTitle: String? = null,
  eventTaxonomyName: String? = null,
  venueCity: String? = null,
  venueState: String? = null,
  )
}
