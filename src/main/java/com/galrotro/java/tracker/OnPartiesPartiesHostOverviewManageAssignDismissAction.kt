/*
 * Callback contract for dismissing the manage-assign view; it takes the same seven non-null values
 * as cancel-success but its own display type.
 */
package com.galrotro.java.tracker

public interface OnPartiesPartiesHostOverviewManageAssignDismissAction {
    public fun onPartiesPartiesHostOverviewManageAssignDismissAction(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
        quantity: Long,
        maxQuantity: Long,
        displayType: TsmEnumPartiesPartiesHostOverviewManageAssignDisplayType,
    )
}
