package com.belravel.nba.mobile.accounts.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/**
 * The signed-in user's picks activity. Its entries are the items of the picks activity cards.
 */
public class PicksActivityData implements Serializable {

	/** One promotion the user entered picks for; the node's "Id" attribute identifies it. */
	public static class PromotionEntry implements Serializable {
		public String id;

		public PromotionEntry(Node node) {
			id = node.getAttributeWithName("Id");
		}
	}
}
