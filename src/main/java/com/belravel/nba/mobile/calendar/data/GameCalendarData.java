/*
 * Builds a team's game calendar from a parsed XML node: the constructor reads the team and two
 * schedule download URLs, then turns each Game child into a ScheduleGameStats and adds it through
 * the overridden put. That put keeps the earliest, latest and next upcoming games and a
 * current-month flag up to date as each game arrives. The CalendarData getters and the month
 * checks then read those fields without scanning the map.
 */
package com.belravel.nba.mobile.calendar.data;

import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.gamestats.schedule.data.ScheduleGameStats;
import com.belravel.nba.mobile.home.data.Team;

import java.util.GregorianCalendar;
import java.util.HashMap;

public class GameCalendarData extends HashMap<Event.EventDate,ScheduleGameStats> implements CalendarData {

	private static final long serialVersionUID = -3145214214915839170L;

	private static final String NODE_TEAM = "Team";
	private static final String NODE_GAME = "Game";

	// updated by put() as games are added
	private Event min = null;
	private Event max = null;
	private Event nextFuture = null;
	private boolean hasEventInCurrentMonth = false;
	/**
	 * Field initializers run before the constructor body, so today is fixed before the first put
	 * compares against it; the current-month flag and the next-future choice reflect the moment of
	 * construction.
	 */
	private Event.EventDate today = new Event.EventDate(new GregorianCalendar());

	public GameCalendarData(Node node) {
		team = new Team(node.getChildWithName(NODE_TEAM));
		scheduleDownloadUrl = node.getTextForChild("AndroidScheduleDownload");
		iosScheduleDownloadUrl= node.getTextForChild("ScheduleDownload");

		for (Node n : node.getChildrenWithName(NODE_GAME)) {
			ScheduleGameStats game = new ScheduleGameStats(n);
			this.put(game.date, game);
		}
	}

	public ScheduleGameStats put(Event.EventDate key, ScheduleGameStats value) {
		// Games can arrive in any order; the strict comparisons keep the first game seen for a
		// date as min or max.
		if (min == null || min.date.compareTo(key) > 0) {
			min = value;
		}
		if (max == null || max.date.compareTo(key) < 0) {
			max = value;
		}
		if (key.monthEquals(today)) {
			hasEventInCurrentMonth = true;
		}
		if (today.compareTo(key) <= 0 && 
				(nextFuture == null || key.compareTo(nextFuture.date) <= 0)) {
			nextFuture = value;
		}
		// For a repeated date the first game stays in the map, while nextFuture still moves to the
		// later one because its comparison uses <=. The method returns the given value, not the
		// one already stored.
		if (!super.containsKey(key)) {
			super.put(key, value);
		}
		return value;
	}

	public ScheduleGameStats get(GregorianCalendar date) {
		Event.EventDate key = new Event.EventDate(date);
		return get(key);
	}

	public Team team;
	public String iosScheduleDownloadUrl;
	public String scheduleDownloadUrl;

	@Override
	public Event getEarliestEvent() {
		return min;
	}

	@Override
	public Event getLatestEvent() {
		return max;
	}

	@Override
	public Event getNextFutureEvent() {
		return nextFuture;
	}

	public boolean hasEventInCurrentMonth() {
		return hasEventInCurrentMonth;
	}

	public boolean hasEventAfterMonth(GregorianCalendar date) {
		Event.EventDate key = new Event.EventDate(date);
		// Compares year first, then month: a latest game in month 5 against a query in month 3 of
		// the same year gives true, the same month gives false, and an empty calendar gives false.
		return max != null && max.date != null && (max.date.year > key.year || (max.date.year == key.year && max.date.month > key.month));
	}

	public boolean hasEventBeforeMonth(GregorianCalendar date) {
		Event.EventDate key = new Event.EventDate(date);
		return min != null && min.date != null && (min.date.year < key.year || (min.date.year == key.year && min.date.month < key.month));
	}

}
