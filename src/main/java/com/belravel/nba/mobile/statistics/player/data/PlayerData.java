package com.belravel.nba.mobile.statistics.player.data;

import com.belravel.common.android.model.SocialShareData;
import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A player's statistics (the player stats and stats player cards). Read from its node in a card's data; the node's "Id" attribute identifies it.
 */
public class PlayerData implements Serializable {

    public String id;

    /** One stat of the player's summary grid (a "Stat" of "GridStats"), e.g. "25.1" "PPG". */
    public static class GridStat implements Serializable {
        public String name;
        public String shortName;
        public String value;

        public GridStat(Node node) {
            name = node.getAttributeWithName("Name");
            shortName = node.getAttributeWithName("ShortName");
            value = node.getAttributeWithName("Value");
        }
    }

    /** The player's card ("PlayerCard"), how the player page is shared ("Social"). */
    public PlayerCard player_card;
    public SocialShareData social;
    /** Whether the player has news ("HasMedia" attribute). */
    public boolean hasPlayerMedia;
    public ArrayList<GridStat> grid_stats = new ArrayList<>();
    /** The season and career bar graphs ("SeasonGraph", "CareerGraph"); read only when both are given. */
    public boolean hasGraphs;
    public BarGraphData seasonBarGraphData;
    public BarGraphData careerBarGraphData;
    public ArrayList<RecentGameStats> recent_game_stats = new ArrayList<>();
    public ArrayList<PlayerStatSection> stat_sections = new ArrayList<>();

    public PlayerData(Node node) {
        id = node.getAttributeWithName("Id");
        player_card = new PlayerCard(node.getChildWithName("PlayerCard"));
        social = new SocialShareData(node.getChildWithName("Social"));
        hasPlayerMedia = node.getBooleanAttributeWithName("HasMedia");
        for (Node stat : node.getChildWithName("GridStats").getChildrenWithName("Stat")) {
            grid_stats.add(new GridStat(stat));
        }
        hasGraphs = node.hasChildWithName("SeasonGraph") && node.hasChildWithName("CareerGraph");
        if (hasGraphs) {
            seasonBarGraphData = new BarGraphData(node.getChildWithName("SeasonGraph"));
            careerBarGraphData = new BarGraphData(node.getChildWithName("CareerGraph"));
        }
        for (Node games : node.getChildrenWithName("RecentGames")) {
            recent_game_stats.add(new RecentGameStats(games));
        }
        for (Node section : node.getChildrenWithName("StatSection")) {
            stat_sections.add(new PlayerStatSection(section));
        }
    }
}
