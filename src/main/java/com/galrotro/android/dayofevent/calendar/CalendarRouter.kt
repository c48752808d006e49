package com.galrotro.android.dayofevent.calendar

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.galrotro.android.dayofevent.calendar.data.CalendarEvent

/**
 * getEventActivityIntent may return null when no event intent can be built. Callers must finish or
 * fall back.
 */
interface CalendarRouter {

    /* Create an intent to open a GalroTro event view */
    fun getEventActivityIntent(context: Context, eventId: Long): Intent?

    /* Create an intent to open the native calendar to add an event to */
    fun getAddEventToCalendarIntent(context: Context, event: CalendarEvent): Intent

    /* Create a URI that opens the given calendar event in the app */
    fun getOpenCalendarEventAppUri(event: CalendarEvent, explicitlyAdded: Boolean): Uri?
}
