/*
 * Wraps the invitation-dismiss tracking callback in an Oolong effect so the report runs only when
 * the runtime executes the returned effect.
 */
package com.galrotro.java.tracker

import android.annotation.SuppressLint
import androidx.annotation.IntRange as LongRange
import javax.inject.Inject

import oolong.effect

@SuppressLint("SupportAnnotationUsage")
class OnPartiesPartiesCreationInviteDismissActionEffectService @Inject constructor(
    private val actionCallback: OnPartiesPartiesCreationInviteDismissAction,
) {

    /**
     * The effect dispatches no message, so it fits any message type T.
     */
    fun <T> partiesPartiesCreationInviteDismissEffect(
        @LongRange(from = 0, to = Long.MAX_VALUE) hostId: Long,
        @LongRange(from = 0, to = Long.MAX_VALUE) eventId: Long,
        uiOrigin: TsmEnumPartiesPartiesCreationInviteUiOrigin,
        displayType: TsmEnumPartiesPartiesCreationInviteDisplayType,
    ) = effect<T> {
        // Arguments pass through unchanged; the 0 to Long.MAX_VALUE ranges are not enforced here.
        actionCallback.onPartiesPartiesCreationInviteDismissAction(
            hostId = hostId,
            eventId = eventId,
            uiOrigin = uiOrigin,
            displayType = displayType,
        )
    }
}
