package com.belravel.nba.mobile.roster.coaches;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/**
 * A coach's biography (the coach detail card). Read from its node in a card's data; the node's "Id" attribute identifies it.
 */
public class CoachBioData implements Serializable {

    public String id;

    public CoachBioData(Node node) {
        id = node.getAttributeWithName("Id");
    }
}
