package com.belravel.nba.mobile.accounts.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/**
 * One event the signed-in user holds tickets for (the ticket seats cards), read from its node in a
 * card's data; the node's "Id" attribute identifies the event.
 */
public class Event implements Serializable {

	public String id;

	public Event(Node node) {
		id = node.getAttributeWithName("Id");
	}
}
