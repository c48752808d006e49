package com.belravel.nba.mobile.sports.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/**
 * One game of another sport (the game sport cards). Read from its node in a card's data; the node's "Id" attribute identifies it.
 */
public class GameSport implements Serializable {

    public String id;

    public GameSport(Node node) {
        id = node.getAttributeWithName("Id");
    }
}
