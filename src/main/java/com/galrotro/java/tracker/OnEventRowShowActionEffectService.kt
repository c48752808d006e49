package com.galrotro.java.tracker

import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

/**
 * Forwards a row impression to the injected callback inside an oolong effect.
 */
internal class OnEventRowShowActionEffectService @Inject constructor(private
    val actionCallback: OnEventRowShowAction) {
    /**
     * All eleven arguments are captured when the effect is built; nullable ones default to null
     * and pass through untouched. Dispatch is never called, so running this effect sends no
     * message back into the update loop.
     */
    fun <T> eventRowShowEffect(
        dq: BigDecimal,
        eventId: Long,
        hasViewFromRow: Boolean,
        row: String,
        section: String,
        hasPriceMarker: Boolean? = null,
        interactionMethod: TsmEnumEventRowInteractionMethod? = null,
        inventoryType: TsmEnumEventRowInventoryType? = null,
        numListings: Long? = null,
        page: String? = null,
        pageViewId: String? = null
    ): suspend CoroutineScope.(dispatch: (T) -> Unit) -> Any? {
        return effect {
                actionCallback.onEventRowShowAction(
                    dq = dq,
                    eventId = eventId,
                    hasViewFromRow = hasViewFromRow,
                    row = row,
                    section = section,
                    hasPriceMarker = hasPriceMarker,
                    interactionMethod = interactionMethod,
                    inventoryType = inventoryType,
                    numListings = numListings,
                    page = page,
                    pageViewId = pageViewId
                )
            }
    }
}
