/*
 * Defers a call to OnSellLoadAction until the oolong runtime runs the returned effect, forwarding
 * all nine arguments by name and never dispatching a message.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

class OnSellLoadActionEffectService @Inject constructor(
    private val actionCallback: OnSellLoadAction
) {

    /**
     * The first five parameters have no defaults, so callers must supply editType, eventId, both
     * Boolean flags and ticketGroupId, while the optional four default to null just as in the
     * interface.
     */
    fun <T> sellLoadEffect(
        editType: TsmEnumSellEditType,
        eventId: Long,
        hasPayoutMethod: Boolean,
        hasRecoupmentMethod: Boolean,
        ticketGroupId: String,
        domainSlug: String? = null,
        listingId: String? = null,
        marketName: String? = null,
        viewMode: TsmEnumSellViewMode? = null
    ): suspend CoroutineScope.((T) -> Unit) -> Any? = effect { _ ->
        actionCallback.onSellLoadAction(
            editType = editType,
            eventId = eventId,
            hasPayoutMethod = hasPayoutMethod,
            hasRecoupmentMethod = hasRecoupmentMethod,
            ticketGroupId = ticketGroupId,
            domainSlug = domainSlug,
            listingId = listingId,
            marketName = marketName,
            viewMode = viewMode
        )
    }

}
