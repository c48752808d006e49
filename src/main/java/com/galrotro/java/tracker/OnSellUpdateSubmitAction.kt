package com.galrotro.java.tracker

import java.math.BigDecimal

/**
 * Callback for a listing update submit. It has the same fields as the update error event except
 * for the error code and message, and it adds listingId.
 */
interface OnSellUpdateSubmitAction {
    // Sell - Update - Submit
    //
    // Tracked when the user submits an update to a listing.
    //
    // Fields:
    //   * eventId (required)
    //   * listingId (required)
    //   * pricePerTicket Listing price (required)
    //   * quantity Listing quantity (required)
    //   * ticketGroupId (required)
    //   * domainSlug Domain (optional)
    //   * marketName (optional)
    //   * recommendedPrice Recommended price (optional)
    //   * splitType How a listing allows to split a purchase (optional)
    //   * viewMode The view mode (optional)
    fun onSellUpdateSubmitAction(
        eventId: Long,
        listingId: String,
        pricePerTicket: BigDecimal,
        quantity: Long,
        ticketGroupId: String,
        domainSlug: String? = null,
        marketName: String? = null,
        recommendedPrice: BigDecimal? = null,
        splitType: String? = null,
        viewMode: TsmEnumSellUpdateViewMode? = null
    )
}
