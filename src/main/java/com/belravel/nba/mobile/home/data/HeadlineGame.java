package com.belravel.nba.mobile.home.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/**
 * A game of the home feed's "Games" list, shown in the headline of apps whose feed names no
 * headline items.
 */
public class HeadlineGame implements Serializable {

    private final String gameId;
    private final String league;

    public HeadlineGame(Node node) {
        gameId = node.getTextForChild("Id");
        league = node.getTextForChild("League");
    }

    public String getGameId() {
        return gameId;
    }

    public String getLeague() {
        return league;
    }
}
