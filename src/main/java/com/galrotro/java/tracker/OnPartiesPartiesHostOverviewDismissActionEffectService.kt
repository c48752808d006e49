/*
 * Builds an Oolong effect that, once run, passes the five dismiss values unchanged to the injected
 * OnPartiesPartiesHostOverviewDismissAction.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnPartiesPartiesHostOverviewDismissActionEffectService @Inject constructor(
    private val actionCallback: OnPartiesPartiesHostOverviewDismissAction,
) {
    public fun <T> partiesPartiesHostOverviewDismissEffect(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
        displayType: TsmEnumPartiesPartiesHostOverviewDisplayType,
    ): Effect<T> =
        effect {
            // This runs only when the effect executes, not when the builder method is called, and
            // nothing is dispatched back.
            actionCallback.onPartiesPartiesHostOverviewDismissAction(
                partyId,
                hostId,
                eventId,
                ticketIds,
                displayType
            )
        }
}
