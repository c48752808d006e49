package com.belravel.nba.mobile.gamestats.boxscore.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.HashMap;

/**
 * A game's score grid, from the box score's "Box" node: the game's state ("State") and its text
 * ("GameState", e.g. "2nd 5:32" or "Final"), whether it went to overtime ("HasOT"), the two teams
 * ("HomeTeam", "AwayTeam": "TriCode", "Name", "FullName") and the points per column ("Period"
 * children, one per {@link BoxScoreBoxPeriod.Column}).
 */
public class BoxScoreBoxData implements Serializable {

	/** The side of the game a row of the grid shows. */
	public enum Team {
		HOME, AWAY
	}

	public BoxScoreData.BoxState box_state;
	public String state;
	public boolean hasOT;

	public String homeTricode;
	public String homeTeam;
	public String homeTeamFullName;
	public String awayTricode;
	public String awayTeam;
	public String awayTeamFullName;

	public HashMap<BoxScoreBoxPeriod.Column, BoxScoreBoxPeriod> periods = new HashMap<>();

	public BoxScoreBoxData(Node node) {
		box_state = BoxScoreData.BoxState.fromString(node.getAttributeWithName("State"));
		state = node.getAttributeWithName("GameState");
		hasOT = node.getBooleanAttributeWithName("HasOT");

		Node home = node.getChildWithName("HomeTeam");
		homeTricode = home.getAttributeWithName("TriCode");
		homeTeam = home.getAttributeWithName("Name");
		homeTeamFullName = home.getAttributeWithName("FullName");

		Node away = node.getChildWithName("AwayTeam");
		awayTricode = away.getAttributeWithName("TriCode");
		awayTeam = away.getAttributeWithName("Name");
		awayTeamFullName = away.getAttributeWithName("FullName");

		for (Node periodNode : node.getChildrenWithName("Period")) {
			BoxScoreBoxPeriod period = new BoxScoreBoxPeriod(periodNode);
			if (period.column != null) {
				periods.put(period.column, period);
			}
		}
	}

	public String getTeamTricode(Team team) {
		return team == Team.HOME ? homeTricode : awayTricode;
	}

	public String getTeamName(Team team) {
		return team == Team.HOME ? homeTeam : awayTeam;
	}

	public String getTeamNameFullName(Team team) {
		return team == Team.HOME ? homeTeamFullName : awayTeamFullName;
	}

	/** The team's points in the column; empty when the feed has no such column. */
	public String getScore(BoxScoreBoxPeriod.Column column, Team team) {
		BoxScoreBoxPeriod period = periods.get(column);
		if (period == null) {
			return "";
		}
		return team == Team.HOME ? period.home : period.away;
	}
}
