/*
 * Defines the callback for a successful sell price edit. The listing, new price and ticket group
 * are required, and other context defaults to null.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

interface OnSellPriceEditSuccessAction {
  fun onSellPriceEditSuccessAction(
    listingId: String,
    pricePerTicket: BigDecimal,
    ticketGroupId: String,
    domainSlug: String? = null,
    eventId: Long? = null,
    previousPricePerTicket: BigDecimal? = null,
    viewMode: TsmEnumSellPriceEditViewMode? = null,
  )
}
