package com.belravel.nba.mobile.draft.results.data;

import com.belravel.common.android.xml.Node;

import java.util.ArrayList;

/** The team's picks of the draft, in order, for the home draft card: the "Pick" items of the team draft feed. */
public class HomeDraftData extends ArrayList<Pick> {

	public HomeDraftData(Node node) {
		Node root = node.hasChildWithName("Picks") ? node.getChildWithName("Picks") : node;
		for (Node pick : root.getChildrenWithName("Pick")) {
			add(new Pick(pick));
		}
	}
}
