package com.galrotro.java.tracker

/**
 * Unlike its siblings this is a plain interface, not a fun interface, so it cannot be supplied as
 * a lambda. Only errorCode and errorMessage are required. Every other field may be null, since an
 * error can happen before party or ticket details are known.
 */
interface OnPartiesPartiesHostOverviewRemoveErrorAction {
    /**
     * Action for when there is an error from removing a ticket from a party
     * @param partyId A unique identifier for the party
     * @param hostId A unique identifier for the host
     * @param eventId A unique identifier for the event
     * @param ticketIds A unique identifier for the ticket (s)
     * @param errorCode errorCode
     * @param errorMessage errorMessage
     * @param quantity The quantity of the ticket
     * @param maxQuantity The maximum quantity of the ticket
     * @param numAddOns Number of add-ons
     * @param displayType Display type for overview modal parties ticket remove
     */
    fun onPartiesPartiesHostOverviewRemoveErrorAction(
        errorCode: Long,
        errorMessage: String,
        partyId: Long? = null,
        hostId: Long? = null,
        eventId: Long? = null,
        ticketIds: String? = null,
        quantity: Long? = null,
        maxQuantity: Long? = null,
        numAddOns: Long? = null,
        displayType: TsmEnumPartiesPartiesHostOverviewRemoveDisplayType? = null,
    )
}
