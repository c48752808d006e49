package com.belravel.nba.mobile.scores.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/**
 * One game of the league's scores (the game scores cards). Read from its node in a card's data; the node's "Id" attribute identifies it.
 */
public class Game implements Serializable {

    public String id;

    public Game(Node node) {
        id = node.getAttributeWithName("Id");
    }
}
