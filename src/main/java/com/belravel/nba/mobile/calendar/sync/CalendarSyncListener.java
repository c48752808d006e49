package com.belravel.nba.mobile.calendar.sync;

/**
 * Told when a calendar update started through
 * {@link CalendarUpdateSyncAdapter#updateCalendar(android.content.Context, android.accounts.Account, CalendarSyncListener, long, boolean)}
 * has finished. It is called on the sync thread, not on the UI thread.
 */
public interface CalendarSyncListener {

    /**
     * @param success - true when the schedule was downloaded and written to the device calendar
     */
    void onCalendarSyncComplete(boolean success);
}
