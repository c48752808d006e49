/*
 * Turns a party creation error report into an Oolong effect that, when the runtime executes it,
 * forwards every argument to the injected OnPartiesPartiesCreationErrorAction; building the effect
 * does nothing by itself.
 */
package com.galrotro.java.tracker

import android.annotation.SuppressLint
import androidx.annotation.IntRange as LongRange
import androidx.annotation.Nullable
import javax.inject.Inject

import oolong.effect

/**
 * The suppression silences lint about where the aliased IntRange support annotation is applied.
 */
@SuppressLint("SupportAnnotationUsage")
class OnPartiesPartiesCreationErrorActionEffectService @Inject constructor(
    private val actionCallback: OnPartiesPartiesCreationErrorAction,
) {

    fun <T> partiesPartiesCreationErrorEffect(
        @LongRange(from = 0, to = Long.MAX_VALUE) eventId: Long,
        @LongRange(from = 0, to = Long.MAX_VALUE) errorCode: Long,
        errorMessage: String,
        @LongRange(from = 0, to = Long.MAX_VALUE) partyId: Long? = null,
        @LongRange(from = 0, to = Long.MAX_VALUE) hostId: Long? = null,
        ticketIds: String? = null,
        @LongRange(from = 0, to = Long.MAX_VALUE) quantity: Long? = null,
        @LongRange(from = 0, to = Long.MAX_VALUE) maxQuantity: Long? = null,
        @Nullable displayType: TsmEnumPartiesPartiesCreationDisplayType? = null,
    ) = effect<T> {
        // Named arguments pass each captured value through, so nulls from the defaults reach the
        // callback as null rather than triggering its own defaults.
        actionCallback.onPartiesPartiesCreationErrorAction(
            eventId = eventId,
            errorCode = errorCode,
            errorMessage = errorMessage,
            partyId = partyId,
            hostId = hostId,
            ticketIds = ticketIds,
            quantity = quantity,
            maxQuantity = maxQuantity,
            displayType = displayType,
        )
    }
}
