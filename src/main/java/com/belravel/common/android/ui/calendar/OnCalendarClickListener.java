/*
 * Called after CalendarView selects a tapped day, with that day's date.
 */
package com.belravel.common.android.ui.calendar;

import java.util.GregorianCalendar;

public interface OnCalendarClickListener {
    void onCalendarClick(CalendarView calendarView, GregorianCalendar day);
}
