package com.belravel.nba.mobile.gamestats.leaders;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** One of the team's leaders: the player (id, name, position, height, weight, image) and the stats he leads in. */
public class Leader implements Serializable {

	/** One stat of a leader: its abbreviation ("PTS") and short value ("27.4"). */
	public static class Stat implements Serializable {
		public String statAbbreviation;
		public String statValueShort;

		public Stat(Node node) {
			statAbbreviation = node.getTextForChild("Abbreviation");
			statValueShort = node.getTextForChild("ValueShort");
		}
	}

	public String id;
	public String name;
	public String position;
	public String height;
	public String weight;
	public String imageUrl;
	public List<Stat> stats = new ArrayList<>();

	public Leader(Node node) {
		id = node.getTextForChild("Id");
		name = node.getTextForChild("Name");
		position = node.getTextForChild("Position");
		height = node.getTextForChild("Height");
		weight = node.getTextForChild("Weight");
		imageUrl = node.getTextForChild("ImageURL");
		for (Node stat : node.getChildWithName("Stats").getChildrenWithName("Stat")) {
			stats.add(new Stat(stat));
		}
	}
}
