package com.belravel.nba.mobile.statistics.player.data;

import com.belravel.common.android.xml.Node;

import java.util.ArrayList;

/** A player's last games (a "RecentGames" node): one row per game ("Game" children). */
public class RecentGameStats extends StatsGroup {

    private static final long serialVersionUID = 1L;

    public ArrayList<StatLine> games;

    public RecentGameStats(Node node) {
        super(node);
        games = readLines(node, "Game");
    }

    /** The number of games. */
    public int size() {
        return games.size();
    }
}
