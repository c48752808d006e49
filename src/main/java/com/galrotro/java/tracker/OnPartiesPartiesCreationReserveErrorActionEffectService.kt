/*
 * Builds an Oolong effect that, once run by the runtime, reports a reservation error to the
 * injected OnPartiesPartiesCreationReserveErrorAction. It mirrors the party creation error effect
 * without party or ticket fields.
 */
package com.galrotro.java.tracker

import android.annotation.SuppressLint
import androidx.annotation.IntRange as LongRange
import androidx.annotation.Nullable
import javax.inject.Inject

import oolong.effect

@SuppressLint("SupportAnnotationUsage")
class OnPartiesPartiesCreationReserveErrorActionEffectService @Inject constructor(
    private val actionCallback: OnPartiesPartiesCreationReserveErrorAction,
) {

    /**
     * T is free because the block never dispatches; omitted optional values become null.
     */
    fun <T> partiesPartiesCreationReserveErrorEffect(
        @LongRange(from = 0, to = Long.MAX_VALUE) eventId: Long,
        @LongRange(from = 0, to = Long.MAX_VALUE) errorCode: Long,
        errorMessage: String,
        @LongRange(from = 0, to = Long.MAX_VALUE) hostId: Long? = null,
        @LongRange(from = 0, to = Long.MAX_VALUE) quantity: Long? = null,
        @LongRange(from = 0, to = Long.MAX_VALUE) maxQuantity: Long? = null,
        @Nullable displayType: TsmEnumPartiesPartiesCreationReserveDisplayType? = null,
    ) = effect<T> {
        // Every parameter is passed by name and unchanged, so a null displayType reaches the
        // callback as null.
        actionCallback.onPartiesPartiesCreationReserveErrorAction(
            eventId = eventId,
            errorCode = errorCode,
            errorMessage = errorMessage,
            hostId = hostId,
            quantity = quantity,
            maxQuantity = maxQuantity,
            displayType = displayType,
        )
    }
}
