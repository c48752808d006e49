package com.belravel.nba.mobile.home.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/**
 * A list of scheduled games as one card item (the schedule list cards). Read from its node in a card's data; the node's "Id" attribute identifies it.
 */
public class ScheduleGameList implements Serializable {

    public String id;

    public ScheduleGameList(Node node) {
        id = node.getAttributeWithName("Id");
    }
}
