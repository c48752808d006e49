/*
 * Declares a callback for sell preference interactions in which each of the fifteen parameters is
 * optional and defaults to null, so it can be called with no arguments.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

interface OnSellPreferenceInteractAction {

    /**
     * Prices are BigDecimal rather than floating point, which keeps decimal amounts exact.
     */
    fun onSellPreferenceInteractAction(
        countryCode: String? = null,
        currency: String? = null,
        eventId: Long? = null,
        itemType: TsmEnumSellPreferenceItemType? = null,
        method: TsmEnumSellPreferenceMethod? = null,
        numSteps: Long? = null,
        pageType: TsmEnumSellPreferencePageType? = null,
        performerId: Long? = null,
        pricePerTicket: BigDecimal? = null,
        seats: String? = null,
        stepNumber: Long? = null,
        quantity: Long? = null,
        splitType: String? = null,
        ticketGroupId: String? = null,
        uiOrigin: TsmEnumSellPreferenceUiOrigin? = null
    )
}
