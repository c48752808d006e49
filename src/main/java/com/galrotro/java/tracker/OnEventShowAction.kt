/*
 * Declares the callback that OnEventShowActionEffectService invokes when its effect runs. It takes
 * the same twenty-nine values in the same order.
 */
package com.galrotro.java.tracker

public interface OnEventShowAction {
    /**
     * Only eventId, isGa and hasMap are required, and every other argument defaults to null.
     * Overrides inherit these defaults, so a caller holding the interface may omit any of them.
     */
    public fun onEventShowAction(
        eventId: Long,
        isGa: Boolean,
        hasMap: Boolean,
        accessCode: String? = null,
        eventShortTitle: String? = null,
        eventTaxonomyName: String? = null,
        eventDatetimeLocal: String? = null,
        venueCity: String? = null,
        venueState: String? = null,
        viewType: String? = null,
        daysUntilEvent: Long? = null,
        isDripPricing: Boolean? = null,
        isSgo: Boolean? = null,
        hasDealScore: Boolean? = null,
        hasSeatLevelMap: Boolean? = null,
        eventTitle: String? = null,
        eventType: String? = null,
        feeChoice: TsmEnumEventFeeChoice? = null,
        numListings: Long? = null,
        performerType: String? = null,
        performerId: Long? = null,
        performerName: String? = null,
        venueId: Long? = null,
        venueConfigId: Long? = null,
        venueName: String? = null,
        isHybridUi: Boolean? = null,
        salesMode: TsmEnumEventSalesMode? = null,
        page: String? = null,
        pageViewId: String? = null,
    )
}
