package com.belravel.nba.mobile.schedule.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/**
 * One game of the team's schedule (the game schedule cards). Read from its node in a card's data; the node's "Id" attribute identifies it.
 */
public class ScheduleGame implements Serializable {

    public String id;

    public ScheduleGame(Node node) {
        id = node.getAttributeWithName("Id");
    }
}
