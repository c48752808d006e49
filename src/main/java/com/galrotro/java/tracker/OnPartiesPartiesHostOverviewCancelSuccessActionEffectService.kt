/*
 * Defers a call to the injected cancel-success callback into an Oolong effect, which forwards all
 * seven arguments in order when the runtime executes it.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnPartiesPartiesHostOverviewCancelSuccessActionEffectService @Inject constructor(
    private val actionCallback: OnPartiesPartiesHostOverviewCancelSuccessAction,
) {
    /**
     * displayType is required here because the callback it feeds does not accept null; the block
     * never dispatches, so T is unconstrained.
     */
    public fun <T> partiesPartiesHostOverviewCancelSuccessEffect(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
        quantity: Long,
        maxQuantity: Long,
        displayType: TsmEnumPartiesPartiesHostOverviewCancelDisplayType,
    ): Effect<T> =
        effect {
            actionCallback.onPartiesPartiesHostOverviewCancelSuccessAction(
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
