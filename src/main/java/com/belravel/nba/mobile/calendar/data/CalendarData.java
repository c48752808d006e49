package com.belravel.nba.mobile.calendar.data;

/** A calendar's events as a month grid reads them: its first, its last and the next one to come. */
public interface CalendarData {

	Event getEarliestEvent();

	Event getLatestEvent();

	/** The first event on or after today; null when all are past. */
	Event getNextFutureEvent();
}
