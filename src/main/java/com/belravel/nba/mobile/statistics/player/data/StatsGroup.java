package com.belravel.nba.mobile.statistics.player.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A table of a player's stats: its heading (the node's "Heading" attribute) and its column names
 * (the "Column" children of its "Columns" child: the first names the rows' label, the others their
 * stats). Its rows are read by the tables built on it.
 */
public class StatsGroup implements Serializable {

    private static final long serialVersionUID = 1L;

    public String heading;
    public ArrayList<String> columns = new ArrayList<>();

    public StatsGroup(Node node) {
        heading = node.getAttributeWithName("Heading");
        for (Node column : node.getChildWithName("Columns").getChildrenWithName("Column")) {
            columns.add(column.text == null ? "" : column.text);
        }
    }

    /** The rows read from the node's children with this name. */
    protected static ArrayList<StatLine> readLines(Node node, String childName) {
        ArrayList<StatLine> lines = new ArrayList<>();
        for (Node line : node.getChildrenWithName(childName)) {
            lines.add(new StatLine(line));
        }
        return lines;
    }
}
