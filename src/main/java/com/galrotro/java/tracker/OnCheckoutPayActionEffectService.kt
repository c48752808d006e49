/*
 * Defers a checkout pay report. checkoutPayEffect captures its forty arguments in an oolong
 * effect, and running that effect hands them unchanged to the injected OnCheckoutPayAction.
 * Building the effect reports nothing, and the effect never dispatches a message of type T.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

import oolong.effect

public class OnCheckoutPayActionEffectService @Inject constructor(
  private val actionCallback: OnCheckoutPayAction
) {
  /**
   * The thirteen parameters without defaults must be given, and the other twenty-seven default to
   * null. Since every argument is passed on explicitly, the callback receives this method's null,
   * never a default from the interface: a caller omitting venueName makes the callback see
   * venueName = null.
   */
  public fun <T> checkoutPayEffect(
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
  ): suspend (CoroutineScope, (T) -> Unit) -> Any? = effect {
    // Arguments go by position, in the interface's declared order. Many neighbours share a type
    // (hasMap, hasNotes, isGa and isEticket are all Boolean, and several optionals are String?),
    // so a reordering would still compile but would report values under the wrong names.
    actionCallback.onCheckoutPayAction(
      checkoutApiVersion,
      eventId,
      hasMap,
      hasNotes,
      isGa,
      isEticket,
      listingId,
      marketApplePayEligible,
      marketName,
      paymentType,
      quantity,
      totalPrice,
      userApplePayEligible,
      checkoutType,
      clickId,
      deliveryMethod,
      eventTitle,
      eventType,
      feeChoice,
      hasDealScore,
      hasViewFromSeat,
      hasSeatInfo,
      hasPriceTypes,
      marketGooglePayEligible,
      paymentMethodToken,
      performerId,
      performerName,
      performerType,
      pricePerTicket,
      promocodeId,
      promocodeType,
      sortType,
      userGooglePayEligible,
      venueId,
      venueName,
      eventDatetimeLocal,
      eventShortTitle,
      eventTaxonomyName,
      venueCity,
      venueState,
      )
  }

}
