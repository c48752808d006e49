/*
 * Callback contract for showing the manage-assign view; all seven values, including displayType,
 * must be non-null.
 */
package com.galrotro.java.tracker

public interface OnPartiesPartiesHostOverviewManageAssignShowAction {
    public fun onPartiesPartiesHostOverviewManageAssignShowAction(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
        quantity: Long,
        maxQuantity: Long,
        displayType: TsmEnumPartiesPartiesHostOverviewManageAssignDisplayType,
    )
}
