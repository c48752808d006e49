/*
 * Defines the callback that receives a successful sell update's listing, price and quantity
 * details.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

public interface OnSellUpdateSuccessAction {
    /**
     * Parameters from domainSlug onward default to null and may be omitted.
     */
    public fun onSellUpdateSuccessAction(eventId: Long, listingId: String, pricePerTicket: BigDecimal, quantity: Long, ticketGroupId: String, domainSlug: String? = null, marketName: String? = null, recommendedPrice: BigDecimal? = null, splitType: String? = null, viewMode: TsmEnumSellUpdateViewMode? = null): Unit
}
