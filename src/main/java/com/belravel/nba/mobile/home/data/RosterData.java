package com.belravel.nba.mobile.home.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/**
 * The team's roster as one card item (the roster list cards). Read from its node in a card's data; the node's "Id" attribute identifies it.
 */
public class RosterData implements Serializable {

    public String id;

    public RosterData(Node node) {
        id = node.getAttributeWithName("Id");
    }
}
