package com.belravel.nba.mobile.depth.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.ArrayList;

/** One position of a depth chart ("Position" node): its name and its players, first string first. */
public class Position implements Serializable {

    /** One player at a position of the depth chart. */
    public static class Player implements Serializable {
        public String id;
        public String name;

        public Player(Node node) {
            id = node.getAttributeWithName("Id");
            name = node.getAttributeWithName("Name");
        }
    }

    public String name;
    public ArrayList<Player> players = new ArrayList<>();

    public Position(Node node) {
        name = node.getAttributeWithName("Name");
        for (Node player : node.getChildrenWithName("Player")) {
            players.add(new Player(player));
        }
    }
}
