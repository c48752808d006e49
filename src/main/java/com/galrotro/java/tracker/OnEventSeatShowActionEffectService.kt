package com.galrotro.java.tracker

import java.math.BigDecimal

import javax.inject.Inject

import oolong.Effect
import oolong.effect

/**
 * Wraps an injected OnEventSeatShowAction so the seat-show tracking call can be returned as an
 * oolong Effect.
 */
public class OnEventSeatShowActionEffectService
@Inject constructor(
        private val actionCallback : OnEventSeatShowAction
) {

    @Suppress("TYPE_VARIANCE_CONFLICT_IN_EXPANDED_TYPE")
    public open fun <T> eventSeatShowEffect(
            dq: BigDecimal,
            eventId: Long,
            hasViewFromSection: Boolean,
            section: String,
            hasPriceMarker: Boolean? = null,
            interactionMethod: TsmEnumEventSeatInteractionMethod? = null,
            inventoryType: TsmEnumEventSeatInventoryType? = null,
    ): Effect<T> {
        // The callback runs only when the runtime executes this effect, not when the method is
        // called; scope and dispatch go unused, so no message is ever dispatched.
        return effect {
            scope, dispatch ->
            actionCallback
                .onEventSeatShowAction(
                        dq,
                        eventId,
                        hasViewFromSection,
                        section,
                        hasPriceMarker,
                        interactionMethod,
                        inventoryType,
                )
        }
    }

}
