package com.belravel.nba.mobile.statistics.player.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A player's card: position, first and last name, age (attributes of the node) and the player's
 * bio values (its "BioValue" children).
 */
public class PlayerCard implements Serializable {

    private static final long serialVersionUID = 1L;

    public String position;
    public String firstName;
    public String lastName;
    public String age;
    public List<BioValue> bioValues = new ArrayList<>();

    public PlayerCard(Node node) {
        position = node.getAttributeWithName("Position");
        firstName = node.getAttributeWithName("FirstName");
        lastName = node.getAttributeWithName("LastName");
        age = node.getAttributeWithName("Age");
        for (Node child : node.getChildrenWithName("BioValue")) {
            bioValues.add(new BioValue(child));
        }
    }
}
