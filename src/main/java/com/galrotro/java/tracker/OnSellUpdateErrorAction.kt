package com.galrotro.java.tracker

import java.math.BigDecimal

/**
 * Callback for a failed listing update. The six leading parameters are required, and the five
 * after them default to null, so callers may leave them out.
 */
interface OnSellUpdateErrorAction {
    // Sell - Update - Error
    //
    // Tracked when an update to an existing listing results in an error.
    //
    // Fields:
    //   * errorCode The code for the error (required)
    //   * errorMessage Description of the error (required)
    //   * eventId (required)
    //   * pricePerTicket Listing price (required)
    //   * quantity Listing quantity (required)
    //   * ticketGroupId (required)
    //   * domainSlug Domain (optional)
    //   * marketName (optional)
    //   * recommendedPrice Recommended price (optional)
    //   * splitType How a listing allows to split a purchase (optional)
    //   * viewMode The view mode (optional)
    fun onSellUpdateErrorAction(
        errorCode: Long,
        errorMessage: String,
        eventId: Long,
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
