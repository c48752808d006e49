/*
 * Declares the error callback for a failed guest-overview party change, where only errorCode and
 * errorMessage are required.
 */
package com.galrotro.java.tracker

/**
 * The context fields default to null, so callers with only an error code and message can leave out
 * every party detail.
 */
interface OnPartiesPartiesGuestOverviewChangeErrorAction {

    /**
     *
     *
     * The party cannot be changed due to errors.
     *
     */
    fun onPartiesPartiesGuestOverviewChangeErrorAction(
        errorCode: Long,
        errorMessage: String,
        partyId: Long? = null,
        hostId: Long? = null,
        eventId: Long? = null,
        ticketIds: String? = null,
        quantity: Long? = null,
        maxQuantity: Long? = null,
        displayType: TsmEnumPartiesPartiesGuestOverviewChangeDisplayType? = null
    )
}
