package com.galrotro.java.tracker

import java.math.BigDecimal

import javax.inject.Inject

import oolong.Effect
import oolong.effect

/**
 * Wraps an injected OnEventSectionShowAction so the section-show tracking call can be returned as
 * an oolong Effect.
 */
public class OnEventSectionShowActionEffectService
@Inject constructor(
        private val actionCallback : OnEventSectionShowAction
) {

    // Each parameter is passed by position, so this order must match onEventSectionShowAction;
    // nulls are forwarded unchanged.
    @Suppress("TYPE_VARIANCE_CONFLICT_IN_EXPANDED_TYPE")
    public open fun <T> eventSectionShowEffect(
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
    ): Effect<T> {
        // Building the effect has no side effect; the callback fires each time the effect is run,
        // and since dispatch is never called the effect produces no message of type T.
        return effect {
            scope, dispatch ->
            actionCallback
                .onEventSectionShowAction(
                        dq,
                        eventId,
                        hasViewFromSection,
                        section,
                        hasPriceMarker,
                        interactionMethod,
                        inventoryType,
                        numListings,
                        page,
                        pageViewId,
                )
        }
    }

}
