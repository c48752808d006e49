/*
 * Builds a category and its leaders from an XML node. The category's name and abbreviation come
 * from attributes. Each Leader child becomes one Leader, whose id comes from an attribute and
 * whose other fields come from child element texts.
 */
package com.belravel.common.android.util;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.ArrayList;

/** A stat category of a leaders list (e.g. points) with its leading players. */
public class LeaderCategory implements Serializable {

    /** One leader: player and value. */
    public static class Leader implements Serializable {
        public String playerId;
        public String name;
        public String value;
        public String imageUrl;

        public Leader(Node node) {
            playerId = node.getAttributeWithName("Id");
            name = node.getTextForChild("Name");
            value = node.getTextForChild("Value");
            imageUrl = node.getTextForChild("ImageURL");
        }
    }

    public String name;
    public String abbreviation;
    public ArrayList<Leader> leaders = new ArrayList<>();

    public LeaderCategory(Node node) {
        name = node.getAttributeWithName("Name");
        abbreviation = node.getAttributeWithName("Abbreviation");
        for (Node leader : node.getChildrenWithName("Leader")) {
            // Leaders are kept in the order the children are returned.
            leaders.add(new Leader(leader));
        }
    }
}
