package com.galrotro.android.sdk.ui.component.dagger

import com.galrotro.android.dayofevent.calendar.data.CalendarPreferences

/**
 * The SDK keeps no stored preferences of its own: the chosen calendar is held in memory for as long as the SDK UI
 * component lives, and is 0 until the user picks one.
 */
internal class CalendarPreferencesStub : CalendarPreferences {
    override var userCalendarId: Long = 0L
}
