/*
 * Declares the callback contract for reporting a party creation failure, taking the event, error
 * code and message plus optional context.
 */
package com.galrotro.java.tracker

import android.annotation.SuppressLint
import androidx.annotation.IntRange as LongRange
import androidx.annotation.Nullable

/** A party creation error */
@SuppressLint("SupportAnnotationUsage")
interface OnPartiesPartiesCreationErrorAction {

    /**
     * Only eventId, errorCode and errorMessage are required; the rest default to null so callers
     * omit what they lack. The ranges are lint hints, not runtime checks.
     */
    fun onPartiesPartiesCreationErrorAction(
        @LongRange(from = 0, to = Long.MAX_VALUE) eventId: Long,
        @LongRange(from = 0, to = Long.MAX_VALUE) errorCode: Long,
        errorMessage: String,
        @LongRange(from = 0, to = Long.MAX_VALUE) partyId: Long? = null,
        @LongRange(from = 0, to = Long.MAX_VALUE) hostId: Long? = null,
        ticketIds: String? = null,
        @LongRange(from = 0, to = Long.MAX_VALUE) quantity: Long? = null,
        @LongRange(from = 0, to = Long.MAX_VALUE) maxQuantity: Long? = null,
        @Nullable displayType: TsmEnumPartiesPartiesCreationDisplayType? = null,
    )
}
