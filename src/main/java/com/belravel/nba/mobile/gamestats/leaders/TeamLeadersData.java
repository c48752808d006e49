package com.belravel.nba.mobile.gamestats.leaders;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The team's leaders of a players card: the "Leader" items of the feed at the card's path, in order. */
public class TeamLeadersData implements Serializable {

	public List<Leader> leaders = new ArrayList<>();

	public TeamLeadersData(Node node) {
		Node root = node.hasChildWithName("Leaders") ? node.getChildWithName("Leaders") : node;
		for (Node leader : root.getChildrenWithName("Leader")) {
			leaders.add(new Leader(leader));
		}
	}
}
