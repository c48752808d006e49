package com.belravel.nba.mobile.calendar.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.CalendarContract;

/** Hands events to the device's calendar app. */
public class CalendarHelper {

    /** The length given to an event that has no end. */
    private static final long DEFAULT_DURATION_MILLIS = 60 * 60 * 1000L;

    /**
     * Opens the calendar app's new event screen filled with the event, so the user can add it.
     * Without an end time the event lasts an hour. Throws when no app can take the event.
     */
    public static void addEventToCalendar(Context context, String title, String description, long beginTimeMillis, Long endTimeMillis) {
        long end = endTimeMillis != null ? endTimeMillis : beginTimeMillis + DEFAULT_DURATION_MILLIS;
        Intent intent = new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTimeMillis)
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, end)
                .putExtra(CalendarContract.Events.TITLE, title)
                .putExtra(CalendarContract.Events.DESCRIPTION, description);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
