package com.belravel.nba.mobile.home.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/**
 * The app's team as a schedule names it (attributes of the node): its id, short and full names,
 * tricode and current record (e.g. "10-4").
 */
public class Team implements Serializable {

	private static final long serialVersionUID = -4015983372318890151L;

	public String id;
	public String name;
	public String fullName;
	public String triCode;
	public String record;

	public Team(Node node) {
		id = node.getAttributeWithName("Id");
		name = node.getAttributeWithName("Name");
		fullName = node.getAttributeWithName("FullName");
		triCode = node.getAttributeWithName("TriCode");
		record = node.getAttributeWithName("Record");
	}
}
