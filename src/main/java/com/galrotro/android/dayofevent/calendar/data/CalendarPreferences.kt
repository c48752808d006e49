package com.galrotro.android.dayofevent.calendar.data

/**
 * Stored calendar choice of the user: the id of the device calendar that events are added to.
 */
interface CalendarPreferences {
    var userCalendarId: Long
}
