package com.belravel.nba.mobile.statistics.player.data;

import com.belravel.common.android.xml.Node;

import java.util.ArrayList;

/**
 * A section of a player's season stats (a "StatSection" node, e.g. regular season averages): one
 * row per season ("Season" children), a career row among them when the server gives one.
 */
public class PlayerStatSection extends StatsGroup {

    private static final long serialVersionUID = 1L;

    public ArrayList<StatLine> seasons;

    public PlayerStatSection(Node node) {
        super(node);
        seasons = readLines(node, "Season");
    }
}
