/*
 * Callback contract for dismissing the host overview; unlike the cancel callbacks, it takes no
 * quantity or maxQuantity.
 */
package com.galrotro.java.tracker

public interface OnPartiesPartiesHostOverviewDismissAction {
    public fun onPartiesPartiesHostOverviewDismissAction(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
        displayType: TsmEnumPartiesPartiesHostOverviewDisplayType,
    )
}
