/*
 * Wraps the manage-assign error callback in an Oolong effect, forwarding the error code and
 * message plus whatever context values the caller supplied.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnPartiesPartiesHostOverviewManageAssignErrorActionEffectService @Inject constructor(
    private val actionCallback: OnPartiesPartiesHostOverviewManageAssignErrorAction,
) {
    /**
     * These defaults mirror the interface's, so callers can omit any context value, and each
     * omitted one reaches the callback as null.
     */
    public fun <T> partiesPartiesHostOverviewManageAssignErrorEffect(
        errorCode: Long,
        errorMessage: String,
        partyId: Long? = null,
        hostId: Long? = null,
        eventId: Long? = null,
        ticketIds: String? = null,
        quantity: Long? = null,
        maxQuantity: Long? = null,
        numAddOns: Long? = null,
        displayType: TsmEnumPartiesPartiesHostOverviewManageAssignDisplayType? = null,
    ): Effect<T> =
        effect {
            // All ten arguments are passed explicitly, so the interface's own defaults never apply
            // on this path.
            actionCallback.onPartiesPartiesHostOverviewManageAssignErrorAction(
                errorCode,
                errorMessage,
                partyId,
                hostId,
                eventId,
                ticketIds,
                quantity,
                maxQuantity,
                numAddOns,
                displayType
            )
        }
}
