package com.belravel.nba.mobile.statistics.team.data;

import com.belravel.common.android.xml.Node;

import com.belravel.nba.mobile.statistics.team.NamedValueStat;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The team's statistics (the team stats and standings cards), read from its node in a card's data;
 * the node's "Id" attribute identifies the team.
 */
public class TeamData implements Serializable {

	public String id;

	/** One stat of the team's stat bars (a "Stat" of a "Group"): its value, its league rank and the share of the bar it fills. */
	public static class TeamStat implements Serializable {
		public String name;
		public String value;
		/** The rank in words, e.g. "3rd in NBA". */
		public String shortDetail;
		/** The filled share of the bar, from "0" to "1". */
		public String rankPercentage;

		public TeamStat(Node node) {
			name = node.getAttributeWithName("Name");
			value = node.getAttributeWithName("Value");
			shortDetail = node.getAttributeWithName("ShortDetail");
			rankPercentage = node.getAttributeWithName("RankPercentage");
		}
	}

	/** The team's stats, group by group (each "Group" child a list of "Stat"s). */
	public ArrayList<ArrayList<TeamStat>> stats = new ArrayList<>();
	/** The team's overview (its "Overview" child): a heading and a few headline stats. */
	public String overViewHeading;
	public ArrayList<NamedValueStat> overviewStats = new ArrayList<>();

	public TeamData(Node node) {
		id = node.getAttributeWithName("Id");
		for (Node group : node.getChildrenWithName("Group")) {
			ArrayList<TeamStat> groupStats = new ArrayList<>();
			for (Node stat : group.getChildrenWithName("Stat")) {
				groupStats.add(new TeamStat(stat));
			}
			stats.add(groupStats);
		}
		Node overview = node.getChildWithName("Overview");
		overViewHeading = overview.getAttributeWithName("Heading");
		for (Node stat : overview.getChildrenWithName("Stat")) {
			overviewStats.add(new NamedValueStat(stat));
		}
	}
}
