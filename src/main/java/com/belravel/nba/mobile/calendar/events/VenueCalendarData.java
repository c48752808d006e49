package com.belravel.nba.mobile.calendar.events;

import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.calendar.data.Event;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;

/**
 * A venue's events by calendar day ("Event" children of the node, in the order given; an event
 * without a start date has no day and is left out). min, max and nextFuture track the earliest,
 * latest and next upcoming events.
 */
public class VenueCalendarData extends HashMap<Event.EventDate, ArrayList<VenueEvent>> {

	private static final long serialVersionUID = -790934717215587146L;

	private static final String NODE_EVENT = "Event";

	private VenueEvent min = null;
	private VenueEvent max = null;
	private VenueEvent nextFuture = null;
	private boolean hasEventInCurrentMonth = false;
	/** Captured once at construction: "current month" and "future" are judged against this day. */
	private Event.EventDate today = new Event.EventDate(new GregorianCalendar());

	public String scheduleDownloadUrl;

	public VenueCalendarData(Node node) {
		scheduleDownloadUrl = node.getTextForChild("AndroidScheduleDownload");

		for (Node n : node.getChildrenWithName(NODE_EVENT)) {
			VenueEvent event = new VenueEvent(n);
			if (event.date_cal != null) {
				add(event);
			}
		}
	}

	private void add(VenueEvent event) {
		Event.EventDate key = new Event.EventDate(event.date_cal);
		if (min == null || event.date.before(min.date)) {
			min = event;
		}
		if (max == null || event.date.after(max.date)) {
			max = event;
		}
		if (key.monthEquals(today)) {
			hasEventInCurrentMonth = true;
		}
		if (today.compareTo(key) <= 0 && (nextFuture == null || event.date.before(nextFuture.date))) {
			nextFuture = event;
		}
		ArrayList<VenueEvent> events = super.get(key);
		if (events == null) {
			events = new ArrayList<>();
			put(key, events);
		}
		events.add(event);
	}

	/** The day's events, in the order given; empty when there are none. */
	public ArrayList<VenueEvent> get(GregorianCalendar date) {
		ArrayList<VenueEvent> events = get(new Event.EventDate(date));
		return events != null ? events : new ArrayList<VenueEvent>();
	}

	public VenueEvent getEarliestEvent() {
		return min;
	}

	public VenueEvent getLatestEvent() {
		return max;
	}

	public VenueEvent getNextFutureEvent() {
		return nextFuture;
	}

	public boolean hasEventInCurrentMonth() {
		return hasEventInCurrentMonth;
	}

	/** Compares year then month only: an event later in the same month does not count. */
	public boolean hasEventAfterMonth(GregorianCalendar date) {
		if (max == null) {
			return false;
		}
		Event.EventDate key = new Event.EventDate(date);
		Event.EventDate last = new Event.EventDate(max.date_cal);
		return last.year > key.year || (last.year == key.year && last.month > key.month);
	}

	/** Mirror of hasEventAfterMonth with the earliest event. */
	public boolean hasEventBeforeMonth(GregorianCalendar date) {
		if (min == null) {
			return false;
		}
		Event.EventDate key = new Event.EventDate(date);
		Event.EventDate first = new Event.EventDate(min.date_cal);
		return first.year < key.year || (first.year == key.year && first.month < key.month);
	}
}
