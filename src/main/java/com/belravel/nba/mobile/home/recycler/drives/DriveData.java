package com.belravel.nba.mobile.home.recycler.drives;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/**
 * A game's drives, shown on the game drives cards. Read from its node in a card's data; the node's "Id" attribute identifies it.
 */
public class DriveData implements Serializable {

    public String id;

    public DriveData(Node node) {
        id = node.getAttributeWithName("Id");
    }
}
