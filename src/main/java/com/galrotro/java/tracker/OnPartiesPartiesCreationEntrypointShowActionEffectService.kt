/*
 * Packages the entry-point show tracking call as an Oolong effect: an update step returns it as
 * data, and the injected callback fires only when the runtime runs that effect.
 */
package com.galrotro.java.tracker

import android.annotation.SuppressLint
import androidx.annotation.IntRange as LongRange
import javax.inject.Inject

import oolong.effect

@SuppressLint("SupportAnnotationUsage")
class OnPartiesPartiesCreationEntrypointShowActionEffectService @Inject constructor(
    private val actionCallback: OnPartiesPartiesCreationEntrypointShowAction,
) {

    /**
     * T is unconstrained since the block never dispatches a message.
     */
    fun <T> partiesPartiesCreationEntrypointShowEffect(
        @LongRange(from = 0, to = Long.MAX_VALUE) eventId: Long,
        ticketIds: String,
        displayValue: String,
        uiOrigin: TsmEnumPartiesPartiesCreationEntrypointUiOrigin,
    ) = effect<T> {
        actionCallback.onPartiesPartiesCreationEntrypointShowAction(
            eventId = eventId,
            ticketIds = ticketIds,
            displayValue = displayValue,
            uiOrigin = uiOrigin,
        )
    }
}
