package com.belravel.nba.mobile.gamestats.gameflow.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/**
 * A game's flow: the score lead over the game (the game flow cards). Read from its node in a card's data; the node's "Id" attribute identifies it.
 */
public class GameFlowData implements Serializable {

    public String id;

    public GameFlowData(Node node) {
        id = node.getAttributeWithName("Id");
    }
}
