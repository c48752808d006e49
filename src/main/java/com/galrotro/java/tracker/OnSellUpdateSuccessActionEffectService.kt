/*
 * Wraps the sell-update callback in an oolong effect, so the report is made only when the runtime
 * runs the effect, and no message is dispatched back.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal
import javax.inject.Inject
import oolong.effect

public class OnSellUpdateSuccessActionEffectService @Inject constructor(
    private val actionCallback: OnSellUpdateSuccessAction,
) {
    public fun <T> sellUpdateSuccessEffect(eventId: Long, listingId: String, pricePerTicket:
        BigDecimal, quantity: Long, ticketGroupId: String, domainSlug: String? = null,
        marketName: String? = null, recommendedPrice: BigDecimal? = null, splitType: String? =
        null, viewMode: TsmEnumSellUpdateViewMode? = null) = effect<T> {
        // Arguments go by position, so their order must match the interface's parameter list.
        actionCallback.onSellUpdateSuccessAction(eventId, listingId, pricePerTicket, quantity,
                ticketGroupId, domainSlug, marketName, recommendedPrice, splitType, viewMode)
    }
}
