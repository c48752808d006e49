/*
 * Callback contract for a sell-button click report. Only activityType is required and every other
 * field defaults to null, so callers can pass just the named fields they have. Money amounts use
 * BigDecimal rather than floating point, which keeps decimal prices exact.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

public interface OnSellButtonClickAction {
  public fun onSellButtonClickAction(
    activityType: TsmEnumSellButtonActivityType,
    currency: String? = null,
    domainSlug: String? = null,
    eventId: Long? = null,
    listingId: String? = null,
    marketName: String? = null,
    numSteps: Long? = null,
    pageType: TsmEnumSellButtonPageType? = null,
    payoutType: TsmEnumSellButtonPayoutType? = null,
    performerId: Long? = null,
    pricePerTicket: BigDecimal? = null,
    quantity: Long? = null,
    recommendedPrice: BigDecimal? = null,
    splitType: String? = null,
    stepNumber: Long? = null,
    ticketGroupId: String? = null,
    totalPrice: BigDecimal? = null,
    uiOrigin: TsmEnumSellButtonUiOrigin? = null,
    viewMode: TsmEnumSellButtonViewMode? = null
  )
}
