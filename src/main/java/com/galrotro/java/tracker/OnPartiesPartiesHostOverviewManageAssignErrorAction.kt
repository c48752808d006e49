/*
 * Callback contract for a manage-assign error. Only errorCode and errorMessage are required, and
 * every context value defaults to null, including numAddOns, which no other callback here takes.
 */
package com.galrotro.java.tracker

public interface OnPartiesPartiesHostOverviewManageAssignErrorAction {
    public fun onPartiesPartiesHostOverviewManageAssignErrorAction(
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
    )
}
