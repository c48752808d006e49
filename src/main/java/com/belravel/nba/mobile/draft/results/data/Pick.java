package com.belravel.nba.mobile.draft.results.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/** One of the team's draft picks: the player picked (name, college, position, image) and the pick's round and number. */
public class Pick implements Serializable {
	public String id;
	public String title;
	public String college;
	public String position;
	public String round;
	public String pick_in_round;
	public String imageURL;

	public Pick(Node node) {
		id = node.getTextForChild("Id");
		title = node.getTextForChild("Title");
		college = node.getTextForChild("College");
		position = node.getTextForChild("Position");
		round = node.getTextForChild("Round");
		pick_in_round = node.getTextForChild("PickInRound");
		imageURL = node.getTextForChild("ImageURL");
	}
}
