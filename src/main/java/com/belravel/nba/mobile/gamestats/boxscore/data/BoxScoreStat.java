package com.belravel.nba.mobile.gamestats.boxscore.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/**
 * One statistic of a game or a league ranking for both teams: its name, the home and away values
 * and ranks, and whether the app's team is the home team (attributes of the node).
 */
public class BoxScoreStat implements Serializable {

    private static final long serialVersionUID = 1L;

    public String name;
    public String home;
    public String away;
    public String homeRank;
    public String awayRank;
    public boolean isHome;

    public BoxScoreStat(Node node) {
        name = node.getAttributeWithName("Name");
        home = node.getAttributeWithName("Home");
        away = node.getAttributeWithName("Away");
        homeRank = node.getAttributeWithName("HomeRank");
        awayRank = node.getAttributeWithName("AwayRank");
        isHome = node.getBooleanAttributeWithName("IsHome");
    }
}
