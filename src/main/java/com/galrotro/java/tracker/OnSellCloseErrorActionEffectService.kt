/*
 * Turns a sell-close error into an Oolong effect that forwards every argument unchanged to the
 * injected OnSellCloseErrorAction when the runtime runs it.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnSellCloseErrorActionEffectService @Inject constructor(
    private val actionCallback: OnSellCloseErrorAction
) {
    /**
     * T is unconstrained because the block never dispatches a message, so the effect fits any
     * message type.
     */
    fun <T> sellCloseErrorEffect(
        errorCode: Long,
        errorMessage: String,
        listingId: String,
        ticketGroupId: String,
        domainSlug: String? = null,
        eventId: Long? = null,
        marketName: String? = null,
        viewMode: TsmEnumSellCloseViewMode? = null
    ) = effect<T> {
        actionCallback.onSellCloseErrorAction(
            errorCode = errorCode,
            errorMessage = errorMessage,
            listingId = listingId,
            ticketGroupId = ticketGroupId,
            domainSlug = domainSlug,
            eventId = eventId,
            marketName = marketName,
            viewMode = viewMode
        )
    }
}
