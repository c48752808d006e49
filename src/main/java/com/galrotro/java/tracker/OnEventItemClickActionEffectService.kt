/*
 * Wraps the item-click callback in an oolong effect, deferring the call until the runtime executes
 * it.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnEventItemClickActionEffectService @Inject constructor(
    private val actionCallback: OnEventItemClickAction
) {
    fun <T> eventItemClickEffect(
        eventId: Long,
        itemType: TsmEnumEventItemItemType,
        page: String? = null,
        pageViewId: String? = null,
    ) = effect<T> {
        // Positional arguments follow the interface's parameter order.
        actionCallback.onEventItemClickAction(
            eventId,
            itemType,
            page,
            pageViewId
        )
    }
}
