package com.belravel.common.android.ui.calendar;

import android.view.View;

import java.util.GregorianCalendar;

/** Supplies the view of each day of a {@link CalendarView}. */
public interface CalendarAdapter {
    View getDay(GregorianCalendar date, boolean inMonth, boolean isSelected, boolean today);

    /** Called when the calendar selects the day. */
    void selectDay(GregorianCalendar date);
}
