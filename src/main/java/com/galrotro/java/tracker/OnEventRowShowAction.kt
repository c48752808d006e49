/*
 * Callback contract for showing an event row, with five required values and six optional ones that
 * default to null.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

public interface OnEventRowShowAction {
    /**
     * Implementations receive null for any optional argument the caller omits.
     */
    public fun onEventRowShowAction(
        dq: BigDecimal,
        eventId: Long,
        hasViewFromRow: Boolean,
        row: String,
        section: String,
        hasPriceMarker: Boolean? = null,
        interactionMethod: TsmEnumEventRowInteractionMethod? = null,
        inventoryType: TsmEnumEventRowInventoryType? = null,
        numListings: Long? = null,
        page: String? = null,
        pageViewId: String? = null
    ): Unit
}
