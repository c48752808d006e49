package com.belravel.nba.mobile.gamestats.boxscore.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/**
 * One column of a game's score grid, from a "Period" node: which column it is ("Column"), the name
 * its header shows ("Name", e.g. "1", "OT", "T") and the two teams' points in it ("Home", "Away").
 */
public class BoxScoreBoxPeriod implements Serializable {

	/**
	 * The grid's columns: periods ONE to FOUR, overtime and the TOTAL; AFL feeds name their
	 * quarters Q1 to Q4 and the final score FT.
	 */
	public enum Column {
		ONE, TWO, THREE, FOUR, OT, TOTAL, Q1, Q2, Q3, Q4, FT;

		/** The column of that name (any case); null for a name the grid has no column for. */
		public static Column fromString(String name) {
			for (Column column : values()) {
				if (column.name().equalsIgnoreCase(name)) {
					return column;
				}
			}
			return null;
		}
	}

	public Column column;
	public String name;
	public String home;
	public String away;

	public BoxScoreBoxPeriod(Node node) {
		column = Column.fromString(node.getAttributeWithName("Column"));
		name = node.getAttributeWithName("Name");
		home = node.getAttributeWithName("Home");
		away = node.getAttributeWithName("Away");
	}
}
