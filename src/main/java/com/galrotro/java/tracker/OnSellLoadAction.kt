/*
 * Callback for a sell load: the five leading parameters are required and non-null, while the four
 * trailing ones default to null.
 */
package com.galrotro.java.tracker

interface OnSellLoadAction {

    fun onSellLoadAction(
        editType: TsmEnumSellEditType,
        eventId: Long,
        hasPayoutMethod: Boolean,
        hasRecoupmentMethod: Boolean,
        ticketGroupId: String,
        domainSlug: String? = null,
        listingId: String? = null,
        marketName: String? = null,
        viewMode: TsmEnumSellViewMode? = null
    )
}
