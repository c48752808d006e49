/*
 * Defines the callback for a failed sell price edit. The error, listing, price and ticket group
 * are required, and the remaining context defaults to null.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

interface OnSellPriceEditErrorAction {
  fun onSellPriceEditErrorAction(
    errorCode: Long,
    errorMessage: String,
    listingId: String,
    pricePerTicket: BigDecimal,
    ticketGroupId: String,
    domainSlug: String? = null,
    eventId: Long? = null,
    previousPricePerTicket: BigDecimal? = null,
    viewMode: TsmEnumSellPriceEditViewMode? = null,
  )
}
