/*
 * Contract for reporting a submitted sell listing form. Event, price per ticket, quantity and
 * ticket group are required and non-null. A caller using this interface that omits the other ten
 * gets null for each of them.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

/** User submits the sell listing creation form */
interface OnSellCreateSubmitAction {
    fun onSellCreateSubmitAction(
        eventId: Long,
        pricePerTicket: BigDecimal,
        quantity: Long,
        ticketGroupId: String,
        currency: String? = null,
        domainSlug: String? = null,
        listingId: String? = null,
        marketName: String? = null,
        numSteps: Long? = null,
        payoutType: TsmEnumSellCreatePayoutType? = null,
        recommendedPrice: BigDecimal? = null,
        splitType: String? = null,
        uiOrigin: TsmEnumSellCreateUiOrigin? = null,
        viewMode: TsmEnumSellCreateViewMode? = null,
    )
}
