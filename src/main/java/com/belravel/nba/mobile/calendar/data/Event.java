package com.belravel.nba.mobile.calendar.data;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Something that happens on a calendar day (a game, a venue event). {@link #date_cal} is its start
 * in the device's zone; {@link #date} is the day it falls on, the key the calendars store it under.
 */
public class Event implements Serializable {

	private static final long serialVersionUID = 4526197390871276452L;

	public EventDate date;
	public GregorianCalendar date_cal;

	/** Sets both the start and its calendar day. */
	protected void setDate(Date start) {
		date_cal = new GregorianCalendar();
		date_cal.setTime(start);
		date = new EventDate(date_cal);
	}

	/**
	 * A calendar day, without time of day: equal for any two instants of the same day, ordered by
	 * year, month, then day.
	 */
	public static class EventDate implements Serializable, Comparable<EventDate> {

		private static final long serialVersionUID = -2013867430519126409L;

		public final int year;
		/** 0-based, as {@link Calendar#MONTH}. */
		public final int month;
		public final int day;

		public EventDate(GregorianCalendar calendar) {
			year = calendar.get(Calendar.YEAR);
			month = calendar.get(Calendar.MONTH);
			day = calendar.get(Calendar.DAY_OF_MONTH);
		}

		public boolean monthEquals(EventDate other) {
			return other != null && year == other.year && month == other.month;
		}

		@Override
		public int compareTo(EventDate other) {
			if (year != other.year) {
				return year < other.year ? -1 : 1;
			}
			if (month != other.month) {
				return month < other.month ? -1 : 1;
			}
			return Integer.compare(day, other.day);
		}

		@Override
		public boolean equals(Object o) {
			if (!(o instanceof EventDate)) {
				return false;
			}
			EventDate other = (EventDate) o;
			return year == other.year && month == other.month && day == other.day;
		}

		@Override
		public int hashCode() {
			return (year * 12 + month) * 31 + day;
		}
	}
}
