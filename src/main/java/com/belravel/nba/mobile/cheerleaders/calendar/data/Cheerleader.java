package com.belravel.nba.mobile.cheerleaders.calendar.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/**
 * One cheerleader of the squad (the cheerleaders cards). Read from its node in a card's data; the node's "Id" attribute identifies it.
 */
public class Cheerleader implements Serializable {

    public String id;

    public Cheerleader(Node node) {
        id = node.getAttributeWithName("Id");
    }
}
