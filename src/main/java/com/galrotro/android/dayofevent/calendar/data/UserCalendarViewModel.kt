/*
 * Parcelable holder for a user's calendar id, name and email, defaulting to 0 and nulls.
 */
package com.galrotro.android.dayofevent.calendar.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserCalendarViewModel(
    val calendarId: Long = 0L,
    val calendarName: String? = null,
    val calendarEmail: String? = null,
) : Parcelable
