package com.galrotro.java.tracker

import android.annotation.SuppressLint
import androidx.annotation.IntRange as LongRange

/** When an attendee sees the invitation to host a party. */
@SuppressLint("SupportAnnotationUsage")
interface OnPartiesPartiesCreationInviteShowAction {

    /**
     * Only host, event and display type are recorded; there is no uiOrigin here, unlike the
     * dismiss event.
     */
    fun onPartiesPartiesCreationInviteShowAction(
        @LongRange(from = 0, to = Long.MAX_VALUE) hostId: Long,
        @LongRange(from = 0, to = Long.MAX_VALUE) eventId: Long,
        displayType: TsmEnumPartiesPartiesCreationInviteDisplayType,
    )
}
