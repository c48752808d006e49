/*
 * Defines the callback for an interaction on the sell price step. Every field is optional and
 * defaults to null, so callers pass only the context they have.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

interface OnSellPriceInteractAction {
  /**
   * recommendedPrice, recommendedPriceMin and recommendedPriceMax are independent parameters, and
   * each one can be null on its own.
   */
  fun onSellPriceInteractAction(
    countryCode: String? = null,
    currency: String? = null,
    eventId: Long? = null,
    itemType: TsmEnumSellPriceItemType? = null,
    numSteps: Long? = null,
    pageType: TsmEnumSellPricePageType? = null,
    payoutType: TsmEnumSellPricePayoutType? = null,
    performerId: Long? = null,
    pricePerTicket: BigDecimal? = null,
    seats: String? = null,
    stepNumber: Long? = null,
    quantity: Long? = null,
    recommendedPrice: BigDecimal? = null,
    recommendedPriceMax: BigDecimal? = null,
    recommendedPriceMin: BigDecimal? = null,
    splitType: String? = null,
    ticketGroupId: String? = null,
    uiOrigin: TsmEnumSellPriceUiOrigin? = null,
  )
}
