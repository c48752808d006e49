/*
 * Declares the callback that OnEventSectionShowActionEffectService calls when its effect runs. It
 * takes the same ten values in the same order, and only the first four are required.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

public interface OnEventSectionShowAction {
    public fun onEventSectionShowAction(
        dq: BigDecimal,
        eventId: Long,
        hasViewFromSection: Boolean,
        section: String,
        hasPriceMarker: Boolean? = null,
        interactionMethod: TsmEnumEventSectionInteractionMethod? = null,
        inventoryType: TsmEnumEventSectionInventoryType? = null,
        numListings: Long? = null,
        page: String? = null,
        pageViewId: String? = null,
    )
}
