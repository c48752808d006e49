package com.belravel.nba.mobile.statistics.player.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/** One line of a player's bio (e.g. height, college): its name, value and icon, from the node's attributes. */
public class BioValue implements Serializable {

    private static final long serialVersionUID = 1L;

    public String name;
    public String value;
    public String imageUrl;

    public BioValue(Node node) {
        name = node.getAttributeWithName("Name");
        value = node.getAttributeWithName("Value");
        imageUrl = node.getAttributeWithName("ImageUrl");
    }
}
