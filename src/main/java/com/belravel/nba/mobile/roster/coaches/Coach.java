package com.belravel.nba.mobile.roster.coaches;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/**
 * One coach of the team (the coaches cards). Read from its node in a card's data; the node's "Id" attribute identifies it.
 */
public class Coach implements Serializable {

    public String id;

    public Coach(Node node) {
        id = node.getAttributeWithName("Id");
    }
}
