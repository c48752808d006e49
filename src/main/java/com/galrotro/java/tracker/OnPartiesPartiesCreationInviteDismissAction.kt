/*
 * Declares the callback fired when an attendee dismisses the host-a-party invitation.
 */
package com.galrotro.java.tracker

import android.annotation.SuppressLint
import androidx.annotation.IntRange as LongRange

/** When an attendee dismisses the invitation to host a party. */
@SuppressLint("SupportAnnotationUsage")
interface OnPartiesPartiesCreationInviteDismissAction {

    /**
     * All four values are required; unlike the show callback, this one also carries the UI origin.
     */
    fun onPartiesPartiesCreationInviteDismissAction(
        @LongRange(from = 0, to = Long.MAX_VALUE) hostId: Long,
        @LongRange(from = 0, to = Long.MAX_VALUE) eventId: Long,
        uiOrigin: TsmEnumPartiesPartiesCreationInviteUiOrigin,
        displayType: TsmEnumPartiesPartiesCreationInviteDisplayType,
    )
}
