/*
 * Callback contract for a host cancel error, where only the error code and message are required.
 */
package com.galrotro.java.tracker

public interface OnPartiesPartiesHostOverviewCancelErrorAction {
    /**
     * Every context field defaults to null, so callers pass only what is known.
     */
    public fun onPartiesPartiesHostOverviewCancelErrorAction(
        errorCode: Long,
        errorMessage: String,
        partyId: Long? = null,
        hostId: Long? = null,
        eventId: Long? = null,
        ticketIds: String? = null,
        quantity: Long? = null,
        maxQuantity: Long? = null,
        displayType: TsmEnumPartiesPartiesHostOverviewCancelDisplayType? = null
    )
}
