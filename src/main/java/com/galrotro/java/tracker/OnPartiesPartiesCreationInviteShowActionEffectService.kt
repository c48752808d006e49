/*
 * Defers the invitation-show tracking call into an Oolong effect; calling the method only builds
 * it, and the callback runs when the runtime executes it.
 */
package com.galrotro.java.tracker

import android.annotation.SuppressLint
import androidx.annotation.IntRange as LongRange
import javax.inject.Inject

import oolong.effect

@SuppressLint("SupportAnnotationUsage")
class OnPartiesPartiesCreationInviteShowActionEffectService @Inject constructor(
    private val actionCallback: OnPartiesPartiesCreationInviteShowAction,
) {

    fun <T> partiesPartiesCreationInviteShowEffect(
        @LongRange(from = 0, to = Long.MAX_VALUE) hostId: Long,
        @LongRange(from = 0, to = Long.MAX_VALUE) eventId: Long,
        displayType: TsmEnumPartiesPartiesCreationInviteDisplayType,
    ) = effect<T> {
        // Unlike the dismiss report, no UI origin is sent, only host, event and display type.
        actionCallback.onPartiesPartiesCreationInviteShowAction(
            hostId = hostId,
            eventId = eventId,
            displayType = displayType,
        )
    }
}
