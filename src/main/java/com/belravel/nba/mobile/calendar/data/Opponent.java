package com.belravel.nba.mobile.calendar.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/** The team a calendar game is played against, from the game's "Opponent" node: its id, name and tricode. */
public class Opponent implements Serializable {

    private static final long serialVersionUID = 1L;

    public String id;
    public String name;
    public String triCode;

    public Opponent(Node node) {
        id = node.getAttributeWithName("Id");
        name = node.getAttributeWithName("Name");
        triCode = node.getAttributeWithName("TriCode");
    }
}
