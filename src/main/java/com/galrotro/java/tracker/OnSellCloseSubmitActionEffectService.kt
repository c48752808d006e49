/*
 * Defers a sell-close submit report into an Oolong effect; the injected OnSellCloseSubmitAction
 * gets the named arguments only when the runtime executes it.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnSellCloseSubmitActionEffectService @Inject constructor(
    private val actionCallback: OnSellCloseSubmitAction
) {
    fun <T> sellCloseSubmitEffect(
        listingId: String,
        ticketGroupId: String,
        domainSlug: TsmEnumSellCloseDomainSlug? = null,
        eventId: Long? = null,
        marketName: String? = null,
        viewMode: TsmEnumSellCloseViewMode? = null
    ) = effect<T> {
        // Arguments are passed by name, so reordering the interface parameters cannot silently
        // swap the two String ids.
        actionCallback.onSellCloseSubmitAction(
            listingId = listingId,
            ticketGroupId = ticketGroupId,
            domainSlug = domainSlug,
            eventId = eventId,
            marketName = marketName,
            viewMode = viewMode
        )
    }
}
