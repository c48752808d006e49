/*
 * Wraps a host cancel error report in an oolong Effect; each run of the effect calls the injected
 * callback once.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnPartiesPartiesHostOverviewCancelErrorActionEffectService @Inject constructor(
    private val actionCallback: OnPartiesPartiesHostOverviewCancelErrorAction
) {
    /**
     * Omitted context defaults to null here, and all nine values are passed on positionally, so
     * the callback receives explicit nulls rather than relying on the interface's own defaults.
     */
    public fun <T> partiesPartiesHostOverviewCancelErrorEffect(
        errorCode: Long,
        errorMessage: String,
        partyId: Long? = null,
        hostId: Long? = null,
        eventId: Long? = null,
        ticketIds: String? = null,
        quantity: Long? = null,
        maxQuantity: Long? = null,
        displayType: TsmEnumPartiesPartiesHostOverviewCancelDisplayType? = null
    ): Effect<T> = effect {
        // This never dispatches a message, so T is unconstrained.
        actionCallback.onPartiesPartiesHostOverviewCancelErrorAction(errorCode, errorMessage, partyId, hostId,
                eventId, ticketIds, quantity, maxQuantity, displayType)
    }
}
