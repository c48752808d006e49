package com.belravel.nba.mobile.injury;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/**
 * One injured player of an injury report (the player and team injuries cards). Read from its node in a card's data; the node's "Id" attribute identifies it.
 * The practice statuses of Wednesday, Thursday and Friday and the game status of the week are attributes of the node.
 */
public class InjuryPlayer implements Serializable {

    public String id;
    public String firstName;
    public String lastName;
    public String position;
    public String injury;
    public String wedStatus;
    public String thuStatus;
    public String friStatus;
    public String week_status;

    public InjuryPlayer(Node node) {
        id = node.getAttributeWithName("Id");
        firstName = node.getAttributeWithName("FirstName");
        lastName = node.getAttributeWithName("LastName");
        position = node.getAttributeWithName("Position");
        injury = node.getAttributeWithName("Injury");
        wedStatus = node.getAttributeWithName("WedStatus");
        thuStatus = node.getAttributeWithName("ThuStatus");
        friStatus = node.getAttributeWithName("FriStatus");
        week_status = node.getAttributeWithName("WeekStatus");
    }
}
