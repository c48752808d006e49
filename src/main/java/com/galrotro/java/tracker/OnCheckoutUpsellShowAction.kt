/*
 * Declares the callback that receives a checkout upsell show event. It takes four required
 * identifiers plus optional event, performer and venue details that default to null.
 */
package com.galrotro.java.tracker

interface OnCheckoutUpsellShowAction {
    fun onCheckoutUpsellShowAction(
        quantity: Long,
        listingId: String,
        eventId: Long,
        marketName: String,
        eventType: String? = null,
        marketId: Long? = null,
        clickId: Long? = null,
        performerId: Long? = null,
        performerName: String? = null,
        performerType: String? = null,
        venueId: Long? = null,
        venueConfigId: Long? = null,
        venueName: String? = null,
    )
}
