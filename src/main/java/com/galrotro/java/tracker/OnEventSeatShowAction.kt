/*
 * Callback contract for showing an event seat, with four required values and three optional ones
 * that each default to null.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

public interface OnEventSeatShowAction {
    public fun onEventSeatShowAction(
        dq: BigDecimal,
        eventId: Long,
        hasViewFromSection: Boolean,
        section: String,
        hasPriceMarker: Boolean? = null,
        interactionMethod: TsmEnumEventSeatInteractionMethod? = null,
        inventoryType: TsmEnumEventSeatInventoryType? = null
    ): Unit
}
