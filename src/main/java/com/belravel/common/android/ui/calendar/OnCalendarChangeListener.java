/*
 * Told of each CalendarView month set, with a copy of its first day.
 */
package com.belravel.common.android.ui.calendar;

import java.util.GregorianCalendar;

public interface OnCalendarChangeListener {
    void onMonthChanged(CalendarView calendarView, GregorianCalendar newMonth);
}
