package com.belravel.nba.mobile.newloyalty.model.achievement;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/**
 * A loyalty programme's achievements, in groups (the achievement groups card). Read from its node in a card's data; the node's "Id" attribute identifies it.
 */
public class LoyaltyProgramAchievements implements Serializable {

    public String id;

    public LoyaltyProgramAchievements(Node node) {
        id = node.getAttributeWithName("Id");
    }
}
