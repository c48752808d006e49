package com.galrotro.java.tracker

import android.annotation.SuppressLint
import androidx.annotation.IntRange as LongRange
import androidx.annotation.Nullable

/** When an attendee sees the invitation to the special "reserve this section for a party" feature */
@SuppressLint("SupportAnnotationUsage")
interface OnPartiesPartiesCreationReserveShowAction {

    /**
     * displayType is nullable but has no default here, so every caller must pass it explicitly,
     * even when it is null.
     */
    fun onPartiesPartiesCreationReserveShowAction(
        @LongRange(from = 0, to = Long.MAX_VALUE) hostId: Long,
        @LongRange(from = 0, to = Long.MAX_VALUE) eventId: Long,
        @Nullable displayType: TsmEnumPartiesPartiesCreationReserveDisplayType?,
    )
}
