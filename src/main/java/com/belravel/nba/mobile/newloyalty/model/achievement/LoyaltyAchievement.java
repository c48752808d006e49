package com.belravel.nba.mobile.newloyalty.model.achievement;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/**
 * One loyalty programme achievement (the achievement detail card). Read from its node in a card's data; the node's "Id" attribute identifies it.
 */
public class LoyaltyAchievement implements Serializable {

    public String id;

    public LoyaltyAchievement(Node node) {
        id = node.getAttributeWithName("Id");
    }
}
