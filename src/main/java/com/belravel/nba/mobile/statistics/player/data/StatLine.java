package com.belravel.nba.mobile.statistics.player.data;

import com.belravel.common.android.util.tablet.SortStat;
import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One row of a player's stats table (a season, or a game): its label (the node's "Label"
 * attribute, e.g. "2023-24" or "vs BOS 3/12"), the id of the game it links to ("Id") and its stats
 * in column order (the "Stat" children).
 */
public class StatLine implements Serializable {

    private static final long serialVersionUID = 1L;

    public String label;
    public String id;
    public ArrayList<SortStat> stats = new ArrayList<>();

    public StatLine(Node node) {
        label = node.getAttributeWithName("Label");
        id = node.getAttributeWithName("Id");
        for (Node stat : node.getChildrenWithName("Stat")) {
            stats.add(new SortStat(stat));
        }
    }
}
