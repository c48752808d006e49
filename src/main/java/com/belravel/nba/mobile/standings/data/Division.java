package com.belravel.nba.mobile.standings.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/**
 * One division of the standings (the standings cards). Read from its node in a card's data; the node's "Id" attribute identifies it.
 */
public class Division implements Serializable {

    public String id;

    public Division(Node node) {
        id = node.getAttributeWithName("Id");
    }
}
