/*
 * Wraps a sell-close success report in an Oolong effect; building the effect records nothing, and
 * OnSellCloseSuccessAction is called only once the runtime executes it.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnSellCloseSuccessActionEffectService @Inject constructor(
    private val actionCallback: OnSellCloseSuccessAction
) {
    fun <T> sellCloseSuccessEffect(
        listingId: String,
        ticketGroupId: String,
        domainSlug: String? = null,
        eventId: Long? = null,
        marketName: String? = null,
        viewMode: TsmEnumSellCloseViewMode? = null
    ) = effect<T> {
        // The effect never dispatches, so returning it produces no follow-up message.
        actionCallback.onSellCloseSuccessAction(
            listingId = listingId,
            ticketGroupId = ticketGroupId,
            domainSlug = domainSlug,
            eventId = eventId,
            marketName = marketName,
            viewMode = viewMode
        )
    }
}
