/*
 * Declares the callback for a failed ticket reservation attempt while creating a party.
 */
package com.galrotro.java.tracker

import android.annotation.SuppressLint
import androidx.annotation.IntRange as LongRange
import androidx.annotation.Nullable

/** Attendee encounters an error trying to reserve tickets for the party. */
@SuppressLint("SupportAnnotationUsage")
interface OnPartiesPartiesCreationReserveErrorAction {

    /**
     * Event, error code and message are required; host, quantities and display type may be null
     * and default to null, so callers pass only what the failure provides.
     */
    fun onPartiesPartiesCreationReserveErrorAction(
        @LongRange(from = 0, to = Long.MAX_VALUE) eventId: Long,
        @LongRange(from = 0, to = Long.MAX_VALUE) errorCode: Long,
        errorMessage: String,
        @LongRange(from = 0, to = Long.MAX_VALUE) hostId: Long? = null,
        @LongRange(from = 0, to = Long.MAX_VALUE) quantity: Long? = null,
        @LongRange(from = 0, to = Long.MAX_VALUE) maxQuantity: Long? = null,
        @Nullable displayType: TsmEnumPartiesPartiesCreationReserveDisplayType? = null,
    )
}
