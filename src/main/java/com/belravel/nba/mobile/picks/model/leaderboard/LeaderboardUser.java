package com.belravel.nba.mobile.picks.model.leaderboard;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/**
 * One user of a picks leaderboard (the leaderboard cards). Read from its node in a card's data; the node's "Id" attribute identifies it.
 */
public class LeaderboardUser implements Serializable {

    public String id;

    public LeaderboardUser(Node node) {
        id = node.getAttributeWithName("Id");
    }
}
