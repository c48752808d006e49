/*
 * Wraps the cancel-show callback in an Oolong effect so that an update function can return it. The
 * injected OnPartiesPartiesHostOverviewCancelShowAction receives the given values only when the
 * runtime runs that effect.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnPartiesPartiesHostOverviewCancelShowActionEffectService @Inject constructor(
    private val actionCallback: OnPartiesPartiesHostOverviewCancelShowAction,
) {
    public fun <T> partiesPartiesHostOverviewCancelShowEffect(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
        quantity: Long,
        maxQuantity: Long,
        displayType: TsmEnumPartiesPartiesHostOverviewCancelDisplayType? = null,
    ): Effect<T> =
        effect {
            // No message is dispatched, so T can match any caller's message type; displayType is
            // forwarded as given, null included.
            actionCallback.onPartiesPartiesHostOverviewCancelShowAction(
                partyId,
                hostId,
                eventId,
                ticketIds,
                quantity,
                maxQuantity,
                displayType
            )
        }
}
