package com.belravel.nba.mobile.home.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/**
 * A player's stats for one game, shown on the player game stats cards. Read from its node in a card's data; the node's "Id" attribute identifies it.
 */
public class PlayerGameStats implements Serializable {

    public String id;

    public PlayerGameStats(Node node) {
        id = node.getAttributeWithName("Id");
    }
}
