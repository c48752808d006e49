package com.belravel.nba.mobile.gamestats.shottracker.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/**
 * A game's shots (the shot tracker cards). Read from its node in a card's data; the node's "Id" attribute identifies it.
 */
public class ShotTrackerData implements Serializable {

    public String id;

    public ShotTrackerData(Node node) {
        id = node.getAttributeWithName("Id");
    }
}
