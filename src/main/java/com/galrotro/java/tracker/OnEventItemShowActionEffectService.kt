/*
 * Defers the injected item-show callback into an oolong Effect, so tracking happens only when the
 * runtime executes that effect.
 */
package com.galrotro.java.tracker

import javax.inject.Inject

import oolong.Effect
import oolong.effect

internal class OnEventItemShowActionEffectService @Inject constructor(
    private val actionCallback: OnEventItemShowAction
) {
    /**
     * The block never dispatches a message, so any message type T fits.
     */
    fun <T> eventItemShowEffect(
        eventId: Long,
        itemType: TsmEnumEventItemItemType
    ): Effect<T> = effect {
        actionCallback.onEventItemShowAction(
            eventId = eventId,
            itemType = itemType
        )
    }
}
