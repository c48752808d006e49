package com.belravel.nba.mobile.injury;

import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.statistics.player.data.FilterData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * An injury report as one card item (the injuries cards) and as the injury report page. Read from its node in a card's data; the node's "Id" attribute identifies it.
 * The report holds one list of injured players per "Team" child, and the weeks it can be shown for ("WeekFilter").
 */
public class InjuryData extends ArrayList<ArrayList<InjuryPlayer>> implements Serializable {

    public String id;
    public FilterData.Filter weekFilter;

    public InjuryData(Node node) {
        id = node.getAttributeWithName("Id");
        if (node.hasChildWithName("WeekFilter")) {
            weekFilter = new FilterData.Filter(node.getChildWithName("WeekFilter"));
        }
        for (Node team : node.getChildrenWithName("Team")) {
            ArrayList<InjuryPlayer> players = new ArrayList<>();
            for (Node player : team.getChildrenWithName("Player")) {
                players.add(new InjuryPlayer(player));
            }
            add(players);
        }
    }

    private InjuryData(InjuryData report, int playersPerTeam) {
        id = report.id;
        weekFilter = report.weekFilter;
        for (ArrayList<InjuryPlayer> players : report) {
            add(new ArrayList<>(players.subList(0, Math.min(playersPerTeam, players.size()))));
        }
    }

    /** The same report with at most the first playersPerTeam players of each team. */
    public InjuryData firstPlayers(int playersPerTeam) {
        return new InjuryData(this, playersPerTeam);
    }
}
