package com.belravel.nba.mobile.statistics.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One section of a statistics list (e.g. a league leaders category): its heading (the node's
 * "Heading" attribute) and its players, in order (the "Player" children).
 */
public class StatisticsSection implements Serializable {

    private static final long serialVersionUID = 1L;

    public String heading;
    public List<StatisticsPlayer> players = new ArrayList<>();

    public StatisticsSection(Node node) {
        heading = node.getAttributeWithName("Heading");
        for (Node player : node.getChildrenWithName("Player")) {
            players.add(new StatisticsPlayer(player));
        }
    }
}
