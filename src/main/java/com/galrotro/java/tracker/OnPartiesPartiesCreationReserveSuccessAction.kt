package com.galrotro.java.tracker

/**
 * Callback reporting a submitted reserve request with the chosen and maximum quantities.
 */
interface OnPartiesPartiesCreationReserveSuccessAction {

    /**
     *
     *
     * The reserve tickets request has been submitted successfully.
     *
     */
    fun onPartiesPartiesCreationReserveSuccessAction(
        hostId: Long,
        eventId: Long,
        quantity: Long,
        maxQuantity: Long,
        displayType: TsmEnumPartiesPartiesCreationReserveDisplayType
    )
}
